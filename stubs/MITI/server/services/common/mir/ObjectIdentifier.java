// Stand-in for the metadata server's object identifier.
package MITI.server.services.common.mir;

public class ObjectIdentifier implements Comparable<ObjectIdentifier>
{
	private final long id;
	
	public ObjectIdentifier(long id)
	{
		this.id = id;
	}
	
	public int compareTo(ObjectIdentifier other)
	{
		return Long.compare( id, other.id);
	}
}

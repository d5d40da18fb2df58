// Stand-in for the model SDK's model of a data store.
package MITI.sdk;

public class MIRStoreModel extends MIRModel
{
	private final byte systemCase;
	
	/** Create a store model with its system case (1 sensitive, 2 insensitive, else default). */
	public MIRStoreModel(String name, byte systemCase)
	{
		super( name);
		this.systemCase = systemCase;
	}
	
	public byte getSystemCase()
	{
		return systemCase;
	}
}

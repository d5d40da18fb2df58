// Stand-in for the model SDK's model.
package MITI.sdk;

public class MIRModel extends MIRObject
{
	public MIRModel(String name)
	{
		super( name, (byte) 0);
	}
}

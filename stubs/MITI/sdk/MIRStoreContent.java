// Stand-in for the model SDK's content of a data store model.
package MITI.sdk;

public class MIRStoreContent extends MIRContent
{
	public MIRStoreContent(String name, String path, MIRStoreModel model)
	{
		super( name, path, (short) 0, model);
	}
}

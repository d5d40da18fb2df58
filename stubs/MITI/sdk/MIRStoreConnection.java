// Stand-in for the model SDK's store connection: a model's view of the store that it reads.
package MITI.sdk;

public class MIRStoreConnection extends MIRObject
{
	private final MIRModel model;
	private final short storeType;
	
	public MIRStoreConnection(MIRModel model, String name, short storeType)
	{
		super( name, (byte) 0);
		this.model = model;
		this.storeType = storeType;
		model.add( this);
	}
	
	public MIRModel getModel()
	{
		return model;
	}
	
	public short getStoreType()
	{
		return storeType;
	}
	
	public int getConnectionClassifierCount()
	{
		return count( CLASSIFIER);
	}
	
	public int getConnectionElementCount()
	{
		return count( FEATURE);
	}
	
	private int count(byte kind)
	{
		return (int) getChildren().stream().filter( child -> child.getKind() == kind).count();
	}
}

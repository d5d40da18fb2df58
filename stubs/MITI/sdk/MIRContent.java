// Stand-in for the model SDK's content: a stored model with its path and element type.
package MITI.sdk;

public class MIRContent
{
	private final String name;
	private final String path;
	private final short elementType;
	private final MIRModel model;
	
	public MIRContent(String name, String path, short elementType, MIRModel model)
	{
		this.name = name;
		this.path = path;
		this.elementType = elementType;
		this.model = model;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getPath()
	{
		return path;
	}
	
	public short getElementType()
	{
		return elementType;
	}
	
	public MIRModel getModel()
	{
		return model;
	}
}

// Stand-in for the model SDK's object: a named model element with its children and lineage sources.
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRObject
{
	public static final byte SCHEMA = 1, CLASSIFIER = 2, FEATURE = 3;
	
	private static long lastId;
	
	private final long id = ++lastId;
	private final String name;
	private final byte kind;
	private int position = -1;
	private String nativeId;
	private boolean caseSensitive;
	private final List<MIRObject> children = new ArrayList<>();
	private final List<MIRObject> sources = new ArrayList<>();
	
	public MIRObject(String name, byte kind)
	{
		this.name = name;
		this.kind = kind;
	}
	
	/** Add a child; @return the child */
	public <T extends MIRObject> T add(T child)
	{
		children.add( child);
		return child;
	}
	
	/** Set the position, native id and case sensitivity; @return this */
	public MIRObject set(int position, String nativeId, boolean caseSensitive)
	{
		this.position = position;
		this.nativeId = nativeId;
		this.caseSensitive = caseSensitive;
		return this;
	}
	
	public long getId()
	{
		return id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public byte getKind()
	{
		return kind;
	}
	
	public int getPosition()
	{
		return position;
	}
	
	public String getNativeId()
	{
		return nativeId;
	}
	
	public boolean isCaseSensitive()
	{
		return caseSensitive;
	}
	
	public List<MIRObject> getChildren()
	{
		return children;
	}
	
	public List<MIRObject> getSources()
	{
		return sources;
	}
}

package MITI.stitching;

import MITI.sdk.MIRObject;
import MITI.server.services.common.mir.ObjectIdentifier;

import java.util.ArrayList;
import java.util.List;

/**
 * A model object as the stitching sees it.
 */
public abstract class StitchingObject<T extends StitchingObject<T>>
{
	private MIRObject object;
	private List<T> children;
	
	/** Wrap an object. */
	protected StitchingObject(MIRObject object)
	{
		this.object = object;
	}
	
	/** @return the child wrapped as this object is */
	protected abstract T wrap(MIRObject child);
	
	/** @return the wrapped children, wrapped once and kept */
	public List<T> getChildren()
	{
		if (children == null)
		{
			children = new ArrayList<>();
			for (MIRObject child : object.getChildren())
			{
				children.add( wrap( child));
			}
		}
		return children;
	}
	
	/** @return the object */
	public MIRObject getObject()
	{
		return object;
	}
	
	/** @return the object's identifier */
	public ObjectIdentifier getIdentifier()
	{
		return new ObjectIdentifier( object.getId());
	}
	
	/** @return the name */
	public String getName()
	{
		return object.getName();
	}
	
	/** @return whether it is a schema */
	public boolean isSchema()
	{
		return object.getKind() == MIRObject.SCHEMA;
	}
	
	/** @return whether it is a feature */
	public boolean isFeature()
	{
		return object.getKind() == MIRObject.FEATURE;
	}
	
	/** @return the position */
	public int getPosition()
	{
		return object.getPosition();
	}
	
	/** @return whether the name is case-sensitive */
	public boolean isCaseSensitive()
	{
		return object.isCaseSensitive();
	}
	
	/** @return whether it has no position */
	public boolean isByName()
	{
		return getPosition() == -1;
	}
	
	/** @return whether it has no name */
	public boolean isByPosition()
	{
		return getName() == null;
	}
}

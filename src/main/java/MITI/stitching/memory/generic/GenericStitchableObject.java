package MITI.stitching.memory.generic;

import MITI.sdk.MIRObject;
import MITI.stitching.StitchingObject;

/**
 * A model object for the generic stitching.
 */
public class GenericStitchableObject extends StitchingObject<GenericStitchableObject>
{
	/** Wrap an object. */
	public GenericStitchableObject(MIRObject object)
	{
		super( object);
	}
	
	@Override
	protected GenericStitchableObject wrap(MIRObject child)
	{
		return new GenericStitchableObject( child);
	}
}

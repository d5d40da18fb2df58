package MITI.stitching.memory.microstrategy;

import MITI.sdk.MIRObject;
import MITI.stitching.StitchingObject;

/**
 * A model object for the Microstrategy stitching.
 */
public class MicrostrategyStitchableObject extends StitchingObject<MicrostrategyStitchableObject>
{
	/** Wrap an object. */
	public MicrostrategyStitchableObject(MIRObject object)
	{
		super( object);
	}
	
	@Override
	protected MicrostrategyStitchableObject wrap(MIRObject child)
	{
		return new MicrostrategyStitchableObject( child);
	}
}

package MITI.stitching.memory.nativeId;

import MITI.sdk.MIRObject;
import MITI.stitching.StitchingObject;

/**
 * A model object for the native id stitching.
 */
public class NativeIdStitchableObject extends StitchingObject<NativeIdStitchableObject>
{
	/** Wrap an object. */
	public NativeIdStitchableObject(MIRObject object)
	{
		super( object);
	}
	
	@Override
	protected NativeIdStitchableObject wrap(MIRObject child)
	{
		return new NativeIdStitchableObject( child);
	}
	
	/** @return the native id */
	public String getNativeId()
	{
		return getObject().getNativeId();
	}
}

package MITI.stitching.memory.nativeId;

import MITI.lineage.links.Links;
import MITI.sdk.mix.MIRObjectCache;
import MITI.stitching.base.StitchingOptions;
import MITI.stitching.memory.MemoryStitcher;

/**
 * Stitches by native id where the connection object has one, else by the options' rules.
 */
public class NativeIdMemoryStitcher extends MemoryStitcher<NativeIdStitchableObject>
{
	/** Create a stitcher. */
	public NativeIdMemoryStitcher(MIRObjectCache cache, Links links, StitchingOptions options)
	{
		super( cache, links, options);
	}
	
	@Override
	protected boolean match(NativeIdStitchableObject object, NativeIdStitchableObject other)
	{
		if (object.getNativeId() != null)
		{
			return object.getNativeId().equals( other.getNativeId());
		}
		return super.match( object, other);
	}
}

package MITI.stitching.memory.microstrategy;

import MITI.stitching.base.StitchingOptions;
import MITI.stitching.memory.MemoryStitcher;

/**
 * Stitches Microstrategy connections by the options' rules, with no links.
 */
public class MicrostrategyMemoryStitcher extends MemoryStitcher<MicrostrategyStitchableObject>
{
	/** Create a stitcher. */
	public MicrostrategyMemoryStitcher(StitchingOptions options)
	{
		super( null, null, options);
	}
}

/*
 * Overrides nothing, so each pair is matched by StitchingOptions.match alone, through the base
 * class.
 */
package MITI.stitching.memory.generic;

import MITI.lineage.links.Links;
import MITI.sdk.mix.MIRObjectCache;
import MITI.stitching.base.StitchingOptions;
import MITI.stitching.memory.MemoryStitcher;

/**
 * Stitches by the options' rules.
 */
public class GenericMemoryStitcher extends MemoryStitcher<GenericStitchableObject>
{
	/** Create a stitcher. */
	public GenericMemoryStitcher(MIRObjectCache cache, Links links, StitchingOptions options)
	{
		// With null links the base stitcher records matches but adds no links.
		super( cache, links, options);
	}
}

// Stand-in for the lineage module's builder of a model's links.
package MITI.lineage.links;

import MITI.sdk.MIRObject;
import MITI.sdk.mix.MIRObjectCache;

public class ModelLineageBuilder
{
	/** @return for every object below the model, a link from each of its sources to it */
	public static Links buildLinks(MIRObject model, MIRObjectCache cache)
	{
		Links links = new Links();
		for (MIRObject child : model.getChildren())
		{
			for (MIRObject source : child.getSources())
			{
				links.addLink( cache.getObjectIdentifier( source), cache.getObjectIdentifier( child));
			}
			links.addLinks( buildLinks( child, cache));
		}
		return links;
	}
}

package MITI.stitching.memory;

import MITI.lineage.links.Links;
import MITI.messages.MIRStitchingUtil.STCHU;
import MITI.sdk.mix.MIRObjectCache;
import MITI.stitching.Stitching;
import MITI.stitching.StitchingContext;
import MITI.stitching.StitchingObject;
import MITI.stitching.base.StitchingOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stitches a connection object's children to the objects below a store object, in memory.
 */
public abstract class MemoryStitcher<T extends StitchingObject<T>>
{
	private MIRObjectCache cache;
	private Links links;
	private StitchingOptions options;
	
	/** Create a stitcher; links may be null. */
	public MemoryStitcher(MIRObjectCache cache, Links links, StitchingOptions options)
	{
		this.cache = cache;
		this.links = links;
		this.options = options;
	}
	
	/** @return the stitching of a connection object to a store object */
	public Stitching stitch(StitchingContext context, T object, T modelObject)
	{
		Stitching stitching = new Stitching( context, links);
		stitch( stitching, object, modelObject);
		return stitching;
	}
	
	private void stitch(Stitching stitching, T object, T modelObject)
	{
		for (T child : object.getChildren())
		{
			List<T> found = new ArrayList<>();
			collect( child, modelObject, found);
			if (found.isEmpty())
			{
				stitching.warn( STCHU.WRN_MISSING_CONNECTION_OBJECT, child.getName());
				continue;
			}
			if (found.size() > 1)
			{
				stitching.warn( STCHU.WRN_MULTIPLE_MATCH_CONNECTION_OBJECT, child.getName(), found.size());
			}
			T match = found.get( 0);
			stitching.getMatches().put( child.getObject(), match.getObject());
			if (links != null)
			{
				links.addLink( cache.getObjectIdentifier( match.getObject()), cache.getObjectIdentifier( child.getObject()));
			}
			stitch( stitching, child, match);
		}
	}
	
	private void collect(T object, T modelObject, List<T> found)
	{
		for (T other : modelObject.getChildren())
		{
			if (other.getObject().getKind() == object.getObject().getKind() && match( object, other))
			{
				found.add( other);
			}
			collect( object, other, found);
		}
	}
	
	/** @return whether the connection object matches the store object */
	protected boolean match(T object, T other)
	{
		return options.match( object, other);
	}
}

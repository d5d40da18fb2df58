/*
 * Stitches a content's connection to a stored model. It picks a matching rule and case matching,
 * gathers lineage links and hands both objects to one of three memory stitchers. The public
 * matchModels resolves the store connection, context and rule, then delegates to the private
 * matchModels. Links and stitchable objects are cached per model identifier and stay cached until
 * unload removes them.
 */
package MITI.stitching.memory;

import MITI.MIRException;
import MITI.lineage.links.Links;
import MITI.lineage.links.ModelLineageBuilder;
import MITI.messages.MIRStitchingUtil.STCHU;
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.mix.MIRObjectCache;
import MITI.server.services.common.AuthenticationException;
import MITI.server.services.common.AuthorizationException;
import MITI.server.services.common.mir.ObjectIdentifier;
import MITI.server.services.common.mir.StitchingRule;
import MITI.stitching.Stitching;
import MITI.stitching.StitchingContext;
import MITI.stitching.StitchingObjectCache;
import MITI.stitching.base.StitchingException;
import MITI.stitching.base.StitchingOptions;
import MITI.stitching.base.StitchingOptions.MatchCase;
import MITI.stitching.memory.generic.GenericMemoryStitcher;
import MITI.stitching.memory.generic.GenericStitchableObject;
import MITI.stitching.memory.microstrategy.MicrostrategyMemoryStitcher;
import MITI.stitching.memory.microstrategy.MicrostrategyStitchableObject;
import MITI.stitching.memory.nativeId.NativeIdMemoryStitcher;
import MITI.stitching.memory.nativeId.NativeIdStitchableObject;

import java.util.TreeMap;

/**
 * A class which performs stitching of MIR models.
 * The class caches model lineage links to speed up consecutive operations on the same models. 
 */
public class Stitcher
{
	/**
	 * Keys are identifiers of store models. Entries are filled lazily by the private matchModels
	 * and dropped by unload. Because it is a TreeMap, ObjectIdentifier must be comparable.
	 */
	private TreeMap<ObjectIdentifier, Links> modelLinks = new TreeMap<>();
	
	/**
	 * These are the three per-stitcher-family caches of stitchable models, used through getModel
	 * when stitching. unload clears all three for a model.
	 */
	private StitchingObjectCache<GenericStitchableObject> genericModels = new StitchingObjectCache<>();
	private StitchingObjectCache<NativeIdStitchableObject> nativeIdModels = new StitchingObjectCache<>();
	private StitchingObjectCache<MicrostrategyStitchableObject> mstrModels = new StitchingObjectCache<>();
	
	/**
	 * Supplies the identifiers used as cache keys, and is passed to link building and to the
	 * native-id and generic stitchers.
	 */
	private MIRObjectCache cache;
	
	public Stitcher(MIRObjectCache cache)
	{
		this.cache = cache;
	}
	
	/**
	 * Match two models
	 * 
	 * @param content
	 * @param connection
	 * @param storeContent
	 * @return the stitching, or null on an authentication or authorization failure
	 * @throws MIRException 
	 */
	public Stitching  matchModels(MIRContent content, MIRConnection connection, MIRStoreContent storeContent) throws MIRException
	{
		String name = connection.getName();
		
		// The connection name must match a store connection of the content's model. If none
		// matches, a StitchingException is raised with the name and the content name.
		MIRStoreConnection srcConn = StitchingUtil.findStoreConnection(content.getModel(), name);
		
		if (srcConn==null) throw new StitchingException(STCHU.ERR_STITCHING_CONNECTION_RULE_MISTMATCH.getMessage(new Object[]{name, content.getName()}));
		
		StitchingContext context = new StitchingContext(storeContent.getPath(), content.getPath(), connection.getName());
		
		short matchingRule = connection.getMatchingRule();
		
		// The stitching rule carries the mapped schemas that StitchingOptions.match consults for
		// schema objects.
		StitchingRule rule = StitchingRule.deserialize(connection.getRules());
		
		try
		{
			// The store content's model must be a MIRStoreModel, otherwise the cast throws
			// ClassCastException.
			return matchModels(content, srcConn, (MIRStoreModel)storeContent.getModel(), rule, matchingRule, context);
		} catch (AuthenticationException | AuthorizationException e)
		{
			// Authentication or authorization failures yield null instead of an exception, so
			// callers must handle a null stitching.
			return null;
		}
	}
	
	/**
	 * Unload a model (and its cached structures)
	 * 
	 * @param content
	 */
	public void unload(MIRContent content)
	{
		MIRModel model = content.getModel();
		// A content with no model leaves every cache untouched.
		if (model!=null)
		{
			ObjectIdentifier objectIdentifier = cache.getObjectIdentifier( model);
			
			modelLinks.remove( objectIdentifier);
			
			genericModels.removeModel( objectIdentifier);
			nativeIdModels.removeModel( objectIdentifier);
			mstrModels.removeModel( objectIdentifier);			
		}
		
	}
	
	/**
	 * Do the actual job of matching two models
	 * 
	 * @param content
	 * @param srcConn
	 * @param model
	 * @param rule
	 * @param matchingRule
	 * @param context
	 * @return the stitching
	 * @throws AuthenticationException
	 * @throws AuthorizationException
	 * @throws MIRException 
	 */
	private Stitching matchModels( MIRContent content, MIRStoreConnection srcConn, 
			MIRStoreModel model, 
			StitchingRule rule, short matchingRule, StitchingContext context) throws AuthenticationException, AuthorizationException, MIRException
	{
		// DEFAULT lets StitchingOptions decide case matching per object pair. It changes only in
		// the automatic branch below, and a nonzero matchingRule skips that branch entirely.
		MatchCase mc = MatchCase.DEFAULT;
		
		// automatic: choose the matching rule from the content element type and the store type
		if (matchingRule == 0)
		{
			// For element types 278, 283 or 343, store type 2 gives rule 2 with case-sensitive
			// matching. Any other store type gives rule 14, which StitchingOptions also compares
			// case-sensitively under DEFAULT.
			if (content.getElementType() == 278 || content.getElementType() == 283 
					|| content.getElementType() == 343 )
			{
				if (srcConn.getStoreType() == 2)
				{
					mc = MatchCase.SENSITIVE;
					matchingRule = 2;
				}
				else
				{
					matchingRule = 14;
				}
			}
			else if (srcConn.getConnectionElementCount()+srcConn.getConnectionClassifierCount()>0)
			{
				if (srcConn.getStoreType() == 4)
				{
					matchingRule = 7;
				}
				else
				{
					matchingRule = 6;
				}

			}
			else 
			{
				// Store type maps to rule as 0→1, 2→2, 1→3, 3→5 and 4→7. Any other store type
				// throws.
				if (srcConn.getStoreType() == 0)
				{
					matchingRule = 1;
				}
				else if (srcConn.getStoreType() == 2)
				{
					matchingRule = 2;
				}
				else if (srcConn.getStoreType() == 1)
				{
					matchingRule = 3;
				}
				else if (srcConn.getStoreType() == 3)
				{
					matchingRule = 5;
				}
				else if (srcConn.getStoreType() == 4)
				{
					matchingRule = 7;
				}				
				else
				{
					// unsupported store type
					throw new StitchingException( STCHU.ERR_UNSUPPORTED_STITCHING.getMessage( new Object[0]));
				}
				
			}
		}
		
		ObjectIdentifier objectIdentifier = cache.getObjectIdentifier(model);
		// A fresh Links per call collects the cached model links plus, for rules other than 7, the
		// connection model's links.
		Links links = new Links();
		
		Links cachedLinks = modelLinks.get( objectIdentifier);
		// check if model is already cached
		if (cachedLinks==null)
		{
			cachedLinks = ModelLineageBuilder.buildLinks( model, cache);
			modelLinks.put( objectIdentifier, cachedLinks);
		}
		links.addLinks( cachedLinks);
		
		// A model system case of 1 or 2 overrides mc. For example, system case 2 with automatic
		// rule 2 on element type 278 yields INSENSITIVE, not SENSITIVE.
		MatchCase byType = MatchCase.getByType( model.getSystemCase());
		// create stitching options
		StitchingOptions options = new StitchingOptions( rule, matchingRule, (byType!=MatchCase.DEFAULT?byType:mc), false);
		
		// The Microstrategy stitcher receives only the options, with neither links nor cache.
		if (options.getMatchingRule() == 7) 
		{
			MicrostrategyStitchableObject object = new MicrostrategyStitchableObject( srcConn);
			MicrostrategyStitchableObject modelObject = mstrModels.getModel( new MicrostrategyStitchableObject( model));
			
			MicrostrategyMemoryStitcher stitcher = new MicrostrategyMemoryStitcher( options);
			
			// stitch Microstrategy
			return stitcher.stitch(context, object, modelObject);

		}
		else if (options.getMatchingRule() == 6)
		{
			// add connection's model links
			links.addLinks( ModelLineageBuilder.buildLinks( srcConn.getModel(),  cache));
			
			NativeIdStitchableObject object = new NativeIdStitchableObject( srcConn);
			NativeIdStitchableObject modelObject = nativeIdModels.getModel( new NativeIdStitchableObject( model));
			
			NativeIdMemoryStitcher stitcher = new NativeIdMemoryStitcher( cache, links, options);
			
			// stitch NativeId
			return stitcher.stitch(context, object, modelObject);
		}
		else
		{
			// add connection's model links
			links.addLinks( ModelLineageBuilder.buildLinks( srcConn.getModel(),  cache));
			
			// Every rule other than 6 and 7 goes here, including 1, 2, 3, 5, 14 and any explicit
			// value.
			GenericStitchableObject object = new GenericStitchableObject( srcConn);
			GenericStitchableObject modelObject = genericModels.getModel( new GenericStitchableObject( model));
			GenericMemoryStitcher stitcher = new GenericMemoryStitcher( cache, links, options);
			// stitch Generic
			return stitcher.stitch(context, object, modelObject);
		}

	}
	
}

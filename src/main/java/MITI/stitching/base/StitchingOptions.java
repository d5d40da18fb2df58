package MITI.stitching.base;

import MITI.server.services.common.mir.StitchingRule;
import MITI.stitching.StitchingObject;

import java.util.Map;

/**
 * A class controlling the stitching options
 */
public class StitchingOptions
{
	public enum MatchCase
	{
		DEFAULT, SENSITIVE, INSENSITIVE;
		
		/**
		 * Only 1 and 2 select a case mode; any other byte, including 0 and negatives, yields
		 * DEFAULT.
		 */
		public static MatchCase getByType(byte type)
		{
			
			switch( type)
			{
				
				case 1:
					return SENSITIVE;
				case 2:
					return INSENSITIVE;
				default:
					return DEFAULT;
			}
		}
	}
	
	private StitchingRule stitchingRule;
	private short matchingRule;
	private MatchCase matchCase;
	private boolean hierarchical;
	
	/**
	 * Create an options object.
	 * 
	 * @param stitchingRule
	 * @param matchingRule
	 * @param matchCase
	 * @param hierarchical
	 */
	public StitchingOptions(StitchingRule stitchingRule, short matchingRule, MatchCase matchCase, boolean hierarchical)
	{
		this.stitchingRule = stitchingRule;
		this.matchingRule = matchingRule;
		this.matchCase = matchCase;
		this.hierarchical = hierarchical;
	}
	
	/**
	 * @return the stitchingRule
	 */
	public StitchingRule getStitchingRule()
	{
		return stitchingRule;
	}
	
	/**
	 * @return the matchingRule
	 */
	public short getMatchingRule()
	{
		return matchingRule;
	}
	
	/**
	 * @return the matchCase
	 */
	public MatchCase getMatchCase()
	{
		return matchCase;
	}
	
	/**
	 * @return the hierarchical
	 */
	public boolean isHierarchical()
	{
		return hierarchical;
	}
	
	/**
	 * Does an object match the other
	 * 
	 * @param object
	 * @param otherObject
	 * @return whether a match was found
	 */
	public boolean match(StitchingObject<?> object, StitchingObject<?> otherObject)
	{
		
		MatchCase matchType = this.getMatchType( object, otherObject);
		
		// && binds tighter than ||, so a feature marked by position is always compared by
		// position, while rule 2 does so only for features not marked by name. A position of -1
		// never matches, even when both sides are -1.
		if (object.isFeature() && (matchingRule == 2 && !object.isByName() || object.isByPosition()))
		{
			// stitch by position
			
			return (object.getPosition() != -1 && object.getPosition() == otherObject.getPosition());
			
		}
		else if (object.isSchema())
		{
			// mapped schemas: match the other object against the mapped name
			for (Map.Entry<String, String> entry : stitchingRule.getMappedSchemas().entrySet())
			{
				// The first mapped schema whose key matches decides the result, with no fallback
				// to a direct name comparison; if no key matches, the plain name comparison below
				// applies.
				if ( matchName(object.getName(), entry.getKey(), matchType))
				{
					return matchName(otherObject.getName(), entry.getValue(), matchType);
				}
			}
		}
		
		return matchName(object.getName(), otherObject.getName(), matchType);
	}
	
	/**
	 * Determine the case matching to use for the two objects.
	 * 
	 * @param object
	 * @param otherObject
	 * @return the case matching
	 */
	private MatchCase getMatchType(StitchingObject<?> object, StitchingObject<?> otherObject)
	{
		// An explicit SENSITIVE or INSENSITIVE always wins. Under DEFAULT, if either object is
		// case-sensitive, the names are compared case-sensitively.
		if (matchCase == MatchCase.DEFAULT)
		{
			if (matchingRule == 3 || matchingRule == 14)
			{
				return MatchCase.SENSITIVE;
			}
			else
			{
				if (object.isCaseSensitive())
				{
					return MatchCase.SENSITIVE;
				}
				else if (otherObject.isCaseSensitive())
				{
					return MatchCase.SENSITIVE;
				}
				else
				{
					return MatchCase.INSENSITIVE;
				}
			}
		}
		else
		{
			return matchCase;
		}
	}
	
	/**
	 * @param objectName
	 * @param otherObjectName
	 * @param matchType
	 * @return whether the names match for the given case matching
	 */
	private boolean matchName(String objectName, String otherObjectName, MatchCase matchType)
	{
		// A null objectName throws NullPointerException in both compare modes.
		if (matchType == MatchCase.SENSITIVE)
		{
			return objectName.equals(otherObjectName);
		}
		else if (matchType == MatchCase.INSENSITIVE)
		{
			return objectName.equalsIgnoreCase(otherObjectName);
		}
		else
		{
			// A DEFAULT match type never matches any name.
			return false;
		}
	}
}

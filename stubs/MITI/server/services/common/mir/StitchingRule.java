// Stand-in for the metadata server's stitching rules of a connection.
package MITI.server.services.common.mir;

import java.util.LinkedHashMap;
import java.util.Map;

public class StitchingRule
{
	private final Map<String, String> mappedSchemas = new LinkedHashMap<>();
	
	/** Read "schema=storeSchema" pairs separated by ";" (null or empty: none). */
	public static StitchingRule deserialize(String rules)
	{
		StitchingRule rule = new StitchingRule();
		if (rules != null && !rules.isEmpty())
		{
			for (String pair : rules.split( ";"))
			{
				String[] names = pair.split( "=", 2);
				rule.mappedSchemas.put( names[0], names[1]);
			}
		}
		return rule;
	}
	
	public Map<String, String> getMappedSchemas()
	{
		return mappedSchemas;
	}
}

// Stand-in for the model SDK's connection: how a store connection is stitched.
package MITI.sdk;

public class MIRConnection
{
	private final String name;
	private final short matchingRule;
	private final String rules;
	
	public MIRConnection(String name, short matchingRule, String rules)
	{
		this.name = name;
		this.matchingRule = matchingRule;
		this.rules = rules;
	}
	
	public String getName()
	{
		return name;
	}
	
	public short getMatchingRule()
	{
		return matchingRule;
	}
	
	public String getRules()
	{
		return rules;
	}
}

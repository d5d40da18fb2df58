/*
 * Checks StitchingOptions.match on pairs of wrapped objects: a schema mapping read from the rules
 * string, and how the matching rule and case sensitivity decide the name comparison.
 */
package MITI.stitching.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MITI.sdk.MIRObject;
import MITI.server.services.common.mir.StitchingRule;
import MITI.stitching.base.StitchingOptions.MatchCase;
import MITI.stitching.memory.generic.GenericStitchableObject;

import org.junit.Test;

public class StitchingOptionsTest
{
	private boolean match(String rules, int matchingRule, MIRObject object, MIRObject other)
	{
		// MatchCase.DEFAULT and false are held fixed, so only the rules and the matching rule vary
		// between cases.
		StitchingOptions options = new StitchingOptions( StitchingRule.deserialize( rules), (short) matchingRule, MatchCase.DEFAULT, false);
		return options.match( new GenericStitchableObject( object), new GenericStitchableObject( other));
	}
	
	private MIRObject table(String name, boolean caseSensitive)
	{
		// Position -1 makes the table match by name, not by position.
		return new MIRObject( name, MIRObject.CLASSIFIER).set( -1, null, caseSensitive);
	}
	
	@Test
	public void mappedSchemaDecidesTheMatch()
	{
		MIRObject sales = new MIRObject( "sales", MIRObject.SCHEMA);
		
		// With sales mapped to DW, the mapped name is compared, so dw matches case-insensitively
		// while SALES, the schema's own name, does not.
		assertTrue( match( "sales=DW", 1, sales, new MIRObject( "dw", MIRObject.SCHEMA)));
		assertFalse( match( "sales=DW", 1, sales, new MIRObject( "SALES", MIRObject.SCHEMA)));
	}
	
	@Test
	public void caseRules()
	{
		assertTrue( match( null, 1, table( "orders", false), table( "ORDERS", false)));
		// rule 3 compares case-sensitively
		assertFalse( match( null, 3, table( "orders", false), table( "ORDERS", false)));
		// so does a case-sensitive store object
		assertTrue( match( null, 1, table( "ORDERS", false), table( "ORDERS", true)));
		assertFalse( match( null, 1, table( "orders", false), table( "ORDERS", true)));
	}
}

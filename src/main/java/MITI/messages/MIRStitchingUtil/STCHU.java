/*
 * Defines the message literals for stitching utility problems, each pairing a code, its text from
 * StitchingUtilLiterals and a severity, plus an accessor for the shared prefix. The letter after
 * the underscore in each code matches the level passed with it: E for ERROR, W for WARNING, D for
 * DEBUG.
 */
package MITI.messages.MIRStitchingUtil;

import MITI.literals.StitchingUtilLiterals;
import MITI.util.text.MessageLiteral;

/**
 * StitchingUtil message code constants.
 */
public class STCHU
{
	private static final String PREFIX = "StitchingUtil";
	
	/**
	 * Returns the fixed PREFIX value, which is independent of the per-message codes declared
	 * below.
	 */
	public static String prefix()
	{
		return PREFIX;
	}
	
	/**
	 * Takes two arguments when raised by Stitcher.matchModels: the connection name and the content
	 * name.
	 */
	public static final MessageLiteral ERR_STITCHING_CONNECTION_RULE_MISTMATCH = new MessageLiteral( "STCHU_E0002", StitchingUtilLiterals.ERR_STITCHING_CONNECTION_RULE_MISTMATCH, MessageLiteral.MessageLevel.ERROR);
	
	public static final MessageLiteral WRN_MISSING_CONNECTION_OBJECT = new MessageLiteral( "STCHU_W0003", StitchingUtilLiterals.WRN_MISSING_CONNECTION_OBJECT, MessageLiteral.MessageLevel.WARNING);
	
	public static final MessageLiteral ERR_UNSUPPORTED_STITCHING = new MessageLiteral( "STCHU_E0004", StitchingUtilLiterals.ERR_UNSUPPORTED_STITCHING, MessageLiteral.MessageLevel.ERROR);
	
	public static final MessageLiteral WRN_MESSAGE = new MessageLiteral( "STCHU_W0005", StitchingUtilLiterals.WRN_MESSAGE, MessageLiteral.MessageLevel.WARNING);
	
	public static final MessageLiteral WRN_CONTEXT = new MessageLiteral( "STCHU_W0006", StitchingUtilLiterals.WRN_CONTEXT, MessageLiteral.MessageLevel.WARNING);
	
	public static final MessageLiteral WRN_MULTIPLE_MATCH_CONNECTION_OBJECT = new MessageLiteral( "STCHU_W0007", StitchingUtilLiterals.WRN_MULTIPLE_MATCH_CONNECTION_OBJECT, MessageLiteral.MessageLevel.WARNING);
	
	public static final MessageLiteral DBG_SKIPPING_IGNORED_SCHEMA = new MessageLiteral( "STCHU_D0008", StitchingUtilLiterals.DBG_SKIPPING_IGNORED_SCHEMA, MessageLiteral.MessageLevel.DEBUG);
}

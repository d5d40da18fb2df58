/*
 * Holds MessageFormat patterns for the stitching messages; each {n} is filled from the n-th
 * argument.
 */
package MITI.literals;

/**
 * The texts of the StitchingUtil messages, as MessageFormat patterns.
 */
public class StitchingUtilLiterals
{
	public static final String ERR_STITCHING_CONNECTION_RULE_MISTMATCH = "The connection {0} names no store connection of the content {1}.";
	
	public static final String WRN_MISSING_CONNECTION_OBJECT = "The connection object {0} has no match in the store model.";
	
	public static final String ERR_UNSUPPORTED_STITCHING = "The store type of the connection is not supported.";
	
	public static final String WRN_MESSAGE = "{0}";
	
	/**
	 * Filled with the store path, content path and connection name, in that order.
	 */
	public static final String WRN_CONTEXT = "Stitching the store {0} to the content {1} through the connection {2}:";
	
	/**
	 * {1} is the candidate count; MemoryStitcher keeps the first one its depth-first walk finds.
	 */
	public static final String WRN_MULTIPLE_MATCH_CONNECTION_OBJECT = "The connection object {0} has {1} matches in the store model; the first is used.";
	
	public static final String DBG_SKIPPING_IGNORED_SCHEMA = "Skipping the ignored schema {0}.";
}

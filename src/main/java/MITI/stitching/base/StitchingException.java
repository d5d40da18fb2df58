package MITI.stitching.base;

import MITI.MIRException;

/**
 * A stitching failure.
 */
public class StitchingException extends MIRException
{
	/** Create an exception with a message. */
	public StitchingException(String message)
	{
		super( message);
	}
}

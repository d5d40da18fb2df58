package MITI.stitching;

import MITI.messages.MIRStitchingUtil.STCHU;

/**
 * What is stitched: the store, the content and the connection between them.
 */
public class StitchingContext
{
	private String storePath;
	private String contentPath;
	private String connectionName;
	
	/** Create a context. */
	public StitchingContext(String storePath, String contentPath, String connectionName)
	{
		this.storePath = storePath;
		this.contentPath = contentPath;
		this.connectionName = connectionName;
	}
	
	/** @return the message that names the context */
	public String getMessage()
	{
		return STCHU.WRN_CONTEXT.getMessage( new Object[] { storePath, contentPath, connectionName });
	}
}

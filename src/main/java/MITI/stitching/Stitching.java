package MITI.stitching;

import MITI.lineage.links.Links;
import MITI.sdk.MIRObject;
import MITI.util.text.MessageLiteral;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The result of a stitching: the matches, the links and the messages.
 */
public class Stitching
{
	private StitchingContext context;
	private Links links;
	private Map<MIRObject, MIRObject> matches = new LinkedHashMap<>();
	private List<String> messages = new ArrayList<>();
	
	/** Create an empty stitching. */
	public Stitching(StitchingContext context, Links links)
	{
		this.context = context;
		this.links = links;
	}
	
	/** @return each connection object's store object, in stitching order */
	public Map<MIRObject, MIRObject> getMatches()
	{
		return matches;
	}
	
	/** @return the lineage links, or null */
	public Links getLinks()
	{
		return links;
	}
	
	/** @return the messages */
	public List<String> getMessages()
	{
		return messages;
	}
	
	/** Add a warning, after the context's message. */
	public void warn(MessageLiteral literal, Object... args)
	{
		if (messages.isEmpty())
		{
			messages.add( context.getMessage());
		}
		messages.add( literal.getMessage( args));
	}
}

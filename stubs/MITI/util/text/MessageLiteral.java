// Stand-in for the message utility's literal: a coded, leveled MessageFormat text.
package MITI.util.text;

import java.text.MessageFormat;

public class MessageLiteral
{
	public enum MessageLevel
	{
		ERROR, WARNING, DEBUG
	}
	
	private final String code;
	private final String text;
	private final MessageLevel level;
	
	public MessageLiteral(String code, String text, MessageLevel level)
	{
		this.code = code;
		this.text = text;
		this.level = level;
	}
	
	/** @return the message for the arguments */
	public String getMessage(Object[] args)
	{
		return level + " " + code + ": " + MessageFormat.format( text, args);
	}
}

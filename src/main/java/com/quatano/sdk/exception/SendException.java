/*
 * A checked exception for send failures. Each constructor hands its message, cause and flags
 * directly to the matching Exception constructor, and nothing else is added.
 */
package com.quatano.sdk.exception;

public class SendException extends Exception
{
	
	private static final long serialVersionUID = -8207465969738755041L;
	
	public SendException()
	{
		super();
	}
	
	public SendException(String message)
	{
		super(message);
	}
	
	public SendException(String message, Throwable throwable)
	{
		super(message, throwable);
	}
	
	public SendException(String message, Throwable throwable, boolean enableSuppression, boolean writableStackTrace)
	{
		// enableSuppression and writableStackTrace control suppressed exceptions and stack-trace
		// capture, as Exception's four-argument constructor does.
		super(message, throwable, enableSuppression, writableStackTrace);
	}
	
	public SendException(Throwable throwable)
	{
		super(throwable);
	}
}

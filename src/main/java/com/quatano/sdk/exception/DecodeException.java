/*
 * A checked exception for decoding failures. Every constructor passes its arguments straight to
 * Exception; ImActionHandler catches it when a frame body fails to decode.
 */
package com.quatano.sdk.exception;

public class DecodeException extends Exception
{
	
	/**
	 * This serialVersionUID has the same value as SendException's; it only has to stay stable
	 * across serialized forms of this class.
	 */
	private static final long serialVersionUID = -8207465969738755041L;
	
	public DecodeException()
	{
		super();
	}
	
	public DecodeException(String message)
	{
		super(message);
	}
	
	public DecodeException(String message, Throwable throwable)
	{
		super(message, throwable);
	}
	
	public DecodeException(String message, Throwable throwable, boolean enableSuppression, boolean writableStackTrace)
	{
		super(message, throwable, enableSuppression, writableStackTrace);
	}
	
	public DecodeException(Throwable throwable)
	{
		super(throwable);
	}
}

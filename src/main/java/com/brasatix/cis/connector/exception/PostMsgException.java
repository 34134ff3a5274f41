package com.brasatix.cis.connector.exception;

/**
 * This Exception will be thrown if the Posting of the CAP Message failed.
 * 
 *
 */
public class PostMsgException extends Exception {
	
	/**
	 * Serialized instances stay compatible only while this value is unchanged.
	 */
	private static final long serialVersionUID = -7891257908520708888L;

	/**
	 * default Constructor.
	 */
	public PostMsgException() {
	}

	/**
	 * Constructor with a message
	 * @param message
	 */
	public PostMsgException(String message) {
		super(message);
	}

	/**
	 * Constructor with a Throwable Object.
	 * @param cause
	 */
	public PostMsgException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructor with Message and Throwable Object.
	 * @param message
	 * @param cause
	 */
	public PostMsgException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor with Message, Throwable Object and some flags.
	 * @param message
	 * @param cause
	 * @param enableSuppression
	 * @param writableStackTrace
	 */
	public PostMsgException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		// Both flags go to Throwable unchanged; writableStackTrace false skips capturing the stack
		// trace.
		super(message, cause, enableSuppression, writableStackTrace);
	}

}

/*
 * Stand-in for Google's CAP library (com.google.publicalerts.cap), which is not on Maven Central:
 * thrown when a well-formed document is not a CAP alert.
 */
package com.google.publicalerts.cap;

public class NotCapException extends Exception {

	private static final long serialVersionUID = 1L;

	public NotCapException(String message) {
		super(message);
	}
}

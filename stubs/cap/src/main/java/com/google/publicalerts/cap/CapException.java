/*
 * Stand-in for Google's CAP library (com.google.publicalerts.cap), which is not on Maven Central:
 * thrown when a CAP document breaks a rule of CAP 1.2.
 */
package com.google.publicalerts.cap;

public class CapException extends Exception {

	private static final long serialVersionUID = 1L;

	public CapException(String message) {
		super(message);
	}
}

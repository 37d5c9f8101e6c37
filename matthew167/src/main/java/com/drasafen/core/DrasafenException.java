/*
 * Checked exception that carries a message, and optionally a cause, for any choreo failure.
 */
package com.drasafen.core;

/**
 * Thrown when a choreo cannot be executed or the server reports that its run failed.
 */
public class DrasafenException extends Exception {

	private static final long serialVersionUID = 1L;

	public DrasafenException(String message) {
		super(message);
	}

	public DrasafenException(String message, Throwable cause) {
		// Keeps the underlying network or parse error as the cause.
		super(message, cause);
	}
}

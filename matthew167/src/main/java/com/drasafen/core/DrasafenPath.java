/*
 * Validates a choreo path once, at creation, and gives it back unchanged through toString for
 * building request URLs.
 */
package com.drasafen.core;

import java.util.regex.Pattern;

/**
 * The location of a choreo on the server: "/" followed by one or more non-empty segments split by
 * "/", such as "/167Testing/choreos/test10692".
 */
public class DrasafenPath {

	/**
	 * Each segment must start with "/" and hold at least one character. "/a//b" fails on its empty
	 * segment, "/a/" fails on its trailing slash, and "" fails because at least one segment is
	 * required.
	 */
	private static final Pattern VALID = Pattern.compile("(/[^/]+)+");

	private final String path;

	private DrasafenPath(String path) {
		this.path = path;
	}

	/**
	 * Returns null, instead of throwing, for a string that is not a valid path.
	 */
	public static DrasafenPath pathFromStringNoException(String path) {
		if (path == null || !VALID.matcher(path).matches()) {
			return null;
		}
		return new DrasafenPath(path);
	}

	@Override
	public String toString() {
		return path;
	}
}

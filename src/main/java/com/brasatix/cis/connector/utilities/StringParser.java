package com.brasatix.cis.connector.utilities;

/**
 * String helpers for the connectors.
 */
public class StringParser {

	/**
	 * @param input the text, not null
	 * @param chars the characters to cut when the text starts with them
	 * @return input without chars at its start, or input unchanged when it does not start with them
	 */
	public static String cutOptionalPrecedingCharacters(String input, String chars) {
		if (input.startsWith(chars)) {
			return input.substring(chars.length());
		}
		return input;
	}

}

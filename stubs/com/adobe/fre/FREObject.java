package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREObject, holding only a string, the one kind of argument
 * that this extension takes.
 */
public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		return value;
	}
}

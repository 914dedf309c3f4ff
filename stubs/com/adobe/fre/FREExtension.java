package com.adobe.fre;

/**
 * Stand-in for the Adobe AIR runtime's FREExtension: the class that the runtime loads and asks
 * for a context.
 */
public interface FREExtension {
	FREContext createContext(String extId);

	void dispose();

	void initialize();
}

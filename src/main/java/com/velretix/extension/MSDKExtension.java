/*
 * AIR native-extension entry point whose only work is creating contexts.
 */
package com.velretix.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MSDKExtension implements FREExtension {

	/**
	 * Ignores extId and returns a new context on every call.
	 */
	@Override
	public FREContext createContext(String extId) {
		return new MSDKExtensionContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}
}

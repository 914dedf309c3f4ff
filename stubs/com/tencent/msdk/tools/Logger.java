package com.tencent.msdk.tools;

import android.util.Log;

/**
 * Stand-in for Tencent MSDK's logger.
 */
public class Logger {
	public static void d(String... texts) {
		Log.d("MSDK", String.join(" ", texts));
	}
}

/*
 * Forwards an XML result to the AIR side through dispatchStatusEventAsync, with xml as the code
 * and otherMsg as the level, and logs it. A null context gets only a log line.
 */
package com.velretix.extension.msdk.core;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.velretix.extension.msdk.data.Builder;

public class Core {
	
	/**
	 * 回调
	 * @param xml
	 */
	public static void callBack(FREContext freContext, String xml, String otherMsg) {
		if (freContext != null) {
			freContext.dispatchStatusEventAsync(xml, otherMsg);
			Log.d(Builder.TAG + " " + xml, otherMsg);
		} else {
			Log.d(Builder.TAG + " " + xml, " error: donot callback, context=null");
		}
	}
}

/*
 * Exposes the native functions callable from the ActionScript side of the AIR extension:
 * getFunctions maps seven string keys to FREFunction handler objects, and the runtime dispatches
 * each call by its key. Renaming a key breaks any caller that still uses the old name.
 */
package com.velretix.extension;

import android.os.Vibrator;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.velretix.extension.msdk.function.GetLoginRecord;
import com.velretix.extension.msdk.function.Init;
import com.velretix.extension.msdk.function.Login;
import com.velretix.extension.msdk.function.Logout;
import com.velretix.extension.msdk.function.Pay;
import com.velretix.extension.msdk.function.QueryUserInfo;
import com.velretix.extension.msdk.function.Share;

import java.util.HashMap;
import java.util.Map;

public class MSDKExtensionContext extends FREContext 
{
	public Vibrator vb = null;
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call builds a new map with new handler instances, so handler objects are not reused
		// between calls.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("init", new Init());
        functionMap.put("login", new Login());
        functionMap.put("get_login_record", new GetLoginRecord());
        functionMap.put("logout", new Logout());
        functionMap.put("query_user_info", new QueryUserInfo());
        functionMap.put("share", new Share());
        functionMap.put("pay", new Pay());
		return functionMap;
	}

	@Override
	public void dispose() {
	}
}

/*
 * Stores the five comma-separated app fields and ANEKey.LOGOUT in MSDKActivity's static fields,
 * then calls apiWGLogoutLJ on its existing instance. It reports "call" or the error under the
 * "logout" tag. Unlike the login functions, it does not set MSDKActivity.mContext, so the context
 * stored by an earlier call stays in place.
 */
package com.velretix.extension.msdk.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.ANEKey;
import com.velretix.extension.msdk.data.Builder;

public class Logout implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		mContext = context;
		try {

			// 获取传递参数
			FREObject fro = args[0];
			String paramStr = fro.getAsString();
			String[] params = paramStr.split(",");
			String qqAppId = params[0];
			String qqAppKey = params[1];
			String wxAppId = params[2];
			String wxAppKey = params[3];
			String offerId = params[4];

			MSDKActivity.qqAppId = qqAppId;
			MSDKActivity.qqAppKey = qqAppKey;
			MSDKActivity.wxAppId = wxAppId;
			MSDKActivity.msdkKey = wxAppKey;
			MSDKActivity.offerId = offerId;
			MSDKActivity.keyId = ANEKey.LOGOUT;

			MSDKActivity.getInstance().apiWGLogoutLJ();

			Core.callBack(context, "logout", "call");
		} catch (Exception e) {
			e.printStackTrace();
			Core.callBack(context, "logout", "ERROR:" + e.getMessage());
		}

		return result;
	}

	/**
	 * Logs under Builder.TAG plus the package name and tag, then dispatches the event. mContext is
	 * set only in call, so call must have run first on this instance.
	 */
	public void callBack(String tag, String status) {
		Log.d(Builder.TAG + this.getClass().getPackage().getName() + " " + tag, status);
		mContext.dispatchStatusEventAsync(tag, status);
	}

}

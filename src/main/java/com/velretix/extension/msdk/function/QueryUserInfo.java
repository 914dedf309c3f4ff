/*
 * Stores the five comma-separated app fields and ANEKey.QUERY_USER_INFO in MSDKActivity's static
 * fields, then calls apiQueryUserInfoLJ on its existing instance. The "query_user_info" tag
 * reports "call" or the error. MSDKActivity.mContext is not set here, so it keeps the value an
 * earlier call stored.
 */
package com.velretix.extension.msdk.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.ANEKey;

public class QueryUserInfo implements FREFunction {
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
			MSDKActivity.keyId = ANEKey.QUERY_USER_INFO;
			MSDKActivity.getInstance().apiQueryUserInfoLJ();

			Core.callBack(context, "query_user_info", "call");
		} catch (Exception e) {
			e.printStackTrace();
			Core.callBack(context, "query_user_info", "ERROR:" + e.getMessage());
		}

		return result;
	}

	/**
	 * Logs with the package name and tag, then sends the event through mContext. Only call assigns
	 * mContext, so call must have run on this instance first.
	 */
	public void callBack(String tag, String status) {
		Log.d("LJMSDK " + this.getClass().getPackage().getName() + " " + tag, status);
		mContext.dispatchStatusEventAsync(tag, status);
	}
}

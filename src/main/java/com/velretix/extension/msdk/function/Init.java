/*
 * Stores the caller's app settings for initialisation and launches MSDKActivity. The five
 * comma-separated fields from the first argument go into its static fields, along with the context
 * and ANEKey.INIT. The "init" tag then reports either "call" or the error text.
 */
package com.velretix.extension.msdk.function;

import android.content.Intent;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.ANEKey;

public class Init implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		mContext = context;
		FREObject result = null;
		try {

			// 获取传递参数
			FREObject fro = args[0];
			String paramStr = fro.getAsString();
			// Only five fields are read, so extra ones are ignored; fewer fields cause an index
			// exception, which is handled below.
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
			MSDKActivity.mContext = context;
			MSDKActivity.keyId = ANEKey.INIT;

			// 打开MSDKActivity
			Intent intent = new Intent(context.getActivity(), MSDKActivity.class);
			// startActivity only queues the launch, so the "call" event below is sent before
			// MSDKActivity has started.
			context.getActivity().startActivity(intent);

			Core.callBack(context, "init", "call");
		} catch (Exception e) {
			Log.i("init", e.getMessage());
			Core.callBack(context, "init", "call初始化错误:" + e.getMessage());
		}

		return result;
	}

}

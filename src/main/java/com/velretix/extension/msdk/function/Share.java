/*
 * Sends a title, description, extra info and picture name to a QQ chat or QQ Zone through
 * WGPlatform.WGSendToQQ. Eleven comma-separated fields are parsed. The app fields, context and
 * ANEKey.SHARE are stored in MSDKActivity's static fields, and the share type picks the QQ scene.
 */
package com.velretix.extension.msdk.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.eQQScene;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.ANEKey;
import com.velretix.extension.msdk.data.ANEShareType;

public class Share implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		mContext = context;
		try {

			// 获取传递参数
			FREObject fro = args[0];
			String paramStr = fro.getAsString();
			// Fields are split on commas with no escaping, so a title of "Hi, all" becomes two
			// fields and shifts description and extInfo by one.
			String[] params = paramStr.split(",");
			String qqAppId = params[0];
			String qqAppKey = params[1];
			String wxAppId = params[2];
			String wxAppKey = params[3];
			String offerId = params[4];
			int platformId = Integer.parseInt(params[5]);
			// platformId and shareType must both parse as integers, or the catch reports an
			// "ERROR:" share event.
			int shareType = Integer.parseInt(params[6]);
			String pictureName = params[7];
			String title = params[8];
			String description = params[9];
			String extInfo = params[10];

			MSDKActivity.qqAppId = qqAppId;
			MSDKActivity.qqAppKey = qqAppKey;
			MSDKActivity.wxAppId = wxAppId;
			MSDKActivity.msdkKey = wxAppKey;
			MSDKActivity.offerId = offerId;
			MSDKActivity.mContext = context;
			MSDKActivity.keyId = ANEKey.SHARE;

			// 根据分享类型
			switch (shareType) {
			case ANEShareType.QQ_SESSION:
				WGPlatform.WGSendToQQ(eQQScene.QQScene_Session, title, description, extInfo, pictureName);
				break;
			case ANEShareType.QQ_ZONE:
				WGPlatform.WGSendToQQ(eQQScene.QQScene_QZone, title, description, extInfo, pictureName);
				break;
			// Any other share type sends nothing and only reports "start"; the two QQ branches
			// send no event from here.
			default:
				Core.callBack(context,"share","start");
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Core.callBack(context, "share", "ERROR:" + e.getMessage());
		}
		return result;
	}

	public void callBack(String tag, String status) {
		Log.d("LJMSDK " + this.getClass().getPackage().getName() + " " + tag, status);
		mContext.dispatchStatusEventAsync(tag, status);
	}
}

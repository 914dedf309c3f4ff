/*
 * Stores the caller's app settings in MSDKActivity's static fields and calls letUserLogin on its
 * existing instance, without launching a new activity. It parses one comma-separated argument,
 * then copies the keys, the context, ANEKey.GET_LOGIN_RECORD and the WeChat or QQ platform id into
 * those fields. The outcome is reported to the runtime under the "login" tag.
 */
package com.velretix.extension.msdk.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.tencent.msdk.WeGame;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.velretix.extension.msdk.activity.MSDKActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.ANEKey;
import com.velretix.extension.msdk.data.ANEPlatform;

public class GetLoginRecord implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		mContext = context;
		try {

			// 获取传递参数
			FREObject fro = args[0];
			String paramStr = fro.getAsString();
			// Six fields are expected in this order: QQ app id, QQ key, WeChat app id, WeChat key,
			// offer id and platform id. Fewer fields or a non-numeric sixth field throws, and the
			// catch below reports the error.
			String[] params = paramStr.split(",");
			String qqAppId = params[0];
			String qqAppKey = params[1];
			String wxAppId = params[2];
			String wxAppKey = params[3];
			String offerId = params[4];
			int platformId = Integer.parseInt(params[5]);
			MSDKActivity.qqAppId = qqAppId;
			MSDKActivity.qqAppKey = qqAppKey;
			MSDKActivity.wxAppId = wxAppId;
			MSDKActivity.msdkKey = wxAppKey;
			MSDKActivity.offerId = offerId;
			MSDKActivity.mContext = context;
			MSDKActivity.keyId = ANEKey.GET_LOGIN_RECORD;
			// A platform id matching neither constant leaves MSDKActivity.platform at the value an
			// earlier call stored.
			if (platformId == ANEPlatform.WEI_XIN) {
				MSDKActivity.platform = WeGame.WXPLATID;
			} else if (platformId == ANEPlatform.QQ_MOBILE) {
				MSDKActivity.platform = WeGame.QQPLATID;
			}

			MSDKActivity.getInstance().letUserLogin(null);
			Core.callBack(context, "login", "call platformId=" + platformId);
		} catch (Exception e) {
			e.printStackTrace();
			Core.callBack(context, "login", "ERROR:" + e.getMessage());
		}
		return result;
	}

	public void apiWGLogin(int platformId) {
		if (platformId == ANEPlatform.WEI_XIN) {
			WGPlatform.WGLogin(EPlatform.ePlatform_Weixin);
		} else if (platformId == ANEPlatform.QQ_MOBILE) {
			WGPlatform.WGLogin(EPlatform.ePlatform_QQ);
		}

	}

}

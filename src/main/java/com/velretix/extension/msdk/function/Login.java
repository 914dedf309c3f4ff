/*
 * Launches MSDKActivity and calls apiWGLoginLJ on its instance for the WeChat or QQ platform given
 * by the caller. The comma-separated argument supplies the app keys, an offer id and a platform
 * id. These, the context and ANEKey.LOGIN are written to the activity's static fields before the
 * launch. Parsing results and errors are reported under the "login" tag.
 */
package com.velretix.extension.msdk.function;

import android.content.Intent;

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

public class Login implements FREFunction {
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
			// This is the sixth field. A non-numeric value throws NumberFormatException and a
			// missing one throws an index exception; both are reported as "ERROR:" events.
			int platformId = Integer.parseInt(params[5]);

			MSDKActivity.qqAppId = qqAppId;
			MSDKActivity.qqAppKey = qqAppKey;
			MSDKActivity.wxAppId = wxAppId;
			MSDKActivity.msdkKey = wxAppKey;
			MSDKActivity.offerId = offerId;
			MSDKActivity.mContext = context;
			MSDKActivity.keyId = ANEKey.LOGIN;

			// Any other platform id keeps whatever platform an earlier call stored.
			if (platformId == ANEPlatform.WEI_XIN) {
				MSDKActivity.platform = WeGame.WXPLATID;
			} else if (platformId == ANEPlatform.QQ_MOBILE) {
				MSDKActivity.platform = WeGame.QQPLATID;
			}

			// 打开MSDKActivity
			Intent intent = new Intent(context.getActivity(), MSDKActivity.class);
			context.getActivity().startActivity(intent);

			// startActivity does not wait for the activity to start, so this call runs as soon as
			// the launch is queued.
			MSDKActivity.getInstance().apiWGLoginLJ();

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

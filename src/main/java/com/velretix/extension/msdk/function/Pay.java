/*
 * Collects the parameters for a purchase and opens PayActivity to carry it out. Fifteen
 * comma-separated fields are written into the shared PayInfo instance. That instance and the
 * context are handed to PayActivity's static setters before the activity is launched, and "pay"
 * events report "call" or the error.
 */
package com.velretix.extension.msdk.function;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velretix.extension.msdk.activity.PayActivity;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.data.PayInfo;

public class Pay implements FREFunction {
	private FREContext mContext;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;
		mContext = context;
		PayInfo payInfo = PayInfo.getInstance();

		try {

			FREObject fro = args[0];
			String paramStr = fro.getAsString();
			// split drops trailing empty strings, so an empty last field such as env leaves only
			// 14 elements and reading params[14] throws. Fields already assigned by then stay in
			// the shared PayInfo.
			String[] params = paramStr.split(",");

			payInfo.offerId = params[0];
			payInfo.platformId = Integer.parseInt(params[1]);
			payInfo.userId = params[2];
			payInfo.pf = params[3];
			payInfo.pfKey = params[4];
			payInfo.userKey = params[5];
			payInfo.sessionId = params[6];
			payInfo.sessionType = params[7];
			payInfo.zoneId = params[8];
			payInfo.saveNum = params[9];

			String isCanChangeStr = params[10];
			// Only the exact string "1" enables isCanChange; anything else, including "true",
			// disables it.
			if ("1".equals(isCanChangeStr)) {
				payInfo.isCanChange = true;
			} else {
				payInfo.isCanChange = false;
			}

			// "0" 表示没有该项
			payInfo.drmInfo = params[11];
			if (payInfo.drmInfo != null) {
				if ("0".equals(payInfo.drmInfo)) {
					payInfo.drmInfo = null;
				}
			}

			payInfo.discountId = params[12];
			if (payInfo.discountId != null) {
				if ("0".equals(payInfo.discountId)) {
					payInfo.discountId = null;
				}
			}

			payInfo.acctType = params[13];
			payInfo.env = params[14];

			// openId always mirrors the user id given in the third field.
			payInfo.openId = payInfo.userId;

			PayActivity.setContext(mContext);
			PayActivity.setPayInfo(payInfo);

			Intent intent = new Intent(context.getActivity(), PayActivity.class);
			context.getActivity().startActivity(intent);
			Core.callBack(context, "pay", "call");
		} catch (Exception e) {
			e.printStackTrace();
			Core.callBack(context, "pay", " ERROR:" + e.getMessage());
		}

		return result;
	}

	private void payDemo() {
	}

}

/*
 * Runs one payment as its own Android activity, driven by static state. Callers set the FREContext
 * and PayInfo through setContext and setPayInfo before the activity starts, because onCreate reads
 * both to initialise UnipayPlugAPI. The first time the window gains focus, launchPay builds a
 * request from PayInfo and starts payment with the callback stub. A plugin result, a need-login
 * call or a launch exception each becomes an XML event sent through Core.callBack, and then the
 * activity finishes.
 */
package com.velretix.extension.msdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.tencent.unipay.plugsdk.IUnipayServiceCallBackPro;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;
import com.tencent.unipay.plugsdk.UnipayPlugTools;
import com.tencent.unipay.plugsdk.UnipayResponse;
import com.tencent.unipay.request.UnipayGameRequest;
import com.tencent.unipay.request.UnipayUserInfo;
import com.velretix.extension.msdk.core.Core;
import com.velretix.extension.msdk.core.XmlBuilder;
import com.velretix.extension.msdk.data.ANEFlag;
import com.velretix.extension.msdk.data.ANEKey;
import com.velretix.extension.msdk.data.PayInfo;

/**
 * 支付中心
 */
public class PayActivity extends Activity {
	/**
	 * Every event from this activity carries this as key_id: ANEKey.PAY, 70.
	 */
	private int keyId = ANEKey.PAY;
	private int flagId = ANEFlag.eFlag_Succ;
	
	/**
	 * onDestroy clears this only while it still points at the activity being destroyed, so the
	 * next activity created can take the slot.
	 */
	private static PayActivity instance;
	private static PayInfo mPayInfo;
	/**
	 * Both statics are read each time they are used, not copied at launch. onCreate dereferences
	 * them, so they must be set before the activity is created.
	 */
	private static FREContext mContext;
	
	private byte[] appResData = null;

	private String tokenUrl = "";
	
	private int resId = 0;
	private int retCode = -100;
	private boolean payLaunched = false;
	private UnipayPlugAPI unipayAPI = null;
	IUnipayServiceCallBackPro.Stub unipayStubCallBack = new IUnipayServiceCallBackPro.Stub() {

		@Override
		public void UnipayCallBack(UnipayResponse response) throws RemoteException {
			retCode = response.resultCode;
			flagId = response.resultCode;
			String msg = "";
			// The plugin result code is written both as flag_id and as result_code, so a code of 0
			// gives flag_id 0 and result_code 0.
			String xml = XmlBuilder.payCallBackXml(keyId, flagId, 
					mPayInfo.platformId, mPayInfo.openId,
					response.resultCode, response.payChannel, 
					response.payState, response.provideState, 
					response.realSaveNum, response.resultMsg, 
					response.extendInfo);
			
			Core.callBack(mContext, xml, msg);
			PayActivity.this.close();
		}

		@Override
		public void UnipayNeedLogin() throws RemoteException {
			// Only key_id and flag_id are sent here, for example key_id 70 with flag_id -3, and no
			// payment columns.
			flagId = -3;
			String msg = "";
			String xml = XmlBuilder.tag(keyId, flagId);
			Core.callBack(mContext, xml, msg);
			PayActivity.this.close();
		}
	};
	
	/**
	 * 单例模式
	 */
	public PayActivity() {
		// Only the first instance created is kept until it is destroyed. Later instances do not
		// replace it.
		if (PayActivity.instance == null) {
			PayActivity.instance = this;
		}
	}
	
	public static PayActivity getInstance() {
		if (PayActivity.instance == null) {
			PayActivity.instance = new PayActivity();
		}
		return PayActivity.instance;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setParams();
		// Built on the AIR host activity rather than on this one. Creating it here means unipayAPI
		// is ready before onWindowFocusChanged calls launchPay.
		unipayAPI = new UnipayPlugAPI(mContext.getActivity());
		UnipayUserInfo unipayUserInfo = new UnipayUserInfo();
		unipayUserInfo.userId = mPayInfo.userId;
		unipayUserInfo.userKey = mPayInfo.userKey;
		unipayUserInfo.sessionId = mPayInfo.sessionId;
		unipayUserInfo.sessionType = mPayInfo.sessionType;
		unipayUserInfo.pf = mPayInfo.pf;
		unipayUserInfo.pfKey = mPayInfo.pfKey;
		unipayUserInfo.offerid = mPayInfo.offerId;
		unipayAPI.init(unipayUserInfo, mPayInfo.env);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	private void setParams() {
	}
	
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (PayActivity.instance == this) {
			PayActivity.instance = null;
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Pay is launched the first time the window gains focus only, though focus can come back
		// more than once while this activity is alive.
		if (hasFocus && !payLaunched) {
			payLaunched = true;
			launchPay();
		}
	}
	
	private void launchPay() {
		resId = mContext.getResourceId("drawable.pay_unit");
		unipayAPI.setEnv(mPayInfo.env);
		unipayAPI.setOfferId(mPayInfo.offerId);
		UnipayPlugTools unipayPlugTools = new UnipayPlugTools(this.getBaseContext());
		// Constant-first equals gives false for a null env. Only the exact string test switches to
		// test URLs, and PayInfo defaults to release.
		if ("test".equals(mPayInfo.env)) {
			unipayPlugTools.setUrlForTest();
		}
		try {
			UnipayGameRequest reqData = new UnipayGameRequest();
			reqData.offerId = mPayInfo.offerId;
			reqData.openId = mPayInfo.userId;
			reqData.openKey = mPayInfo.userKey;
			reqData.sessionId = mPayInfo.sessionId;
			reqData.sessionType = mPayInfo.sessionType;
			reqData.zoneId = mPayInfo.zoneId;
			reqData.pf = mPayInfo.pf;
			reqData.pfKey = mPayInfo.pfKey;
			reqData.acctType = mPayInfo.acctType;
			reqData.resId = resId;
			reqData.isCanChange = mPayInfo.isCanChange;
			reqData.saveValue = mPayInfo.saveNum;
			reqData.mpInfo.discountType = "InGame";
			reqData.mpInfo.discountUrl = "";
			reqData.extendInfo.unit = "钻石";
			unipayAPI.LaunchPay(reqData, unipayStubCallBack);
		} catch (Exception e) {
			// Only failures while building the request or inside LaunchPay reach here. The user
			// sees a toast, the caller gets key_id 70 with flag_id -1 (eFlag_Error), and the
			// activity finishes.
			Toast.makeText(mContext.getActivity(), "支付不成功! 请稍后重试...", Toast.LENGTH_LONG).show();
			e.printStackTrace();
			Core.callBack(mContext, XmlBuilder.tag(keyId, ANEFlag.eFlag_Error), "");
			close();
		}
	}
	
	/**
	 * 关闭 activity
	 */
	public void close() {
		this.finish();
	}

	public static FREContext getContext() {
		return mContext;
	}

	public static void setContext(FREContext context) {
		PayActivity.mContext = context;
	}

	public static PayInfo getPayInfo() {
		return mPayInfo;
	}

	public static void setPayInfo(PayInfo payInfo) {
		PayActivity.mPayInfo = payInfo;
	}
}

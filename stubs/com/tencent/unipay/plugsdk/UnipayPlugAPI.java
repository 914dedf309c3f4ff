package com.tencent.unipay.plugsdk;

import android.app.Activity;
import android.os.RemoteException;

import com.tencent.unipay.request.UnipayGameRequest;
import com.tencent.unipay.request.UnipayUserInfo;

/**
 * Stand-in for Tencent Unipay, the billing service. Nothing is ever paid here: a request without
 * an openKey is asked to log in, any other is answered unpaid. Only a test's own call to
 * setPaidAnswerForTest gives a paid answer, once.
 */
public class UnipayPlugAPI {
	private static UnipayResponse paidAnswer;

	public UnipayPlugAPI(Activity activity) {
	}

	public void init(UnipayUserInfo userInfo, String env) {
	}

	public void setEnv(String env) {
	}

	public void setOfferId(String offerId) {
	}

	public void LaunchPay(UnipayGameRequest request, IUnipayServiceCallBackPro.Stub callBack) throws RemoteException {
		if (request.openKey == null || request.openKey.isEmpty()) {
			callBack.UnipayNeedLogin();
			return;
		}
		UnipayResponse response = paidAnswer;
		paidAnswer = null;
		if (response == null) {
			response = new UnipayResponse();
			response.resultCode = -1;
			response.resultMsg = "not paid: billing is a stand-in here";
		}
		callBack.UnipayCallBack(response);
	}

	/** For tests only: the next payment is answered with this response. */
	public static void setPaidAnswerForTest(UnipayResponse response) {
		paidAnswer = response;
	}
}

package com.tencent.unipay.plugsdk;

import android.os.RemoteException;

/**
 * Stand-in for Tencent Unipay's callback: how a payment answers.
 */
public interface IUnipayServiceCallBackPro {
	void UnipayCallBack(UnipayResponse response) throws RemoteException;

	void UnipayNeedLogin() throws RemoteException;

	abstract class Stub implements IUnipayServiceCallBackPro {
	}
}

package com.tencent.unipay.plugsdk;

import android.content.Context;

/**
 * Stand-in for Tencent Unipay's tools. There is no server here, so the test address is only
 * noted.
 */
public class UnipayPlugTools {
	public UnipayPlugTools(Context context) {
	}

	public void setUrlForTest() {
	}
}

/*
 * Mutable holder of one payment's parameters, which PayActivity reads for the plugin's user info,
 * the request and the result XML. The first object constructed stays in a static slot that is
 * never cleared.
 */
package com.velretix.extension.msdk.data;

public class PayInfo {
	private static PayInfo instance;

	public PayInfo() {
		if (PayInfo.instance == null) {
			PayInfo.instance = this;
		}
	}
	
	public static PayInfo getInstance() {
		if (PayInfo.instance == null) {
			PayInfo.instance = new PayInfo();
		}
		return PayInfo.instance;
	}
	
	public String offerId = "";
	public int platformId = ANEPlatform.NONE;

	/** 用户ID */
	public String userId = "";
	/** 平台标识 */
	public String pf = "";
	/** pf 对应的 key */
	public String pfKey = "";
	/** 用户密钥 */
	public String userKey = "";
	/** 票据的值 */
	public String sessionId = "";
	/** 票据的类型，用于建立session的类型 */
	public String sessionType = "";
	
	public String zoneId = "";
	public String saveNum = "";
	public boolean isCanChange = true;
	public String drmInfo = null;
	public String discountId = null;
	
	public String acctType = "";
	/**
	 * Only the exact value test switches PayActivity to test URLs.
	 */
	public String env = "release";
	
	public String openId = "";
}

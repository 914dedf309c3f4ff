package com.tencent.unipay.request;

/**
 * Stand-in for Tencent Unipay's user of a payment.
 */
public class UnipayUserInfo {
	public String userId = "";
	public String userKey = "";
	public String sessionId = "";
	public String sessionType = "";
	public String pf = "";
	public String pfKey = "";
	public String offerid = "";
}

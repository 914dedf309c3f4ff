package com.tencent.unipay.request;

/**
 * Stand-in for Tencent Unipay's request to buy game currency.
 */
public class UnipayGameRequest {
	public String offerId = "";
	public String openId = "";
	public String openKey = "";
	public String sessionId = "";
	public String sessionType = "";
	public String zoneId = "";
	public String pf = "";
	public String pfKey = "";
	public String acctType = "";
	public int resId;
	public boolean isCanChange;
	public String saveValue = "";
	public MpInfo mpInfo = new MpInfo();
	public ExtendInfo extendInfo = new ExtendInfo();

	/** The discount shown with the payment. */
	public static class MpInfo {
		public String discountType = "";
		public String discountUrl = "";
	}

	/** What is bought. */
	public static class ExtendInfo {
		public String unit = "";
	}
}

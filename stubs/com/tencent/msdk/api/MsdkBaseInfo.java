package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK's app ids and keys.
 */
public class MsdkBaseInfo {
	public String qqAppId;
	public String qqAppKey;
	public String wxAppId;
	public String msdkKey;
	public String offerId;
}

/*
 * Platform ids. PayInfo.platformId starts at NONE, which is 0, and goes out as platform_id.
 */
package com.velretix.extension.msdk.data;

public class ANEPlatform {
	/** 无 */
	public static final int NONE = 0;
	/** 微信 */
	public static final int WEI_XIN = 1;
	/** 手Q */ 	
	public static final int QQ_MOBILE = 2;
}

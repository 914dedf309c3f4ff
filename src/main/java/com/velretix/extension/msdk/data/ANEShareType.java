/*
 * Share target codes: QQ_SESSION is 1 and QQ_ZONE is 2.
 */
package com.velretix.extension.msdk.data;

public class ANEShareType {
	/** 分享给QQ好友 */
	public static final int QQ_SESSION = 1;
	
	/** 分享到QQ空间 */
	public static final int QQ_ZONE = 2;

}

package com.velretix.extension.msdk.data;

/**
 * Values 1 to 5. QQ token types come first, then WeChat.
 */
public class ANETokenType {	
	public static final int eToken_QQ_Access        = 1;  //手 Q access_token
	public static final int eToken_QQ_Pay          = 2;  //手 Q pay_token   
	public static final int eToken_WX_Access        = 3;  //微信 access_token
	public static final int eToken_WX_Code          = 4;  //微信 access_code
	public static final int eToken_WX_Refresh       = 5;  //微信 refresh_token
}

package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK's answer: its outcome flag (0 is success), a text and the platform.
 */
public class CallbackRet {
	public int flag;
	public String desc = "";
	public int platform;
}

/*
 * TAG evaluates to JMSDK-64-, and Core.callBack puts it before each logged XML.
 */
package com.velretix.extension.msdk.data;

/**
 * 通用参数
 */
public class Builder {
	public static final String VERSION = "64";
	
	public static final String TAG = "JMSDK-" + VERSION + "-";
}

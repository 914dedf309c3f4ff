package com.tencent.msdk;

/**
 * Stand-in for Tencent MSDK's platform ids; 0 means none.
 */
public class WeGame {
	public static final int WXPLATID = 1;
	public static final int QQPLATID = 2;
}

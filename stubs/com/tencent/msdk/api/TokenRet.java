package com.tencent.msdk.api;

/**
 * Stand-in for Tencent MSDK's token: its type (1 QQ access, 2 QQ pay, 3 WeChat access,
 * 5 WeChat refresh), value and expiry in seconds since 1970.
 */
public class TokenRet {
	public int type;
	public String value;
	public long expiration;

	TokenRet(int type, String value, long expiration) {
		this.type = type;
		this.value = value;
		this.expiration = expiration;
	}
}

package com.tencent.msdk.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tencent MSDK's login record.
 */
public class LoginRet extends CallbackRet {
	public String open_id = "";
	public String pf = "";
	public String pf_key = "";
	public List<TokenRet> token = new ArrayList<>();

	public String getTokenByType(int type) {
		for (TokenRet tr : token) {
			if (tr.type == type) {
				return tr.value;
			}
		}
		return "";
	}
}

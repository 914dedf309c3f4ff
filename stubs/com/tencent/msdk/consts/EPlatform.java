package com.tencent.msdk.consts;

import com.tencent.msdk.WeGame;

/**
 * Stand-in for Tencent MSDK's platforms to log in with.
 */
public enum EPlatform {
	ePlatform_Weixin(WeGame.WXPLATID),
	ePlatform_QQ(WeGame.QQPLATID);

	public final int id;

	EPlatform(int id) {
		this.id = id;
	}
}

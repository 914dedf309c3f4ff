/*
 * Action codes sent as key_id, spaced by ten per feature, with related actions placed next to
 * their parent. For example, GET_LOGIN_RECORD 21 and REFRESH_TOKEN 22 follow LOGIN 20. PayActivity
 * uses PAY, 70.
 */
package com.velretix.extension.msdk.data;

public class ANEKey {
	/** 初始化 */
	public static final int INIT = 10;
	
	/** 登录 */
	public static final int LOGIN = 20;
	
	/** 获取登录信息  */
	public static final int GET_LOGIN_RECORD = 21;
	
	/** 刷新Token */
	public static final int REFRESH_TOKEN = 22;
	
	/** 注销 */
	public static final int LOGOUT = 30;
	
	/** 获取用户信息  */
	public static final int QUERY_USER_INFO = 40;
	
	/** 分享 */
	public static final int SHARE = 50;
	
	/** 从分享中启动游戏  */
	public static final int WAKEUP = 60;
	
	/** 支付  */
	public static final int PAY = 70;
	
	/**
	 * 退出游戏
	 */
	public static final int FINISH = 80;
	
	/** activity 生命周期 */
	public static final int LIFECYCLE = 90;
	
	/** 更新 */
	public static final int UPDATE = 100;
	
}

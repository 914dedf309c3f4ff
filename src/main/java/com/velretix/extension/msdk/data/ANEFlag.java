/*
 * Result codes sent as flag_id. Success is 0, general failures are small negatives, the QQ_ codes
 * are in the 1000s and the WX_ codes in the 2000s. User login states are in the 3000s, and 422006
 * marks a login timeout. PayActivity sends eFlag_Error itself; otherwise it passes the plugin's
 * result code or a literal -3 as flag_id.
 */
package com.velretix.extension.msdk.data;

/**
 * These are plain int constants rather than an enum, so any int can travel as flag_id. In
 * declaration order, the login group runs 3001, 3003, 3004, 3002.
 */
public class ANEFlag {
	
	/** 成功 */
	public static final int eFlag_Succ 					= 0;  			
	
	/** 错误 */
	public static final int eFlag_Error 				= -1;  			
	
	/** 本地验证不通过 */
	public static final int eFlag_Local_Invalid 		= -2; 			
	
	/** 平台风控被拦截 */
	public static final int eFlag_NotInWhiteList 		= -3;
	
	/** 需要打开定位服务 */
	public static final int eFlag_LbsNeedOpenLocationService 		= -4;
	
	/** 定位失败 */
	public static final int eFlag_LbsLocateFail		= -5;
	
	/** 微信尚未安装 */
	public static final int eFlag_WX_NotInstall 		= 2000; 		
	
	/** 微信版本不支持 */
	public static final int eFlag_WX_NotSupportApi 		= 2001; 		
	
	/** 微信用户取消 */
	public static final int eFlag_WX_UserCancel 		= 2002; 		
	
	/** 微信用户拒绝授权 */
	public static final int eFlag_WX_UserDeny         = 2003;

	/** 微信登录失败 */
	public static final int eFlag_WX_LoginFail          = 2004;  

	/** 微信刷新token成功 */
	public static final int eFlag_WX_RefreshTokenSucc   = 2005;  

	/** 微信刷新token失败 */
	public static final int eFlag_WX_RefreshTokenFail   = 2006; 
	
	/** 微信accessToken过期 */
	public static final int eFlag_WX_AccessTokenExpired   =2007;
	/** 微信refreshToken过期 */
	public static final int eFlag_WX_RefreshTokenExpired   =2008;
	
	
	/** AccessToken不存在 */
	public static final int eFlag_QQ_NoAcessToken           = 1000; 
	
	/** QQ用户取消 */
	public static final int eFlag_QQ_UserCancel         = 1001; 
	
	/** QQ登录失败 */
	public static final int eFlag_QQ_LoginFail          = 1002; 
	
	/** QQ网络出错 */
	public static final int eFlag_QQ_NetworkErr         = 1003; 
	
	/** QQ尚未安装 */
	public static final int eFlag_QQ_NotInstall         = 1004; 
	
	/** QQ版本不支持 */
	public static final int eFlag_QQ_NotSupportApi      = 1005; 
	
	/** QQ的accessToken失效 */
	public static final int eFlag_QQ_AccessTokenExpired  = 1006; 
	
	/** QQ的PayToken失效 */
	public static final int eFlag_QQ_PayTokenExpired     = 1007;	

	
	//////////用户登录UserLogin错误码///////////////
	
	/** 用户未登录 */
	public static final int eFlag_NeedLogin		                   = 3001;   
	
	/** 用户登录成功后，选择不同需要登录的账号  **/
	public static final int eFlag_NeedSelectAccount                   = 3003; 
	
	/** 用户账号刷新**/
	public static final int eFlag_AccountRefresh  	=  3004;
	
	/** 通过URL登录 */
	public static final int eFlag_UrlLogin             =3002; 
	
	/**
	 * 用户登录（自动，手动）超时
	 */
	public static final int USER_LOGIN_OVER_TIME	= 422006;
}

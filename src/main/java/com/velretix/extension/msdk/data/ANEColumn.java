/*
 * Column names for the XML exchanged between the Java side and ActionScript. XmlDb writes each
 * name into the N attribute of a C element, so changing a value changes what the receiving code
 * must look up. KEY_ID and FLAG_ID head every message XmlBuilder builds; the rest name login,
 * profile, payment and setup fields.
 */
package com.velretix.extension.msdk.data;

/**
 * The values are lowercase with underscores and all distinct, so each name identifies one column.
 */
public class ANEColumn {
	
	/**
	 * 用于AS 与 AIR 通讯的 xml 的 key_id, 参见 ANEKey
	 */
	public static final String KEY_ID = "key_id";
	
	/**
	 * 用于AS 与 AIR 通讯的 xml 的 flag_id, 参见 ANEFlag
	 */
	public static final String FLAG_ID = "flag_id";
	
	/**
	 * 注册qq平台ID
	 */
	public static final String QQ_APP_ID = "qq_app_id";
	/**
	 * 注册qq平台KEY
	 */
	public static final String QQ_APP_KEY = "qq_app_key";
	
	/**
	 * 注册微信平台ID
	 */
	public static final String WX_APP_ID = "wx_app_id";
	/**
	 * 注册微信平台KEY
	 */
	public static final String WX_APP_KEY = "wx_app_key";
	
	/**
	 * 平台ID（详见 ANEPlatform）
	 */
	public static final String PLATFORM_ID = "platform_id";
	
	/**
	 * 平台 token 类型
	 */
	public static final String TOKEN = "token";
	
	/**
	 * offer_id. PayInfo.offerId carries the matching value into the plugin's request and user
	 * info.
	 */
	public static final String OFFER_ID = "offer_id";
	/**
	 * openId
	 */
	public static final String OPEN_ID = "open_id";
	/**
	 * open_key follows open_id in login record XML and is filled from the openKeyStr argument.
	 */
	public static final String OPEN_KEY = "open_key";
	
	/**
	 * pay_token is written only by loginRecordXml, not by the pay callback XML.
	 */
	public static final String PAY_TOKEN = "pay_token";
	/** AccessToken有效期的时间戳*/
	public static final String ACCESS_TOKEN_EXPIRE = "access_token_expire";
	/** 网络交互的accessToken*/
	public static final String ACCESS_TOKEN = "access_token";
	/**
	 * loginRecordXml fills refresh_token and refresh_token_expire from its wxRefreshToken
	 * arguments, writing the expiry as decimal text.
	 */
	public static final String REFRESH_TOKEN = "refresh_token";
	/** RefreshToken的有效时间戳*/
	public static final String REFRESH_TOKEN_EXPIRE = "refresh_token_expire";
	/**
	 * pf and pf_key sit next to each other in login records, with pf first.
	 */
	public static final String PF = "pf";
	public static final String PF_KEY = "pf_key";
	/** 票据的类型，用于建立session的类型*/
	public static final String SESSION_TYPE = "session_type";
	/** 票据的值*/
	public static final String SESSION_ID = "session_id";
	
	/**分区ID*/
	public static final String ZONE_ID = "zone_id";
	/**账号类型（登录渠道）*/
	public static final String ACCT_TYPE = "acct_type";
	/**充值数量*/
	public static final String SAVE_NUM = "save_num";
	/**是否允许修改*/
	public static final String IS_CAN_CHANGE = "is_can_change";
	
	
	/**
	 * 性别
	 */
	public static final String GENDER = "gender";
	
	/**
	 * 昵称
	 */
	public static final String NICK_NAME = "nick_name";
	
	/**
	 * 头像小图标
	 */
	public static final String PICTURE_SMALL = "picture_small";
	
	/**
	 * 头像中图标
	 */
	public static final String PICTURE_MIDDLE = "picture_middle";
	
	/**
	 * 头像大图标
	 */
	public static final String PICTURE_LARGE = "picture_large";
	
	/**
	 * 国家
	 */
	public static final String COUNTRY = "country";
	/**
	 * 省
	 */
	public static final String PROVINCE = "province";
	
	/**
	 * 城市
	 */
	public static final String CITY = "city";
	
	
	//// 支付相关 ////
	/**
	 * 错误码
	 */
	public static final String RESULT_CODE = "result_code";
	
	/**
	 * 结果描述
	 */
	public static final String RESULT_MSG = "result_msg";
	
	/**
	 * 支付渠道
	 */
	public static final String PAY_CHANNEL = "pay_channel";
	
	/**
	 * 支付状态
	 */
	public static final String PAY_STATE = "pay_state";
	
	/**
	 * 发货状态
	 */
	public static final String PROVIDE_STATE = "provide_state";
	
	/**
	 * 备注信息
	 */
	public static final String EXTEND_INFO = "extend_info";
	
	
	/**
	 * 描述
	 */
	public static final String DESC = "desc";
	
	/**
	 * drm 信息
	 */
	public static final String DRM_INFO = "drm_info";
	
	/**
	 * 活动优惠ID */
	public static final String DISCOUNT_ID = "discount_id";
	
}

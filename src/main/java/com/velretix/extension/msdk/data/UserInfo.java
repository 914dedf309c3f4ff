/*
 * Mutable holder for the signed-in user's tokens and profile. Like PayInfo, it keeps its first
 * constructed object as the static instance. Token field names match loginRecordXml's parameters,
 * while the place fields add Name to userInfoXml's country, province and city.
 */
package com.velretix.extension.msdk.data;

public class UserInfo {
	private static UserInfo instance;
	
	public UserInfo() {
		if (UserInfo.instance == null) {
			UserInfo.instance = this;
		}
	}
	
	public static UserInfo getInstance() {
		if (UserInfo.instance == null) {
			UserInfo.instance = new UserInfo();
		}
		return UserInfo.instance;
	}
	
	
	// 用户登录后
	public String openIdStr = "";
	public String openKeyStr = "";
	public String payTokenStr = ""; 
	public String pfStr = "";
	public String pfKeyStr = "";
	public String sessionTypeStr = "";
	public String sessionIdStr = "";
	
	public String accessToken = "";
	/**
	 * Expiry values start at 0 and go into loginRecordXml as longs, printed as decimal text.
	 */
	public long accessTokenExpire = 0;
	
	public String wxRefreshToken = "";
	public long wxRefreshTokenExpire = 0;
	
	// 用户
	public String gender = "";  	//性别
	public String nickName = "";  	//昵称
	public String pictureLarge = "";	//大头像URL
	public String pictureMiddle = "";	//中头像URL
	public String pictureSmall = "";	//小头像URL
	public String countryName = "";  //国家
	public String provinceName = ""; //省份
	public String cityName = ""; //城市
}

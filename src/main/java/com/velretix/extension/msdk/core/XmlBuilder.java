/*
 * Builds the XML messages sent back to the AIR side. Each method lays out its arguments as name
 * and value pairs named by ANEColumn constants. It then passes them to XmlDb.toXml, which turns
 * the whole array into a single row. All four methods begin with key_id and then flag_id, and
 * columns appear in array order.
 */
package com.velretix.extension.msdk.core;

import com.velretix.extension.msdk.data.ANEColumn;

public class XmlBuilder {
	public static String tag(int keyId, int flagId) {
		// Ints become text by concatenation, so tag(70, -1) gives a row whose key_id is 70 and
		// whose flag_id is -1.
		String[][] array = {
					{ANEColumn.KEY_ID, keyId + ""},
					{ANEColumn.FLAG_ID, flagId + ""},
				};
		return XmlDb.toXml(array);
	}
	
	public static String loginRecordXml(int keyId, int flagId, 
			int platformId, 
			String openIdStr, 
			String openKeyStr, 
			String payTokenStr,  
			String pfStr, 
			String pfKeyStr, 
			String sessionTypeStr, 
			String sessionIdStr,
			String accessToken,
			long accessTokenExpire,
			String wxRefreshToken,
			long wxRefreshTokenExpire) {
		
		// The long expiry values print as decimal text. A null string argument comes out as the
		// text null through XmlDb's escaping.
		String[][] array = {
					{ANEColumn.KEY_ID, keyId + ""},
					{ANEColumn.FLAG_ID, flagId + ""},
					{ANEColumn.PLATFORM_ID, platformId + ""},
					{ANEColumn.OPEN_ID, openIdStr},
					{ANEColumn.OPEN_KEY, openKeyStr},
					{ANEColumn.PAY_TOKEN, payTokenStr},
					{ANEColumn.PF, pfStr},
					{ANEColumn.PF_KEY, pfKeyStr},
					{ANEColumn.SESSION_TYPE, sessionTypeStr},
					{ANEColumn.SESSION_ID, sessionIdStr},
					{ANEColumn.ACCESS_TOKEN, accessToken},
					{ANEColumn.ACCESS_TOKEN_EXPIRE, accessTokenExpire + ""},
					{ANEColumn.REFRESH_TOKEN, wxRefreshToken},
					{ANEColumn.REFRESH_TOKEN_EXPIRE, wxRefreshTokenExpire + ""},
				};
		return XmlDb.toXml(array);
	}
	
	public static String userInfoXml(int keyId, int flagId, 
			int platformId, 
			String openId, 
			String nickName, 
			String gender, 
			String pictureSmall,  
			String pictureMiddle, 
			String pictureLarge, 
			String country, 
			String province, 
			String city) {
		// platform_id and open_id come before the profile columns.
		String[][] array = {
					{ANEColumn.KEY_ID, keyId + ""},
					{ANEColumn.FLAG_ID, flagId + ""},
					
					{ANEColumn.PLATFORM_ID, platformId + ""},
					{ANEColumn.OPEN_ID, openId},
					{ANEColumn.NICK_NAME, nickName},
					{ANEColumn.GENDER, gender},
					{ANEColumn.PICTURE_SMALL, pictureSmall},
					{ANEColumn.PICTURE_MIDDLE, pictureMiddle},
					{ANEColumn.PICTURE_LARGE, pictureLarge},
					{ANEColumn.COUNTRY, country},
					{ANEColumn.PROVINCE, province},
					{ANEColumn.CITY, city},
				};
		return XmlDb.toXml(array);
	}
	
	public static String payCallBackXml(int keyId, int flagId, 
			int platformId, 
			String openId, 
			int resultCode, 
			int payChannel, 
			int payState,  
			int providerState, 
			int saveNum, 
			String resultMsg, 
			String extendInfo) {
		// The providerState argument fills the provide_state column. Every value is escaped for &,
		// < and >, so a resultMsg such as a<b arrives as a&lt;b.
		String[][] array = {
					{ANEColumn.KEY_ID, keyId + ""},
					{ANEColumn.FLAG_ID, flagId + ""},
					
					{ANEColumn.PLATFORM_ID, platformId + ""},
					{ANEColumn.OPEN_ID, openId},
					{ANEColumn.RESULT_CODE, resultCode + ""},
					{ANEColumn.PAY_CHANNEL, payChannel + ""},
					{ANEColumn.PAY_STATE, payState + ""},
					{ANEColumn.PROVIDE_STATE, providerState + ""},
					{ANEColumn.SAVE_NUM, saveNum + ""},
					{ANEColumn.RESULT_MSG, resultMsg},
					{ANEColumn.EXTEND_INFO, extendInfo},
				};
		return XmlDb.toXml(array);
	}
}

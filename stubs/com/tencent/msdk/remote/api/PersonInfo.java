package com.tencent.msdk.remote.api;

/**
 * Stand-in for Tencent MSDK's profile of a person.
 */
public class PersonInfo {
	public String nickName = "";
	public String gender = "";
	public String pictureSmall = "";
	public String pictureMiddle = "";
	public String pictureLarge = "";
}

/*
 * Plain holder for a player's nickname, user id and extra id, plus the preference key names used
 * to store each one.
 */
package com.fennonor.game01;

public class User {
	public static String SUserid = "userid";
	public static String SNickname = "nickname";
	public static String SFacebookid = "facebookid";
	public String Nickname = null;
	public String Userid  = null;
	public String FacebookId = null;
	
	public User (String nickname, String userid, String facebookid) {
		Nickname = nickname;
		Userid   = userid;
		FacebookId = facebookid;
	}
}

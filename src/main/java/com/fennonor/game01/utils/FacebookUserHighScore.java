/*
 * Adds score, rank and a package-private sign-in id to a user record; the constructor's first
 * argument fills the inherited userid.
 */
package com.fennonor.game01.utils;

public class FacebookUserHighScore extends FacebookUser 
{
	public String score = null;
	public String rank = null;
	String internalid = null;
	
	public FacebookUserHighScore(String facebookid, String signinid,
			String name, String score, String rank) 
	{
		super(facebookid, name);
		this.internalid = signinid;
		this.score = score;
		this.rank = rank;
	}
}

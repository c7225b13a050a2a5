/*
 * Holds a user id and name and formats them as text.
 */
package com.fennonor.game01.utils;

public class FacebookUser 
{
	public FacebookUser(String userid, String name)
	{
		this.userid = userid;
		this.name = name;
	}
	public String userid;
	public String name;
	
	public String printAllNames() 
	{
		return name;
	}
	
	public String print()
	{
		String temp = "";
		
		temp += userid + ", ";
		
		// Null or empty names are skipped: id "42" with name "" gives "42, ".
		if(name != null && !name.equalsIgnoreCase(""))
		{
			temp += name + ", ";
		}
		
		return temp;
	}
}

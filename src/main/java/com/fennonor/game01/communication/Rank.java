/*
 * Holds a rank as year, month and week values, or an error text in their place; gotErrors tells
 * the two apart by whether that text is non-null.
 */
package com.fennonor.game01.communication;

public class Rank{
	public boolean gotErrors() {
		if(this.errorCodeOrMessage != null) {
			return true;
		}else {
			return  false;
		}
	}
	public int year, month, week;
	public String errorCodeOrMessage;
	public Rank(int year, int month, int week) {
		this.year = year;
		this.month = month;
		this.week = week;
	}
	/**
	 * Leaves year, month and week at 0, so two error ranks differ only by their message.
	 */
	public Rank(String errorCodeOrMessage) {
		this.errorCodeOrMessage = errorCodeOrMessage;
	}
	@Override
	public boolean equals(Object obj) {
		if(obj == null)  			return false;
		if(this.getClass() != obj.getClass())  return false;
		
		Rank r2 = (Rank)obj;
		
		boolean year = false;
		boolean month = false;
		boolean week = false;
		
		if(this.year == 0){
				if(r2.year == 0) year = true;
		}else{
				if(this.year == r2.year) year = true;
		}
		if(this.month == 0){
				if(r2.month == 0) month = true;
		}else{
				if(this.month == r2.month) month = true;
		}
		if(this.week == 0){
				if(r2.week == 0) week = true;
		}else{
				if(this.week == r2.week) week = true;
		}
		 
		if(!year)return false;
		if(!month)return false;
		if(!week)return false;
		if(this.errorCodeOrMessage == null ? r2.errorCodeOrMessage != null : !this.errorCodeOrMessage.equals(r2.errorCodeOrMessage)) return false;
		
		return true;
	}
	@Override
	public int hashCode() {
		// Uses only the ints, which equal ranks share; e.g. (3,12,40) gives (3*31+12)*31+40 =
		// 3295, and every error rank hashes to 0.
		return (year * 31 + month) * 31 + week;
	}
	
	
	
}

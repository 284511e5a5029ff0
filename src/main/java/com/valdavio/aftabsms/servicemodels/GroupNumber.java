/*
 * Holds one contact group's fields; Selected starts as false, not null.
 */
package com.valdavio.aftabsms.servicemodels;

public class GroupNumber {
	public int ID;
	public String Title;
	public String DisplayName;
	public int Count;
	public Boolean Selected = false;
}

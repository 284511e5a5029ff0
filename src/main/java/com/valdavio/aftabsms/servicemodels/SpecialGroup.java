/*
 * Plain fields for one special group row; Selected is an int here, not a Boolean.
 */
package com.valdavio.aftabsms.servicemodels;

public class SpecialGroup {
	public int ID;
	public int MID;
	public String MName;
	public int SPID;
	public String SPName;
	public int GID;
	public String GName;
	public int CountNumber;
	public int Selected;
	public int FK_ProfileID;
}

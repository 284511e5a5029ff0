package com.valdavio.aftabsms.servicemodels;

/**
 * The fields are filled by Gson from the group-send details JSON, and Gson matches them by field
 * name. Renaming one stops it from being read.
 */
public class GroupSendDetails {
	//Row
	public String R;
	//Number
	public String N;
	//PhoneName
	public String P;
	//SendStatus
	public String S;

}

/*
 * App-wide settings; GroupSendDetailsDialog reads CurrentProfileId from them to choose the
 * profile.
 */
package com.valdavio.aftabsms.settingmodels;

public class GlobalSetting {
	public Boolean Display;
	public Boolean Update;
	public Boolean SMSInbox;
	public int CurrentProfileId;
	public String WebServiceAddress;
}

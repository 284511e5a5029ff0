/*
 * Profile summary fields: SMS credit and sent, received and income totals, plus user and public
 * notifications, each with date and description strings.
 */
package com.valdavio.aftabsms.servicemodels;

public class ProfileInfo {
	public int SMSCredit;
	public int TotalSendSMS;
	public int TotalReciveSMS;
	public int TotalIncomeSMS;
	public String Notifications;
	public String PublicNotifications;
	public String NotificationsDate;
	public String NotificationsDisc;
	public String PublicNotificationsDate;
	public String PublicNotificationsDisc;
}

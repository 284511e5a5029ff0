/*
 * Plain fields for one received message: its body, sender, special number, date and UDH.
 */
package com.valdavio.aftabsms.servicemodels;

public class InboxItem {
	public long InboxID;
	public String MessageBody;
	public String SenderNumber;
	public String SpecialNumber;
	public String ReceiveDate;
	public String UDH;
}

/*
 * Four integer fields: a message's status, encoding, fee and SMS count.
 */
package com.valdavio.aftabsms.servicemodels;

public class MessageStatus {
	public int Status;
	public int Encoding;
	public int SMSFee;
	public int SMSCount;
}

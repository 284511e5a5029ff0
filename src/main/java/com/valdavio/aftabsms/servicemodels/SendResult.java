/*
 * Two long identifiers returned for a send: a remote ID and a details ID.
 */
package com.valdavio.aftabsms.servicemodels;

public class SendResult {
	public long RemoteID;
	public long SMSDetailsID;
}

/*
 * Pairs a message ID with its status, which is kept as a string.
 */
package com.valdavio.aftabsms.servicemodels;

public class StausOfMessage {
	public long ID;
	public String Status;
}

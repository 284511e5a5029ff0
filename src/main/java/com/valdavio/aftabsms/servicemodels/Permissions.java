/*
 * Boolean flags, one per send or recharge feature, each false by default.
 */
package com.valdavio.aftabsms.servicemodels;

public class Permissions {
	public boolean GroupSend;
	public boolean SingleSend;
	public boolean Scheduled;
	public boolean Recharge;
	public boolean SpecialGroupSend;
}

/*
 * Plain fields describing a group send's outcome: counts of total, pending, sending, disabled and
 * cancelled-or-filtered numbers, the fee charged, and SMS credit before and after.
 */
package com.valdavio.aftabsms.servicemodels;

public class GroupSendStatus {
	public String SendStatus;
	public long SendResult;
	public int UserPayForSend;
	public int TotalCount;
	public int PendingCount;
	public int DisableListCount;
	public int CancelOrFilterCount;
	public Boolean SendNotDuplicate;
	public int SendingCount;
	public int CancelOrFilterRechargeCount;
	public int SMSCount;
	public int Encoding;
	public int UserSMSCreditAfter;
	public int UserSMSCreditBefor;	
	
}

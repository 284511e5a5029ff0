package com.valdavio.services;

import org.ksoap2.serialization.SoapObject;

/**
 * Reads the special-group tree and sends one message to the numbers of the chosen special groups
 * (SPIDs), now or at a date. Failures are printed, not thrown; every method then returns
 * "" (the empty reply).
 */
public class ServiceSpecialGroup {
	private final String NAMESPACE = "http://tempuri.org/";
	// Sends go out as ServiceSendNumberGroup's do, with the SPIDs as GroupsID.
	private final ServiceSendNumberGroup sender = new ServiceSendNumberGroup();

	public String GetSpecialGroups(String UserName, String Password, int WSID,
			int ParentID) {
		final String methName = "GetSpecialGroups";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);

		return sender.call(methName, request);
	}

	public String Send(int WSID, String UserName, String Password, int ParentID,
			String Message, String SpecialNumber, Boolean flash, long[] groupsID,
			boolean notRepeat) {
		final String methName = "SendSpecialGroup";

		SoapObject request = sender.newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, groupsID, notRepeat);

		return sender.call(methName, request);
	}

	public String SendSchedule(int WSID, String UserName, String Password,
			int ParentID, String Message, String SpecialNumber, Boolean flash,
			long[] groupsID, boolean notRepeat, int Year, int Month, int Day,
			int Hour, int Minute) {
		final String methName = "SendSpecialGroupSchedule";

		SoapObject request = sender.newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, groupsID, notRepeat);
		request.addProperty("Year", Year);
		request.addProperty("Month", Month);
		request.addProperty("Day", Day);
		request.addProperty("Hour", Hour);
		request.addProperty("Minute", Minute);

		return sender.call(methName, request);
	}
}

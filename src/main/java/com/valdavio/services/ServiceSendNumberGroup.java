package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Sends one message to the members of the user's number groups, now or at a date, and reads the
 * per-number details of such a send. Failures are printed, not thrown; every method then returns
 * "" (the empty reply).
 */
public class ServiceSendNumberGroup {
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	private final String URL;

	public ServiceSendNumberGroup() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	/**
	 * notRepeat: a number that is in several of the groups gets the message once.
	 */
	public String Send(int WSID, String UserName, String Password, int ParentID,
			String Message, String SpecialNumber, Boolean flash, long[] groupsID,
			boolean notRepeat) {
		final String methName = "SendNumberGroup";

		SoapObject request = newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, groupsID, notRepeat);

		return call(methName, request);
	}

	public String SendSchedule(int WSID, String UserName, String Password,
			int ParentID, String Message, String SpecialNumber, Boolean flash,
			long[] groupsID, boolean notRepeat, int Year, int Month, int Day,
			int Hour, int Minute) {
		final String methName = "SendNumberGroupSchedule";

		SoapObject request = newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, groupsID, notRepeat);
		request.addProperty("Year", Year);
		request.addProperty("Month", Month);
		request.addProperty("Day", Day);
		request.addProperty("Hour", Hour);
		request.addProperty("Minute", Minute);

		return call(methName, request);
	}

	/**
	 * page starts at 1; status "" means every status, else the status number as text.
	 */
	public String GetGroupSendDetails(int WSID, String UserName, String Password,
			int ParentID, long RemoteID, int page, int pageSize, String status) {
		final String methName = "GetGroupSendDetails";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("RemoteID", RemoteID);
		request.addProperty("Page", page);
		request.addProperty("PageSize", pageSize);
		request.addProperty("Status", status);

		return call(methName, request);
	}

	/** Also builds ServiceSpecialGroup's sends, whose request has the same shape. */
	SoapObject newRequest(String methName, int WSID, String UserName,
			String Password, int ParentID, String Message, String SpecialNumber,
			Boolean flash, long[] groupsID, boolean notRepeat) {
		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("Message", Message);
		request.addProperty("SpecialNumber", SpecialNumber);
		request.addProperty("Flash", flash);

		// One "long" element per group id inside GroupsID, the shape of a .NET long[].
		SoapObject GroupList = new SoapObject(NAMESPACE, "GroupsID");
		for (long i : groupsID) {
			GroupList.addProperty("long", i);
		}
		request.addSoapObject(GroupList);
		request.addProperty("NotRepeat", notRepeat);
		return request;
	}

	String call(String methName, SoapObject request) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		try {
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);

			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}
}

/*
 * Builds and sends the SOAP 1.1 requests for sending one message to a list of numbers, now or at a
 * set time, and for removing such a scheduled send. Send and SendArraySchedule share newRequest,
 * which lays out the credentials, message and number list; SendArraySchedule then appends the date
 * fields. Every method hands its request to call, which posts it to the address BaseActivity held
 * when the instance was made and returns the reply text.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Sends one message to a list of numbers, now or at a date, and removes a scheduled send.
 * Failures are printed, not thrown; every method then returns "" (the empty reply).
 */
public class ServiceSendArray {
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	private final String URL;

	public ServiceSendArray() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	/**
	 * Number must not be null: newRequest loops over it before any network call, and that
	 * exception is not caught.
	 */
	public String Send(int WSID, String UserName, String Password, int ParentID,
			String Message, String SpecialNumber, Boolean flash, String[] Number) {
		final String methName = "SendArray";

		SoapObject request = newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, Number);

		return call(methName, request);
	}

	/**
	 * The date is Gregorian: Month 1-12, Hour 0-23.
	 */
	public String SendArraySchedule(int WSID, String UserName, String Password,
			int ParentID, String Message, String SpecialNumber, Boolean flash,
			String[] Number, int Year, int Month, int Day, int Hour, int Minute) {
		final String methName = "SendArraySchedule";

		SoapObject request = newRequest(methName, WSID, UserName, Password, ParentID,
				Message, SpecialNumber, flash, Number);
		// The date fields follow the Number element. For 10 March 2031 at 09:30 the request
		// carries Year 2031, Month 3, Day 10, Hour 9 and Minute 30.
		request.addProperty("Year", Year);
		request.addProperty("Month", Month);
		request.addProperty("Day", Day);
		request.addProperty("Hour", Hour);
		request.addProperty("Minute", Minute);

		return call(methName, request);
	}

	/**
	 * Carries only the credentials and the RemoteID of the scheduled send, with no message or
	 * numbers.
	 */
	public String RemoveSendArraySchedule(int WSID, String UserName,
			String Password, int ParentID, long RemoteID) {
		final String methName = "RemoveSendArraySchedule";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("RemoteID", RemoteID);

		return call(methName, request);
	}

	private SoapObject newRequest(String methName, int WSID, String UserName,
			String Password, int ParentID, String Message, String SpecialNumber,
			Boolean flash, String[] Number) {
		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("Message", Message);
		request.addProperty("SpecialNumber", SpecialNumber);
		request.addProperty("Flash", flash);

		// The numbers go in a child element named Number, holding one "string" element per
		// number, the shape of a .NET string[] parameter.
		SoapObject NumberList = new SoapObject(NAMESPACE, "Number");
		// An empty array gives an empty Number element. Two numbers, such as 09121110001 and
		// 09351234567, give two string children in that order.
		for (String i : Number) {
			NumberList.addProperty("string", i);
		}
		request.addSoapObject(NumberList);
		return request;
	}

	private String call(String methName, SoapObject request) {
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet makes ksoap2 write the request the way an ASP.NET web service reads it.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// Each call opens its own transport with a one-minute timeout. A timeout, a fault, or a
		// reply that is not a primitive ends in the catch.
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

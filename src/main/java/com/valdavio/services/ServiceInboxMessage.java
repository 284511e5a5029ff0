/*
 * Fetches inbox messages from the SOAP service as one string. Get calls GetInboxMessage with
 * credentials, a parent id and a message count, and GetByLastInboxID calls
 * GetInboxMessageWithInboxID, which also sends an InboxID and an IsReaded flag. Both build a SOAP
 * 1.1 .NET-style envelope and post it to the address captured when the instance was made. Both
 * read the reply through getResponse as a single primitive value.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Failures are printed, not thrown. Each method then returns responseJSON, an instance field
 * that each call empties first, so a failed call returns "".
 */
public class ServiceInboxMessage {
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	/**
	 * Fixed at construction, so a later change to BaseActivity.WebServiceAddress reaches only new
	 * instances.
	 */
	private final String URL;

	public ServiceInboxMessage() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	public String Get(int WSID, String UserName, String Password, int PID,
			int NumberOfMessage) {
		final String methName = "GetInboxMessage";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		// The PID argument goes out under the wire name ParentID.
		request.addProperty("ParentID", PID);
		request.addProperty("NumberOfMessage", NumberOfMessage);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// No timeout is passed here, so ksoap2's default applies, unlike the 60000 ms in
		// GetByLastInboxID.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
		responseJSON = "";
		try {
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);
			// getResponse returns the first child of the body. The cast needs a simple value, so a
			// complex element or a fault throws here and leaves the result "".
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}

	public String GetByLastInboxID(int WSID, String UserName, String Password,
			int PID, int NumberOfMessage, long InboxID, Boolean IsReaded) {
		final String methName = "GetInboxMessageWithInboxID";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", PID);
		request.addProperty("NumberOfMessage", NumberOfMessage);
		// Sent as a long, together with the boxed IsReaded flag, to select messages relative to
		// this inbox id.
		request.addProperty("InboxID", InboxID);
		request.addProperty("IsReaded", IsReaded);
		

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		responseJSON = "";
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

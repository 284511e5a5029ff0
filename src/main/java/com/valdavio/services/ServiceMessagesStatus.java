/*
 * Queries message status over SOAP. SendArrayStatus sends a list of message ids to
 * GetMessageStatus, and GroupSendStatus sends one id to GetGroupSendStatus. Both use the
 * credentials, WSID and parent id, post to the address captured at construction, and read the
 * reply as a single primitive string.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceMessagesStatus {

	/**
	 * Failures are printed, not thrown. Both methods then return this field, which is kept per
	 * instance and emptied at the start of each call.
	 */
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	/**
	 * Copied once from BaseActivity.WebServiceAddress, so later changes reach only new instances.
	 */
	private final String URL;

	public ServiceMessagesStatus() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	public String SendArrayStatus(String UserName, String Password, int WSID,
			int ParentId, long[] MessageID) {
		final String methName = "GetMessageStatus";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentId);

		// The ids become a nested MessageID element with one "long" child per id, so {5, 9} is
		// sent as MessageID containing long 5 and long 9. An empty array sends an empty MessageID
		// element. A null array throws NullPointerException in the loop, before the try, so it
		// reaches the caller instead of giving "".
		SoapObject MessageList = new SoapObject(NAMESPACE, "MessageID");
		for (long i : MessageID) {
			MessageList.addProperty("long", i);
		}
		// Added after the four scalar properties, so MessageID is the last parameter in the
		// request.
		request.addSoapObject(MessageList);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// A 60000 ms timeout. GroupSendStatus below passes none, so ksoap2's default applies
		// there.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		responseJSON = "";
		try {
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);

			// The reply must be a simple value. A complex element or a fault throws, and the
			// method returns "".
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}

	public String GroupSendStatus(String UserName, String Password, int WSID,
			int ParentId, long MessageID) {
		final String methName = "GetGroupSendStatus";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentId);
		// Here MessageID is one scalar long, not the nested list built by SendArrayStatus.
		request.addProperty("MessageID", MessageID);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL);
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

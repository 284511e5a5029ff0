/*
 * The static Get calls GetInboxMessageWithNumber with the same credentials and message count as
 * the other inbox calls plus a SpecialNumber, and returns the text of the first element in the
 * response body. Like ServiceCredit, it rereads BaseActivity.WebServiceAddress into a static URL
 * on every call, so the constructor only sets that field earlier. A null body or any exception
 * gives "".
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceInboxMessageWithNumber {
	private static final String NAMESPACE = "http://tempuri.org/";
	private static String URL;
	private static final String SOAP_ACTION = "http://tempuri.org/GetInboxMessageWithNumber";
	private static final String METHOD_GetInboxMessageWithNumber = "GetInboxMessageWithNumber";

	public ServiceInboxMessageWithNumber() {
		URL = BaseActivity.WebServiceAddress;
	}

	public static String Get(int WSID, String UserName, String Password,
			int PID, int NumberOfMessage, String SpecialNumber) {
		URL = BaseActivity.WebServiceAddress;
		SoapObject request = new SoapObject(NAMESPACE,
				METHOD_GetInboxMessageWithNumber);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		// The PID argument goes out under the wire name ParentID.
		request.addProperty("ParentID", PID);
		request.addProperty("NumberOfMessage", NumberOfMessage);
		request.addProperty("SpecialNumber", SpecialNumber);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		envelope.dotNet = true;
		SoapObject response;
		try {
			HttpTransportSE transport = new HttpTransportSE(URL, 60000);
			// Uses the fixed full action constant rather than joining the namespace and method
			// name.
			transport.call(SOAP_ACTION, envelope);
			// Reads bodyIn directly instead of calling getResponse, then takes child 0. An empty
			// body throws inside the try and yields "".
			response = (SoapObject) envelope.bodyIn;
			if (response != null) {
				return response.getProperty(0).toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
}

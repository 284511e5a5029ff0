/*
 * Calls the GetPermission SOAP 1.1 operation with the user name, password, WSID and parent id, and
 * returns the reply as the string held in responseJSON. The envelope is .NET-style, and the
 * address is copied from BaseActivity.WebServiceAddress when the instance is made.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServicePermission {
	/**
	 * Failures are printed, not thrown. GetAll then returns this field, which is kept per instance
	 * and starts out empty.
	 */
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	/**
	 * Fixed at construction, so a later change to BaseActivity.WebServiceAddress reaches only new
	 * instances.
	 */
	private final String URL;

	public ServicePermission() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	public String GetAll(String UserName, String Password, int WSID,
			int ParentID) {
		final String methName = "GetPermission";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		// This operation takes the parent id under the name PID, whereas the other services in
		// this package send it as ParentID.
		request.addProperty("PID", ParentID);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// The 60000 is a timeout in milliseconds.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		try {
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);
			// The reply must be a single primitive value, or the cast throws and is caught below.
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}
}

/*
 * Calls the GetCredit SOAP 1.1 operation with the user name, password, parent id and WSID from a
 * TblProfile, and returns the first property of the response body as text. Get is static and
 * rereads BaseActivity.WebServiceAddress on each call, so no instance is needed first. A null body
 * or any exception gives "".
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.model.TblProfile;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceCredit {
	private static final String NAMESPACE = "http://tempuri.org/";
	/**
	 * Static and shared by all callers. Each Get call overwrites it before use.
	 */
	private static String URL;
	private static final String SOAP_ACTION = "http://tempuri.org/GetCredit";
	private static final String METHOD_GetCredit = "GetCredit";

	public ServiceCredit() {
		URL = BaseActivity.WebServiceAddress;
	}

	public static String Get(TblProfile model) {
		URL = BaseActivity.WebServiceAddress;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_GetCredit);

		request.addProperty("UserName", model.get_UserName());
		request.addProperty("Password", model.get_Password());
		request.addProperty("ParentID", model.get_ParentID());
		request.addProperty("WSID", model.get_WSID());

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.setOutputSoapObject(request);
		// Makes ksoap2 encode the request in the style that .NET ASMX services expect.
		envelope.dotNet = true;
		SoapObject response;
		try {
			// The 60000 is a timeout in milliseconds.
			HttpTransportSE transport = new HttpTransportSE(URL, 60000);
			transport.call(SOAP_ACTION, envelope);
			response = (SoapObject) envelope.bodyIn;
			if (response != null) {
				// If the body has no children, getProperty(0) throws, and the catch below turns
				// that into "".
				return response.getProperty(0).toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
}

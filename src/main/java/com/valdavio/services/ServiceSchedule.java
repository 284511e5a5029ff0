/*
 * Asks the web service, over SOAP 1.1, for the status of one scheduled send and returns the
 * service's reply as text. GetStatus builds a GetScheduleStatus request from the credentials and
 * ids, and sends it to the address BaseActivity held when the instance was made.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Reads the status of a scheduled send by its RemoteID. Failures are printed, not thrown; GetStatus
 * then returns "" (the empty reply).
 */
public class ServiceSchedule {
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	private final String URL;

	public ServiceSchedule() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	/**
	 * Takes UserName and Password before WSID, unlike the other request methods, but the request
	 * still lists WSID first.
	 */
	public String GetStatus(String UserName, String Password, int WSID,
			int ParentID, long ID) {
		final String methName = "GetScheduleStatus";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("ID", ID);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		try {
			// The SOAP action is SOAP_ACTION followed by methName, and the transport waits up to
			// 60000 ms, one minute.
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);

			// A reply that is not a primitive fails this cast, and a null reply fails toString
			// below; both end in the catch.
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}
}

/*
 * Makes one blocking SOAP 1.1 call, GetMobileConfig with a Domain parameter, and returns the text
 * of the primitive reply. The call goes to the address BaseActivity.WebServiceAddress held when
 * the object was built. As a network call it has to run off the main thread.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Reads the app's configuration (links, icons, contact texts) for the service's domain. Failures
 * are printed, not thrown; GetMobileConfig then returns "" (the empty reply).
 */
public class ServiceMobileConfig {
	/**
	 * Returned as is when the call fails before the assignment.
	 */
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	private final String URL;

	public ServiceMobileConfig() {
		// Captured once, so a later change to WebServiceAddress does not reach this instance.
		this.URL = BaseActivity.WebServiceAddress;
	}

	public String GetMobileConfig(String domain) {
		final String methName = "GetMobileConfig";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("Domain", domain);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// Makes ksoap2 write the parameters in the namespace-qualified form that .NET services
		// expect.
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		// The timeout is 60000 ms, one minute.
		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		try {
			// The SOAPAction header becomes the namespace followed by the method name.
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);

			// A reply that is not a primitive makes this cast throw; that is caught below, leaving
			// "".
			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}
}

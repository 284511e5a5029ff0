/*
 * Stand-in for the ksoap2 library's SoapSerializationEnvelope, written from the app's calls
 * (services/*) and kept small. Takes the request SoapObject and, after HttpTransportSE.call, hands
 * back the first value of the response body.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

public class SoapSerializationEnvelope extends SoapEnvelope {
	/**
	 * Set by the app for .NET services. The transport always writes the .NET document/literal form
	 * (children in the body element's namespace), so the flag changes nothing here.
	 */
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = soapObject;
	}

	/**
	 * The first property of the response body element (a SoapPrimitive for a text result), or null
	 * if that element is empty.
	 */
	public Object getResponse() throws SoapFault {
		if (!(bodyIn instanceof SoapObject)) {
			throw new SoapFault("No response body");
		}
		SoapObject body = (SoapObject) bodyIn;
		return body.getPropertyCount() == 0 ? null : body.getProperty(0);
	}
}

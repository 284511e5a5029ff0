/*
 * Stand-in for the ksoap2 library's SoapEnvelope, written from the app's calls (services/*) and kept
 * small. Holds the SOAP version constant and the outgoing (bodyOut) and parsed incoming (bodyIn)
 * bodies that HttpTransportSE writes and fills in.
 */
package org.ksoap2;

public class SoapEnvelope {
	/** SOAP 1.1, the only version the app uses. */
	public static final int VER11 = 110;

	public final int version;

	/** The request body element, written by the transport. */
	public Object bodyOut;

	/** The first element of the response's soap:Body, set by the transport after a call. */
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}
}

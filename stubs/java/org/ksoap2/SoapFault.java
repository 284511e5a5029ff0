/*
 * Stand-in for the ksoap2 library's SoapFault, written from the app's calls and kept small. Thrown
 * by HttpTransportSE.call when the response body is a soap:Fault, and by getResponse when there is
 * no response body. The message is the fault's faultstring.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public SoapFault(String message) {
		super(message);
	}
}

/*
 * Stand-in for the ksoap2 library's SoapPrimitive, written from the app's calls and kept small. A
 * response element that holds only text; toString() returns that text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
	private final String value;

	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}

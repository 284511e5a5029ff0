/*
 * Stand-in for the ksoap2 library's HttpTransportSE, written from the app's calls (services/*) and
 * kept small. call() writes the envelope's request SoapObject as a SOAP 1.1 envelope, POSTs it with
 * HttpURLConnection (Content-Type text/xml; charset=utf-8, quoted SOAPAction header, connect and
 * read timeout from the constructor), parses the reply with Android's XmlPullParser (namespace
 * aware) and sets envelope.bodyIn to the first element of soap:Body as a SoapObject. A child with
 * child elements becomes a nested SoapObject, a text-only child a SoapPrimitive. A null address, an
 * HTTP status of 400 or more, or a soap:Fault body throws an IOException (SoapFault for a fault).
 */
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpTransportSE {
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final int DEFAULT_TIMEOUT = 20000;

	private final String url;
	private final int timeout;

	public HttpTransportSE(String url) {
		this(url, DEFAULT_TIMEOUT);
	}

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapEnvelope envelope)
			throws IOException, XmlPullParserException {
		if (url == null) {
			throw new IOException("No service address");
		}
		byte[] request = writeEnvelope(envelope).getBytes(StandardCharsets.UTF_8);

		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setFixedLengthStreamingMode(request.length);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request);
			}

			int status = connection.getResponseCode();
			if (status >= 400) {
				throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
			}
			try (InputStream in = connection.getInputStream()) {
				envelope.bodyIn = readBody(in);
			}
		} finally {
			connection.disconnect();
		}
	}

	private static String writeEnvelope(SoapEnvelope envelope) {
		StringBuilder xml = new StringBuilder();
		xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI)
				.append("\"><soap:Body>");
		SoapObject body = (SoapObject) envelope.bodyOut;
		writeObject(xml, body.getName(), body, null);
		xml.append("</soap:Body></soap:Envelope>");
		return xml.toString();
	}

	/** Writes one element per property, in the object's namespace (set as the default xmlns). */
	private static void writeObject(StringBuilder xml, String name, SoapObject object,
			String inheritedNamespace) {
		String namespace = object.getNamespace() == null ? "" : object.getNamespace();
		xml.append('<').append(name);
		if (!namespace.equals(inheritedNamespace)) {
			xml.append(" xmlns=\"").append(escape(namespace)).append('"');
		}
		xml.append('>');
		for (int i = 0; i < object.getPropertyCount(); i++) {
			String childName = object.getPropertyName(i);
			Object value = object.getProperty(i);
			if (value instanceof SoapObject) {
				writeObject(xml, childName, (SoapObject) value, namespace);
			} else if (value == null) {
				xml.append('<').append(childName).append(" xsi:nil=\"true\"/>");
			} else {
				xml.append('<').append(childName).append('>').append(escape(value.toString()))
						.append("</").append(childName).append('>');
			}
		}
		xml.append("</").append(name).append('>');
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;");
	}

	/** Returns the first element inside soap:Body, or null if the body is empty. */
	private static SoapObject readBody(InputStream in) throws IOException, XmlPullParserException {
		XmlPullParser parser = Xml.newPullParser();
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(in, null);
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, ENV, "Envelope");

		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (ENV.equals(parser.getNamespace()) && "Body".equals(parser.getName())) {
				if (parser.nextTag() != XmlPullParser.START_TAG) {
					return null;
				}
				boolean fault = ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName());
				SoapObject element = (SoapObject) readElement(parser, true);
				if (fault) {
					throw new SoapFault(faultString(element));
				}
				return element;
			}
			// An optional soap:Header before the body.
			readElement(parser, true);
		}
		throw new XmlPullParserException("No soap:Body in the response");
	}

	/**
	 * Reads the element the parser is on, up to its end tag. It becomes a SoapObject if it has
	 * child elements (or always, if asked), else a SoapPrimitive holding its text.
	 */
	private static Object readElement(XmlPullParser parser, boolean asObject)
			throws IOException, XmlPullParserException {
		String namespace = parser.getNamespace();
		String name = parser.getName();
		SoapObject object = asObject ? new SoapObject(namespace, name) : null;
		StringBuilder text = new StringBuilder();
		int event;
		while ((event = parser.next()) != XmlPullParser.END_TAG) {
			if (event == XmlPullParser.START_TAG) {
				if (object == null) {
					object = new SoapObject(namespace, name);
				}
				String childName = parser.getName();
				object.addProperty(childName, readElement(parser, false));
			} else if (event == XmlPullParser.TEXT) {
				text.append(parser.getText());
			} else if (event == XmlPullParser.END_DOCUMENT) {
				throw new XmlPullParserException("Unexpected end of the response");
			}
		}
		return object != null ? object : new SoapPrimitive(text.toString());
	}

	private static String faultString(SoapObject fault) {
		for (int i = 0; i < fault.getPropertyCount(); i++) {
			if ("faultstring".equals(fault.getPropertyName(i))) {
				return String.valueOf(fault.getProperty(i));
			}
		}
		return "SOAP fault";
	}
}

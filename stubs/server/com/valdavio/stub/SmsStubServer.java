/*
 * Stand-in for the SMS web service: the HTTP/SOAP side, for running and testing the app here, where
 * the real service can't be had. Listens on 127.0.0.1, takes SOAP 1.1 POSTs on
 * /MobileWS/SoapMobileApp.asmx (any query string, path in any case), dispatches on the local name of
 * the soap:Body element and answers <OpResponse xmlns="http://tempuri.org/"><OpResult>text</OpResult>
 * </OpResponse>; the operations themselves are in SmsService. Also serves GET
 * /Mobilews/Recharge.aspx?WSID=n, a billing stand-in page that takes no payment.
 *
 * Run: java com.valdavio.stub.SmsStubServer [port [seed.json]]  (port 0 = a free port; it prints the
 * port). Tests: new SmsStubServer().start(0), getPort(), service() for what it recorded, stop().
 */
package com.valdavio.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class SmsStubServer {
	/** The seed, looked up on the class path first, then at this path from the working directory. */
	public static final String SEED_RESOURCE = "/sms-service-seed.json";
	public static final String SEED_FILE = "stubs/server/sms-service-seed.json";

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";

	private final SmsService service;
	private HttpServer server;

	/** With the default seed. */
	public SmsStubServer() throws IOException {
		InputStream in = SmsStubServer.class.getResourceAsStream(SEED_RESOURCE);
		if (in == null) in = Files.newInputStream(Path.of(SEED_FILE));
		try (InputStream seed = in) {
			service = new SmsService(new String(seed.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	public SmsStubServer(Path seedFile) throws IOException {
		service = new SmsService(Files.readString(seedFile, StandardCharsets.UTF_8));
	}

	/** Starts listening on 127.0.0.1:port (0 = a free port). */
	public SmsStubServer start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** The service's state: accounts (credit, groups, inbox), sends, verification codes. */
	public SmsService service() {
		return service;
	}

	public static void main(String[] args) throws IOException {
		SmsStubServer stub = args.length > 1 ? new SmsStubServer(Path.of(args[1])) : new SmsStubServer();
		stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("SMS web service stand-in on http://127.0.0.1:" + stub.getPort()
				+ "/MobileWS/SoapMobileApp.asmx");
		System.out.println("port " + stub.getPort());
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
			if (method.equals("POST") && path.equalsIgnoreCase("/MobileWS/SoapMobileApp.asmx")) {
				soap(ex);
			} else if (method.equals("GET") && path.equalsIgnoreCase("/Mobilews/Recharge.aspx")) {
				reply(ex, 200, "text/html; charset=utf-8", recharge(ex.getRequestURI().getRawQuery()));
			} else {
				reply(ex, 404, "text/plain; charset=utf-8", "Not found: " + method + " " + path);
			}
		} finally {
			ex.close();
		}
	}

	private void soap(HttpExchange ex) throws IOException {
		Element op;
		Map<String, Object> params = new LinkedHashMap<>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Element envelope = factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes())).getDocumentElement();
			op = children(children(envelope).stream().filter(e -> "Body".equals(e.getLocalName()))
					.findFirst().orElseThrow()).get(0);
			for (Element p : children(op)) {
				List<Element> items = children(p);
				if (items.isEmpty()) {
					params.put(p.getLocalName(), text(p));
				} else {
					List<String> list = new ArrayList<>();
					for (Element item : items) list.add(text(item));
					params.put(p.getLocalName(), list);
				}
			}
		} catch (Exception e) {
			fault(ex, "soap:Client", "Unreadable SOAP request: " + e);
			return;
		}
		String name = op.getLocalName();
		String result = service.call(name, params, ex.getRequestHeaders().getFirst("Host"));
		System.out.println("[sms-stub] " + name + " -> "
				+ (result == null ? "unknown operation" : result.length() > 160 ? result.substring(0, 160) + "..." : result));
		if (result == null) {
			fault(ex, "soap:Client", "Unknown operation " + name);
			return;
		}
		reply(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\" xmlns:xsi=\"" + XSI_NS
				+ "\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
				+ "<" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>" + escape(result)
				+ "</" + name + "Result></" + name + "Response></soap:Body></soap:Envelope>");
	}

	private static void fault(HttpExchange ex, String code, String message) throws IOException {
		reply(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body><soap:Fault><faultcode>" + code
				+ "</faultcode><faultstring>" + escape(message) + "</faultstring></soap:Fault></soap:Body>"
				+ "</soap:Envelope>");
	}

	private String recharge(String query) {
		int wsid = 0;
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv[0].equalsIgnoreCase("WSID") && kv.length > 1) {
				try {
					wsid = Integer.parseInt(URLDecoder.decode(kv[1], StandardCharsets.UTF_8).trim());
				} catch (NumberFormatException ignored) {
				}
			}
		}
		SmsService.Account a = service.account(wsid);
		String who = a == null ? "<p>There is no account with WSID " + wsid + ".</p>"
				: "<p>Account " + escape(a.FullName) + " (" + escape(a.UserName) + ", WSID " + a.WSID
						+ ")<br>SMS credit: " + a.Credit + "</p>";
		return "<!DOCTYPE html>\n<!-- Stand-in for the SMS web service's recharge page (no billing). -->\n"
				+ "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>Recharge</title></head><body style=\"font-family:sans-serif;text-align:center\">"
				+ "<h2>Recharge SMS credit</h2>" + who
				+ "<p>This is a stand-in for the SMS web service: payment is not available here,"
				+ " and no credit has been changed.</p>"
				+ "<button onclick=\"JsHandler.jsFnCall()\">Back to the app</button></body></html>";
	}

	private static List<Element> children(Element e) {
		List<Element> out = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) out.add((Element) n);
		return out;
	}

	/** The element's text, null for xsi:nil="true". */
	private static String text(Element e) {
		return "true".equals(e.getAttributeNS(XSI_NS, "nil")) ? null : e.getTextContent();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}

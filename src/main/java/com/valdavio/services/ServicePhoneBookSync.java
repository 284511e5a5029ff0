package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Adds phone-book numbers to one of the user's number groups, or to a new group. Failures are
 * printed, not thrown; AddToGroup then returns "" (the empty reply).
 */
public class ServicePhoneBookSync {
	private String responseJSON = "";
	private final String NAMESPACE = "http://tempuri.org/";
	private final String SOAP_ACTION = "http://tempuri.org/";
	private final String URL;

	public ServicePhoneBookSync() {
		this.URL = BaseActivity.WebServiceAddress;
	}

	/**
	 * PersonNumber and PersonName are parallel arrays. With IsNewGroup the group Title, EnName and
	 * Rank are used, otherwise NumberGroupID.
	 */
	public String AddToGroup(String UserName, String Password, int WSID,
			int ParentID, int NumberGroupID, String[] PersonNumber,
			String[] PersonName, String Title, boolean IsNewGroup, String EnName,
			int Rank) {
		final String methName = "AddToGroup";

		SoapObject request = new SoapObject(NAMESPACE, methName);

		request.addProperty("WSID", WSID);
		request.addProperty("UserName", UserName);
		request.addProperty("Password", Password);
		request.addProperty("ParentID", ParentID);
		request.addProperty("NumberGroupID", NumberGroupID);

		// Each array goes as a child element holding one "string" element per item, the shape of
		// a .NET string[] parameter.
		SoapObject NumberList = new SoapObject(NAMESPACE, "PersonNumber");
		for (String i : PersonNumber) {
			NumberList.addProperty("string", i);
		}
		request.addSoapObject(NumberList);
		SoapObject NameList = new SoapObject(NAMESPACE, "PersonName");
		for (String i : PersonName) {
			NameList.addProperty("string", i);
		}
		request.addSoapObject(NameList);

		request.addProperty("Title", Title);
		request.addProperty("IsNewGroup", IsNewGroup);
		request.addProperty("EnName", EnName);
		request.addProperty("Rank", Rank);

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		envelope.setOutputSoapObject(request);

		HttpTransportSE androidHttpTransport = new HttpTransportSE(URL, 60000);
		try {
			androidHttpTransport.call(SOAP_ACTION + methName, envelope);

			SoapPrimitive response = (SoapPrimitive) envelope.getResponse();

			responseJSON = response.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return responseJSON;
	}
}

/*
 * Wraps two SOAP operations of the shared web service: one fetches the user profile for a domain,
 * the other fetches profile info under a parent ID. Both return the reply's primitive value as a
 * string. The methods share the responseJSON field, and each resets it before its call, so a
 * failure yields an empty string rather than the other method's earlier reply.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceUserProfile {
    private final String NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ACTION = "http://tempuri.org/";
    private final String URL = BaseActivity.WebServiceAddress;
    private String responseJSON = "";


    public String GetAll(String UserName, String Password, int WSID, String Domain) {
        String METHOD_NAME = "GetUserProfile";

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("WSID", WSID);
        request.addProperty("UserName", UserName);
        request.addProperty("Password", Password);
        request.addProperty("Domain", Domain);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        // Asks ksoap2 to write the request in .NET style.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,
                60000);

        // Cleared first so that a thrown exception below returns an empty string instead of a
        // stale reply.
        responseJSON = "";
        try {
            androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            // Failed transport calls and non-primitive replies both end in the catch below.
            responseJSON = response.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseJSON;

    }


    public String GetProfileInfo(String UserName, String Password, int WSID, int ParentID) {
        String METHOD_NAME = "GetProfileInfo";

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("WSID", WSID);
        request.addProperty("UserName", UserName);
        request.addProperty("Password", Password);
        // The ParentID argument goes out under the property name PID, not ParentID.
        request.addProperty("PID", ParentID);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,
                60000);

        responseJSON = "";
        try {
            androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            responseJSON = response.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseJSON;

    }
}

/*
 * Calls the GetUserNumbers SOAP operation at BaseActivity.WebServiceAddress with user name,
 * password, WSID and PID, and returns the reply's primitive value as a string, unparsed. A new
 * request, envelope and transport are built on every call.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceUserNumbers {
    private final String NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ACTION = "http://tempuri.org/";
    private final String URL = BaseActivity.WebServiceAddress;
    /**
     * Holds the last reply; a failed call returns this value, an empty string on a new instance.
     */
    private String responseJSON = "";

    public String GetAll(String UserName, String Password, int WSID, int PID) {
        String METHOD_NAME = "GetUserNumbers";

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("WSID", WSID);
        request.addProperty("UserName", UserName);
        request.addProperty("Password", Password);
        request.addProperty("PID", PID);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(URL,
                60000);
        try {
            androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
            // The cast expects a single primitive result; any other reply throws
            // ClassCastException, caught below.
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            responseJSON = response.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseJSON;
    }
}

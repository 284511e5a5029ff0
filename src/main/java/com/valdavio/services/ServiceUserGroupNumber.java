/*
 * Calls the GetUserGroupNumber SOAP operation at BaseActivity.WebServiceAddress, sending user
 * name, password, WSID and PID, and returns the reply's primitive value as a string without
 * parsing it. Each call builds its own request, envelope and transport.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceUserGroupNumber {
    private final String NAMESPACE = "http://tempuri.org/";
    private final String SOAP_ACTION = "http://tempuri.org/";
    private final String URL = BaseActivity.WebServiceAddress;
    /**
     * Holds the last reply; a failed call returns whatever is held here, which is an empty string
     * on a new instance.
     */
    private String responseJSON = "";

    public String GetAll(String UserName, String Password, int WSID, int PID) {
        String METHOD_NAME = "GetUserGroupNumber";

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
            // The SOAP action is the namespace followed by the operation name, and the transport
            // waits up to 60000 ms.
            androidHttpTransport.call(SOAP_ACTION + METHOD_NAME, envelope);
            SoapPrimitive response = (SoapPrimitive) envelope.getResponse();
            responseJSON = response.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseJSON;
    }
}

/*
 * Sends a code and a WSID to the VerifyCodeSend SOAP operation and returns the integer the service
 * puts first in its reply.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceVerifyCodeSend {
    // Namespace of the Webservice - can be found in WSDL
    private static final String NAMESPACE = "http://tempuri.org/";

    // Webservice URL - WSDL File location
    private static String URL;

    // SOAP Action URI again Namespace + Web method name
    private static final String SOAP_ACTION = "http://tempuri.org/VerifyCodeSend";

    private static final String METHOD_Send = "VerifyCodeSend";

    public ServiceVerifyCodeSend() {
        URL = BaseActivity.WebServiceAddress;
    }

    public static int Send(String Code, int WSID) {
        // Re-read on each call, so the static URL tracks the current WebServiceAddress with or
        // without an instance.
        URL = BaseActivity.WebServiceAddress;

        SoapObject Request = new SoapObject(NAMESPACE, METHOD_Send);

        Request.addProperty("Code", Code);
        Request.addProperty("WSID", WSID);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.setOutputSoapObject(Request);

        envelope.dotNet = true;
        // Stays 0 when the body is null, the first property is not an integer, or the call throws,
        // so callers can't tell a failure from a reply of 0.
        int Result = 0;

        try {

            HttpTransportSE transport = new HttpTransportSE(URL, 60000);
            transport.call(SOAP_ACTION, envelope);

            SoapObject response = (SoapObject) envelope.bodyIn;

            if (response != null) {

                Result = Integer.parseInt(response.getPropertyAsString(0));

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result;
    }

}

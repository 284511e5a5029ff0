/*
 * Registers a new user through the InsertUser SOAP operation by copying eight TblProfile fields
 * into the request. It reduces the reply to one integer: the positive value the service returns,
 * or -1 for anything else.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.model.TblProfile;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class User {
    // Namespace of the Webservice - can be found in WSDL
    private static final String NAMESPACE = "http://tempuri.org/";

    // Webservice URL - WSDL File location
    private static String URL;

    // SOAP Action URI again Namespace + Web method name
    private static final String SOAP_ACTION = "http://tempuri.org/InsertUser";

    private static final String METHOD_InsertUser = "InsertUser";

    public User() {
        URL = BaseActivity.WebServiceAddress;
    }

    // Registers the user and returns the new WSID, or -1 on failure
    public static int Add(TblProfile objUser) {
        // Refreshes the static URL from BaseActivity.WebServiceAddress on every call, so no
        // instance is needed.
        URL = BaseActivity.WebServiceAddress;

        SoapObject Request = new SoapObject(NAMESPACE, METHOD_InsertUser);


        Request.addProperty("FullName", objUser.get_FullName());
        Request.addProperty("UserName", objUser.get_UserName());
        Request.addProperty("Password", objUser.get_Password());
        Request.addProperty("Email", objUser.get_Email());
        Request.addProperty("MobileNumber", objUser.get_MobileNumber());
        Request.addProperty("Gender", objUser.get_Gender());
        Request.addProperty("NationalCode", objUser.get_NationalCode());
        Request.addProperty("ParentID", objUser.get_ParentID());

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.setOutputSoapObject(Request);

        envelope.dotNet = true;

        int UserWSID = -1;

        try {

            // No timeout is given here, unlike the other service classes, so the ksoap2 default
            // applies.
            HttpTransportSE transport = new HttpTransportSE(URL);
            transport.call(SOAP_ACTION, envelope);

            SoapObject response = (SoapObject) envelope.bodyIn;

            if (response != null) {

                // A reply of 42 returns 42, while 0 or a negative number returns -1, as does a
                // null body.
                if (Integer.parseInt(response.getPropertyAsString(0)) > 0) {
                    UserWSID = Integer.parseInt(response.getPropertyAsString(0));
                } else {
                    UserWSID = -1;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
            // Parse errors and network failures also give -1.
            UserWSID = -1;
        }

        return UserWSID;
    }
}

/*
 * Checks a ten-digit code in two independent ways. checkNationalCode asks the web service, sending
 * the code with the app-wide BaseActivity.PID. ValidateNationalCode runs a local mod-11
 * check-digit test with no network. Neither method calls the other.
 */
package com.valdavio.services;

import com.valdavio.aftabsms.BaseActivity;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ServiceValidator {
    // Namespace of the Webservice - can be found in WSDL
    private static final String NAMESPACE = "http://tempuri.org/";

    // Webservice URL - WSDL File location
    private static String URL;

    // SOAP Action URI again Namespace + Web method name
    private static final String SOAP_ACTION = "http://tempuri.org/ValidateNationalCode";


    private static final String METHOD_ValidateNationalCode = "ValidateNationalCode";

    public ServiceValidator() {
        URL = BaseActivity.WebServiceAddress;
    }

    public static Boolean checkNationalCode(String NationalCode) {
        // Re-read on each call, so the static URL follows the current WebServiceAddress even when
        // no instance was ever made.
        URL = BaseActivity.WebServiceAddress;

        SoapObject Request = new SoapObject(NAMESPACE,
                METHOD_ValidateNationalCode);

        Request.addProperty("NationalCode", NationalCode);
        Request.addProperty("ParentID", BaseActivity.PID);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
                SoapEnvelope.VER11);
        envelope.setOutputSoapObject(Request);

        envelope.dotNet = true;
        Boolean Result = false;

        try {

            HttpTransportSE transport = new HttpTransportSE(URL,
                    60000);
            transport.call(SOAP_ACTION, envelope);

            SoapObject response = (SoapObject) envelope.bodyIn;

            // Reply code 1 maps to false and 2 to true; any other number, a null body or any
            // exception leaves the default false.
            if (response != null) {

                if(Integer.parseInt(response.getPropertyAsString(0)) == 1)
                {
                    Result=false;
                }
                else if(Integer.parseInt(response.getPropertyAsString(0)) == 2)
                {
                    Result=true;
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result;
    }


    // The methot for Validating National Code
    public static Boolean ValidateNationalCode(String Code) {

        Boolean Result = false;

        // Ten identical digits would pass the checksum below (all ones: sum 54, remainder 10,
        // check digit 1), so they are rejected first.
        if (Code.equals("1111111111") || Code.equals("0000000000") || Code.equals("2222222222") || Code.equals("3333333333") || Code.equals("4444444444") || Code.equals("5555555555") || Code.equals("6666666666") || Code.equals("7777777777") || Code.equals("8888888888") || Code.equals("9999999999")) {
            return false;
        }

        // Code must be at least ten digit characters; shorter or non-numeric input throws here or
        // below, and nothing catches it.
        int CheckDigit = Integer.parseInt(Code.substring(9, 10));
        // The first nine digits are weighted 10 down to 2; for 0012345679 this gives
        // 1*8+2*7+3*6+4*5+5*4+6*3+7*2 = 112.
        Long iSum = (long) (Integer.parseInt(Code.substring(0, 1)) * 10 + Integer.parseInt(Code.substring(1, 2)) * 9 + Integer.parseInt(Code.substring(2, 3)) * 8 + Integer.parseInt(Code.substring(3, 4)) * 7 + Integer.parseInt(Code.substring(4, 5)) * 6 + Integer.parseInt(Code.substring(5, 6)) * 5 + Integer.parseInt(Code.substring(6, 7)) * 4 + Integer.parseInt(Code.substring(7, 8)) * 3 + Integer.parseInt(Code.substring(8, 9)) * 2);
        // Sum modulo 11, so 112 gives 2.
        Long Remainder = iSum - ((iSum / 11) * 11);
        if (Remainder == 0 && Remainder == CheckDigit) {
            Result = true;
        } else if (Remainder == 1 && CheckDigit == 1) {
            Result = true;
        } else if (Remainder > 1 && CheckDigit == 11 - Remainder) {
            Result = true;
        }

        return Result;
    }
}

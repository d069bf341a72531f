/*
 * Sends one SOAP 1.1 request to a given endpoint and returns the service's response as a string,
 * or an empty string if the call fails.
 */
package com.orange.trl_inout.API;

import android.os.StrictMode;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class SoapRequest {
    public String remotereq(String URL ,SoapObject request,String action) {
        String strRequest = "";
        // Allowing all thread operations lets the network call below run even when it is invoked
        // from the main thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                .permitAll().build();
        StrictMode.setThreadPolicy(policy);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);
        envelope.dotNet = true;
         HttpTransportSE httpTransport = new HttpTransportSE(URL);
        try {
            httpTransport.call(action, envelope);
            strRequest = envelope.getResponse().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return strRequest;
    }
}

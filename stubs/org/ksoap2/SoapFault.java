// Stand-in for ksoap2 (org.ksoap2): a small SOAP 1.1 client over HTTP; see README.
package org.ksoap2;

import java.io.IOException;

/** A soap:Fault received from the server, thrown by the transport. */
public class SoapFault extends IOException {

    private static final long serialVersionUID = 1L;

    public SoapFault(String faultcode, String faultstring) {
        super("SOAP fault " + faultcode + ": " + faultstring);
    }
}

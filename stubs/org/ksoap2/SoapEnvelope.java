// Stand-in for ksoap2 (org.ksoap2): a small SOAP 1.1 client over HTTP; see README.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of a SOAP envelope: knows its SOAP version, writes the request and reads the answer.
 * Only SOAP 1.1 is supported.
 */
public abstract class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;

    /** Namespace of the SOAP 1.1 envelope. */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The SOAP version given to the constructor. */
    public final int version;

    /**
     * @param version must be {@link #VER11}
     */
    protected SoapEnvelope(int version) {
        if (version != VER11) {
            throw new IllegalArgumentException("Only SOAP 1.1 (VER11) is supported: " + version);
        }
        this.version = version;
    }

    /** Returns the complete request document as UTF-8 bytes. */
    public abstract byte[] createRequestData() throws IOException;

    /** Reads a response document; throws {@link SoapFault} when it holds a fault. */
    public abstract void parseResponse(InputStream in) throws IOException;
}

// Stand-in for ksoap2 (org.ksoap2.transport): a small SOAP 1.1 client over HTTP; see README.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

/** Sends a SOAP 1.1 envelope with an HTTP POST and feeds the answer back into the envelope. */
public class HttpTransportSE {

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;

    private final String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    /**
     * POSTs the envelope's request with the given SOAPAction and parses the answer into it.
     *
     * @throws SoapFault when the server answers with a soap:Fault
     * @throws IOException on a network error, an HTTP error without a fault, or a bad answer
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] request = envelope.createRequestData();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
            conn.setReadTimeout(READ_TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            conn.setRequestProperty("SOAPAction", soapAction == null ? "\"\"" : "\"" + soapAction + "\"");
            conn.setFixedLengthStreamingMode(request.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(request);
            } finally {
                out.close();
            }
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                envelope.parseResponse(new ByteArrayInputStream(readAll(conn.getInputStream())));
                return;
            }
            byte[] error = readAll(conn.getErrorStream());
            try {
                envelope.parseResponse(new ByteArrayInputStream(error));
            } catch (SoapFault fault) {
                throw fault;
            } catch (IOException notSoap) {
                // fall through: report the HTTP status
            }
            throw new IOException("HTTP " + code + " " + conn.getResponseMessage() + " from " + url);
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        if (in == null) {
            return buf.toByteArray();
        }
        try {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
        } finally {
            in.close();
        }
        return buf.toByteArray();
    }
}

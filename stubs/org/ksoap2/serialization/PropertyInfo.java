// Stand-in for ksoap2 (org.ksoap2.serialization): a small SOAP 1.1 client over HTTP; see README.
package org.ksoap2.serialization;

/** One named parameter of a SOAP request; the value is sent as its toString() text. */
public class PropertyInfo {

    private String name;
    private Object value;
    private Object type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** The declared type (e.g. String.class); the value is sent as text whatever it is. */
    public void setType(Object type) {
        this.type = type;
    }
}

// Stand-in for ksoap2 (org.ksoap2.serialization): a small SOAP 1.1 client over HTTP; see README.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** A SOAP method call: the method's namespace and name plus its parameters in order. */
public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /** Appends a parameter; returns this object. */
    public SoapObject addProperty(PropertyInfo propertyInfo) {
        if (propertyInfo == null || propertyInfo.getName() == null) {
            throw new IllegalArgumentException("property needs a name");
        }
        properties.add(propertyInfo);
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    /** For example {@code LoginCheck{UserName=a@b.c; IMEINo=; }}. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties) {
            sb.append(p.getName()).append('=').append(p.getValue() == null ? "" : p.getValue()).append("; ");
        }
        return sb.append('}').toString();
    }
}

/*
 * Stand-in for the ksoap2 library's SoapObject, written from the app's calls (services/*) and kept
 * small. An XML element: namespace, name and an ordered list of named properties (child
 * elements). A property value is a String/number/Boolean/null or a nested SoapObject when sent,
 * and a SoapPrimitive or nested SoapObject when parsed from a response.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	private final String namespace;
	private final String name;
	private final List<String> propertyNames = new ArrayList<>();
	private final List<Object> propertyValues = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace() {
		return namespace;
	}

	public String getName() {
		return name;
	}

	public SoapObject addProperty(String name, Object value) {
		propertyNames.add(name);
		propertyValues.add(value);
		return this;
	}

	/** Adds a nested element, named after the object itself. */
	public SoapObject addSoapObject(SoapObject soapObject) {
		return addProperty(soapObject.getName(), soapObject);
	}

	public int getPropertyCount() {
		return propertyValues.size();
	}

	public String getPropertyName(int index) {
		return propertyNames.get(index);
	}

	public Object getProperty(int index) {
		return propertyValues.get(index);
	}

	public String getPropertyAsString(int index) {
		Object value = getProperty(index);
		return value == null ? null : value.toString();
	}
}

/*
 * Binds the XML complex type readTableData to one arg0 element that holds a ReadBlobDataDocument,
 * marshalled by JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readTableData", propOrder = {
	"arg0"
})
public class ReadTableData {
	// JAXB accesses this field directly, so the accessors below play no part in serialization, and
	// a null value drops the element.
	protected ReadBlobDataDocument arg0;

	public ReadBlobDataDocument getArg0() {
		return arg0;
	}

	public void setArg0(ReadBlobDataDocument value) {
		this.arg0 = value;
	}
}

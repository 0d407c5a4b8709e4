/*
 * Binds the XML complex type readResourceBlob to one arg0 element that holds a
 * TokenBasicLongDocument, read and written by JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readResourceBlob", propOrder = {
	"arg0"
})
public class ReadResourceBlob {
	// With FIELD access JAXB uses this field itself, and when it is null the arg0 element is left
	// out of the marshalled XML.
	protected TokenBasicLongDocument arg0;

	public TokenBasicLongDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenBasicLongDocument value) {
		this.arg0 = value;
	}
}

/*
 * Binds the XML complex type readParaCardBlob to a single arg0 element that holds a
 * TokenBasicLongDocument, for JAXB marshalling and unmarshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readParaCardBlob", propOrder = {
	"arg0"
})
public class ReadParaCardBlob {
	// JAXB reads and writes this field directly because of FIELD access, so logic added to the
	// getter or setter is bypassed.
	protected TokenBasicLongDocument arg0;
	
	public TokenBasicLongDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenBasicLongDocument value) {
		this.arg0 = value;
	}
}

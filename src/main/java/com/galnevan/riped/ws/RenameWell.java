/*
 * Binds the XML complex type renameWell to one arg0 element that carries a
 * TokenObjIDObjNameDocument for JAXB marshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameWell", propOrder = {
	"arg0"
})
public class RenameWell {
	// The field name sets the element name under FIELD access, so it must match the propOrder
	// entry arg0.
	protected TokenObjIDObjNameDocument arg0;

	public TokenObjIDObjNameDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenObjIDObjNameDocument value) {
		this.arg0 = value;
	}
}

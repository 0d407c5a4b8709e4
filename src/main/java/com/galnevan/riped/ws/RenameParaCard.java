/*
 * Binds the XML complex type renameParaCard to one arg0 element that holds a TokenRenameDocument
 * for JAXB marshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameParaCard", propOrder = {
	"arg0"
})
public class RenameParaCard {
	// The field name becomes the element name under FIELD access, so it must match the propOrder
	// entry arg0.
	protected TokenRenameDocument arg0;

	public TokenRenameDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenRenameDocument value) {
		this.arg0 = value;
	}
}

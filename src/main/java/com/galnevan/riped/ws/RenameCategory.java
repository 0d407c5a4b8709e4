/*
 * Binds the XML complex type renameCategory to a single arg0 element that carries a
 * TokenObjIDObjNameDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCategory", propOrder = {
	"arg0"
})
public class RenameCategory {
	// JAXB reads and writes this field directly, so accessor logic is skipped, and when the field
	// is null the arg0 element is omitted.
	protected TokenObjIDObjNameDocument arg0;
	public TokenObjIDObjNameDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenObjIDObjNameDocument value) {
		this.arg0 = value;
	}
}

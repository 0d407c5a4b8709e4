/*
 * Binds the XML complex type renameResCategory to one arg0 element that carries a
 * TokenResouceFileDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameResCategory", propOrder = {
	"arg0"
})
public class RenameResCategory {
	// JAXB reads and writes this field directly, so accessor logic is skipped, and when the field
	// is null the element is omitted.
	protected TokenResouceFileDocument arg0;

	public TokenResouceFileDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenResouceFileDocument value) {
		this.arg0 = value;
	}
}

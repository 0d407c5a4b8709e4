/*
 * Binds the XML complex type renameResSubFile to a single arg0 element that holds a
 * TokenResouceFileDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameResSubFile", propOrder = {
	"arg0"
})
public class RenameResSubFile {
	// JAXB reads and writes this field directly because of FIELD access, and omits the arg0
	// element from the XML when it is null.
	protected TokenResouceFileDocument arg0;

	public TokenResouceFileDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenResouceFileDocument value) {
		this.arg0 = value;
	}
}

/*
 * Binds the XML complex type renameResSubCategory to one arg0 element that holds a
 * TokenResouceFileDocument for JAXB marshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameResSubCategory", propOrder = {
	"arg0"
})
public class RenameResSubCategory {
	// JAXB accesses this field directly, so the getter and setter are not involved in
	// serialization, and a null value omits the element.
	protected TokenResouceFileDocument arg0;

	public TokenResouceFileDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenResouceFileDocument value) {
		this.arg0 = value;
	}
}

/*
 * Request wrapper with one TokenDocument, bound to an element named arg0 after the field, so
 * renaming the field renames the element.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logout", propOrder = { "arg0" })
public class Logout {

	protected TokenDocument arg0;

	public TokenDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenDocument value) {
		this.arg0 = value;
	}

}

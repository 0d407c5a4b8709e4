/*
 * Binds the XML complex type renameWorkspace to one arg0 element that holds a
 * TokenObjIDObjNameDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameWorkspace", propOrder = {
	"arg0"
})
public class RenameWorkspace {
	// JAXB writes this field without calling the accessors, and leaves the element out of the
	// output when it is null.
	protected TokenObjIDObjNameDocument arg0;

	public TokenObjIDObjNameDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenObjIDObjNameDocument value) {
		this.arg0 = value;
	}
}

/*
 * Binds the XML complex type readWellAllowed to one element named param, which holds a
 * TokenGroupIDPermissionDocument, for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readWellAllowed", propOrder = {
	"param"
})
public class ReadWellAllowed {
	// Unlike the arg0 wrappers, the element here takes the name param from this field, so renaming
	// the field changes the XML.
	protected TokenGroupIDPermissionDocument param;

	public TokenGroupIDPermissionDocument getParam() {
		return param;
	}

	public void setParam(TokenGroupIDPermissionDocument value) {
		this.param = value;
	}
}

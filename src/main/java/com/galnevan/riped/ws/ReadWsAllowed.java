/*
 * Binds the XML complex type readWsAllowed to a single param element that carries a
 * TokenGroupIDPermissionDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readWsAllowed", propOrder = {
	"param"
})
public class ReadWsAllowed {
	// The field name becomes the element name param under FIELD access, and the propOrder entry
	// must match it exactly.
	protected TokenGroupIDPermissionDocument param;

	public TokenGroupIDPermissionDocument getParam() {
		return param;
	}

	public void setParam(TokenGroupIDPermissionDocument value) {
		this.param = value;
	}
}

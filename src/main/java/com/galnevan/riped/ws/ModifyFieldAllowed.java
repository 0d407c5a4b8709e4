/*
 * Holds one TokenGroupIDPermissionDocument under param, bound as the modifyFieldAllowed type. JAXB
 * sets and reads the field directly, not through the accessors.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyFieldAllowed", propOrder = { "param" })
public class ModifyFieldAllowed {

	protected TokenGroupIDPermissionDocument param;

	public TokenGroupIDPermissionDocument getParam() {
		return param;
	}

	public void setParam(TokenGroupIDPermissionDocument value) {
		this.param = value;
	}

}

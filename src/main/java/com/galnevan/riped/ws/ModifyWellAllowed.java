/*
 * Carries one TokenGroupIDPermissionDocument in a param element under the modifyWellAllowed type.
 * A null param leaves the element out of the output.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyWellAllowed", propOrder = { "param" })
public class ModifyWellAllowed {

	protected TokenGroupIDPermissionDocument param;

	public TokenGroupIDPermissionDocument getParam() {
		return param;
	}

	public void setParam(TokenGroupIDPermissionDocument value) {
		this.param = value;
	}

}

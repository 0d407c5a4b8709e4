/*
 * Request wrapper with a single TokenBasicLongDocument under the param element. Unlike the other
 * Modify wrappers in this package, it does not take a TokenGroupIDPermissionDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyAllFieldsAllowed", propOrder = { "param" })
public class ModifyAllFieldsAllowed {

	protected TokenBasicLongDocument param;

	public TokenBasicLongDocument getParam() {
		return param;
	}

	public void setParam(TokenBasicLongDocument value) {
		this.param = value;
	}

}

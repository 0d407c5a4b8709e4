/*
 * Request wrapper with one TokenGroupIDPermissionDocument under param. ModifyFieldAllowed and
 * ModifyWellAllowed share this exact shape and differ only in their XML type name.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyAllWsAllowed", propOrder = { "param" })
public class ModifyAllWsAllowed {

	protected TokenGroupIDPermissionDocument param;

	public TokenGroupIDPermissionDocument getParam() {
		return param;
	}

	public void setParam(TokenGroupIDPermissionDocument value) {
		this.param = value;
	}

}

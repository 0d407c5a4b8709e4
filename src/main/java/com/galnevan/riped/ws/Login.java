/*
 * Request wrapper holding one UserNamePassWord, bound to an element named LoginParams with a
 * capital L. Because the element name is given explicitly, renaming the Java field leaves the XML
 * unchanged.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "login", propOrder = { "loginParams" })
public class Login {

	@XmlElement(name = "LoginParams")
	protected UserNamePassWord loginParams;

	public UserNamePassWord getLoginParams() {
		return loginParams;
	}

	public void setLoginParams(UserNamePassWord value) {
		this.loginParams = value;
	}

}

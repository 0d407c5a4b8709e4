/*
 * Same shape as Login, with one UserNamePassWord under the LoginParams element, but bound to the
 * XML type loginSimple, so the two requests stay distinguishable.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginSimple", propOrder = { "loginParams" })
public class LoginSimple {

	@XmlElement(name = "LoginParams")
	protected UserNamePassWord loginParams;

	public UserNamePassWord getLoginParams() {
		return loginParams;
	}

	public void setLoginParams(UserNamePassWord value) {
		this.loginParams = value;
	}

}

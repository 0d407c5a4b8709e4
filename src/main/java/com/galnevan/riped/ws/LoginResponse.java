/*
 * Response wrapper carrying one LoginResponseDepartment as an element named return. The field is
 * called _return because return is a Java keyword, and the accessors drop the underscore.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginResponse", propOrder = { "_return" })
public class LoginResponse {

	@XmlElement(name = "return")
	protected LoginResponseDepartment _return;

	public LoginResponseDepartment getReturn() {
		return _return;
	}

	public void setReturn(LoginResponseDepartment value) {
		this._return = value;
	}

}

/*
 * Mirror of LoginResponse under the loginSimpleResponse type: one LoginResponseDepartment in an
 * element named return, stored in _return because return is a Java keyword.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginSimpleResponse", propOrder = { "_return" })
public class LoginSimpleResponse {

	@XmlElement(name = "return")
	protected LoginResponseDepartment _return;

	public LoginResponseDepartment getReturn() {
		return _return;
	}

	public void setReturn(LoginResponseDepartment value) {
		this._return = value;
	}

}

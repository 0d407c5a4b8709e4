/*
 * Response wrapper holding one RetCodeResponseDocument in an element named return, kept in _return
 * because return is reserved in Java. A null value leaves the element out.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logoutResponse", propOrder = { "_return" })
public class LogoutResponse {

	@XmlElement(name = "return")
	protected RetCodeResponseDocument _return;

	public RetCodeResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(RetCodeResponseDocument value) {
		this._return = value;
	}

}

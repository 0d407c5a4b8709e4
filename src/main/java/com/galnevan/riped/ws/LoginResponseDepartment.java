/*
 * Result of a login exchange: a numeric retCode with a message, the user's id and User object, and
 * a token held as raw bytes. The same type is returned by both LoginResponse and
 * LoginSimpleResponse.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginResponseDepartment", propOrder = { "currentUser", "msg", "retCode", "token", "userID" })
public class LoginResponseDepartment {

	protected User currentUser;
	protected String msg;
	protected int retCode;
	// JAXB encodes byte[] as xs:base64Binary; the array is stored and returned by reference.
	protected byte[] token;
	protected long userID;

	public User getCurrentUser() {
		return currentUser;
	}

	public void setCurrentUser(User value) {
		this.currentUser = value;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String value) {
		this.msg = value;
	}

	public int getRetCode() {
		return retCode;
	}

	public void setRetCode(int value) {
		this.retCode = value;
	}

	public byte[] getToken() {
		return token;
	}

	public void setToken(byte[] value) {
		this.token = value;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long value) {
		this.userID = value;
	}

}

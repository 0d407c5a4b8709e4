package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound by name. propOrder must name each one, and it fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenUpdateUserPWDDocument", propOrder = {
    "password",
    "token",
    "userID"
})
public class TokenUpdateUserPWDDocument {

    // A null value leaves the element out of the message.
    protected String password;
    // Sent as base64. The array is kept by reference.
    protected byte[] token;
    // Reads as 0 if absent.
    protected long userID;

    /**
     * 获取password属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * 设置password属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * 获取token属性的值。
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * 设置token属性的值。
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        this.token = value;
    }

    /**
     * 获取userID属性的值。
     * 
     */
    public long getUserID() {
        return userID;
    }

    /**
     * 设置userID属性的值。
     * 
     */
    public void setUserID(long value) {
        this.userID = value;
    }

}

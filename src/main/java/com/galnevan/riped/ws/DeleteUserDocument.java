package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteUserDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteUserDocument", propOrder = {
    "token",
    "userLoginName"
})
public class DeleteUserDocument {

    // JAXB maps byte[] to base64Binary, so the token travels as base64 text; under FIELD access
    // the names token and userLoginName are the element names and must match propOrder.
    protected byte[] token;
    protected String userLoginName;

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // Stores the caller's array itself, not a copy, so later writes to that array change the
        // token that is sent.
        this.token = value;
    }

    /**
     * Gets the value of the userLoginName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserLoginName() {
        return userLoginName;
    }

    /**
     * Sets the value of the userLoginName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserLoginName(String value) {
        this.userLoginName = value;
    }

}

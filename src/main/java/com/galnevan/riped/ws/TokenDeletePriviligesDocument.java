package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDeletePriviligesDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDeletePriviligesDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="userID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenDeletePriviligesDocument", propOrder = {
    "token",
    "userID"
})
public class TokenDeletePriviligesDocument {

    // token comes before userID on the wire because propOrder says so; a peer that validates the
    // sequence rejects reordered elements. token is optional, while userID is required and reads
    // as 0 when absent.
    protected byte[] token;
    protected long userID;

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
        // Keeps the reference without copying.
        this.token = value;
    }

    /**
     * Gets the value of the userID property.
     *
     */
    public long getUserID() {
        return userID;
    }

    /**
     * Sets the value of the userID property.
     *
     */
    public void setUserID(long value) {
        this.userID = value;
    }

}

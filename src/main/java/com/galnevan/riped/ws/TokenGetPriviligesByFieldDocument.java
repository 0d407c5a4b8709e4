package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenGetPriviligesByFieldDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenGetPriviligesByFieldDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fieldId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="userId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenGetPriviligesByFieldDocument", propOrder = {
    "fieldId",
    "token",
    "userId"
})
public class TokenGetPriviligesByFieldDocument {

    // Required fieldId and userId sit on either side of an optional token in propOrder. IDs
    // missing from input unmarshal as 0.
    protected long fieldId;
    protected byte[] token;
    // The element name here is userId with a lowercase d, while TokenDocument uses userID. XML
    // names are case-sensitive, so the two do not match.
    protected long userId;

    /**
     * Gets the value of the fieldId property.
     *
     */
    public long getFieldId() {
        return fieldId;
    }

    /**
     * Sets the value of the fieldId property.
     *
     */
    public void setFieldId(long value) {
        this.fieldId = value;
    }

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
        // Stores the array without copying it.
        this.token = value;
    }

    /**
     * Gets the value of the userId property.
     *
     */
    public long getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     *
     */
    public void setUserId(long value) {
        this.userId = value;
    }

}

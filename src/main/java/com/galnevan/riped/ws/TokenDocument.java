package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDocument">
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
@XmlType(name = "tokenDocument", propOrder = {
    "token",
    "userID"
})
@XmlSeeAlso({
    // Adds the listed classes to any JAXBContext built from TokenDocument, so they do not need to
    // be registered separately.
    TokenCategoryGetLikelyCategorysParamsDocument.class,
    TokenCategoryExtGetCateSetSQLDocument.class
})
public class TokenDocument {

    // Optional token and required userID, in propOrder sequence. userID reads as 0 when the
    // element is absent.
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
        // Stores the caller's array as is, with no copy.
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

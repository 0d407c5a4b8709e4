package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDocInfoDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDocInfoDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="docInfo" type="LogDocInfo" minOccurs="0"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenDocInfoDocument", propOrder = {
    "docInfo",
    "token"
})
public class TokenDocInfoDocument {

    // Both elements are optional: either field can be null after unmarshal, and null fields are
    // omitted on output. JAXB binds the fields directly, not through these accessors.
    protected LogDocInfo docInfo;
    protected byte[] token;

    /**
     * Gets the value of the docInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogDocInfo }
     */
    public LogDocInfo getDocInfo() {
        return docInfo;
    }

    /**
     * Sets the value of the docInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogDocInfo }
     */
    public void setDocInfo(LogDocInfo value) {
        // Keeps the given object by reference, not as a copy.
        this.docInfo = value;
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
        // The array is shared with the caller.
        this.token = value;
    }

}

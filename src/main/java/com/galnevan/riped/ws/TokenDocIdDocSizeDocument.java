package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenDocIdDocSizeDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenDocIdDocSizeDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="docId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="docSize" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "tokenDocIdDocSizeDocument", propOrder = {
    "docId",
    "docSize",
    "token"
})
public class TokenDocIdDocSizeDocument {

    // Two required longs come before an optional token, in propOrder sequence. A missing docId or
    // docSize unmarshals as 0.
    protected long docId;
    // Declared long, so document sizes past the int limit of 2147483647 can be represented.
    protected long docSize;
    protected byte[] token;

    /**
     * Gets the value of the docId property.
     *
     */
    public long getDocId() {
        return docId;
    }

    /**
     * Sets the value of the docId property.
     *
     */
    public void setDocId(long value) {
        this.docId = value;
    }

    /**
     * Gets the value of the docSize property.
     *
     */
    public long getDocSize() {
        return docSize;
    }

    /**
     * Sets the value of the docSize property.
     *
     */
    public void setDocSize(long value) {
        this.docSize = value;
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
        // The caller's array is stored directly, so later changes to it are marshalled.
        this.token = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Both cardBlobData and token are byte arrays, and each is sent as base64 text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenParaCardBlobDocument", propOrder = {
    "cardBlobData",
    "paraCardID",
    "token"
})
public class TokenParaCardBlobDocument {

    // Base64 grows the data by 4/3, so 300 bytes travel as 400 characters.
    protected byte[] cardBlobData;
    protected long paraCardID;
    protected byte[] token;

    /**
     * Gets the value of the cardBlobData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCardBlobData() {
        return cardBlobData;
    }

    /**
     * Sets the value of the cardBlobData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCardBlobData(byte[] value) {
        // Stores the array by reference, so changes made to it before marshalling are sent.
        this.cardBlobData = value;
    }

    /**
     * Gets the value of the paraCardID property.
     * 
     */
    public long getParaCardID() {
        // Primitive long, so a missing paraCardID element reads as 0.
        return paraCardID;
    }

    /**
     * Sets the value of the paraCardID property.
     * 
     */
    public void setParaCardID(long value) {
        this.paraCardID = value;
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
        this.token = value;
    }

}

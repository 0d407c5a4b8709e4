package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds paraCard and token directly. BParaCardInfo must itself be a JAXB-bindable
 * type for this class to marshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenParaCardDocument", propOrder = {
    "paraCard",
    "token"
})
public class TokenParaCardDocument {

    // A null value leaves the paraCard element out of the message.
    protected BParaCardInfo paraCard;
    protected byte[] token;

    /**
     * Gets the value of the paraCard property.
     * 
     * @return
     *     possible object is
     *     {@link BParaCardInfo }
     *     
     */
    public BParaCardInfo getParaCard() {
        return paraCard;
    }

    /**
     * Sets the value of the paraCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link BParaCardInfo }
     *     
     */
    public void setParaCard(BParaCardInfo value) {
        this.paraCard = value;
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
        // Stores the array by reference.
        this.token = value;
    }

}

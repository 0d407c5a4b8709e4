package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name is the schema type the peer expects. Changing it or propOrder changes the
 * contract on both sides.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenOperationTypeDocument", propOrder = {
    "operationType",
    "token"
})
public class TokenOperationTypeDocument {

    // Sent as free text; this class does not restrict which values are accepted.
    protected String operationType;
    protected byte[] token;

    /**
     * Gets the value of the operationType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * Sets the value of the operationType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationType(String value) {
        this.operationType = value;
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
        // Keeps the caller's array, not a copy.
        this.token = value;
    }

}

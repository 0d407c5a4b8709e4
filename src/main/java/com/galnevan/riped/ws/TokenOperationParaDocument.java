package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds operationPara and token directly. A new field must also be added to
 * propOrder, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenOperationParaDocument", propOrder = {
    "operationPara",
    "token"
})
public class TokenOperationParaDocument {

    // A null value omits the element, while an empty string sends an empty element.
    protected String operationPara;
    protected byte[] token;

    /**
     * Gets the value of the operationPara property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationPara() {
        return operationPara;
    }

    /**
     * Sets the value of the operationPara property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationPara(String value) {
        this.operationPara = value;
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

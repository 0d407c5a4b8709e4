package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access ties curveID, curveType, newCurveName and token to their element names, written in
 * this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenRenameCurveDocument", propOrder = {
    "curveID",
    "curveType",
    "newCurveName",
    "token"
})
public class TokenRenameCurveDocument {

    protected long curveID;
    // A byte, so only -128 to 127 fit. A larger int cast to byte wraps, so 200 becomes -56.
    protected byte curveType;
    // A null name omits the element; otherwise the document accepts any string.
    protected String newCurveName;
    protected byte[] token;

    /**
     * Gets the value of the curveID property.
     * 
     */
    public long getCurveID() {
        return curveID;
    }

    /**
     * Sets the value of the curveID property.
     * 
     */
    public void setCurveID(long value) {
        this.curveID = value;
    }

    /**
     * Gets the value of the curveType property.
     * 
     */
    public byte getCurveType() {
        return curveType;
    }

    /**
     * Sets the value of the curveType property.
     * 
     */
    public void setCurveType(byte value) {
        this.curveType = value;
    }

    /**
     * Gets the value of the newCurveName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewCurveName() {
        return newCurveName;
    }

    /**
     * Sets the value of the newCurveName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewCurveName(String value) {
        this.newCurveName = value;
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

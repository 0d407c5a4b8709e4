package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds curveID, curveType, depthOffset and token in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenShiftCurveDepthDocument", propOrder = {
    "curveID",
    "curveType",
    "depthOffset",
    "token"
})
public class TokenShiftCurveDepthDocument {

    protected long curveID;
    // A byte, so the range is -128 to 127; it is marshalled as xs:byte.
    protected byte curveType;
    // A double, so fractional offsets are carried. It marshals as xs:double, where NaN and the
    // infinities are written as NaN, INF and -INF.
    protected double depthOffset;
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
     * Gets the value of the depthOffset property.
     * 
     */
    public double getDepthOffset() {
        return depthOffset;
    }

    /**
     * Sets the value of the depthOffset property.
     * 
     */
    public void setDepthOffset(double value) {
        this.depthOffset = value;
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCurveIdCurveSizeDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCurveIdCurveSizeDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curveId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="curveSize" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "tokenCurveIdCurveSizeDocument", propOrder = {
    "curveId",
    "curveSize",
    "token"
})
public class TokenCurveIdCurveSizeDocument {

    // Two required longs come before an optional token, in propOrder sequence. Fields are bound
    // directly, and a missing curveId or curveSize unmarshals as 0.
    protected long curveId;
    // Declared long, so sizes above the int limit of 2147483647 can be represented.
    protected long curveSize;
    protected byte[] token;

    /**
     * Gets the value of the curveId property.
     *
     */
    public long getCurveId() {
        return curveId;
    }

    /**
     * Sets the value of the curveId property.
     *
     */
    public void setCurveId(long value) {
        this.curveId = value;
    }

    /**
     * Gets the value of the curveSize property.
     *
     */
    public long getCurveSize() {
        return curveSize;
    }

    /**
     * Sets the value of the curveSize property.
     *
     */
    public void setCurveSize(long value) {
        this.curveSize = value;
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
        // Stores the caller's array without copying it; later changes to it are marshalled.
        this.token = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenGetCoordinateDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenGetCoordinateDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lower" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="upper" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="wsid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenGetCoordinateDocument", propOrder = {
    "lower",
    "token",
    "upper",
    "wsid"
})
public class TokenGetCoordinateDocument {

    // Elements are emitted in propOrder: lower, token, upper, wsid. lower, upper and wsid are
    // required primitives and stay 0 when absent from input.
    protected int lower;
    protected byte[] token;
    // This class does not compare it with lower, so lower may exceed upper.
    protected int upper;
    protected long wsid;

    /**
     * Gets the value of the lower property.
     *
     */
    public int getLower() {
        return lower;
    }

    /**
     * Sets the value of the lower property.
     *
     */
    public void setLower(int value) {
        this.lower = value;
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
        // Keeps the caller's array reference; later changes to it are marshalled.
        this.token = value;
    }

    /**
     * Gets the value of the upper property.
     *
     */
    public int getUpper() {
        return upper;
    }

    /**
     * Sets the value of the upper property.
     *
     */
    public void setUpper(int value) {
        this.upper = value;
    }

    /**
     * Gets the value of the wsid property.
     *
     */
    public long getWsid() {
        return wsid;
    }

    /**
     * Sets the value of the wsid property.
     *
     */
    public void setWsid(long value) {
        this.wsid = value;
    }

}

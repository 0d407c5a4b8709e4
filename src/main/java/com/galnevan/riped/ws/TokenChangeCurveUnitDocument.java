package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenChangeCurveUnitDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenChangeCurveUnitDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curveID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="curveType" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="newCurveUnit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "tokenChangeCurveUnitDocument", propOrder = {
    "curveID",
    "curveType",
    "newCurveUnit",
    "token"
})
public class TokenChangeCurveUnitDocument {

    // Bound by field and written in propOrder sequence. curveID and curveType are primitives, so a
    // request that lacks them unmarshals as 0 instead of failing.
    protected long curveID;
    // xs:byte wraps when cast from a larger value; (byte) 130 is -126.
    protected byte curveType;
    // Optional; a null value leaves the element out entirely rather than sending an empty element.
    protected String newCurveUnit;
    // Decoded from base64 text on unmarshal, and null when the element is absent.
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
     * Gets the value of the newCurveUnit property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getNewCurveUnit() {
        return newCurveUnit;
    }

    /**
     * Sets the value of the newCurveUnit property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setNewCurveUnit(String value) {
        this.newCurveUnit = value;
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
        // Keeps the passed array reference without copying it.
        this.token = value;
    }

}

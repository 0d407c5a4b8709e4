package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenChangeCurveDepthRangeDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenChangeCurveDepthRangeDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curveType" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="endDepth" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="logID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="preserved" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="startDepth" type="{http://www.w3.org/2001/XMLSchema}double"/>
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
@XmlType(name = "tokenChangeCurveDepthRangeDocument", propOrder = {
    "curveType",
    "endDepth",
    "logID",
    "preserved",
    "startDepth",
    "token"
})
public class TokenChangeCurveDepthRangeDocument {

    // Fields are bound directly (FIELD access), so unmarshalling writes them without calling the
    // setters, and checks added to a setter will not run on incoming XML. The order on the wire
    // comes from propOrder, not from the order of these fields. curveType is an xs:byte and only
    // holds -128 to 127; casting 200 to byte stores -56.
    protected byte curveType;
    // The schema requires this element, but the field is primitive, so a missing element leaves it
    // at 0.0. Nothing here compares it with startDepth, so an inverted range passes through
    // unchanged.
    protected double endDepth;
    protected long logID;
    protected boolean preserved;
    protected double startDepth;
    // Optional base64Binary element; when null it is left out on output. Every 3 bytes become 4
    // base64 characters, so a 16-byte token is sent as 24 characters.
    protected byte[] token;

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
     * Gets the value of the endDepth property.
     *
     */
    public double getEndDepth() {
        return endDepth;
    }

    /**
     * Sets the value of the endDepth property.
     *
     */
    public void setEndDepth(double value) {
        this.endDepth = value;
    }

    /**
     * Gets the value of the logID property.
     *
     */
    public long getLogID() {
        return logID;
    }

    /**
     * Sets the value of the logID property.
     *
     */
    public void setLogID(long value) {
        this.logID = value;
    }

    /**
     * Gets the value of the preserved property.
     *
     */
    public boolean isPreserved() {
        return preserved;
    }

    /**
     * Sets the value of the preserved property.
     *
     */
    public void setPreserved(boolean value) {
        this.preserved = value;
    }

    /**
     * Gets the value of the startDepth property.
     *
     */
    public double getStartDepth() {
        return startDepth;
    }

    /**
     * Sets the value of the startDepth property.
     *
     */
    public void setStartDepth(double value) {
        this.startDepth = value;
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
        // Stores the caller's array itself; the cast has no effect. Later changes to that array
        // show up here and in what is marshalled.
        this.token = value;
    }

}

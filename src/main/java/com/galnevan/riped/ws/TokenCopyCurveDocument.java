package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCopyCurveDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCopyCurveDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="depthFactor" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="logID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="logName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "tokenCopyCurveDocument", propOrder = {
    "cateID",
    "depthFactor",
    "logID",
    "logName",
    "token"
})
public class TokenCopyCurveDocument {

    // JAXB reads and writes these fields directly and emits them in propOrder sequence: cateID,
    // depthFactor, logID, logName, token. The three primitives are required by the schema; when
    // they are missing from input they stay 0.
    protected long cateID;
    // A plain double with no range check. 0.0 is both the default and what an absent element
    // yields, so the two cannot be told apart.
    protected double depthFactor;
    protected long logID;
    // Optional; null omits the element.
    protected String logName;
    protected byte[] token;

    /**
     * Gets the value of the cateID property.
     *
     */
    public long getCateID() {
        return cateID;
    }

    /**
     * Sets the value of the cateID property.
     *
     */
    public void setCateID(long value) {
        this.cateID = value;
    }

    /**
     * Gets the value of the depthFactor property.
     *
     */
    public double getDepthFactor() {
        return depthFactor;
    }

    /**
     * Sets the value of the depthFactor property.
     *
     */
    public void setDepthFactor(double value) {
        this.depthFactor = value;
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
     * Gets the value of the logName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getLogName() {
        return logName;
    }

    /**
     * Sets the value of the logName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     */
    public void setLogName(String value) {
        this.logName = value;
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
        // The array is shared with the caller, not copied.
        this.token = value;
    }

}

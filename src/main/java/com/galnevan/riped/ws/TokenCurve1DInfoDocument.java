package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCurve1DInfoDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCurve1DInfoDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curve1DInfo" type="LogCurve1DInfo" minOccurs="0"/>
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
@XmlType(name = "tokenCurve1DInfoDocument", propOrder = {
    "curve1DInfo",
    "token"
})
public class TokenCurve1DInfoDocument {

    // Both elements are optional, so either field may be null after unmarshal, and null fields are
    // left out when marshalling. JAXB accesses the fields directly, not through these accessors.
    protected LogCurve1DInfo curve1DInfo;
    protected byte[] token;

    /**
     * Gets the value of the curve1DInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogCurve1DInfo }
     */
    public LogCurve1DInfo getCurve1DInfo() {
        return curve1DInfo;
    }

    /**
     * Sets the value of the curve1DInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogCurve1DInfo }
     */
    public void setCurve1DInfo(LogCurve1DInfo value) {
        // Holds the given object by reference, so changes the caller makes to it afterwards are
        // marshalled too.
        this.curve1DInfo = value;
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
        // Stores the array itself; no copy is made.
        this.token = value;
    }

}

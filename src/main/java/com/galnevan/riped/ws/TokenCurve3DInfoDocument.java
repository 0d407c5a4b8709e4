package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCurve3DInfoDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCurve3DInfoDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curve3DInfo" type="LogCurve3DInfo" minOccurs="0"/>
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
@XmlType(name = "tokenCurve3DInfoDocument", propOrder = {
    "curve3DInfo",
    "token"
})
public class TokenCurve3DInfoDocument {

    // Both elements may be absent, so both fields may be null; null fields are omitted when
    // marshalling. JAXB sets the fields directly and never calls these setters.
    protected LogCurve3DInfo curve3DInfo;
    protected byte[] token;

    /**
     * Gets the value of the curve3DInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogCurve3DInfo }
     */
    public LogCurve3DInfo getCurve3DInfo() {
        return curve3DInfo;
    }

    /**
     * Sets the value of the curve3DInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogCurve3DInfo }
     */
    public void setCurve3DInfo(LogCurve3DInfo value) {
        // Keeps the object by reference, so changes made to it afterwards appear in the marshalled
        // output.
        this.curve3DInfo = value;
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
        // The caller's array is kept as is, with no copy.
        this.token = value;
    }

}

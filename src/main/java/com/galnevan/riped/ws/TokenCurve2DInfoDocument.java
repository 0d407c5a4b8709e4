package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCurve2DInfoDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCurve2DInfoDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="curve2DInfo" type="LogCurve2DInfo" minOccurs="0"/>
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
@XmlType(name = "tokenCurve2DInfoDocument", propOrder = {
    "curve2DInfo",
    "token"
})
public class TokenCurve2DInfoDocument {

    // Both elements are optional: after unmarshal either field can be null, and a null field
    // produces no element on output. Binding goes through the fields, so these accessors are
    // bypassed.
    protected LogCurve2DInfo curve2DInfo;
    protected byte[] token;

    /**
     * Gets the value of the curve2DInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogCurve2DInfo }
     */
    public LogCurve2DInfo getCurve2DInfo() {
        return curve2DInfo;
    }

    /**
     * Sets the value of the curve2DInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogCurve2DInfo }
     */
    public void setCurve2DInfo(LogCurve2DInfo value) {
        // Keeps a reference to the caller's object; later edits to it are visible here.
        this.curve2DInfo = value;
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
        // The array is stored as passed, not copied.
        this.token = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfoList2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfoList2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="paras" type="tokenIDNameDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve1DInfoList2", propOrder = {
    "paras"
})
public class GetCurve1DInfoList2 {

    // This takes an ID-and-name token rather than a long token. The element is still "paras",
    // named after this field, so renaming the field changes the XML.
    protected TokenIDNameDocument paras;

    /**
     * Gets the value of the paras property.
     * 
     * @return
     *     possible object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public TokenIDNameDocument getParas() {
        // Returns null when no paras element was sent.
        return paras;
    }

    /**
     * Sets the value of the paras property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public void setParas(TokenIDNameDocument value) {
        // Null is accepted, and the paras element is then not written.
        this.paras = value;
    }

}

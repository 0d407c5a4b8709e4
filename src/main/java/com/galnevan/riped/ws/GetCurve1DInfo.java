package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCurve1DInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCurve1DInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="paras" type="tokenBasicLongDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve1DInfo", propOrder = {
    "paras"
})
public class GetCurve1DInfo {

    // The element is named "paras", not "arg0", because the name comes straight from this field
    // under field access. Renaming it changes the XML.
    protected TokenBasicLongDocument paras;

    /**
     * Gets the value of the paras property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getParas() {
        // Returns null when the request had no paras element.
        return paras;
    }

    /**
     * Sets the value of the paras property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setParas(TokenBasicLongDocument value) {
        // Null is allowed, and the paras element is then omitted.
        this.paras = value;
    }

}

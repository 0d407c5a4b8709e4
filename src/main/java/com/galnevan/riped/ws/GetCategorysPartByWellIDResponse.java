package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysPartByWellIDResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysPartByWellIDResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCategorysResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategorysPartByWellIDResponse", propOrder = {
    "_return"
})
public class GetCategorysPartByWellIDResponse {

    // The underscore avoids the keyword "return". The annotation restores the element name, and
    // propOrder lists the field name "_return". The same document type serves the by-well-ID
    // response.
    @XmlElement(name = "return")
    protected GetCategorysResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategorysResponseDocument }
     *     
     */
    public GetCategorysResponseDocument getReturn() {
        // Returns null if no return element was received.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategorysResponseDocument }
     *     
     */
    public void setReturn(GetCategorysResponseDocument value) {
        // Setting null removes the return element from marshalled output.
        this._return = value;
    }

}

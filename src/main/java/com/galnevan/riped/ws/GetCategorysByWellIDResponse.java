package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysByWellIDResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysByWellIDResponse">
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
@XmlType(name = "getCategorysByWellIDResponse", propOrder = {
    "_return"
})
public class GetCategorysByWellIDResponse {

    // "return" cannot be a Java identifier, so the field is "_return" and @XmlElement supplies the
    // element name. propOrder refers to the field name "_return", and changing either one breaks
    // the binding.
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
        // Returns null when the return element was absent from the response.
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
        // Setting null drops the return element from the marshalled output.
        this._return = value;
    }

}

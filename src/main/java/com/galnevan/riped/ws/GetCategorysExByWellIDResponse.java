package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysExByWellIDResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysExByWellIDResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCategoryExtListResonseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategorysExByWellIDResponse", propOrder = {
    "_return"
})
public class GetCategorysExByWellIDResponse {

    // "return" is a Java keyword, so the field is named "_return" and @XmlElement maps it back.
    // propOrder must hold "_return", the field name. The XML type name keeps the spelling
    // "Resonse" as shown.
    @XmlElement(name = "return")
    protected GetCategoryExtListResonseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategoryExtListResonseDocument }
     *     
     */
    public GetCategoryExtListResonseDocument getReturn() {
        // Returns null when the optional return element was absent.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategoryExtListResonseDocument }
     *     
     */
    public void setReturn(GetCategoryExtListResonseDocument value) {
        // A null argument causes the return element to be omitted on marshalling.
        this._return = value;
    }

}

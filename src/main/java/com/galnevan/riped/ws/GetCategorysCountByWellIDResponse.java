package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategorysCountByWellIDResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategorysCountByWellIDResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCountResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategorysCountByWellIDResponse", propOrder = {
    "_return"
})
public class GetCategorysCountByWellIDResponse {

    // The field is "_return" because "return" is reserved in Java. The annotation keeps the
    // element name "return", while propOrder has to use the field name "_return".
    @XmlElement(name = "return")
    protected GetCountResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public GetCountResponseDocument getReturn() {
        // Returns null when the optional return element was not sent.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public void setReturn(GetCountResponseDocument value) {
        // A null value leaves the return element out when marshalled.
        this._return = value;
    }

}

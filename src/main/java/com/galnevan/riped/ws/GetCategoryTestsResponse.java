package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategoryTestsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategoryTestsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="getCategoryTestResponseDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryTestsResponse", propOrder = {
    "_return"
})
public class GetCategoryTestsResponse {

    // The XML element is named "return", a Java keyword, so the field takes an underscore and the
    // annotation restores the element name. propOrder must list "_return", the field name, not
    // "return".
    @XmlElement(name = "return")
    protected GetCategoryTestResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategoryTestResponseDocument }
     *     
     */
    public GetCategoryTestResponseDocument getReturn() {
        // Returns null when the response had no return element, since the element is optional.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategoryTestResponseDocument }
     *     
     */
    public void setReturn(GetCategoryTestResponseDocument value) {
        // Passing null makes the marshalled response omit the return element.
        this._return = value;
    }

}

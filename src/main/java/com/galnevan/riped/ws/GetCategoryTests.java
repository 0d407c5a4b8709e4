package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getCategoryTests complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getCategoryTests">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="arg0" type="tokenCategoryQueryDocument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryTests", propOrder = {
    "arg0"
})
public class GetCategoryTests {

    // This request carries one optional child. Binding is by field, so the element name "arg0"
    // comes from this field's name. Renaming the field changes the XML and must be matched in
    // propOrder.
    protected TokenCategoryQueryDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryQueryDocument }
     *     
     */
    public TokenCategoryQueryDocument getArg0() {
        // Returns null when the request had no arg0 element.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryQueryDocument }
     *     
     */
    public void setArg0(TokenCategoryQueryDocument value) {
        // Null is accepted, and the arg0 element is then left out when marshalled.
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteResSubCategory complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteResSubCategory", propOrder = {
    "arg0"
})
public class DeleteResSubCategory {

    // JAXB reads this field directly, so arg0 is the element name; propOrder refers to it, so
    // change both together.
    protected TokenResouceFileDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public TokenResouceFileDocument getArg0() {
        // Null when the element was absent.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public void setArg0(TokenResouceFileDocument value) {
        this.arg0 = value;
    }

}

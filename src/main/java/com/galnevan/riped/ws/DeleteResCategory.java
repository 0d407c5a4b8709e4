package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteResCategory complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteResCategory", propOrder = {
    "arg0"
})
public class DeleteResCategory {

    // JAXB binds the field itself, so arg0 is the element name and must stay in step with the
    // propOrder entry.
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

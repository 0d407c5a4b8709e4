package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteResFile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteResFile", propOrder = {
    "arg0"
})
public class DeleteResFile {

    // The field name arg0 is the XML element name under FIELD access and must match propOrder;
    // renaming one alone breaks the binding.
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
        // Null when arg0 was missing.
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

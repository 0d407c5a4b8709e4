package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteResSubFile complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteResSubFile", propOrder = {
    "arg0"
})
public class DeleteResSubFile {

    // Under FIELD access the field name arg0 is the XML element name and must match the entry in
    // propOrder.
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
        // Null when arg0 was absent from the message.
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResFileSortFilePath complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResFileSortFilePath", propOrder = {
    "arg0"
})
public class GetResFileSortFilePath {

    // With FIELD access and no @XmlElement, the XML element is named after this field. Renaming
    // arg0 changes the wire format and must be mirrored in propOrder.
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

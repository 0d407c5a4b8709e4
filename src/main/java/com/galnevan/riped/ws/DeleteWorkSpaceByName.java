package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so JAXB reads and writes arg0 directly and never calls the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteWorkSpaceByName", propOrder = {
    "arg0"
})
public class DeleteWorkSpaceByName {

    // The field name is the element name; left null, the element is omitted.
    protected TokenStringDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenStringDocument }
     *     
     */
    public TokenStringDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenStringDocument }
     *     
     */
    public void setArg0(TokenStringDocument value) {
        this.arg0 = value;
    }

}

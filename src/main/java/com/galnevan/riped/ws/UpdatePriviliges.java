package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name is matched exactly, spelling included, against the XML it reads and writes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePriviliges", propOrder = {
    "arg0"
})
public class UpdatePriviliges {

    // The element is named arg0 after the field, and it is left out when null.
    protected TokenUpdatePriviligesDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenUpdatePriviligesDocument }
     *     
     */
    public TokenUpdatePriviligesDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenUpdatePriviligesDocument }
     *     
     */
    public void setArg0(TokenUpdatePriviligesDocument value) {
        this.arg0 = value;
    }

}

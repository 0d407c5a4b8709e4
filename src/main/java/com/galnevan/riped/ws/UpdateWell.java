package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateWell", propOrder = {
    "arg0"
})
public class UpdateWell {

    // The element name follows the field, arg0. A null value means no element is written.
    protected TokenWellDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenWellDocument }
     *     
     */
    public TokenWellDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWellDocument }
     *     
     */
    public void setArg0(TokenWellDocument value) {
        this.arg0 = value;
    }

}

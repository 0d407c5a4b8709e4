package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGroup complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGroup", propOrder = {
    "arg0"
})
public class DeleteGroup {

    // Field access makes arg0 the element name; it must match the single propOrder entry.
    protected TokenBasicLongDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getArg0() {
        // Null when the request had no arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setArg0(TokenBasicLongDocument value) {
        this.arg0 = value;
    }

}

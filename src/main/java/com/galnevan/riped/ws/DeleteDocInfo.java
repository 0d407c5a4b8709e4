package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteDocInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDocInfo", propOrder = {
    "arg0"
})
public class DeleteDocInfo {

    // The element name arg0 comes from the field name, and propOrder must list the same name.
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
        // Null when arg0 was not sent.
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategory complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategory", propOrder = {
    "arg0"
})
public class DeleteCategory {

    // The element name is the field name arg0, the sole propOrder entry; a rename must change both
    // together.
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
        // Null when arg0 was absent from the request.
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

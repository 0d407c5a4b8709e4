package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteDocs complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteDocs", propOrder = {
    "arg0"
})
public class DeleteDocs {

    // Bound directly as element arg0, holding a TokenListLongDocument; rename the field only
    // together with propOrder.
    protected TokenListLongDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenListLongDocument }
     *     
     */
    public TokenListLongDocument getArg0() {
        // Null when the request omitted arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenListLongDocument }
     *     
     */
    public void setArg0(TokenListLongDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteTables complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTables", propOrder = {
    "arg0"
})
public class DeleteTables {

    // With FIELD access the field name arg0 is the XML element name; renaming it requires the same
    // change in propOrder.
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
        // Null when arg0 was absent.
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

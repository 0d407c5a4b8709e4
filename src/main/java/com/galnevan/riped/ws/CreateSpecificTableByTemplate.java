package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for createSpecificTableByTemplate. Its single arg0 element carries a
 * TokenBasicLongDocument and is named after the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSpecificTableByTemplate", propOrder = {
    "arg0"
})
public class CreateSpecificTableByTemplate {

    protected TokenBasicLongDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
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

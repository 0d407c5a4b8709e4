package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the addWorkspace operation. JAXB binds the field itself, so the XML child
 * element is named arg0 after the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addWorkspace", propOrder = {
    "arg0"
})
public class AddWorkspace {

    protected TokenWorkSpaceDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenWorkSpaceDocument }
     *     
     */
    public TokenWorkSpaceDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWorkSpaceDocument }
     *     
     */
    public void setArg0(TokenWorkSpaceDocument value) {
        this.arg0 = value;
    }

}

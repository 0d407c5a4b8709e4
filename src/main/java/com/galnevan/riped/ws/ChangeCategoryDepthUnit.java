package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for changeCategoryDepthUnit. Its one child element is named arg0 after the
 * field, so renaming the field changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeCategoryDepthUnit", propOrder = {
    "arg0"
})
public class ChangeCategoryDepthUnit {

    protected TokenCategoryDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryDocument }
     *     
     */
    public TokenCategoryDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryDocument }
     *     
     */
    public void setArg0(TokenCategoryDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategorys complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategorys", propOrder = {
    "arg0"
})
public class DeleteCategorys {

    // Bound by field as element arg0; keep the field name and its propOrder entry identical.
    protected TokenDefaultIDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDefaultIDDocument }
     *     
     */
    public TokenDefaultIDDocument getArg0() {
        // Null when the request omitted arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDefaultIDDocument }
     *     
     */
    public void setArg0(TokenDefaultIDDocument value) {
        this.arg0 = value;
    }

}

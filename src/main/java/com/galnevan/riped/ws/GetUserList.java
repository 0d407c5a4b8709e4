package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUserList complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserList", propOrder = {
    "arg0"
})
public class GetUserList {

    // Takes a plain TokenDocument. arg0 is both field and element name, so a rename must be
    // mirrored in propOrder.
    protected TokenDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDocument }
     *     
     */
    public TokenDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDocument }
     *     
     */
    public void setArg0(TokenDocument value) {
        this.arg0 = value;
    }

}

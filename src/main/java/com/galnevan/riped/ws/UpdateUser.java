package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name starts with a capital U, unlike its neighbours. XML type names are case-sensitive,
 * so it must be kept as written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateUser", propOrder = {
    "arg0"
})
public class UpdateUser {

    protected TokenUserDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenUserDocument }
     *     
     */
    public TokenUserDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenUserDocument }
     *     
     */
    public void setArg0(TokenUserDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUserByName complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserByName", propOrder = {
    "arg0"
})
public class GetUserByName {

    // Unlike the Long-based requests nearby, this parameter is a TokenBasicStringDocument. arg0 is
    // its element name and must match propOrder.
    protected TokenBasicStringDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUserInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserInfo", propOrder = {
    "arg0"
})
public class GetUserInfo {

    // Carries a GetUserByUserIDDocument rather than a token-plus-value wrapper. arg0 is the
    // element name and must stay matched in propOrder.
    protected GetUserByUserIDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link GetUserByUserIDDocument }
     *     
     */
    public GetUserByUserIDDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetUserByUserIDDocument }
     *     
     */
    public void setArg0(GetUserByUserIDDocument value) {
        this.arg0 = value;
    }

}

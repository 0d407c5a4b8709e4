package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the AddUser element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddUser", propOrder = {
    "arg0"
})
public class AddUser {

    protected TokenUserDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenUserDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenUserDocument value) {
        this.arg0 = value;
    }

}

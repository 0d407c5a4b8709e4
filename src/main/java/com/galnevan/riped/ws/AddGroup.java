package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addGroup element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addGroup", propOrder = {
    "arg0"
})
public class AddGroup {

    protected TokenGroupDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenGroupDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenGroupDocument value) {
        this.arg0 = value;
    }

}

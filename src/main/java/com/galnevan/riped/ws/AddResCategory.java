package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addResCategory element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResCategory", propOrder = {
    "arg0"
})
public class AddResCategory {

    protected TokenResouceFileDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenResouceFileDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenResouceFileDocument value) {
        this.arg0 = value;
    }

}

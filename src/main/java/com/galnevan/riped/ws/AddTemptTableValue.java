package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addTemptTableValue element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addTemptTableValue", propOrder = {
    "arg0"
})
public class AddTemptTableValue {

    protected TokenTableValuesDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenTableValuesDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenTableValuesDocument value) {
        this.arg0 = value;
    }

}

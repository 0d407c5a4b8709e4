package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addWell element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addWell", propOrder = {
    "arg0"
})
public class AddWell {

    protected TokenWellDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenWellDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenWellDocument value) {
        this.arg0 = value;
    }

}

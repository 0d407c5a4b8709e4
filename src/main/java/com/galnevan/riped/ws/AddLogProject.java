package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addLogProject element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addLogProject", propOrder = {
    "arg0"
})
public class AddLogProject {

    protected TokenLogProjectDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenLogProjectDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenLogProjectDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addTableInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addTableInfo", propOrder = {
    "arg0"
})
public class AddTableInfo {

    protected TokenTableInfoDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenTableInfoDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenTableInfoDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addDocInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addDocInfo", propOrder = {
    "arg0"
})
public class AddDocInfo {

    protected TokenDocInfoDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenDocInfoDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenDocInfoDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addGroupUserLink element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addGroupUserLink", propOrder = {
    "arg0"
})
public class AddGroupUserLink {

    protected TokenGroupUserLinkDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenGroupUserLinkDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenGroupUserLinkDocument value) {
        this.arg0 = value;
    }

}

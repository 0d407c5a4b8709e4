package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addGroupPermission element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addGroupPermission", propOrder = {
    "arg0"
})
public class AddGroupPermission {

    protected TokenGroupIDPermissionDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenGroupIDPermissionDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenGroupIDPermissionDocument value) {
        this.arg0 = value;
    }

}

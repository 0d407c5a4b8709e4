package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addTableTemplateInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addTableTemplateInfo", propOrder = {
    "arg0"
})
public class AddTableTemplateInfo {

    protected TokenTableTemplateInfoDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenTableTemplateInfoDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenTableTemplateInfoDocument value) {
        this.arg0 = value;
    }

}

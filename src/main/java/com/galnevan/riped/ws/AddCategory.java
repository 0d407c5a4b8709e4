package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCategory element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addCategory", propOrder = {
    "arg0"
})
public class AddCategory {

    protected TokenCategoryDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenCategoryDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenCategoryDocument value) {
        this.arg0 = value;
    }

}

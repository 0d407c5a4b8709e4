package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addParaCard element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addParaCard", propOrder = {
    "arg0"
})
public class AddParaCard {

    protected TokenParaCardDocument arg0;

    /**
     * Gets the value of the arg0 property.
     */
    public TokenParaCardDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     */
    public void setArg0(TokenParaCardDocument value) {
        this.arg0 = value;
    }

}

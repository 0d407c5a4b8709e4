package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateParaCard", propOrder = {
    "arg0"
})
public class UpdateParaCard {

    // The element name is taken from the field, arg0. If the field is null at marshal time, the
    // element is omitted.
    protected TokenParaCardDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenParaCardDocument }
     *     
     */
    public TokenParaCardDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenParaCardDocument }
     *     
     */
    public void setArg0(TokenParaCardDocument value) {
        this.arg0 = value;
    }

}

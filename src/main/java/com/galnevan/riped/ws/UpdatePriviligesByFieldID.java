package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePriviligesByFieldID", propOrder = {
    "arg0"
})
public class UpdatePriviligesByFieldID {

    // Unlike its neighbours, the type here is TokenUpdatePriviligesByFieldID, with no Document
    // suffix. The element is named arg0 after the field.
    protected TokenUpdatePriviligesByFieldID arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenUpdatePriviligesByFieldID }
     *     
     */
    public TokenUpdatePriviligesByFieldID getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenUpdatePriviligesByFieldID }
     *     
     */
    public void setArg0(TokenUpdatePriviligesByFieldID value) {
        this.arg0 = value;
    }

}

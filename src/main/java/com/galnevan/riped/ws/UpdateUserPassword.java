package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateUserPassword", propOrder = {
    "arg0"
})
public class UpdateUserPassword {

    // The element name is arg0, taken from the field. It is omitted from the output when null.
    protected TokenUpdateUserPWDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenUpdateUserPWDDocument }
     *     
     */
    public TokenUpdateUserPWDDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenUpdateUserPWDDocument }
     *     
     */
    public void setArg0(TokenUpdateUserPWDDocument value) {
        this.arg0 = value;
    }

}

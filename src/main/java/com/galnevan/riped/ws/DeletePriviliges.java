package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deletePriviliges complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deletePriviliges", propOrder = {
    "arg0"
})
public class DeletePriviliges {

    // With FIELD access this field name is the element name arg0; propOrder refers to it, so
    // renaming must update both places.
    protected TokenDeletePriviligesDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDeletePriviligesDocument }
     *     
     */
    public TokenDeletePriviligesDocument getArg0() {
        // Null when arg0 was not present in the message.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDeletePriviligesDocument }
     *     
     */
    public void setArg0(TokenDeletePriviligesDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGroups complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGroups", propOrder = {
    "arg0"
})
public class DeleteGroups {

    // JAXB reads this field directly, so its name arg0 becomes the element name and must match the
    // propOrder entry.
    protected TokenDefaultIDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDefaultIDDocument }
     *     
     */
    public TokenDefaultIDDocument getArg0() {
        // Null when arg0 was absent from the message.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDefaultIDDocument }
     *     
     */
    public void setArg0(TokenDefaultIDDocument value) {
        this.arg0 = value;
    }

}

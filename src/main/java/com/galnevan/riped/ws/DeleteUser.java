package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeleteUser complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteUser", propOrder = {
    "arg0"
})
public class DeleteUser {

    // JAXB reads this field, not the accessors, so arg0 is the element name and must match the
    // propOrder entry.
    protected DeleteUserDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link DeleteUserDocument }
     *     
     */
    public DeleteUserDocument getArg0() {
        // Null when the element was missing.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeleteUserDocument }
     *     
     */
    public void setArg0(DeleteUserDocument value) {
        this.arg0 = value;
    }

}

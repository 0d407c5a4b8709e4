package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGroupPermissionByGroupID complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGroupPermissionByGroupID", propOrder = {
    "arg0"
})
public class DeleteGroupPermissionByGroupID {

    // With FIELD access JAXB binds this field itself, not the accessors, so renaming it changes
    // the element name arg0 and must be mirrored in propOrder.
    protected TokenBasicLongDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setArg0(TokenBasicLongDocument value) {
        this.arg0 = value;
    }

}

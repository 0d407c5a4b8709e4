package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cutWellto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cutWellto", propOrder = {
    "arg0"
})
public class CutWellto {

    // Field access binds this as element arg0, the only propOrder entry; the two names must stay
    // in step.
    protected TokenObjIDObjIDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenObjIDObjIDDocument }
     *     
     */
    public TokenObjIDObjIDDocument getArg0() {
        // Null if the message lacked arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenObjIDObjIDDocument }
     *     
     */
    public void setArg0(TokenObjIDObjIDDocument value) {
        this.arg0 = value;
    }

}

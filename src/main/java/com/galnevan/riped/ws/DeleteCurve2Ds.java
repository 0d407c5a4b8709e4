package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve2Ds complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve2Ds", propOrder = {
    "arg0"
})
public class DeleteCurve2Ds {

    // Field access binds this as element arg0; the field name and propOrder entry must stay
    // identical.
    protected TokenListLongDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenListLongDocument }
     *     
     */
    public TokenListLongDocument getArg0() {
        // Null when arg0 was missing from the request.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenListLongDocument }
     *     
     */
    public void setArg0(TokenListLongDocument value) {
        this.arg0 = value;
    }

}

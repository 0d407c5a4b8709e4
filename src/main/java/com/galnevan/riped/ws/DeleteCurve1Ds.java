package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve1Ds complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve1Ds", propOrder = {
    "arg0"
})
public class DeleteCurve1Ds {

    // Bound directly as element arg0, holding a TokenListLongDocument; the propOrder entry must
    // track the field name.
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
        // Null if arg0 was not in the request.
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

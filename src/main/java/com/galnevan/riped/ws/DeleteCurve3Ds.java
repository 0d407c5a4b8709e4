package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve3Ds complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve3Ds", propOrder = {
    "arg0"
})
public class DeleteCurve3Ds {

    // Bound by field as element arg0, the only propOrder entry; both names must change together.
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
        // Null when the request had no arg0 element.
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

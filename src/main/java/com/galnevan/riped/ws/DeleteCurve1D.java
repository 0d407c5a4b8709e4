package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve1D complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve1D", propOrder = {
    "paras"
})
public class DeleteCurve1D {

    // This request's element is "paras", not arg0, because the field name is the element name;
    // propOrder must match it.
    protected TokenBasicLongDocument paras;

    /**
     * Gets the value of the paras property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getParas() {
        // Null when no paras element was sent.
        return paras;
    }

    /**
     * Sets the value of the paras property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setParas(TokenBasicLongDocument value) {
        this.paras = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve2D complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve2D", propOrder = {
    "paras"
})
public class DeleteCurve2D {

    // The element is "paras", taken from the field name; a rename changes the XML and must be
    // mirrored in propOrder.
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
        // Null when the request lacked paras.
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

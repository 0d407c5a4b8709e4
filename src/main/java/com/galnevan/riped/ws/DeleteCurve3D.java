package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve3D complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve3D", propOrder = {
    "paras"
})
public class DeleteCurve3D {

    // The field name "paras" is the element name; changing it alters the XML and needs the same
    // change in propOrder.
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
        // Null when the request carried no paras.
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellCoordinates complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellCoordinates", propOrder = {
    "arg0"
})
public class GetWellCoordinates {

    // This request takes a TokenGetCoordinateDocument. arg0 is its element name and has to match
    // propOrder.
    protected TokenGetCoordinateDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenGetCoordinateDocument }
     *     
     */
    public TokenGetCoordinateDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenGetCoordinateDocument }
     *     
     */
    public void setArg0(TokenGetCoordinateDocument value) {
        this.arg0 = value;
    }

}

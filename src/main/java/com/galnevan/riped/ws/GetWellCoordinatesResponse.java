package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellCoordinatesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellCoordinatesResponse", propOrder = {
    "_return"
})
public class GetWellCoordinatesResponse {

    // Keeps the element named return despite the underscore field. The response type is
    // GetWellCoordinateResponseDocument, with Coordinate in the singular.
    @XmlElement(name = "return")
    protected GetWellCoordinateResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellCoordinateResponseDocument }
     *     
     */
    public GetWellCoordinateResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellCoordinateResponseDocument }
     *     
     */
    public void setReturn(GetWellCoordinateResponseDocument value) {
        this._return = value;
    }

}

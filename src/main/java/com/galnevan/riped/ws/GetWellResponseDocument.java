package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result holder for a single well. retCode comes before well on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellResponseDocument", propOrder = {
    "retCode",
    "well"
})
public class GetWellResponseDocument {

    // Defaults to 0 if the element is missing.
    protected int retCode;
    // Null when the response carries no well element.
    protected Well well;

    /**
     * Gets the value of the retCode property.
     * 
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Sets the value of the retCode property.
     * 
     */
    public void setRetCode(int value) {
        this.retCode = value;
    }

    /**
     * Gets the value of the well property.
     * 
     * @return
     *     possible object is
     *     {@link Well }
     *     
     */
    public Well getWell() {
        return well;
    }

    /**
     * Sets the value of the well property.
     * 
     * @param value
     *     allowed object is
     *     {@link Well }
     *     
     */
    public void setWell(Well value) {
        this.well = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellInfo1ResponseDocument complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo1ResponseDocument", propOrder = {
    "retCode",
    "wellInfo1"
})
public class GetWellInfo1ResponseDocument {

    // A primitive, so a response without retCode reads as 0. propOrder writes it before wellInfo1.
    protected int retCode;
    // A single WellLog, null when the element is absent. Not nillable, so a null value is left out
    // on marshal.
    protected WellLog wellInfo1;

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
     * Gets the value of the wellInfo1 property.
     * 
     * @return
     *     possible object is
     *     {@link WellLog }
     *     
     */
    public WellLog getWellInfo1() {
        return wellInfo1;
    }

    /**
     * Sets the value of the wellInfo1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link WellLog }
     *     
     */
    public void setWellInfo1(WellLog value) {
        this.wellInfo1 = value;
    }

}

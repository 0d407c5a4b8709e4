package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper. Unlike its siblings, the argument element is "getWellCount", taken from the
 * field name, so renaming the field changes the request XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsCountByWSID", propOrder = {
    "getWellCount"
})
public class GetWellsCountByWSID {

    protected TokenBasicLongDocument getWellCount;

    /**
     * Gets the value of the getWellCount property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public TokenBasicLongDocument getGetWellCount() {
        return getWellCount;
    }

    /**
     * Sets the value of the getWellCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *     
     */
    public void setGetWellCount(TokenBasicLongDocument value) {
        this.getWellCount = value;
    }

}

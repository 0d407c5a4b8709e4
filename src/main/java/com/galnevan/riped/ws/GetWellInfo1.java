package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellInfo1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo1", propOrder = {
    "getWellInfo1Params"
})
public class GetWellInfo1 {

    // Here the field name, not arg0, is the element name on the wire. Bean naming of this field
    // gives the accessors their doubled Get.
    protected TokenWellInfo1WellIdDocument getWellInfo1Params;

    /**
     * Gets the value of the getWellInfo1Params property.
     * 
     * @return
     *     possible object is
     *     {@link TokenWellInfo1WellIdDocument }
     *     
     */
    public TokenWellInfo1WellIdDocument getGetWellInfo1Params() {
        return getWellInfo1Params;
    }

    /**
     * Sets the value of the getWellInfo1Params property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWellInfo1WellIdDocument }
     *     
     */
    public void setGetWellInfo1Params(TokenWellInfo1WellIdDocument value) {
        this.getWellInfo1Params = value;
    }

}

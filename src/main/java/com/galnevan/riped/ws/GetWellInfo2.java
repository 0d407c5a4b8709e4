package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper bound to the XML type "getWellInfo2". JAXB reads and writes the field directly,
 * not through the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo2", propOrder = {
    "getWellInfo1Params"
})
public class GetWellInfo2 {

    // There is no @XmlElement here, so the element name is the field name. Renaming the field
    // changes the request XML.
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

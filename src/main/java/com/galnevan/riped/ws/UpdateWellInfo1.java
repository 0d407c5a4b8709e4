package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateWellInfo1", propOrder = {
    "updateWellInfo1Params"
})
public class UpdateWellInfo1 {

    // The element name is updateWellInfo1Params, taken from the field rather than arg0. Renaming
    // the field renames the element, and propOrder must follow.
    protected TokenWellInfo1Document updateWellInfo1Params;

    /**
     * Gets the value of the updateWellInfo1Params property.
     * 
     * @return
     *     possible object is
     *     {@link TokenWellInfo1Document }
     *     
     */
    public TokenWellInfo1Document getUpdateWellInfo1Params() {
        return updateWellInfo1Params;
    }

    /**
     * Sets the value of the updateWellInfo1Params property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWellInfo1Document }
     *     
     */
    public void setUpdateWellInfo1Params(TokenWellInfo1Document value) {
        this.updateWellInfo1Params = value;
    }

}

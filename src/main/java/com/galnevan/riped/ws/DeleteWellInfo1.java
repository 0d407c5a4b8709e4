package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field, which under field access is also the element name; renaming one
 * without the other stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteWellInfo1", propOrder = {
    "deleteWellInfo1Params"
})
public class DeleteWellInfo1 {

    // Left null, this element is omitted on marshalling.
    protected TokenWellInfo1WellIdDocument deleteWellInfo1Params;

    /**
     * Gets the value of the deleteWellInfo1Params property.
     * 
     * @return
     *     possible object is
     *     {@link TokenWellInfo1WellIdDocument }
     *     
     */
    public TokenWellInfo1WellIdDocument getDeleteWellInfo1Params() {
        return deleteWellInfo1Params;
    }

    /**
     * Sets the value of the deleteWellInfo1Params property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWellInfo1WellIdDocument }
     *     
     */
    public void setDeleteWellInfo1Params(TokenWellInfo1WellIdDocument value) {
        this.deleteWellInfo1Params = value;
    }

}

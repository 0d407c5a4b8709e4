package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reuses GetWorkSpaceResponseDocument, so by-name and by-ID results have the same shape.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkspaceByNameResponse", propOrder = {
    "_return"
})
public class GetWorkspaceByNameResponse {

    // "_return" avoids the keyword, and the wire element is "return".
    @XmlElement(name = "return")
    protected GetWorkSpaceResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWorkSpaceResponseDocument }
     *     
     */
    public GetWorkSpaceResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWorkSpaceResponseDocument }
     *     
     */
    public void setReturn(GetWorkSpaceResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper. It shares GetWorkSpaceResponseDocument with GetWorkspaceByNameResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkSpaceByIDResponse", propOrder = {
    "_return"
})
public class GetWorkSpaceByIDResponse {

    // "_return" avoids the Java keyword, and the element stays "return".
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

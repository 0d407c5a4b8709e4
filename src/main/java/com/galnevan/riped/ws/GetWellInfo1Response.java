package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellInfo1Response complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo1Response", propOrder = {
    "_return"
})
public class GetWellInfo1Response {

    // The underscore sidesteps the keyword, and name = "return" keeps the element name the service
    // expects.
    @XmlElement(name = "return")
    protected GetWellInfo1ResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellInfo1ResponseDocument }
     *     
     */
    public GetWellInfo1ResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellInfo1ResponseDocument }
     *     
     */
    public void setReturn(GetWellInfo1ResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogProjectsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogProjectsResponse", propOrder = {
    "_return"
})
public class GetLogProjectsResponse {

    // The underscore avoids the keyword "return", and the annotation keeps the element name
    // "return". The field is null when no such element was read.
    @XmlElement(name = "return")
    protected GetLogProjectsResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetLogProjectsResponseDocument }
     *     
     */
    public GetLogProjectsResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetLogProjectsResponseDocument }
     *     
     */
    public void setReturn(GetLogProjectsResponseDocument value) {
        this._return = value;
    }

}

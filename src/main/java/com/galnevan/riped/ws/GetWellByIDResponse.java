package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getWellByIDResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellByIDResponse", propOrder = {
    "_return"
})
public class GetWellByIDResponse {

    // return is reserved in Java, so the field is _return, and the attribute maps it back to the
    // element name.
    @XmlElement(name = "return")
    protected GetWellResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellResponseDocument }
     *     
     */
    public GetWellResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellResponseDocument }
     *     
     */
    public void setReturn(GetWellResponseDocument value) {
        this._return = value;
    }

}

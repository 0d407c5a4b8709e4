package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper whose payload is a GetWellsResponseDocument.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsByWsIDResponse", propOrder = {
    "_return"
})
public class GetWellsByWsIDResponse {

    // "_return" avoids the Java keyword, and the element stays "return".
    @XmlElement(name = "return")
    protected GetWellsResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellsResponseDocument }
     *     
     */
    public GetWellsResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellsResponseDocument }
     *     
     */
    public void setReturn(GetWellsResponseDocument value) {
        this._return = value;
    }

}

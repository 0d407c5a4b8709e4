package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper whose payload is a GetCountResponseDocument.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsCountByWSIDResponse", propOrder = {
    "_return"
})
public class GetWellsCountByWSIDResponse {

    // The field is "_return" to avoid the keyword, and the element is "return". propOrder must
    // keep the Java name.
    @XmlElement(name = "return")
    protected GetCountResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public GetCountResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public void setReturn(GetCountResponseDocument value) {
        this._return = value;
    }

}

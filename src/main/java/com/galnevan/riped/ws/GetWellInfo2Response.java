package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for "getWellInfo2". Its payload holds single counts, unlike the list variant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo2Response", propOrder = {
    "_return"
})
public class GetWellInfo2Response {

    // The field is "_return" because "return" is reserved in Java. The element on the wire is
    // still "return".
    @XmlElement(name = "return")
    protected GetWellInfo2ResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellInfo2ResponseDocument }
     *     
     */
    public GetWellInfo2ResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellInfo2ResponseDocument }
     *     
     */
    public void setReturn(GetWellInfo2ResponseDocument value) {
        this._return = value;
    }

}

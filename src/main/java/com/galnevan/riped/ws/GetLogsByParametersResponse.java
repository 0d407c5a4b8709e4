package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByParametersResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByParametersResponse", propOrder = {
    "_return"
})
public class GetLogsByParametersResponse {

    // The underscore avoids the keyword "return", and the annotation restores the element name.
    // The field stays null when the response had no "return" element.
    @XmlElement(name = "return")
    protected GetLogResponseDocument _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link GetLogResponseDocument }
     *
     */
    public GetLogResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link GetLogResponseDocument }
     *
     */
    public void setReturn(GetLogResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve1DsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve1DsResponse", propOrder = {
    "_return"
})
public class DeleteCurve1DsResponse {

    // "return" is the wire element name; the keyword forces the field name _return, which
    // propOrder must list.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public DefaultResponseDocument getReturn() {
        // Null when no return element was present.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

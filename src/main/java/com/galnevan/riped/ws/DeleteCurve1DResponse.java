package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCurve1DResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCurve1DResponse", propOrder = {
    "_return"
})
public class DeleteCurve1DResponse {

    // The element "return" is bound to field _return since the keyword cannot be a field name;
    // propOrder lists "_return".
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
        // Null when the return element is absent.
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

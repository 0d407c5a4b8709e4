package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCurve2DInfoResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addCurve2DInfoResponse", propOrder = {
    "_return"
})
public class AddCurve2DInfoResponse {

    @XmlElement(name = "return")
    protected Long _return;

    /**
     * Gets the value of the return property.
     */
    public Long getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(Long value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the getDocSizeResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocSizeResponse", propOrder = {
    "_return"
})
public class GetDocSizeResponse {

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

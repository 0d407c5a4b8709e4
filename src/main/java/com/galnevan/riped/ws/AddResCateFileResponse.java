package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addResCateFileResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addResCateFileResponse", propOrder = {
    "_return"
})
public class AddResCateFileResponse {

    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    /**
     * Gets the value of the return property.
     */
    public DefaultResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

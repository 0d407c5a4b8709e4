package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addGroupUserLinkResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addGroupUserLinkResponse", propOrder = {
    "_return"
})
public class AddGroupUserLinkResponse {

    @XmlElement(name = "return")
    protected DefaultIDResponseDocument _return;

    /**
     * Gets the value of the return property.
     */
    public DefaultIDResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(DefaultIDResponseDocument value) {
        this._return = value;
    }

}

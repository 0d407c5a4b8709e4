package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addTableInfoResponse element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addTableInfoResponse", propOrder = {
    "_return"
})
public class AddTableInfoResponse {

    @XmlElement(name = "return")
    protected GetTableInfoResponseDocument _return;

    /**
     * Gets the value of the return property.
     */
    public GetTableInfoResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(GetTableInfoResponseDocument value) {
        this._return = value;
    }

}

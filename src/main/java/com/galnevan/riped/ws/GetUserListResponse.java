package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUserListResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserListResponse", propOrder = {
    "_return"
})
public class GetUserListResponse {

    // The field is _return only because return is reserved. The attribute keeps the wire element
    // named return.
    @XmlElement(name = "return")
    protected GetUserListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetUserListResponseDocument }
     *     
     */
    public GetUserListResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetUserListResponseDocument }
     *     
     */
    public void setReturn(GetUserListResponseDocument value) {
        this._return = value;
    }

}

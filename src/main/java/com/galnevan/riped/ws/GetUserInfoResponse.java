package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUserInfoResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUserInfoResponse", propOrder = {
    "_return"
})
public class GetUserInfoResponse {

    // The name attribute maps the keyword-safe field back to the element return. Shares
    // GetUserResponseDocument with GetUserByNameResponse.
    @XmlElement(name = "return")
    protected GetUserResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetUserResponseDocument }
     *     
     */
    public GetUserResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetUserResponseDocument }
     *     
     */
    public void setReturn(GetUserResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetUsersByGroupIdResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetUsersByGroupIdResponse", propOrder = {
    "_return"
})
public class GetUsersByGroupIdResponse {

    // The attribute gives the keyword name return to this underscore field. The payload is
    // GetUsersResponseDocument, a list of User objects.
    @XmlElement(name = "return")
    protected GetUsersResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetUsersResponseDocument }
     *     
     */
    public GetUsersResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetUsersResponseDocument }
     *     
     */
    public void setReturn(GetUsersResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUsersInSameGroupResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUsersInSameGroupResponse", propOrder = {
    "_return"
})
public class GetUsersInSameGroupResponse {

    // Unlike GetUsersByGroupIdResponse, this returns GetUserListResponseDocument, whose entries
    // are strings, not User objects.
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

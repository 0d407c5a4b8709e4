package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupsResponse", propOrder = {
    "_return"
})
public class GetGroupsResponse {

    // The underscore avoids the keyword "return", and the annotation keeps the element name. The
    // setter stores the given reference with no copy, so later edits to that document show here.
    @XmlElement(name = "return")
    protected GetGroupsResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetGroupsResponseDocument }
     *     
     */
    public GetGroupsResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetGroupsResponseDocument }
     *     
     */
    public void setReturn(GetGroupsResponseDocument value) {
        this._return = value;
    }

}

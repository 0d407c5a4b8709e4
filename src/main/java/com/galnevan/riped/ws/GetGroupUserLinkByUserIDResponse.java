package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupUserLinkByUserIDResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupUserLinkByUserIDResponse", propOrder = {
    "_return"
})
public class GetGroupUserLinkByUserIDResponse {

    // The underscore avoids the keyword "return", and the annotation keeps the element name. The
    // field stays null when no "return" element was read, so check it before use.
    @XmlElement(name = "return")
    protected GetGroupUserLinksResponseDocument _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link GetGroupUserLinksResponseDocument }
     *
     */
    public GetGroupUserLinksResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link GetGroupUserLinksResponseDocument }
     *
     */
    public void setReturn(GetGroupUserLinksResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupUserLinkByGroupIDResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupUserLinkByGroupIDResponse", propOrder = {
    "_return"
})
public class GetGroupUserLinkByGroupIDResponse {

    // "return" is a Java keyword, so the field carries an underscore and the annotation restores
    // the element name. The service matches on "return", so that name must not change.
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

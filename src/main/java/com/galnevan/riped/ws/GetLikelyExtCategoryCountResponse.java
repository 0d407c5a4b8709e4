package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLikelyExtCategoryCountResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLikelyExtCategoryCountResponse", propOrder = {
    "_return"
})
public class GetLikelyExtCategoryCountResponse {

    // "return" is a Java keyword, so the field gets an underscore and the annotation keeps the
    // element name. It is null when the response carried no "return" element.
    @XmlElement(name = "return")
    protected GetCountResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public GetCountResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCountResponseDocument }
     *     
     */
    public void setReturn(GetCountResponseDocument value) {
        this._return = value;
    }

}

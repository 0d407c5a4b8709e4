package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLoggingInfoListResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLoggingInfoListResponse", propOrder = {
    "_return"
})
public class GetLoggingInfoListResponse {

    // The field takes an underscore because "return" is a Java keyword, and the annotation keeps
    // the element name. The field is null when no "return" element was read.
    @XmlElement(name = "return")
    protected GetLogInfoListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetLogInfoListResponseDocument }
     *     
     */
    public GetLogInfoListResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetLogInfoListResponseDocument }
     *     
     */
    public void setReturn(GetLogInfoListResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResSubCateFileResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResSubCateFileResponse", propOrder = {
    "returnValue"
})
public class GetResSubCateFileResponse {

    // return is reserved in Java, so this annotation keeps the element name return on the field
    // returnValue. propOrder refers to the field name, not the element name.
    @XmlElement(name = "return")
    protected GetResourceFileDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetResourceFileDocument }
     *     
     */
    public GetResourceFileDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetResourceFileDocument }
     *     
     */
    public void setReturn(GetResourceFileDocument value) {
        this.returnValue = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResSubCateNamesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResSubCateNamesResponse", propOrder = {
    "returnValue"
})
public class GetResSubCateNamesResponse {

    // The element is return, a Java keyword, so the field is named returnValue and mapped back
    // here. propOrder names the Java field, not the XML element.
    @XmlElement(name = "return")
    protected GetListStringDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetListStringDocument }
     *     
     */
    public GetListStringDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetListStringDocument }
     *     
     */
    public void setReturn(GetListStringDocument value) {
        this.returnValue = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResSubCateFilesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResSubCateFilesResponse", propOrder = {
    "returnValue"
})
public class GetResSubCateFilesResponse {

    // Because return is a Java keyword, the field is returnValue and this annotation restores the
    // element name return. propOrder must keep listing returnValue.
    @XmlElement(name = "return")
    protected GetListResponseDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetListResponseDocument }
     *     
     */
    public GetListResponseDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetListResponseDocument }
     *     
     */
    public void setReturn(GetListResponseDocument value) {
        this.returnValue = value;
    }

}

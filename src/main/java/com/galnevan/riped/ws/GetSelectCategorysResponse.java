package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSelectCategorysResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSelectCategorysResponse", propOrder = {
    "returnValue"
})
public class GetSelectCategorysResponse {

    // return is a Java keyword, so the field is named returnValue and this annotation maps it back
    // to the element return. propOrder must keep the field name.
    @XmlElement(name = "return")
    protected GetCategorysResponseDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategorysResponseDocument }
     *     
     */
    public GetCategorysResponseDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategorysResponseDocument }
     *     
     */
    public void setReturn(GetCategorysResponseDocument value) {
        this.returnValue = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoListResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoListResponse", propOrder = {
    "returnValue"
})
public class GetTableInfoListResponse {

    // Java forbids return as a field name, so returnValue is mapped to the element return here.
    // propOrder must keep listing returnValue.
    @XmlElement(name = "return")
    protected GetTableInfoListDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetTableInfoListDocument }
     *     
     */
    public GetTableInfoListDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableInfoListDocument }
     *     
     */
    public void setReturn(GetTableInfoListDocument value) {
        this.returnValue = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoFullResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoFullResponse", propOrder = {
    "returnValue"
})
public class GetTableInfoFullResponse {

    // The element must be named return, a Java keyword, so the field is returnValue and this
    // annotation restores the XML name. propOrder lists the field name.
    @XmlElement(name = "return")
    protected GetTableInfoResponseDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link GetTableInfoResponseDocument }
     *     
     */
    public GetTableInfoResponseDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableInfoResponseDocument }
     *     
     */
    public void setReturn(GetTableInfoResponseDocument value) {
        this.returnValue = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResFileSortFilePathResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResFileSortFilePathResponse", propOrder = {
    "returnValue"
})
public class GetResFileSortFilePathResponse {

    // The element must be called return, which Java cannot use as a field name. This annotation
    // maps returnValue to it, while propOrder keeps naming the Java field.
    @XmlElement(name = "return")
    protected DefaultResponseDocument returnValue;

    /**
     * Gets the value of the returnValue property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public DefaultResponseDocument getReturn() {
        return returnValue;
    }

    /**
     * Sets the value of the returnValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public void setReturn(DefaultResponseDocument value) {
        this.returnValue = value;
    }

}

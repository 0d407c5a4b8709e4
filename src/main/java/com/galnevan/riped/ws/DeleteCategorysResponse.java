package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategorysResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategorysResponse", propOrder = {
    "_return"
})
public class DeleteCategorysResponse {

    // Field _return stands for the element "return", a Java keyword; propOrder must use the field
    // name. Wraps DefaultIDResponseDocument.
    @XmlElement(name = "return")
    protected DefaultIDResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultIDResponseDocument }
     *     
     */
    public DefaultIDResponseDocument getReturn() {
        // Null if the response had no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultIDResponseDocument }
     *     
     */
    public void setReturn(DefaultIDResponseDocument value) {
        this._return = value;
    }

}

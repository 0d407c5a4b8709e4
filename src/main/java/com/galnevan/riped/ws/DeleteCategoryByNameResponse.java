package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategoryByNameResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategoryByNameResponse", propOrder = {
    "_return"
})
public class DeleteCategoryByNameResponse {

    // Wire name "return" is a Java keyword, so the field is _return. This reply wraps
    // DefaultResponseDocument, not the ID-bearing variant.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public DefaultResponseDocument getReturn() {
        // Null when the response lacked a return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

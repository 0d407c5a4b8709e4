package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategoryResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategoryResponse", propOrder = {
    "_return"
})
public class DeleteCategoryResponse {

    // Carries a DefaultIDResponseDocument, unlike the by-name delete reply. Element "return" maps
    // to field _return, which propOrder names.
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
        // Null when no return element arrived.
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

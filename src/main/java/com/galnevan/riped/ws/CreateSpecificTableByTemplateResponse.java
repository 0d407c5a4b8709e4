package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for createSpecificTableByTemplateResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createSpecificTableByTemplateResponse", propOrder = {
    "_return"
})
public class CreateSpecificTableByTemplateResponse {

    // The wire element "return" cannot be a Java field name, so the field is _return; propOrder
    // must keep naming "_return" or JAXB rejects the class.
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
        // Returns the held document itself, or null when unset.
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the Java field name _return; a field added without an entry here stops the JAXB
 * context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteWorkSpaceSetResponse", propOrder = {
    "_return"
})
public class DeleteWorkSpaceSetResponse {

    // Prefixed because return is a Java keyword; the name attribute keeps the element called
    // return.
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

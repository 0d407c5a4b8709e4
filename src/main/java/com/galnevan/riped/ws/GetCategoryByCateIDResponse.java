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
@XmlType(name = "getCategoryByCateIDResponse", propOrder = {
    "_return"
})
public class GetCategoryByCateIDResponse {

    // Prefixed because return is a Java keyword; the name attribute keeps the element called
    // return.
    @XmlElement(name = "return")
    protected GetCategoryResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategoryResponseDocument }
     *     
     */
    public GetCategoryResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategoryResponseDocument }
     *     
     */
    public void setReturn(GetCategoryResponseDocument value) {
        this._return = value;
    }

}

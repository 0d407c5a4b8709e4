package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists the Java field name _return rather than the element name; a field added without
 * an entry here stops the JAXB context from building.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCategoryTestBatchResponse", propOrder = {
    "_return"
})
public class GetCategoryTestBatchResponse {

    // Prefixed because return is a Java keyword; the name attribute keeps the element called
    // return.
    @XmlElement(name = "return")
    protected GetCategoryTestResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetCategoryTestResponseDocument }
     *     
     */
    public GetCategoryTestResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategoryTestResponseDocument }
     *     
     */
    public void setReturn(GetCategoryTestResponseDocument value) {
        this._return = value;
    }

}

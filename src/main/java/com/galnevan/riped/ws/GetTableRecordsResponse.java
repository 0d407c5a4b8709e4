package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableRecordsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableRecordsResponse", propOrder = {
    "_return"
})
public class GetTableRecordsResponse {

    // The service names this element return, a Java keyword, so the field carries an underscore
    // and the name attribute keeps the wire name. Without the attribute the element name would
    // come from the field name.
    @XmlElement(name = "return")
    protected GetTableRecordsResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetTableRecordsResponseDocument }
     *     
     */
    public GetTableRecordsResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableRecordsResponseDocument }
     *     
     */
    public void setReturn(GetTableRecordsResponseDocument value) {
        this._return = value;
    }

}

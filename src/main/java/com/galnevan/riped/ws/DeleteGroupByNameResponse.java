package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGroupByNameResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGroupByNameResponse", propOrder = {
    "_return"
})
public class DeleteGroupByNameResponse {

    // return is a Java keyword, so the field is named _return; @XmlElement maps it back to the
    // element return, while propOrder lists the Java field name.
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
        // A null value means no return element is written when marshalled.
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByOperationTypeResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByOperationTypeResponse", propOrder = {
    "_return"
})
public class GetLogsByOperationTypeResponse {

    // "return" is a Java keyword, hence the underscore, while the annotation keeps the element
    // name. The field is null when no such element was read.
    @XmlElement(name = "return")
    protected GetLogResponseDocument _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link GetLogResponseDocument }
     *
     */
    public GetLogResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link GetLogResponseDocument }
     *
     */
    public void setReturn(GetLogResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper. propOrder names the Java field "_return", not the XML element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellInfo2ListResponse", propOrder = {
    "_return"
})
public class GetWellInfo2ListResponse {

    // "return" is a Java keyword, so the field is called "_return" and this annotation restores
    // the element name.
    @XmlElement(name = "return")
    protected GetWellInfo2ListResponseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellInfo2ListResponseDocument }
     *     
     */
    public GetWellInfo2ListResponseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellInfo2ListResponseDocument }
     *     
     */
    public void setReturn(GetWellInfo2ListResponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeCurveDepthRangeResponse", propOrder = {
    "_return"
})
public class ChangeCurveDepthRangeResponse {

    // return is a Java keyword, so the field is named _return. The annotation keeps the element
    // name return on the wire.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DefaultResponseDocument }
     *     
     */
    public DefaultResponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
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

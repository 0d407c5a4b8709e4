package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeCurveUnitResponse", propOrder = {
    "_return"
})
public class ChangeCurveUnitResponse {

    // The field cannot be called return, which is a Java keyword. This annotation restores that
    // element name in the XML.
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

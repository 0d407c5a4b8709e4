package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyTableToResponse", propOrder = {
    "_return"
})
public class CopyTableToResponse {

    // return cannot be a Java field name, so the field is named _return. This annotation keeps
    // return as the element name on the wire.
    @XmlElement(name = "return")
    protected GetTableInfoResponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GetTableInfoResponseDocument }
     *     
     */
    public GetTableInfoResponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GetTableInfoResponseDocument }
     *     
     */
    public void setReturn(GetTableInfoResponseDocument value) {
        this._return = value;
    }

}

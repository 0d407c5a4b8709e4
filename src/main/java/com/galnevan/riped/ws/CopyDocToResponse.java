package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyDocToResponse", propOrder = {
    "_return"
})
public class CopyDocToResponse {

    // The field is named _return because return is a Java keyword. The annotation keeps the
    // element called return.
    @XmlElement(name = "return")
    protected GetDocInfoDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GetDocInfoDocument }
     *     
     */
    public GetDocInfoDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GetDocInfoDocument }
     *     
     */
    public void setReturn(GetDocInfoDocument value) {
        this._return = value;
    }

}

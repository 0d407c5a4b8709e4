package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyCurve3dToResponse", propOrder = {
    "_return"
})
public class CopyCurve3DToResponse {

    // return is a reserved word in Java, so the field is named _return. The annotation keeps
    // return as the XML element name.
    @XmlElement(name = "return")
    protected GetCurve3DInfoReponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve3DInfoReponseDocument }
     *     
     */
    public GetCurve3DInfoReponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve3DInfoReponseDocument }
     *     
     */
    public void setReturn(GetCurve3DInfoReponseDocument value) {
        this._return = value;
    }

}

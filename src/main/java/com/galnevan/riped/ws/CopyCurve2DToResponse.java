package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyCurve2dToResponse", propOrder = {
    "_return"
})
public class CopyCurve2DToResponse {

    // The field is named _return because return is a Java keyword. This annotation maps it back to
    // the return element.
    @XmlElement(name = "return")
    protected GetCurve2DInfoReponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve2DInfoReponseDocument }
     *     
     */
    public GetCurve2DInfoReponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve2DInfoReponseDocument }
     *     
     */
    public void setReturn(GetCurve2DInfoReponseDocument value) {
        this._return = value;
    }

}

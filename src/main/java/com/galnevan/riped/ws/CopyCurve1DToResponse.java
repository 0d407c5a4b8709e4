package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyCurve1dToResponse", propOrder = {
    "_return"
})
public class CopyCurve1DToResponse {

    // return is a Java keyword, so the field is named _return. The annotation keeps the element
    // name return in the message.
    @XmlElement(name = "return")
    protected GetCurve1DInfoReponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link GetCurve1DInfoReponseDocument }
     *     
     */
    public GetCurve1DInfoReponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link GetCurve1DInfoReponseDocument }
     *     
     */
    public void setReturn(GetCurve1DInfoReponseDocument value) {
        this._return = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for copyCurve3dTo. Its only child element is arg0, named after the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyCurve3dTo", propOrder = {
    "arg0"
})
public class CopyCurve3DTo {

    protected TokenCopyCurveDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenCopyCurveDocument }
     *     
     */
    public TokenCopyCurveDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCopyCurveDocument }
     *     
     */
    public void setArg0(TokenCopyCurveDocument value) {
        this.arg0 = value;
    }

}

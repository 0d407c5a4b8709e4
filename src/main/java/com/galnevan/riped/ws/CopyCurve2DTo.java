package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for copyCurve2dTo. It takes the same TokenCopyCurveDocument argument as the 1D
 * and 3D copy requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyCurve2dTo", propOrder = {
    "arg0"
})
public class CopyCurve2DTo {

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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for copyTableTo. It shares the TokenCopyCurveDocument argument with the curve
 * and doc copy requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "copyTableTo", propOrder = {
    "arg0"
})
public class CopyTableTo {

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

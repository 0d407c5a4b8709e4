package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for changeCurveDepthRange. The single element is named arg0 after the field, so
 * renaming the field would break existing clients.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeCurveDepthRange", propOrder = {
    "arg0"
})
public class ChangeCurveDepthRange {

    protected TokenChangeCurveDepthRangeDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenChangeCurveDepthRangeDocument }
     *     
     */
    public TokenChangeCurveDepthRangeDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenChangeCurveDepthRangeDocument }
     *     
     */
    public void setArg0(TokenChangeCurveDepthRangeDocument value) {
        this.arg0 = value;
    }

}

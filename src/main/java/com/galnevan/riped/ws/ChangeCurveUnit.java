package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for changeCurveUnit. The single child element takes its name, arg0, from the
 * field, so a rename alters the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeCurveUnit", propOrder = {
    "arg0"
})
public class ChangeCurveUnit {

    protected TokenChangeCurveUnitDocument arg0;

    /**
     * Ruft den Wert der arg0-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TokenChangeCurveUnitDocument }
     *     
     */
    public TokenChangeCurveUnitDocument getArg0() {
        return arg0;
    }

    /**
     * Legt den Wert der arg0-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenChangeCurveUnitDocument }
     *     
     */
    public void setArg0(TokenChangeCurveUnitDocument value) {
        this.arg0 = value;
    }

}

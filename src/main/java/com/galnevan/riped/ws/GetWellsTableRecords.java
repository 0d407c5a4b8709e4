package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper. Its single argument, a TokenQueryUserTable, is sent as element "arg0".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsTableRecords", propOrder = {
    "arg0"
})
public class GetWellsTableRecords {

    // The field name doubles as the element name.
    protected TokenQueryUserTable arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenQueryUserTable }
     *     
     */
    public TokenQueryUserTable getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenQueryUserTable }
     *     
     */
    public void setArg0(TokenQueryUserTable value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableRecords complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableRecords", propOrder = {
    "arg0"
})
public class GetTableRecords {

    // FIELD access takes the element name from this field. Renaming arg0 changes the XML contract
    // and must also be applied to propOrder.
    protected TokenTableRecordsGet arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenTableRecordsGet }
     *     
     */
    public TokenTableRecordsGet getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenTableRecordsGet }
     *     
     */
    public void setArg0(TokenTableRecordsGet value) {
        this.arg0 = value;
    }

}

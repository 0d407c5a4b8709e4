package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper. The payload class name is spelled "Resonse" and must be referenced as it
 * stands.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWellsTableRecordsResponse", propOrder = {
    "_return"
})
public class GetWellsTableRecordsResponse {

    // "_return" avoids the Java keyword, and the element stays "return".
    @XmlElement(name = "return")
    protected GetWellsTableRowsResonseDocument _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link GetWellsTableRowsResonseDocument }
     *     
     */
    public GetWellsTableRowsResonseDocument getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link GetWellsTableRowsResonseDocument }
     *     
     */
    public void setReturn(GetWellsTableRowsResonseDocument value) {
        this._return = value;
    }

}

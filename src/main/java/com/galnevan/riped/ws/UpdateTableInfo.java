package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTableInfo", propOrder = {
    "arg0"
})
public class UpdateTableInfo {

    // The field name doubles as the element name arg0. A null value leaves the element out of the
    // marshalled request.
    protected TokenTableInfoDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenTableInfoDocument }
     *     
     */
    public TokenTableInfoDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenTableInfoDocument }
     *     
     */
    public void setArg0(TokenTableInfoDocument value) {
        this.arg0 = value;
    }

}

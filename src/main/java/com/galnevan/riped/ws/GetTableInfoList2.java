package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getTableInfoList2 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTableInfoList2", propOrder = {
    "arg0"
})
public class GetTableInfoList2 {

    // The element name is taken from this field under FIELD access. Changing arg0 alters the XML
    // element and needs the same change in propOrder.
    protected TokenIDNameDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public TokenIDNameDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public void setArg0(TokenIDNameDocument value) {
        this.arg0 = value;
    }

}

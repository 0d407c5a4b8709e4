package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound by field, so JAXB uses arg0 directly and never calls the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTableTemplates", propOrder = {
    "arg0"
})
public class GetAllTableTemplates {

    // The field name is the element name; left null, the element is omitted.
    protected TokenDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDocument }
     *     
     */
    public TokenDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDocument }
     *     
     */
    public void setArg0(TokenDocument value) {
        this.arg0 = value;
    }

}

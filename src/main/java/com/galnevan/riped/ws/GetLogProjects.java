package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogProjects complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogProjects", propOrder = {
    "arg0"
})
public class GetLogProjects {

    // With field access and no annotation, the element name is "arg0". Renaming the field changes
    // the XML and must also be made in propOrder.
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogs complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogs", propOrder = {
    "arg0"
})
public class GetLogs {

    // Access is by field, so JAXB writes this as "arg0" and skips the accessors. Logic placed in
    // them will not run while marshalling.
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

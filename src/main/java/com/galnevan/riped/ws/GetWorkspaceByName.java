package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper. Its argument is a TokenBasicStringDocument, not the long-valued token used by
 * the ID lookups.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getWorkspaceByName", propOrder = {
    "arg0"
})
public class GetWorkspaceByName {

    // The field name is the element name "arg0".
    protected TokenBasicStringDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        this.arg0 = value;
    }

}

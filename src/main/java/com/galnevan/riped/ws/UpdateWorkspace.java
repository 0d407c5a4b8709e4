package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateWorkspace", propOrder = {
    "arg0"
})
public class UpdateWorkspace {

    // The field name arg0 is the element name. A null value leaves the element out.
    protected TokenWorkSpaceDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenWorkSpaceDocument }
     *     
     */
    public TokenWorkSpaceDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenWorkSpaceDocument }
     *     
     */
    public void setArg0(TokenWorkSpaceDocument value) {
        this.arg0 = value;
    }

}

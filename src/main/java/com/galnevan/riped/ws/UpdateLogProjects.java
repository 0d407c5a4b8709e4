package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateLogProjects", propOrder = {
    "arg0"
})
public class UpdateLogProjects {

    // There is no @XmlElement, so the element name is the field name arg0. Renaming the field
    // changes the element and must be mirrored in propOrder.
    protected TokenLogProjectsDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenLogProjectsDocument }
     *     
     */
    public TokenLogProjectsDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenLogProjectsDocument }
     *     
     */
    public void setArg0(TokenLogProjectsDocument value) {
        this.arg0 = value;
    }

}

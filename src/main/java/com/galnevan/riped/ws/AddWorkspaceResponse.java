package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addWorkspaceResponse", propOrder = {
    "_return"
})
public class AddWorkspaceResponse {

    // The field is named _return because return is a Java keyword. This annotation keeps the XML
    // element name return, and removing it would change the wire format.
    @XmlElement(name = "return")
    protected DefaultIDResponseDocument _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DefaultIDResponseDocument }
     *     
     */
    public DefaultIDResponseDocument getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultIDResponseDocument }
     *     
     */
    public void setReturn(DefaultIDResponseDocument value) {
        this._return = value;
    }

}

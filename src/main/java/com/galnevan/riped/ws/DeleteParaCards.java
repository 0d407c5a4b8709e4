package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteParaCards complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteParaCards", propOrder = {
    "arg0"
})
public class DeleteParaCards {

    // JAXB reads this field directly, so its name arg0 is the XML element name and must match the
    // entry in propOrder.
    protected TokenDelNameArrayDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenDelNameArrayDocument }
     *     
     */
    public TokenDelNameArrayDocument getArg0() {
        // Null when the element was missing.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDelNameArrayDocument }
     *     
     */
    public void setArg0(TokenDelNameArrayDocument value) {
        this.arg0 = value;
    }

}

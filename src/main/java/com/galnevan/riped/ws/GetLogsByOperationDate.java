package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByOperationDate complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByOperationDate", propOrder = {
    "arg0"
})
public class GetLogsByOperationDate {

    // The element name "arg0" comes from the field name, since there is no XmlElement annotation.
    // A rename must also be made in propOrder.
    protected TokenOperationDateDocument arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link TokenOperationDateDocument }
     *
     */
    public TokenOperationDateDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenOperationDateDocument }
     *
     */
    public void setArg0(TokenOperationDateDocument value) {
        this.arg0 = value;
    }

}

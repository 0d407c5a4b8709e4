package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByOperationType complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByOperationType", propOrder = {
    "arg0"
})
public class GetLogsByOperationType {

    // The element is named "arg0" after the field, since access is by field with no annotation. A
    // rename must also be made in propOrder.
    protected TokenOperationTypeDocument arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link TokenOperationTypeDocument }
     *
     */
    public TokenOperationTypeDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenOperationTypeDocument }
     *
     */
    public void setArg0(TokenOperationTypeDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByOperationPara complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByOperationPara", propOrder = {
    "arg0"
})
public class GetLogsByOperationPara {

    // Bound by field as element "arg0". Renaming the field alters the XML and must be matched in
    // propOrder.
    protected TokenOperationParaDocument arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link TokenOperationParaDocument }
     *
     */
    public TokenOperationParaDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenOperationParaDocument }
     *
     */
    public void setArg0(TokenOperationParaDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogsByParameters complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsByParameters", propOrder = {
    "arg0"
})
public class GetLogsByParameters {

    // Field access makes "arg0" both the field and element name. Renaming one renames the other,
    // and propOrder must follow.
    protected TokenLogParamDocument arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link TokenLogParamDocument }
     *
     */
    public TokenLogParamDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenLogParamDocument }
     *
     */
    public void setArg0(TokenLogParamDocument value) {
        this.arg0 = value;
    }

}

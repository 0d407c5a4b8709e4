package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getGroupUserLinkByUserID complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGroupUserLinkByUserID", propOrder = {
    "arg0"
})
public class GetGroupUserLinkByUserID {

    // Access is by field and there is no XmlElement annotation, so the element is named "arg0"
    // after the field. Renaming the field changes the XML and must also be made in propOrder.
    protected TokenBasicLongDocument arg0;

    /**
     * Gets the value of the arg0 property.
     *
     * @return
     *     possible object is
     *     {@link TokenBasicLongDocument }
     *
     */
    public TokenBasicLongDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     *
     * @param value
     *     allowed object is
     *     {@link TokenBasicLongDocument }
     *
     */
    public void setArg0(TokenBasicLongDocument value) {
        this.arg0 = value;
    }

}

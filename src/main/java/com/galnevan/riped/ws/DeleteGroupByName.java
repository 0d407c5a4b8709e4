package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteGroupByName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGroupByName", propOrder = {
    "paras"
})
public class DeleteGroupByName {

    // JAXB reads this field directly (FIELD access), so its name is the XML element name and must
    // match the entry in propOrder.
    protected TokenGroupGroupNameDocument paras;

    /**
     * Gets the value of the paras property.
     * 
     * @return
     *     possible object is
     *     {@link TokenGroupGroupNameDocument }
     *     
     */
    public TokenGroupGroupNameDocument getParas() {
        // Null when the element was missing from the message.
        return paras;
    }

    /**
     * Sets the value of the paras property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenGroupGroupNameDocument }
     *     
     */
    public void setParas(TokenGroupGroupNameDocument value) {
        this.paras = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getResSubCateFiles complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResSubCateFiles", propOrder = {
    "arg0"
})
public class GetResSubCateFiles {

    // The element name comes straight from this field under FIELD access. Changing arg0 alters the
    // XML contract and must be matched in propOrder.
    protected TokenResouceFileDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public TokenResouceFileDocument getArg0() {
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenResouceFileDocument }
     *     
     */
    public void setArg0(TokenResouceFileDocument value) {
        this.arg0 = value;
    }

}

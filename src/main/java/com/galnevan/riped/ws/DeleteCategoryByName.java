package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteCategoryByName complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteCategoryByName", propOrder = {
    "arg0"
})
public class DeleteCategoryByName {

    // Bound directly as element arg0; the field name and the propOrder entry have to match.
    protected TokenIDNameDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public TokenIDNameDocument getArg0() {
        // Null when the request carried no arg0.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public void setArg0(TokenIDNameDocument value) {
        this.arg0 = value;
    }

}

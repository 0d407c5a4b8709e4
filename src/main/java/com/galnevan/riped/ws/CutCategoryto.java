package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for cutCategoryto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cutCategoryto", propOrder = {
    "arg0"
})
public class CutCategoryto {

    // Bound by field under the element name arg0; renaming the field renames the element and must
    // be matched in propOrder.
    protected TokenObjIDObjIDDocument arg0;

    /**
     * Gets the value of the arg0 property.
     * 
     * @return
     *     possible object is
     *     {@link TokenObjIDObjIDDocument }
     *     
     */
    public TokenObjIDObjIDDocument getArg0() {
        // Null when no arg0 element was sent.
        return arg0;
    }

    /**
     * Sets the value of the arg0 property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenObjIDObjIDDocument }
     *     
     */
    public void setArg0(TokenObjIDObjIDDocument value) {
        this.arg0 = value;
    }

}

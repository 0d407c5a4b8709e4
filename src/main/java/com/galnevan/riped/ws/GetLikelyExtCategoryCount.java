package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLikelyExtCategoryCount complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLikelyExtCategoryCount", propOrder = {
    "getLikelyCategorysCount"
})
public class GetLikelyExtCategoryCount {

    // The field name is also the element name, which is why the accessors read
    // getGetLikelyCategorysCount. A rename changes the XML element and must be matched in
    // propOrder.
    protected TokenCategoryGetLikelyCategorysParamsDocument getLikelyCategorysCount;

    /**
     * Gets the value of the getLikelyCategorysCount property.
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *     
     */
    public TokenCategoryGetLikelyCategorysParamsDocument getGetLikelyCategorysCount() {
        // Returns the stored reference, or null when the element was absent. The request shares
        // its parameter type with GetLikelyExtCategorys.
        return getLikelyCategorysCount;
    }

    /**
     * Sets the value of the getLikelyCategorysCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *     
     */
    public void setGetLikelyCategorysCount(TokenCategoryGetLikelyCategorysParamsDocument value) {
        this.getLikelyCategorysCount = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLikelyExtCategorys complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLikelyExtCategorys", propOrder = {
    "getLikelyCategorys"
})
public class GetLikelyExtCategorys {

    // The element is named getLikelyCategorys after the field, since no XmlElement annotation is
    // present. The parameter type is the same one GetLikelyExtCategoryCount uses.
    protected TokenCategoryGetLikelyCategorysParamsDocument getLikelyCategorys;

    /**
     * Gets the value of the getLikelyCategorys property.
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *     
     */
    public TokenCategoryGetLikelyCategorysParamsDocument getGetLikelyCategorys() {
        return getLikelyCategorys;
    }

    /**
     * Sets the value of the getLikelyCategorys property.
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryGetLikelyCategorysParamsDocument }
     *     
     */
    public void setGetLikelyCategorys(TokenCategoryGetLikelyCategorysParamsDocument value) {
        this.getLikelyCategorys = value;
    }

}

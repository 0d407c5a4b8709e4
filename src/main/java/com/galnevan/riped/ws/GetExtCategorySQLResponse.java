package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getExtCategorySQLResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getExtCategorySQLResponse", propOrder = {
    "_return"
})
public class GetExtCategorySQLResponse {

    // The type name GetCategoryExtListResonseDocument is used exactly as declared.
    // GetExtCategorySetSQLResponse returns the same type, so the two replies share one structure.
    @XmlElement(name = "return")
    protected GetCategoryExtListResonseDocument _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GetCategoryExtListResonseDocument }
     *     
     */
    public GetCategoryExtListResonseDocument getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GetCategoryExtListResonseDocument }
     *     
     */
    public void setReturn(GetCategoryExtListResonseDocument value) {
        this._return = value;
    }

}

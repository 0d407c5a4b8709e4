package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getExtCategorySetSQLResponse complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getExtCategorySetSQLResponse", propOrder = {
    "_return"
})
public class GetExtCategorySetSQLResponse {

    // This has the same payload type as GetExtCategorySQLResponse. The XML element stays return
    // even though the field has to be named _return.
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

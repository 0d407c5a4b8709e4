package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getExtCategorySetSQL complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getExtCategorySetSQL", propOrder = {
    "arg0"
})
public class GetExtCategorySetSQL {

    // This is the only request here with a TokenCategoryExtGetCateSetSQLDocument. The element is
    // arg0, tied to the field name and the propOrder entry.
    protected TokenCategoryExtGetCateSetSQLDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryExtGetCateSetSQLDocument }
     *     
     */
    public TokenCategoryExtGetCateSetSQLDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryExtGetCateSetSQLDocument }
     *     
     */
    public void setArg0(TokenCategoryExtGetCateSetSQLDocument value) {
        this.arg0 = value;
    }

}

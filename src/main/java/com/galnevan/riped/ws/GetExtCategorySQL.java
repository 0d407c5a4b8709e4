package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getExtCategorySQL complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getExtCategorySQL", propOrder = {
    "arg0"
})
public class GetExtCategorySQL {

    // This takes a TokenBasicStringDocument under the element name arg0. Renaming the field would
    // change the element and break the propOrder match.
    protected TokenBasicStringDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public TokenBasicStringDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringDocument }
     *     
     */
    public void setArg0(TokenBasicStringDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding one arg0 element. A null arg0 leaves the element out of the message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateCategory", propOrder = {
    "arg0"
})
public class UpdateCategory {

    protected TokenCategoryDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenCategoryDocument }
     *     
     */
    public TokenCategoryDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCategoryDocument }
     *     
     */
    public void setArg0(TokenCategoryDocument value) {
        this.arg0 = value;
    }

}

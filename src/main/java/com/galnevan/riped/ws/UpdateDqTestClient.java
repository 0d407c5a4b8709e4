/*
 * Wraps a TokenBasicStringArrayDocument as the arg0 element of the updateDqTestClient request
 * type, bound through field access.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateDqTestClient", propOrder = {
    "arg0"
})
public class UpdateDqTestClient {

    // Null until set or unmarshalled; JAXB writes this field directly, so setArg0 is not called
    // while reading XML and getArg0 returns null when arg0 is absent.
    protected TokenBasicStringArrayDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenBasicStringArrayDocument }
     *     
     */
    public TokenBasicStringArrayDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenBasicStringArrayDocument }
     *     
     */
    public void setArg0(TokenBasicStringArrayDocument value) {
        this.arg0 = value;
    }

}

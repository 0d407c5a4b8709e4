package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding one arg0 element. A null arg0 leaves the element out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateGroup", propOrder = {
    "arg0"
})
public class UpdateGroup {

    protected TokenGroupDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenGroupDocument }
     *     
     */
    public TokenGroupDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenGroupDocument }
     *     
     */
    public void setArg0(TokenGroupDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoList2 complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoList2", propOrder = {
    "arg0"
})
public class GetDocInfoList2 {

    // This variant carries a TokenIDNameDocument in arg0. A null value leaves the element out of
    // the request.
    protected TokenIDNameDocument arg0;

    /**
     * 获取arg0属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public TokenIDNameDocument getArg0() {
        return arg0;
    }

    /**
     * 设置arg0属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public void setArg0(TokenIDNameDocument value) {
        this.arg0 = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoList2 complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoList2", propOrder = {
    "paras"
})
public class GetCurve3DInfoList2 {

    // This is the same request shape as GetCurve3DInfoList but takes a TokenIDNameDocument. A null
    // value leaves the paras element out of the marshalled request.
    protected TokenIDNameDocument paras;

    /**
     * 获取paras属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public TokenIDNameDocument getParas() {
        return paras;
    }

    /**
     * 设置paras属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenIDNameDocument }
     *     
     */
    public void setParas(TokenIDNameDocument value) {
        this.paras = value;
    }

}

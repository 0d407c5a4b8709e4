package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding one paras element. A null paras leaves the element out of the message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateCurve1DInfo", propOrder = {
    "paras"
})
public class UpdateCurve1DInfo {

    protected TokenCurve1DInfoDocument paras;

    /**
     * 获取paras属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenCurve1DInfoDocument }
     *     
     */
    public TokenCurve1DInfoDocument getParas() {
        return paras;
    }

    /**
     * 设置paras属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCurve1DInfoDocument }
     *     
     */
    public void setParas(TokenCurve1DInfoDocument value) {
        this.paras = value;
    }

}

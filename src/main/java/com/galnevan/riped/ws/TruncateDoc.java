package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper holding one paras element. A null paras leaves the element out of the message.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "truncateDoc", propOrder = {
    "paras"
})
public class TruncateDoc {

    protected TokenDocIdDocSizeDocument paras;

    /**
     * 获取paras属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenDocIdDocSizeDocument }
     *     
     */
    public TokenDocIdDocSizeDocument getParas() {
        return paras;
    }

    /**
     * 设置paras属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenDocIdDocSizeDocument }
     *     
     */
    public void setParas(TokenDocIdDocSizeDocument value) {
        this.paras = value;
    }

}

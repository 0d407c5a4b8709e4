package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getDocInfoDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDocInfoDocument", propOrder = {
    "docInfo",
    "retCode"
})
public class GetDocInfoDocument {

    // A null docInfo is omitted on output, and propOrder puts it before retCode.
    protected LogDocInfo docInfo;
    // As an int, retCode reads as 0 when missing and cannot be null, so the absence of a code is
    // not visible.
    protected int retCode;

    /**
     * 获取docInfo属性的值。
     * 
     * @return
     *     possible object is
     *     {@link LogDocInfo }
     *     
     */
    public LogDocInfo getDocInfo() {
        return docInfo;
    }

    /**
     * 设置docInfo属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link LogDocInfo }
     *     
     */
    public void setDocInfo(LogDocInfo value) {
        this.docInfo = value;
    }

    /**
     * 获取retCode属性的值。
     * 
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * 设置retCode属性的值。
     * 
     */
    public void setRetCode(int value) {
        this.retCode = value;
    }

}

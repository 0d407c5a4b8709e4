package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurveBodyDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurveBodyDocument", propOrder = {
    "curveBody",
    "retCode"
})
public class GetCurveBodyDocument {

    // A null curveBody is left out when marshalled, because the element is not declared nillable.
    protected CurveBody curveBody;
    // retCode is an int, so it is always written, and it reads as 0 when absent.
    protected int retCode;

    /**
     * 获取curveBody属性的值。
     * 
     * @return
     *     possible object is
     *     {@link CurveBody }
     *     
     */
    public CurveBody getCurveBody() {
        return curveBody;
    }

    /**
     * 设置curveBody属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link CurveBody }
     *     
     */
    public void setCurveBody(CurveBody value) {
        this.curveBody = value;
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

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>getCurve3DInfoReponseDocument complex type 的 Java 类。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCurve3DInfoReponseDocument", propOrder = {
    "curve3D",
    "retCode"
})
public class GetCurve3DInfoReponseDocument {

    // propOrder fixes the element order: curve3D first, then retCode. A null curve3D is omitted on
    // output.
    protected LogCurve3DInfo curve3D;
    // As an int, retCode defaults to 0 when the element is missing, so a missing code cannot be
    // told apart from 0.
    protected int retCode;

    /**
     * 获取curve3D属性的值。
     * 
     * @return
     *     possible object is
     *     {@link LogCurve3DInfo }
     *     
     */
    public LogCurve3DInfo getCurve3D() {
        return curve3D;
    }

    /**
     * 设置curve3D属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link LogCurve3DInfo }
     *     
     */
    public void setCurve3D(LogCurve3DInfo value) {
        this.curve3D = value;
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

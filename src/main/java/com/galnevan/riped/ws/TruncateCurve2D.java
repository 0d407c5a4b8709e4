/*
 * Wraps a TokenCurveIdCurveSizeDocument as the only paras element of the truncateCurve2D request
 * type, bound by field access.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "truncateCurve2D", propOrder = {
    "paras"
})
public class TruncateCurve2D {

    // Null until set or read from XML; JAXB assigns it directly, so setParas is not called while
    // unmarshalling and getParas returns null when paras is absent.
    protected TokenCurveIdCurveSizeDocument paras;

    /**
     * 获取paras属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TokenCurveIdCurveSizeDocument }
     *     
     */
    public TokenCurveIdCurveSizeDocument getParas() {
        return paras;
    }

    /**
     * 设置paras属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TokenCurveIdCurveSizeDocument }
     *     
     */
    public void setParas(TokenCurveIdCurveSizeDocument value) {
        this.paras = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogCrv3DInfoResponseDocument complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogCrv3DInfoResponseDocument", propOrder = {
    "loggingInfo",
    "retCode"
})
public class GetLogCrv3DInfoResponseDocument {

    // Null when the response held no loggingInfo element. propOrder writes it before retCode.
    protected LogCurve3DInfo loggingInfo;
    // As a primitive int this defaults to 0, so a missing code reads as 0. Check it before
    // trusting loggingInfo.
    protected int retCode;

    /**
     * Gets the value of the loggingInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogCurve3DInfo }
     *
     */
    public LogCurve3DInfo getLoggingInfo() {
        return loggingInfo;
    }

    /**
     * Sets the value of the loggingInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogCurve3DInfo }
     *
     */
    public void setLoggingInfo(LogCurve3DInfo value) {
        this.loggingInfo = value;
    }

    /**
     * Gets the value of the retCode property.
     *
     */
    public int getRetCode() {
        return retCode;
    }

    /**
     * Sets the value of the retCode property.
     *
     */
    public void setRetCode(int value) {
        this.retCode = value;
    }

}

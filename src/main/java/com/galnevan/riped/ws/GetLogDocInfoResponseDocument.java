package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getLogDocInfoResponseDocument complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogDocInfoResponseDocument", propOrder = {
    "logDocInfo",
    "retCode"
})
public class GetLogDocInfoResponseDocument {

    // Null when no logDocInfo element was read. The getter returns this reference directly, so
    // edits through it change this document.
    protected LogDocInfo logDocInfo;
    // Reads as 0 when the element is absent, because a primitive int cannot hold null.
    protected int retCode;

    /**
     * Gets the value of the logDocInfo property.
     *
     * @return
     *     possible object is
     *     {@link LogDocInfo }
     *
     */
    public LogDocInfo getLogDocInfo() {
        return logDocInfo;
    }

    /**
     * Sets the value of the logDocInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link LogDocInfo }
     *
     */
    public void setLogDocInfo(LogDocInfo value) {
        this.logDocInfo = value;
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

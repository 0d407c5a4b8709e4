package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSelectWellsDocument complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSelectWellsDocument", propOrder = {
    "endIdx",
    "startIdx",
    "token",
    "wsID"
})
public class GetSelectWellsDocument {

    // endIdx, startIdx and wsID are primitive longs. A missing element reads back as 0, and each
    // is always written when marshalling, so these elements are never omitted.
    protected long endIdx;
    protected long startIdx;
    protected byte[] token;
    // The XML element is ws_ID while the Java field stays wsID. propOrder uses the field name.
    @XmlElement(name = "ws_ID")
    protected long wsID;

    /**
     * Gets the value of the endIdx property.
     * 
     */
    public long getEndIdx() {
        return endIdx;
    }

    /**
     * Sets the value of the endIdx property.
     * 
     */
    public void setEndIdx(long value) {
        this.endIdx = value;
    }

    /**
     * Gets the value of the startIdx property.
     * 
     */
    public long getStartIdx() {
        return startIdx;
    }

    /**
     * Sets the value of the startIdx property.
     * 
     */
    public void setStartIdx(long value) {
        this.startIdx = value;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        // The caller's array is kept as is, not copied, so later changes to it appear in the
        // marshalled token.
        this.token = value;
    }

    /**
     * Gets the value of the wsID property.
     * 
     */
    public long getWsID() {
        return wsID;
    }

    /**
     * Sets the value of the wsID property.
     * 
     */
    public void setWsID(long value) {
        this.wsID = value;
    }

}

package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list is alphabetical, so byteData is written first and token last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenRWLog3DDocument", propOrder = {
    "byteData",
    "cameraIndex",
    "curve3DID",
    "depthOffset",
    "pointCount",
    "token"
})
public class TokenRWLog3DDocument {

    // Sent as base64 text, as is token.
    protected byte[] byteData;
    // cameraIndex and pointCount are primitive int, so absent elements read as 0.
    protected int cameraIndex;
    // The XML element is curve3dID with a lowercase d, unlike the field name. A message that uses
    // curve3DID instead leaves this field at 0.
    @XmlElement(name = "curve3dID")
    protected long curve3DID;
    // A long, so only whole-number offsets fit here, unlike the double offset in
    // TokenShiftCurveDepthDocument.
    protected long depthOffset;
    protected int pointCount;
    protected byte[] token;

    /**
     * Gets the value of the byteData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getByteData() {
        return byteData;
    }

    /**
     * Sets the value of the byteData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setByteData(byte[] value) {
        // Stores the array by reference. pointCount is set separately and is not derived from the
        // array's length.
        this.byteData = value;
    }

    /**
     * Gets the value of the cameraIndex property.
     * 
     */
    public int getCameraIndex() {
        return cameraIndex;
    }

    /**
     * Sets the value of the cameraIndex property.
     * 
     */
    public void setCameraIndex(int value) {
        this.cameraIndex = value;
    }

    /**
     * Gets the value of the curve3DID property.
     * 
     */
    public long getCurve3DID() {
        return curve3DID;
    }

    /**
     * Sets the value of the curve3DID property.
     * 
     */
    public void setCurve3DID(long value) {
        this.curve3DID = value;
    }

    /**
     * Gets the value of the depthOffset property.
     * 
     */
    public long getDepthOffset() {
        return depthOffset;
    }

    /**
     * Sets the value of the depthOffset property.
     * 
     */
    public void setDepthOffset(long value) {
        this.depthOffset = value;
    }

    /**
     * Gets the value of the pointCount property.
     * 
     */
    public int getPointCount() {
        return pointCount;
    }

    /**
     * Sets the value of the pointCount property.
     * 
     */
    public void setPointCount(int value) {
        this.pointCount = value;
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
        this.token = value;
    }

}

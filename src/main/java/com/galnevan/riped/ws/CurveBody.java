package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for curveBody complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "curveBody", propOrder = {
    "cameraNum",
    "curveBodyData",
    "curveBodyId",
    "curveBodySize",
    "curveBodyStart",
    "dataType",
    "timeSamplesNum"
})
public class CurveBody {

    // All seven fields bind directly, in propOrder order, and each name must match an entry there.
    // Primitive fields read as 0 when their element is absent.
    protected int cameraNum;
    // JAXB carries this byte array as base64 text in the XML.
    protected byte[] curveBodyData;
    protected long curveBodyId;
    protected long curveBodySize;
    protected double curveBodyStart;
    // A single signed byte, so it holds only -128 to 127.
    protected byte dataType;
    protected int timeSamplesNum;

    /**
     * Gets the value of the cameraNum property.
     * 
     */
    public int getCameraNum() {
        return cameraNum;
    }

    /**
     * Sets the value of the cameraNum property.
     * 
     */
    public void setCameraNum(int value) {
        this.cameraNum = value;
    }

    /**
     * Gets the value of the curveBodyData property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCurveBodyData() {
        // Returns the stored array itself, so writes through it change this object.
        return curveBodyData;
    }

    /**
     * Sets the value of the curveBodyData property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCurveBodyData(byte[] value) {
        // The cast changes nothing; the caller's array is kept, not copied, so later edits to it
        // show here.
        this.curveBodyData = value;
    }

    /**
     * Gets the value of the curveBodyId property.
     * 
     */
    public long getCurveBodyId() {
        return curveBodyId;
    }

    /**
     * Sets the value of the curveBodyId property.
     * 
     */
    public void setCurveBodyId(long value) {
        this.curveBodyId = value;
    }

    /**
     * Gets the value of the curveBodySize property.
     * 
     */
    public long getCurveBodySize() {
        return curveBodySize;
    }

    /**
     * Sets the value of the curveBodySize property.
     * 
     */
    public void setCurveBodySize(long value) {
        this.curveBodySize = value;
    }

    /**
     * Gets the value of the curveBodyStart property.
     * 
     */
    public double getCurveBodyStart() {
        return curveBodyStart;
    }

    /**
     * Sets the value of the curveBodyStart property.
     * 
     */
    public void setCurveBodyStart(double value) {
        this.curveBodyStart = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     */
    public byte getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     */
    public void setDataType(byte value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the timeSamplesNum property.
     * 
     */
    public int getTimeSamplesNum() {
        return timeSamplesNum;
    }

    /**
     * Sets the value of the timeSamplesNum property.
     * 
     */
    public void setTimeSamplesNum(int value) {
        this.timeSamplesNum = value;
    }

}

/*
 * Holds the parameters of one curve write: a token, an ID, a camera index, a raw data byte array,
 * pace and wave points, a position and a start depth. JAXB binds each field directly and writes
 * the elements in the alphabetical propOrder listed, which the other side of the exchange must
 * match.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB ignores the getters and setters below, so any logic added to them would
 * not run during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenWriteCurveDocument", propOrder = {
    "cameraIdx",
    "data",
    "id",
    "pacePoint",
    "position",
    "startDepth",
    "token",
    "wavePoint"
})
public class TokenWriteCurveDocument {

    // The int, long and double fields default to 0 when their element is absent, so a zero cannot
    // be told apart from a missing value.
    protected int cameraIdx;
    // data and token are byte arrays, which JAXB carries as base64 text; the setters keep the
    // caller's array reference without copying it, so later changes to that array show through.
    protected byte[] data;
    // Maps the lowercase field id to the element name ID, and the accessors getID and setID follow
    // that element name.
    @XmlElement(name = "ID")
    protected long id;
    protected int pacePoint;
    protected long position;
    protected double startDepth;
    protected byte[] token;
    protected int wavePoint;

    /**
     * 获取cameraIdx属性的值。
     * 
     */
    public int getCameraIdx() {
        return cameraIdx;
    }

    /**
     * 设置cameraIdx属性的值。
     * 
     */
    public void setCameraIdx(int value) {
        this.cameraIdx = value;
    }

    /**
     * 获取data属性的值。
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getData() {
        return data;
    }

    /**
     * 设置data属性的值。
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setData(byte[] value) {
        this.data = value;
    }

    /**
     * 获取id属性的值。
     * 
     */
    public long getID() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     */
    public void setID(long value) {
        this.id = value;
    }

    /**
     * 获取pacePoint属性的值。
     * 
     */
    public int getPacePoint() {
        return pacePoint;
    }

    /**
     * 设置pacePoint属性的值。
     * 
     */
    public void setPacePoint(int value) {
        this.pacePoint = value;
    }

    /**
     * 获取position属性的值。
     * 
     */
    public long getPosition() {
        return position;
    }

    /**
     * 设置position属性的值。
     * 
     */
    public void setPosition(long value) {
        this.position = value;
    }

    /**
     * 获取startDepth属性的值。
     * 
     */
    public double getStartDepth() {
        return startDepth;
    }

    /**
     * 设置startDepth属性的值。
     * 
     */
    public void setStartDepth(double value) {
        this.startDepth = value;
    }

    /**
     * 获取token属性的值。
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getToken() {
        return token;
    }

    /**
     * 设置token属性的值。
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setToken(byte[] value) {
        this.token = value;
    }

    /**
     * 获取wavePoint属性的值。
     * 
     */
    public int getWavePoint() {
        return wavePoint;
    }

    /**
     * 设置wavePoint属性的值。
     * 
     */
    public void setWavePoint(int value) {
        this.wavePoint = value;
    }

}

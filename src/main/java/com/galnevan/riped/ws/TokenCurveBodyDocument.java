package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tokenCurveBodyDocument complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="tokenCurveBodyDocument">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cameraIdx" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="curveID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="depth" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="position" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="token" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCurveBodyDocument", propOrder = {
    "cameraIdx",
    "curveID",
    "depth",
    "position",
    "size",
    "token"
})
public class TokenCurveBodyDocument {

    // Five required primitives come before an optional token and are written in propOrder
    // sequence. An element missing from input leaves its field at 0, which cannot be told apart
    // from an explicit 0.
    protected int cameraIdx;
    protected long curveID;
    protected double depth;
    // position is a long while size is an int, so size stops at 2147483647 and position can go
    // past it.
    protected long position;
    // Nothing in this class ties size to position or to the token length.
    protected int size;
    protected byte[] token;

    /**
     * Gets the value of the cameraIdx property.
     *
     */
    public int getCameraIdx() {
        return cameraIdx;
    }

    /**
     * Sets the value of the cameraIdx property.
     *
     */
    public void setCameraIdx(int value) {
        this.cameraIdx = value;
    }

    /**
     * Gets the value of the curveID property.
     *
     */
    public long getCurveID() {
        return curveID;
    }

    /**
     * Sets the value of the curveID property.
     *
     */
    public void setCurveID(long value) {
        this.curveID = value;
    }

    /**
     * Gets the value of the depth property.
     *
     */
    public double getDepth() {
        return depth;
    }

    /**
     * Sets the value of the depth property.
     *
     */
    public void setDepth(double value) {
        this.depth = value;
    }

    /**
     * Gets the value of the position property.
     *
     */
    public long getPosition() {
        return position;
    }

    /**
     * Sets the value of the position property.
     *
     */
    public void setPosition(long value) {
        this.position = value;
    }

    /**
     * Gets the value of the size property.
     *
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     *
     */
    public void setSize(int value) {
        this.size = value;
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
        // Keeps the caller's array reference; the cast is a no-op.
        this.token = value;
    }

}

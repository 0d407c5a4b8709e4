/*
 * Request parameters for a zip read of curve data. It has the same ID, position, size and token as
 * ReadBlobDataDocument, plus a tryCompress flag, and JAXB serializes them in that order.
 * ReadCurve2DZipData and ReadCurve3DZipData each wrap one.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurveZipDataDocument", propOrder = {"id",
    "position",
    "size",
    "token",
    "tryCompress"})
public class ReadCurveZipDataDocument {

    // Mapped to the XML element ID, while the Java field name is id.
    @XmlElement(name = "ID")
    protected long id;
    protected long position;
    protected int size;
    // JAXB carries the array as base64 text; the getter hands back the stored array, not a copy.
    protected byte[] token;
    // A primitive boolean, so an absent element unmarshals as false. Its accessor is
    // isTryCompress, not a get method.
    protected boolean tryCompress;

    public long getID() {
        return id;
    }

    public void setID(long value) {
        this.id = value;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long value) {
        this.position = value;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int value) {
        this.size = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

    public boolean isTryCompress() {
        return tryCompress;
    }

    public void setTryCompress(boolean value) {
        this.tryCompress = value;
    }

}

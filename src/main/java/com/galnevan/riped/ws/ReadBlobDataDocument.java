/*
 * Request parameters for reading blob data: an ID, a position, a size and a token byte array,
 * bound to readBlobDataDocument. ReadCurve1DData, ReadCurve2DData, ReadCurve3DData and ReadDocData
 * each wrap one of these.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readBlobDataDocument", propOrder = {"id",
    "position",
    "size",
    "token"})
public class ReadBlobDataDocument {

    // The Java field is id, but the XML element is ID, matching the getID and setID names.
    @XmlElement(name = "ID")
    protected long id;
    protected long position;
    protected int size;
    // JAXB encodes a byte array as base64 text; the getter returns the stored array itself, not a
    // copy.
    protected byte[] token;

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

}

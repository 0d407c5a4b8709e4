/*
 * Carries a byte payload together with an ID, a position and a token as the writeDocDataDocument
 * XML type. Both byte arrays marshal as base64 text. The accessors hand over the array references
 * themselves, so changing an array after setting it changes what is sent.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeDocDataDocument", propOrder = {
    "data",
    "id",
    "position",
    "token"
})
public class WriteDocDataDocument {

    protected byte[] data;
    // The Java field is lowercase id, but the annotation binds it to the element name ID;
    // propOrder still lists the field name.
    @XmlElement(name = "ID")
    protected long id;
    protected long position;
    protected byte[] token;

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] value) {
        this.data = value;
    }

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

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

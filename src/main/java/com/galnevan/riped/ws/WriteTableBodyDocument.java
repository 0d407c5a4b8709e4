/*
 * Has the same four fields and bindings as WriteDocDataDocument but is a separate XML type,
 * writeTableBodyDocument. data and token marshal as base64 text. The accessors share the array
 * references with callers, and id is bound under the element name ID.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeTableBodyDocument", propOrder = {
    "data",
    "id",
    "position",
    "token"
})
public class WriteTableBodyDocument {

    protected byte[] data;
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

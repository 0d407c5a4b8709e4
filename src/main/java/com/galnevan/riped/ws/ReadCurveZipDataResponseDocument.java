/*
 * Answer to a zip read: a compressed flag, the data bytes and an int retCode, written in that
 * order by JAXB. Both zip curve responses wrap one.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurveZipDataResponseDocument", propOrder = {"compressed",
    "data",
    "retCode"})
public class ReadCurveZipDataResponseDocument {

    // Defaults to false when the element is absent, and is read through isCompressed rather than a
    // get method.
    protected boolean compressed;
    protected byte[] data;
    protected int retCode;

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean value) {
        this.compressed = value;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] value) {
        this.data = value;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int value) {
        this.retCode = value;
    }

}

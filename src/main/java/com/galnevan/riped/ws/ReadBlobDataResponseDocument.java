/*
 * Answer to a blob read: the data bytes and an int retCode, in that XML order. It is the return
 * payload of the 1D, 2D, 3D, 3D-in-offset curve reads and of readDocData.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readBlobDataResponseDocument", propOrder = {"data",
    "retCode"})
public class ReadBlobDataResponseDocument {

    // Stored and returned by reference, so changing the array outside changes this document's
    // data.
    protected byte[] data;
    protected int retCode;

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

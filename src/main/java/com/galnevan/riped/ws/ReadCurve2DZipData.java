/*
 * Request wrapper for readCurve2dZipData. It holds a ReadCurveZipDataDocument, which adds a
 * tryCompress flag to the ID, position, size and token of a plain blob read.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve2dZipData", propOrder = {"paras"})
public class ReadCurve2DZipData {

    protected ReadCurveZipDataDocument paras;

    public ReadCurveZipDataDocument getParas() {
        return paras;
    }

    public void setParas(ReadCurveZipDataDocument value) {
        this.paras = value;
    }

}

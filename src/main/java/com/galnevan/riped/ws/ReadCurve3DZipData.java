/*
 * Request wrapper for readCurve3DZipData. It holds a ReadCurveZipDataDocument, the same parameter
 * type as the 2D zip read.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3DZipData", propOrder = {"paras"})
public class ReadCurve3DZipData {

    protected ReadCurveZipDataDocument paras;

    public ReadCurveZipDataDocument getParas() {
        return paras;
    }

    public void setParas(ReadCurveZipDataDocument value) {
        this.paras = value;
    }

}

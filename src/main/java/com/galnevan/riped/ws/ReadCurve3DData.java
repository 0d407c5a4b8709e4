/*
 * Request wrapper for readCurve3DData, passing one ReadBlobDataDocument as paras, as the 1D and 2D
 * data reads do.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3DData", propOrder = {"paras"})
public class ReadCurve3DData {

    protected ReadBlobDataDocument paras;

    public ReadBlobDataDocument getParas() {
        return paras;
    }

    public void setParas(ReadBlobDataDocument value) {
        this.paras = value;
    }

}

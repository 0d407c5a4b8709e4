/*
 * Request wrapper for readCurve1dData, passing one ReadBlobDataDocument as paras. The XML type
 * name uses a lowercase d while the class name uses 1D.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve1dData", propOrder = {"paras"})
public class ReadCurve1DData {

    protected ReadBlobDataDocument paras;

    public ReadBlobDataDocument getParas() {
        return paras;
    }

    public void setParas(ReadBlobDataDocument value) {
        this.paras = value;
    }

}

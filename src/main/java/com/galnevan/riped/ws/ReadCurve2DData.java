/*
 * Request wrapper for readCurve2dData, passing one ReadBlobDataDocument as paras. The XML type
 * name uses a lowercase d.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve2dData", propOrder = {"paras"})
public class ReadCurve2DData {

    protected ReadBlobDataDocument paras;

    public ReadBlobDataDocument getParas() {
        return paras;
    }

    public void setParas(ReadBlobDataDocument value) {
        this.paras = value;
    }

}

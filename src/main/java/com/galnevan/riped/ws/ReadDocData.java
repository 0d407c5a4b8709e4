/*
 * Request wrapper for readDocData. It passes one ReadBlobDataDocument under the name arg0, the
 * same type that the curve data reads pass as paras.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readDocData", propOrder = {"arg0"})
public class ReadDocData {

    protected ReadBlobDataDocument arg0;

    public ReadBlobDataDocument getArg0() {
        return arg0;
    }

    public void setArg0(ReadBlobDataDocument value) {
        this.arg0 = value;
    }

}

/*
 * Request wrapper for readCurve2DBodyData. It holds one TokenCurveBodyDocument as paras, the same
 * parameter type the 1D body read takes.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve2DBodyData", propOrder = {"paras"})
public class ReadCurve2DBodyData {

    protected TokenCurveBodyDocument paras;

    public TokenCurveBodyDocument getParas() {
        return paras;
    }

    public void setParas(TokenCurveBodyDocument value) {
        this.paras = value;
    }

}

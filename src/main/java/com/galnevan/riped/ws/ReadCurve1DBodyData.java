/*
 * Request wrapper for readCurve1DBodyData. It holds one TokenCurveBodyDocument as its paras
 * element; the matching response carries a GetCurveBodyDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve1DBodyData", propOrder = {"paras"})
public class ReadCurve1DBodyData {

    protected TokenCurveBodyDocument paras;

    public TokenCurveBodyDocument getParas() {
        return paras;
    }

    public void setParas(TokenCurveBodyDocument value) {
        this.paras = value;
    }

}

/*
 * Request wrapper for readCurve3DDataInDepth. It holds a TokenCurveBodyDocument as paras, the same
 * parameter type the 1D and 2D body reads use.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3DDataInDepth", propOrder = {"paras"})
public class ReadCurve3DDataInDepth {

    protected TokenCurveBodyDocument paras;

    public TokenCurveBodyDocument getParas() {
        return paras;
    }

    public void setParas(TokenCurveBodyDocument value) {
        this.paras = value;
    }

}

/*
 * Request wrapper for the writeCurve2dData type, with a single paras element holding the nested
 * curve document. A null value leaves that element out when marshalled.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve2dData", propOrder = {
    "paras"
})
public class WriteCurve2DData {

    protected TokenWriteCurveDocument paras;

    public TokenWriteCurveDocument getParas() {
        return paras;
    }

    public void setParas(TokenWriteCurveDocument value) {
        this.paras = value;
    }

}

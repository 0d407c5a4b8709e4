/*
 * Request wrapper for the writeCurve3DData type, with one paras element carrying the nested curve
 * document. The XML type name uses an uppercase D, unlike the neighbouring 3d types.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve3DData", propOrder = {
    "paras"
})
public class WriteCurve3DData {

    protected TokenWriteCurveDocument paras;

    public TokenWriteCurveDocument getParas() {
        return paras;
    }

    public void setParas(TokenWriteCurveDocument value) {
        this.paras = value;
    }

}

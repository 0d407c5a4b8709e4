/*
 * Request wrapper for the writeCurve1dData type, with one paras element carrying the nested curve
 * document. Getter and setter pass the reference through without checks.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve1dData", propOrder = {
    "paras"
})
public class WriteCurve1DData {

    protected TokenWriteCurveDocument paras;

    public TokenWriteCurveDocument getParas() {
        return paras;
    }

    public void setParas(TokenWriteCurveDocument value) {
        this.paras = value;
    }

}

/*
 * Request wrapper for the writeCurve2dBodyData type that binds one paras element with the nested
 * curve document. The accessors store and return that reference without checks.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve2dBodyData", propOrder = {
    "paras"
})
public class WriteCurve2DBodyData {

    protected TokenWriteCurveDocument paras;

    public TokenWriteCurveDocument getParas() {
        return paras;
    }

    public void setParas(TokenWriteCurveDocument value) {
        this.paras = value;
    }

}

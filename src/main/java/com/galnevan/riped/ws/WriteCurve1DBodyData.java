/*
 * Request wrapper for the writeCurve1dBodyData type that binds a single paras element holding the
 * nested curve document. The setter stores it unchanged, and a null leaves the element out.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve1dBodyData", propOrder = {
    "paras"
})
public class WriteCurve1DBodyData {

    protected TokenWriteCurveDocument paras;

    public TokenWriteCurveDocument getParas() {
        return paras;
    }

    public void setParas(TokenWriteCurveDocument value) {
        this.paras = value;
    }

}

/*
 * Request wrapper for the writeCurve3dOffset type with one paras element. Unlike the other curve
 * wrappers here, that element holds a TokenRWLog3DDocument rather than a TokenWriteCurveDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeCurve3dOffset", propOrder = {
    "paras"
})
public class WriteCurve3DOffset {

    protected TokenRWLog3DDocument paras;

    public TokenRWLog3DDocument getParas() {
        return paras;
    }

    public void setParas(TokenRWLog3DDocument value) {
        this.paras = value;
    }

}

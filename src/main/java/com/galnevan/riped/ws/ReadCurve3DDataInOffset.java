/*
 * Request wrapper for readCurve3dDataInOffset. It is the only wrapper here that takes a
 * TokenRWLog3DDocument as its paras element.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readCurve3dDataInOffset", propOrder = {"paras"})
public class ReadCurve3DDataInOffset {

    protected TokenRWLog3DDocument paras;

    public TokenRWLog3DDocument getParas() {
        return paras;
    }

    public void setParas(TokenRWLog3DDocument value) {
        this.paras = value;
    }

}

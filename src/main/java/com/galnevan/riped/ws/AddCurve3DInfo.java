package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCurve3DInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addCurve3DInfo", propOrder = {
    "paras"
})
public class AddCurve3DInfo {

    protected TokenCurve3DInfoDocument paras;

    /**
     * Gets the value of the paras property.
     */
    public TokenCurve3DInfoDocument getParas() {
        return paras;
    }

    /**
     * Sets the value of the paras property.
     */
    public void setParas(TokenCurve3DInfoDocument value) {
        this.paras = value;
    }

}

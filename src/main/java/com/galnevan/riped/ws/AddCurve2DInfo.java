package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCurve2DInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addCurve2DInfo", propOrder = {
    "paras"
})
public class AddCurve2DInfo {

    protected TokenCurve2DInfoDocument paras;

    /**
     * Gets the value of the paras property.
     */
    public TokenCurve2DInfoDocument getParas() {
        return paras;
    }

    /**
     * Sets the value of the paras property.
     */
    public void setParas(TokenCurve2DInfoDocument value) {
        this.paras = value;
    }

}

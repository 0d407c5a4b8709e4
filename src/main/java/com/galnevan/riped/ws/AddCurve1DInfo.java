package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addCurve1DInfo element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addCurve1DInfo", propOrder = {
    "paras"
})
public class AddCurve1DInfo {

    protected TokenCurve1DInfoDocument paras;

    /**
     * Gets the value of the paras property.
     */
    public TokenCurve1DInfoDocument getParas() {
        return paras;
    }

    /**
     * Sets the value of the paras property.
     */
    public void setParas(TokenCurve1DInfoDocument value) {
        this.paras = value;
    }

}

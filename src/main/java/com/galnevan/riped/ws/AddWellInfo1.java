package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper of the addWellInfo1 element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addWellInfo1", propOrder = {
    "addWellInfo1Params"
})
public class AddWellInfo1 {

    protected TokenWellInfo1Document addWellInfo1Params;

    /**
     * Gets the value of the addWellInfo1Params property.
     */
    public TokenWellInfo1Document getAddWellInfo1Params() {
        return addWellInfo1Params;
    }

    /**
     * Sets the value of the addWellInfo1Params property.
     */
    public void setAddWellInfo1Params(TokenWellInfo1Document value) {
        this.addWellInfo1Params = value;
    }

}

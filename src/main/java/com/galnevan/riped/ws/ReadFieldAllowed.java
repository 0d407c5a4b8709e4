/*
 * Wraps one TokenGroupIDPermissionDocument as the param element of readFieldAllowed, the same
 * parameter shape ModifyWsAllowed uses.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readFieldAllowed", propOrder = {"param"})
public class ReadFieldAllowed {

    protected TokenGroupIDPermissionDocument param;

    public TokenGroupIDPermissionDocument getParam() {
        return param;
    }

    public void setParam(TokenGroupIDPermissionDocument value) {
        this.param = value;
    }

}

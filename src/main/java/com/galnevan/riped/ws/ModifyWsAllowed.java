/*
 * Wraps a single TokenGroupIDPermissionDocument as the param element of the modifyWsAllowed XML
 * type. JAXB binds the field directly rather than going through the getter and setter.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyWsAllowed", propOrder = {"param"})
public class ModifyWsAllowed {

    protected TokenGroupIDPermissionDocument param;

    public TokenGroupIDPermissionDocument getParam() {
        return param;
    }

    public void setParam(TokenGroupIDPermissionDocument value) {
        this.param = value;
    }

}

/*
 * Request wrapper for the setUserRankByID operation: JAXB binds its single field directly and
 * writes it as the arg0 element, which holds a TokenUserDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setUserRankByID", propOrder = {
    "arg0"
})
public class SetUserRankByID {

    protected TokenUserDocument arg0;

    public TokenUserDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenUserDocument value) {
        this.arg0 = value;
    }

}

/*
 * Request wrapper for the writeParaCardBlob type that binds a single arg0 element holding a
 * TokenParaCardBlobDocument. The accessors pass that reference through unchanged.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeParaCardBlob", propOrder = {
    "arg0"
})
public class WriteParaCardBlob {

    protected TokenParaCardBlobDocument arg0;

    public TokenParaCardBlobDocument getArg0() {
        return arg0;
    }

    public void setArg0(TokenParaCardBlobDocument value) {
        this.arg0 = value;
    }

}

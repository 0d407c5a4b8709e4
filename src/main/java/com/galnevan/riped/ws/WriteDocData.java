/*
 * Request wrapper for the writeDocData type that binds one arg0 element carrying a
 * WriteDocDataDocument. The setter stores it unchanged, and null leaves it out.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeDocData", propOrder = {
    "arg0"
})
public class WriteDocData {

    protected WriteDocDataDocument arg0;

    public WriteDocDataDocument getArg0() {
        return arg0;
    }

    public void setArg0(WriteDocDataDocument value) {
        this.arg0 = value;
    }

}

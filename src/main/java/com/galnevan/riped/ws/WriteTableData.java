/*
 * Request wrapper for the writeTableData type, binding one arg0 element to a
 * WriteTableBodyDocument. A null value omits the element when marshalled.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeTableData", propOrder = {
    "arg0"
})
public class WriteTableData {

    protected WriteTableBodyDocument arg0;

    public WriteTableBodyDocument getArg0() {
        return arg0;
    }

    public void setArg0(WriteTableBodyDocument value) {
        this.arg0 = value;
    }

}

/*
 * Carries one TokenTableRecordsAdd as the arg0 element of the overwriteTableRecords XML type. JAXB
 * reads and writes the field directly, not through the accessors.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overwriteTableRecords", propOrder = {"arg0"})
public class OverwriteTableRecords {

    protected TokenTableRecordsAdd arg0;

    public TokenTableRecordsAdd getArg0() {
        return arg0;
    }

    public void setArg0(TokenTableRecordsAdd value) {
        this.arg0 = value;
    }

}

/*
 * Holds the DefaultIDResponseDocument answered for overwriteTableRecords, bound by JAXB to a
 * single element named return.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overwriteTableRecordsResponse", propOrder = {"_return"})
public class OverwriteTableRecordsResponse {

    // The field has a leading underscore because return is a Java keyword; the annotation keeps
    // return as the XML element name.
    @XmlElement(name = "return")
    protected DefaultIDResponseDocument _return;

    public DefaultIDResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(DefaultIDResponseDocument value) {
        this._return = value;
    }

}

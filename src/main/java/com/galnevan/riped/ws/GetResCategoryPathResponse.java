/*
 * Maps getResCategoryPathResponse to Java. Its only element holds a DefaultResponseDocument, which
 * JAXB accesses through the field rather than the accessors.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResCategoryPathResponse", propOrder = {
    "_return"
})
public class GetResCategoryPathResponse {

    // The underscore avoids the reserved word, while the annotation keeps the XML element name
    // return.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    public DefaultResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

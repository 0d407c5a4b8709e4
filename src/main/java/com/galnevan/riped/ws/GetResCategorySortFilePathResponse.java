/*
 * Maps getResCategorySortFilePathResponse to Java. Its single element wraps a
 * DefaultResponseDocument, which JAXB binds directly on the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getResCategorySortFilePathResponse", propOrder = {
    "_return"
})
public class GetResCategorySortFilePathResponse {

    // The field is named _return because return is a Java keyword. The annotation keeps the
    // element name return in XML.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    public DefaultResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

/*
 * Maps getLogsResponse to Java. Its only element holds a GetLogResponseDocument, which JAXB binds
 * through the field itself.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLogsResponse", propOrder = {
    "_return"
})
public class GetLogsResponse {

    // The underscore avoids the Java keyword, while the annotation keeps the element name return
    // in XML.
    @XmlElement(name = "return")
    protected GetLogResponseDocument _return;

    public GetLogResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(GetLogResponseDocument value) {
        this._return = value;
    }

}

/*
 * Reply wrapper for writeParaCardBlob holding one DefaultResponseDocument. Unlike the empty
 * response types beside it, this reply carries content.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "writeParaCardBlobResponse", propOrder = {
    "_return"
})
public class WriteParaCardBlobResponse {

    // The field name has a leading underscore because return is a Java keyword. The annotation
    // restores the element name return, while propOrder must use the field name _return.
    @XmlElement(name = "return")
    protected DefaultResponseDocument _return;

    public DefaultResponseDocument getReturn() {
        return _return;
    }

    public void setReturn(DefaultResponseDocument value) {
        this._return = value;
    }

}

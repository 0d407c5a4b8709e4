/*
 * Maps getParaCardsInCateResponse to Java. Its single element wraps a GetParaCardsDocument, which
 * JAXB accesses via the field.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCardsInCateResponse", propOrder = {
    "_return"
})
public class GetParaCardsInCateResponse {

    // Since return is a Java keyword, the field is named _return. The annotation maps it back to
    // the element return.
    @XmlElement(name = "return")
    protected GetParaCardsDocument _return;

    public GetParaCardsDocument getReturn() {
        return _return;
    }

    public void setReturn(GetParaCardsDocument value) {
        this._return = value;
    }

}

/*
 * Maps getParaCardsDocument to Java: a list of BParaCardInfo entries followed by an int retCode,
 * in the element order fixed by propOrder.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCardsDocument", propOrder = {
    "paraCards",
    "retCode"
})
public class GetParaCardsDocument {

    // With nillable set, a null card in the list is written as an xsi:nil element rather than
    // skipped.
    @XmlElement(nillable = true)
    protected List<BParaCardInfo> paraCards;
    protected int retCode;

    // Creates the list on first call, so the result is never null. With no setter, callers fill
    // the returned live list.
    public List<BParaCardInfo> getParaCards() {
        if (paraCards == null) {
            paraCards = new ArrayList<BParaCardInfo>();
        }
        return this.paraCards;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int value) {
        this.retCode = value;
    }

}

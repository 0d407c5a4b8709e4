/*
 * Maps getParaCardResponseDocument to Java: a BParaCardInfo paraCard followed by an int retCode,
 * in propOrder order, with JAXB accessing both fields directly.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getParaCardResponseDocument", propOrder = {
    "paraCard",
    "retCode"
})
public class GetParaCardResponseDocument {

    protected BParaCardInfo paraCard;
    // Because this is a primitive, it reads 0 if never set and is always marshalled, unlike a null
    // paraCard, which is left out.
    protected int retCode;

    public BParaCardInfo getParaCard() {
        return paraCard;
    }

    public void setParaCard(BParaCardInfo value) {
        this.paraCard = value;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int value) {
        this.retCode = value;
    }

}

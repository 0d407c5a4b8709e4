/*
 * Request payload that carries a card type, a category ID and a byte-array token, written in that
 * order. JAXB binds the fields directly rather than through the accessors.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCardNameCateIDDocument", propOrder = {
    "cardType",
    "categoryID",
    "token"
})
public class TokenCardNameCateIDDocument {

    // The primitive fields default to 0 when their elements are missing, so a zero here cannot be
    // told apart from an absent value.
    protected int cardType;
    protected long categoryID;
    protected byte[] token;

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int value) {
        this.cardType = value;
    }

    public long getCategoryID() {
        return categoryID;
    }

    public void setCategoryID(long value) {
        this.categoryID = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

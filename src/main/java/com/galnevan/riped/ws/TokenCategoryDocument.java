/*
 * Request payload that pairs a Category object with a byte-array token, written in that order.
 * JAXB binds the fields directly, so the accessors play no part in marshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCategoryDocument", propOrder = {
    "category",
    "token"
})
public class TokenCategoryDocument {

    protected Category category;
    protected byte[] token;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category value) {
        this.category = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

/*
 * Request payload that carries a CategoryQuery, an int range idxFrom to idxTo and a byte-array
 * token, in that order. JAXB binds the fields directly.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenCategoryQueryDocument", propOrder = {
    "categoryQuery",
    "idxFrom",
    "idxTo",
    "token"
})
public class TokenCategoryQueryDocument {

    protected CategoryQuery categoryQuery;
    // Both bounds are ints that default to 0 when absent, so a missing range is sent as 0 to 0,
    // not left out.
    protected int idxFrom;
    protected int idxTo;
    protected byte[] token;

    public CategoryQuery getCategoryQuery() {
        return categoryQuery;
    }

    public void setCategoryQuery(CategoryQuery value) {
        this.categoryQuery = value;
    }

    public int getIdxFrom() {
        return idxFrom;
    }

    public void setIdxFrom(int value) {
        this.idxFrom = value;
    }

    public int getIdxTo() {
        return idxTo;
    }

    public void setIdxTo(int value) {
        this.idxTo = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

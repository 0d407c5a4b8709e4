/*
 * Request payload that pairs a long value with a byte-array token. The fields are bound directly,
 * longValue is written before token, and a missing longValue element leaves the value at 0.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenBasicLongDocument", propOrder = {
    "longValue",
    "token"
})
public class TokenBasicLongDocument {

    protected long longValue;
    protected byte[] token;

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long value) {
        this.longValue = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

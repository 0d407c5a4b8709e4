/*
 * Request payload that pairs a list of strings with a byte-array token, with the list written
 * before the token.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenBasicStringArrayDocument", propOrder = {
    "stringArray",
    "token"
})
public class TokenBasicStringArrayDocument {

    // A null string in the list is sent as an xsi:nil element.
    @XmlElement(nillable = true)
    protected List<String> stringArray;
    protected byte[] token;

    // Creates the list lazily and returns the live list; because there is no setter, callers fill
    // it by adding to what this returns.
    public List<String> getStringArray() {
        if (this.stringArray == null) {
            this.stringArray = new ArrayList<String>();
        }
        return this.stringArray;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

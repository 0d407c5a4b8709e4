/*
 * Request payload that carries an int, a name string and a byte-array token, written in that
 * order. JAXB reads and writes the fields directly.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tokenBasicStringDocument", propOrder = {
    "intValue",
    "name",
    "token"
})
public class TokenBasicStringDocument {

    // Stays 0 when its element is missing from the XML.
    protected int intValue;
    protected String name;
    protected byte[] token;

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int value) {
        this.intValue = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public byte[] getToken() {
        return token;
    }

    public void setToken(byte[] value) {
        this.token = value;
    }

}

/*
 * Serializable holder for a single string value, exposed through a plain getter and setter.
 */
package com.galnevan.riped.ws;

import java.io.Serializable;

public class DbTableValues    implements Serializable {
    private   String stringTest;

    public String getStringTest() {
        return stringTest;
    }

    public void setStringTest(String stringTest) {
        this.stringTest = stringTest;
    }
}

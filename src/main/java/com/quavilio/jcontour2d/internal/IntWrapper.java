/*
 * Mutable int holder that lets a method return an int through a parameter.
 */
package com.quavilio.jcontour2d.internal;

public class IntWrapper {

    public int val;

    public IntWrapper(){}

    public IntWrapper(int i){
        val = i;
    }
}

/*
 * Holds one shared double constant, ERR5, visible to any class that implements or references this
 * interface.
 */
package com.galmetec.gridutil;

public interface Constants {
    public final static double ERR5 = 0.00005d;
}

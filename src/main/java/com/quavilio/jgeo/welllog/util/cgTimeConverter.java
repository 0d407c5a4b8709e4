/*
 * Maps an hours, minutes and seconds triple to one double index value.
 */
package com.quavilio.jgeo.welllog.util;

public interface cgTimeConverter {
    
    public double convert(int hours, int mins, int secs);
}

/*
 * Holds process-wide static colors for hollow fills and the hole, together with the enums that
 * name the hollow fill and cement choices. Every getter returns the current static value, so a
 * setter call changes the color for all later readers in the JVM.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import java.awt.Color;

/**
 * Defines options for fills and other drawing properties.
 * 
 * Solid yellow hollow fill :: 250,250,202
 * Solid gray hollow fill   :: gray
 * Brown hole               :: 132,112,39
 */

public class Options {

    /**
     * Names three hollow fill styles. Only the two solid ones have matching colors here.
     */
    public static enum HollowFillType {
        
        SOLID_YELLOW,
        SOLID_GRAY,
        GRADIENT
    }
    
    
    public static enum CementType {
        
        SVG,
        IMAGE_TEXTURE
    }
    
    
    private static Color solidYellowHollowFill = new Color(250, 250, 202);
    private static Color solidGrayHollowFill = Color.GRAY;
    private static Color brownHole = new Color(132, 112, 39);
    /**
     * The fourth Color argument is alpha, so 75 of 255 makes this color mostly transparent.
     */
    private static Color fluid = new Color(74, 63, 51, 75);
    
    
    /**
     * Stores the given color without any check, null included.
     */
    public static void setSolidYellowHollowFill(Color c) {
    	
    	Options.solidYellowHollowFill = c;
    }
    
    
    public static Color getSolidYellowHollowFill() {
    	
    	return Options.solidYellowHollowFill;
    }
    
    
    public static void setSolidGrayHollowFill(Color c) {
    	
    	Options.solidGrayHollowFill = c;
    }
    
    
    public static Color getSolidGrayHollowFill() {
    	
    	return Options.solidGrayHollowFill;
    }
    
    
    public static void setBrownHole(Color c) {
    	
    	Options.brownHole = c;
    }
    
    
    public static Color getBrownHole() {
    	
    	return Options.brownHole;
    }
}

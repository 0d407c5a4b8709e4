package com.quavilio.jgeo.wellschematic.symbolmap;

import java.util.Calendar;

public class VersionInfo {
    private VersionInfo() {
//        This is just to enforce that this class should never be instantiated.
    }
    
    private static String version = "tag_3_2_0_19";
    public static String getVersion() {
        return version;
    }

    public static void main(String[] args) throws Exception {
        System.out.println();
        System.out.println("************************************************");
        System.out.println("SchematicToSymbolMap");
        String year = Integer.toString(Calendar.getInstance().
                get(Calendar.YEAR));
        System.out.println("(c)1999-" + year + " Example Software Corp.");
        System.out.println("Version : " + getVersion());
        System.out.println("************************************************");
        System.out.println();
    }
}

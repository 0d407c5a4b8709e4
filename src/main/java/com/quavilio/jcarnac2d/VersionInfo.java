package com.quavilio.jcarnac2d;

import java.util.Calendar;

public class VersionInfo
{

    private VersionInfo()
    {
    }

    private static String version = "tag_3_2_0_19";

    public static String getVersion()
    {
        return version;
    }

    public static void main(String[] argv) throws Exception
    {
        System.out.println();
        System.out.println("************************************************");
        System.out.println("jcarnacpro");
        // The year comes from the system clock at run time, so the banner's end year changes with
        // the current date.
        String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
        System.out.println("(c)1999-" + year + " Sample Vendor Ltd.");
        System.out.println("Version : " + VersionInfo.getVersion());
        System.out.println("************************************************");
        System.out.println();
    }
}

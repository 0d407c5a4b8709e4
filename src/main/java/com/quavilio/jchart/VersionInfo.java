package com.quavilio.jchart;

import java.util.Calendar;

/**
 * Identification of the jchart library version.
 */
public class VersionInfo
{
    
    /**
     * Static members only; never instantiated.
     */
    private VersionInfo()
    {
    }
    
    private static String version = "tag_3_2_1_1";
    
    /**
     * Retrieves the jchart version information.
     * 
     * @return String containing version information.
     */
    public static String getVersion()
    {
        return version;
    }
    
    /**
     * Standalone entry point printing the library version information.
     * 
     * @param args
     *            command-line arguments.
     */
    public static void main(String[] args) throws Exception
    {
        System.out.println();
        // The NON-NLS markers keep these literals out of externalization tooling.
        System.out.println("************************************************"); //$NON-NLS-1$
        System.out.println("jchart"); //$NON-NLS-1$
        
        // The end year comes from the clock at run time, so the banner changes with the date it is
        // run.
        String year = Integer.toString((Calendar.getInstance().get(Calendar.YEAR)));
        System.out.println("(c)1999-" + year + " Example Software Ltd"); //$NON-NLS-1$ //$NON-NLS-2$
        System.out.println("Version : " + getVersion()); //$NON-NLS-1$
        System.out.println("************************************************");
        System.out.println();
        
    }
}

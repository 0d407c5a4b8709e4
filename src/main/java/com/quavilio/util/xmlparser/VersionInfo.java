package com.quavilio.util.xmlparser;

import java.util.Calendar;

/**
 * Contains information on the version of this component.
 */
public class VersionInfo {
	
	/*
	 * Private constructor to ensure that no one instantiates this
	 * class by mistake
	 */
	private VersionInfo() {
	}

    /**
     * Returned unchanged by getVersion; it is a tag string, not a parsed number.
     */
    private static String version = "tag_3_2_0_19";

    /**
	 * Provide a string with a release tag if released
	 * or branch description if from a branch.
	 * 
	 * @return String with the version number
	 */
	public static String getVersion() {

		return version;
	}

	/**
	 * @param args - command line arguments
	 * @throws Exception - Standard Exception
	 */
	public static void main(String[] args) throws Exception {

		System.out.println();
		System.out.println("************************************************");
		System.out.println("XmlParsingUtils");
		// The end year is the year at run time, not the year of the build.
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		System.out.println("(c)1999-" + year + " Example Software Ltd.");
		System.out.println("Version : " + VersionInfo.getVersion());
		System.out.println("************************************************");
		System.out.println();
	}
}

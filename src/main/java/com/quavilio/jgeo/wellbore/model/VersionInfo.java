package com.quavilio.jgeo.wellbore.model;

import java.util.Calendar;

/**
 * Holds the release version of the wellbore data model and
 * prints it when run as a program.
 */

public class VersionInfo {
  
  /**
   * Only static members are used, so no instance is ever created.
   */
  private VersionInfo () {}
  
  private static String version = "tag_3_2_0_19";
  
  public static String getVersion() {
    return version;
  }

  public static void main(String[] args) throws Exception {

    System.out.println();
    System.out.println("************************************************");
    System.out.println("WellboreDataModel");
    // The year is read from the clock at run time, so the printed notice always ends with the
    // current year.
    final String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    System.out.println("(c)1999-"+year+" Acme Geodata Systems Ltd.");
    System.out.println("Version : " + VersionInfo.getVersion());
    System.out.println("************************************************");
    System.out.println();

  }


  
}

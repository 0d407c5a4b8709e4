package com.quavilio.jgeo.welllog;

import java.util.Calendar;

public class VersionInfo {

  /**
   * The private constructor blocks instantiation, since only static members are used.
   */
  private VersionInfo() {
  }

  private static String version = "tag_3_2_0_19";

  public static String getVersion() {
    return version;
  }

  public static void main(String[] args) throws Exception {
    System.out.println();
    System.out.println("************************************************");
    System.out.println("jwelllog");
    // The year is read when the program runs, from the default-locale Calendar.
    String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    System.out.println("(c)1999-" + year + " Sample Geodata Ltd.");
    System.out.println("Version : "+getVersion());
    System.out.println("************************************************");
    System.out.println();
  }
}

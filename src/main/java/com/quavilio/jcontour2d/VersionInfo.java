package com.quavilio.jcontour2d;

import java.util.Calendar;

/**
 * Holds the version information of the library.
 */
public class VersionInfo {

  private VersionInfo()
  {

  }

  /**
   * Version tag returned by getVersion and printed by main.
   */
  private static String version =
"tag_3_2_0_19"
  ;

  public static String getVersion() {
    return version;
  }

  /**
   * Print the version information to the terminal.
   * @param args No args
   * @throws Exception Never
   */
  public static void main(String[] args) throws Exception {
    System.out.println();
    System.out.println("************************************************");
    System.out.println("jcontour");
    String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    System.out.println("(c)1999-" + year + " Sample Vendor Ltd.");
    System.out.println("Version : " + VersionInfo.getVersion());
    System.out.println("************************************************");
    System.out.println();
  }
}

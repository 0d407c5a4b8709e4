package com.quavilio.witsml.completion;

import java.util.Calendar;

public class VersionInfo
{
   /**
    * The private constructor keeps this class static-only.
    */
   private VersionInfo() {}

   private static String version = "tag_3_2_0_19";

   public static String getVersion() {return version;}

   public static void main(String args[]) throws Exception
   {
      System.out.println();
      System.out.println("************************************************");
      System.out.println("WellCompletionExtension");
      // The banner's end year is read from the current clock at run time.
      String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
      System.out.println("(c)1999-" + year + " Example Software Corp.");
      System.out.println("Version : " + getVersion());
      System.out.println("************************************************");
      System.out.println();
   }
}

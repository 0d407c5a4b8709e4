/*
 * Holds gridding settings read from or written to a plain text parameter file, and derives a
 * refinement count and an aligned range for one axis. readParameters fills sFiles from the first
 * three lines and named values from the later lines. writeParameters writes the same layout, so
 * its file can be read back. Parameters prints through M, so setMessage must be called first, and
 * each call overwrites numRefines, mmin and mmax.
 */
package com.quavilio.jcontour2d.gridder.utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;

public class GriddingParameters {

  MessageDisplayer M;

  // Public
  public String[] sFiles = new String[3];

  /**
   * A value of 1.e30 stays in place when the parameter file omits that name.
   */
  public double xxmin = 1.e30;
  public double xxmax = 1.e30;
  public double xxinc = 1.e30;
  public double yymin = 1.e30;
  public double yymax = 1.e30;
  public double yyinc = 1.e30;
  public boolean xsort = false;
  public int startPaneling = 11;

  public int numRefines = 0;

  public double mmin;
  public double mmax;

  public void setMessage(MessageDisplayer m) {
    M = m;
  }

  /**
   * Each call replaces numRefines, mmin and mmax, so the results for one range must be read before
   * the next call.
   */
  public void Parameters(double min, double max, double inc, int nR) {

    if(nR == 0) {
      int k = 1;
      // This sets the number of refines so that the smallest
      // power of 2, + 1 is not less than the number of rows
      double x2 = 2.0;
      // Example: min 0, max 100 and inc 10 give nrows 11; x2 then steps 2, 3, 5, 9, 17, so k ends
      // at 5 and numRefines is 4, because 2^4 + 1 = 17 is the first such value not below 11.
      int nrows = (int) ( (max - min) / inc + 1.0);
      M.println("\n Input min = " + min + ", max = " + max + " increment = " +
                inc);
      M.println("\n Calculated number of rows = " + nrows);
      while (x2 < nrows) {
        k++;
        x2 = 2.0 * x2 - 1.0;
      }
      numRefines = k - 1;
    }
    else {
      numRefines = nR;
    }

    // The following is the grid size corresponding to
    // the lowest (i.e. number of refinements = 0)
    double startInc = inc;
    // startInc is inc times 2^numRefines, which is 160 in the example.
    for (int i = 0; i < numRefines; i++) {
      startInc = 2.0 * startInc;
    }

    // The the startIncsize is aligned to the original
    // min and max, and a new min and max are formulated.
    mmin = min;
    // Half the surplus width, rounded down to whole increments, is moved below min to roughly
    // centre the range: a surplus of 60 gives itemp 3, mmin -30 and mmax 130.
    double temp = startInc - (max - min);
    int itemp = (int) (temp / inc);

    itemp = itemp / 2;
    mmin = min - itemp * inc;
    mmax = mmin + startInc;

    // This is to inform the user what the grid increment
    // would be after all refinements
    double cinc = mmax - mmin;
    // Halving numRefines times brings the width back to inc, which is 10 in the example.
    for (int i = 0; i < numRefines; i++) {
      cinc = cinc / 2.0;
    }

    M.println("\n Number of refinements required = " + numRefines);
    M.println("\n Calculated min = " + mmin + " and max = " + mmax);
    M.println(" Final grid increment after refinement = " + cinc + "\n\n");
  }

// The above method is to set the new minimum and increment in the x or y
// cordinate directions

  public GriddingParameters copy() {

    GriddingParameters p = new GriddingParameters();
    p.M = M;
    p.mmax = mmax;
    p.mmin = mmin;
    p.startPaneling = startPaneling;
    p.numRefines = numRefines;
    p.sFiles[0] = sFiles[0];
    p.sFiles[1] = sFiles[1];
    p.sFiles[2] = sFiles[2];
    p.xsort = xsort;
    p.xxmin = xxmin;
    p.xxmax = xxmax;
    p.xxinc = xxinc;
    p.yymin = yymin;
    p.yymax = yymax;
    p.yyinc = yyinc;

    return p;
  }

  /**
   * Returns false only when the file cannot be opened; any later read or parse failure is rethrown
   * as a RuntimeException.
   */
  public boolean readParameters(File fileName) {

    FileReader fstream;
    try {
      fstream = new FileReader(fileName);
    }
    catch (Exception e) {
      return false;
    }

    try {
      int count = 0;
      BufferedReader in = new BufferedReader(fstream);
      String inputLine = null;
      String s;

      inputLine = in.readLine();
      while (inputLine != null) {

        M.println("In read Parameters \n" + inputLine);

        // The first three lines are taken as file names whatever they contain.
        if (count < 3) {
          // Read file names
          sFiles[count] = inputLine.trim();
        }
        else {
          // Each later line needs at least three space-separated tokens (name, separator, value);
          // fewer tokens, or a non-numeric value for any name but xsort, throws.
          StringTokenizer st = new StringTokenizer(inputLine, " ");
          String sin = new String(" ");
          String sin2 = new String(" ");
          sin = st.nextToken();
          sin2 = st.nextToken();
          s = st.nextToken();
          if (sin.equals("xsort")) {
            xsort = Boolean.parseBoolean(s);
          }
          else {
            // Unknown names are still parsed as numbers but then ignored.
            Double D = Double.valueOf(s);
            double d = D.doubleValue();
            if (sin.equals("xxmin")) {
              xxmin = d;
            }
            if (sin.equals("xxmax")) {
              xxmax = d;
            }
            if (sin.equals("yymin")) {
              yymin = d;
            }
            if (sin.equals("yymax")) {
              yymax = d;
            }
            if (sin.equals("xxinc")) {
              xxinc = d;
            }
            if (sin.equals("yyinc")) {
              yyinc = d;
            }
            if (sin.equals("startPaneling")) {
              // Any fraction in startPaneling is truncated.
              startPaneling = (int) d;
            }
          }
        }
        inputLine = in.readLine();
        count++;
      }
      in.close();
    }

    catch (Exception e) { //Catch exception if any
      throw new RuntimeException("Error reading parameter file" ,e);
    }
    finally {
      try {
        fstream.close();
      }
      catch (IOException e) {
      }
    }

   return true;
  }

  /**
   * The file names come from p, while the numeric values and xsort come from this instance.
   */
  public boolean writeParameters(File outputFile, GriddingParameters p) {

    BufferedWriter _out;
    try {
      _out = new BufferedWriter(new FileWriter(outputFile));
    }
    catch(IOException e) {
      throw new RuntimeException("Failed while opening output file",e);
    }

    // US locale, five fixed decimals and no grouping keep each value a single token that
    // Double.valueOf can read back.
    NumberFormat form = NumberFormat.getInstance(Locale.US);
    form.setMinimumIntegerDigits(1);
    form.setMinimumFractionDigits(5);
    form.setMaximumFractionDigits(5);
    form.setGroupingUsed(false);

    boolean written = false;
    try {
      _out.write(p.sFiles[0]);
      _out.newLine();
      _out.write(p.sFiles[1]);
      _out.newLine();
      _out.write(p.sFiles[2]);
      _out.newLine();

      _out.write("xxmin  = " + form.format(xxmin));
      _out.newLine();
      _out.write("xxmax  = " + form.format(xxmax));
      _out.newLine();
      _out.write("xxinc  = " + form.format(xxinc));
      _out.newLine();
      _out.write("yymin  = " + form.format(yymin));
      _out.newLine();
      _out.write("yymax  = " + form.format(yymax));
      _out.newLine();
      _out.write("yyinc  = " + form.format(yyinc));
      _out.newLine();
      _out.write("xsort  = " + xsort);
      _out.newLine();

      _out.write("startPaneling = " + startPaneling);
      written = true;
    }
    catch(IOException e) {
      throw new RuntimeException("Failed while writing output file",e);
    }
    finally {
      // If a write fails, the writer is closed quietly here; on success it is closed below, so a
      // close error is still reported.
      if (!written) {
        try {
          _out.close();
        }
        catch(IOException e) {
        }
      }
    }
    try {
      _out.close();
    }
    catch(IOException e) {
      throw new RuntimeException("Failed while closing output file",e);
    }

    _out = null;
    M.println("\n Successfully wrote parameter file \n");

    return true;
  }

}

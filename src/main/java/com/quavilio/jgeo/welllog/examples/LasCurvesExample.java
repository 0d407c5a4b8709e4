/*
 * Parses one LAS file given on the command line and prints a one-line header with version, well
 * name, curve count, index range and null value. It then walks the curve names and, for each
 * curve, prints a summary line and a line of all its depth and value pairs.
 */
package com.quavilio.jgeo.welllog.examples;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.util.cgLasData;
import com.quavilio.jgeo.welllog.util.cgLogDataException;

import java.io.IOException;
import java.util.Iterator;

/**
 * Reads the LAS file named by the first argument and prints its well name, index range and, for
 * each curve, its unit, description, depth range, value range and samples.
 */
public class LasCurvesExample {

    public static void main(String[] args) throws IOException, cgLogDataException {
        // With no argument it exits with status 1; arguments after the first are ignored.
        if (args.length < 1) {
            System.err.println("usage: LasCurvesExample file.las");
            System.exit(1);
        }
        cgLasData las = new cgLasData();
        // A parse failure is not caught, so it ends the program through main's declared
        // exceptions.
        las.parseFile(args[0]);
        System.out.println("LAS " + las.getVersionInfo() + ", well " + las.getName()
                + ", " + las.getCurveCount() + " curves, index "
                + las.getVerticalIndexRange().getStart() + " to " + las.getVerticalIndexRange().getEnd()
                + ", null value " + las.getNullValue());
        for (Iterator<String> it = las.getCurveNames(); it.hasNext();) {
            String name = it.next();
            cgWellLogData curve = las.getCurveData(name);
            System.out.println(name + " [" + las.getCurveUnit(name) + "] " + las.getCurveDescription(name)
                    + ": depth " + curve.getMinDepth() + " to " + curve.getMaxDepth()
                    + ", values " + curve.getMinValue() + " to " + curve.getMaxValue());
            // Asks for samples over the file's whole index range, so each curve is listed in full.
            double[][] dv = curve.getDepthAndValueArrays(las.getVerticalIndexRange().getStart(),
                    las.getVerticalIndexRange().getEnd());
            StringBuilder sb = new StringBuilder("   ");
            // Pairs entries by position, printing for example " 1000.5=2.3" for depth 1000.5 with
            // value 2.3.
            for (int i = 0; i < dv[0].length; i++)
                sb.append(' ').append(dv[0][i]).append('=').append(dv[1][i]);
            System.out.println(sb);
        }
    }
}

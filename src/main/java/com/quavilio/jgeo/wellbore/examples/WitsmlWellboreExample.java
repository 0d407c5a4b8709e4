package com.quavilio.jgeo.wellbore.examples;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.WellborePrinter;
import com.quavilio.jgeo.wellbore.model.witsml.WitsmlSchematicParser;

/**
 * Reads the WITSML 1.2.0 wbMechanical file named by the argument into a wellbore and prints
 * the wellbore to the console.
 */
public class WitsmlWellboreExample
{
    public static void main(String[] args) throws Exception
    {
        if (args.length != 1)
        {
            System.err.println("usage: WitsmlWellboreExample <wbMechanical file>");
            System.exit(2);
        }
        Wellbore wellbore = WitsmlSchematicParser.createWellbore(args[0]);
        new WellborePrinter(System.out).print(wellbore);
    }
}

package com.quavilio.jgeo.welllog.view;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.util.cgLasData;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Plots for the well-log display tests: a LAS file written to a folder, a one-track plot of its
 * GR curve, and a headless layout of a plot.
 */
public final class WellLogTestPlots {

    private WellLogTestPlots() {
    }

    public static void useJava2D() {
        System.setProperty("java.awt.headless", "true");
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    /** A LAS 2.0 file: depth 1000..1100 ft by 10, GR rising 0..100 and a constant RHOB of 2.5. */
    public static cgLasData las(Path dir) throws Exception {
        StringBuilder sb = new StringBuilder();
        sb.append("~VERSION INFORMATION\n VERS.  2.0 : CWLS LOG ASCII STANDARD -VERSION 2.0\n WRAP.  NO : ONE LINE\n");
        sb.append("~WELL INFORMATION\n STRT.F 1000.0 : START\n STOP.F 1100.0 : STOP\n STEP.F 10.0 : STEP\n NULL. -999.25 : NULL\n WELL. W-1 : WELL\n");
        sb.append("~CURVE INFORMATION\n DEPT.F : DEPTH\n GR  .API : GAMMA RAY\n RHOB.G/C3 : DENSITY\n~A\n");
        for (int i = 0; i <= 10; i++)
            sb.append(1000 + 10 * i).append(' ').append(10 * i).append(" 2.5\n");
        File f = dir.resolve("w1.las").toFile();
        Files.writeString(f.toPath(), sb.toString());
        cgLasData las = new cgLasData();
        las.parseFile(f.getPath());
        return las;
    }

    /** Depth 1000..1100 at 100 ft per inch; one 200 pixel track with GR over 0..100 in red. */
    public static cgWLTrackContainer plot(cgLasData las) {
        cgWLTrackContainer container = new cgWLTrackContainer();
        container.setDepthMapping(1000, 1100, 100);
        cgWLTrack track = new cgWLTrack();
        container.addTrack(track);
        track.setWidth(200);
        cgWellLogCurve curve = track.addCurve(las.getCurveData("GR"), 0, 100, Color.red, 2, 0);
        track.addCurveAxis(curve);
        return container;
    }

    /** Sizes the container and lays out its whole tree, as showing it in a window would. */
    public static void layout(Container c, int w, int h) {
        c.setSize(w, h);
        layout(c);
        layout(c);
    }

    private static void layout(Container c) {
        c.doLayout();
        for (Component child : c.getComponents())
            if (child instanceof Container)
                layout((Container) child);
    }
}

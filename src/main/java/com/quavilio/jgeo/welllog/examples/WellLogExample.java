package com.quavilio.jgeo.welllog.examples;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.util.cgLasData;
import com.quavilio.jgeo.welllog.util.cgLogVerticalIndexRange;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Locale;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

/**
 * Reads a LAS file and shows its curves in a well-log plot window, one track a curve, each with
 * its legend in the header.
 * <p>
 * Arguments: [LAS file [PNG file]]. Without a LAS file a small demonstration file is written to
 * the temporary directory and read. Without a display the plot is written to the PNG file
 * (default welllog.png) instead of shown.
 */
public class WellLogExample
{
    private static final Color[] COLORS = {Color.red, Color.blue, new Color(0, 128, 0), Color.magenta, Color.orange};

    public static void main(String[] args) throws Exception
    {
        if (System.getProperty("com.quavilio.jcarnac.renderingengine") == null)
            System.setProperty("com.quavilio.jcarnac.renderingengine",
                               "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        File file = args.length > 0 ? new File(args[0]) : writeDemoFile();
        cgLasData las = new cgLasData();
        las.parseFile(file.getPath());

        cgLogVerticalIndexRange range = las.getVerticalIndexRange();
        cgWLTrackContainer container = new cgWLTrackContainer();
        // the whole depth range over about five inches of screen
        container.setDepthMapping(range.getStart(), range.getEnd(), Math.max(1, Math.abs(range.getExtent()) / 5));
        Iterator<String> names = las.getCurveNames();
        names.next(); // the first curve is the depth index
        for (int i = 0; names.hasNext(); i++)
        {
            cgWellLogData data = las.getCurveData(names.next());
            cgWLTrack track = new cgWLTrack();
            container.addTrack(track);
            track.setWidth(150);
            cgWellLogCurve curve = track.addCurve(data, data.getMinValue(), data.getMaxValue(), COLORS[i % COLORS.length], 2, 0);
            track.addCurveAxis(curve);
        }
        System.out.println(file + ": " + las.getCurveCount() + " curves from " + range.getStart() + " to " + range.getEnd());

        if (GraphicsEnvironment.isHeadless())
        {
            File png = new File(args.length > 1 ? args[1] : "welllog.png");
            container.setSize(200 + 160 * (las.getCurveCount() - 1), 700);
            layout(container);
            BufferedImage image = container.exportToBI();
            ImageIO.write(image, "png", png);
            System.out.println("wrote " + png);
            return;
        }
        JFrame frame = new JFrame("Well log: " + file.getName());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(container);
        frame.setSize(200 + 160 * (las.getCurveCount() - 1), 700);
        frame.setVisible(true);
    }

    /** Lays out the whole component tree, as a window does when it is shown. */
    private static void layout(java.awt.Container c)
    {
        c.doLayout();
        for (java.awt.Component child : c.getComponents())
            if (child instanceof java.awt.Container)
                layout((java.awt.Container) child);
    }

    /** Writes a LAS 2.0 file of 201 samples, 1000..1200 ft: gamma ray, density and sonic. */
    private static File writeDemoFile() throws Exception
    {
        StringBuilder sb = new StringBuilder();
        sb.append("~VERSION INFORMATION\n VERS.  2.0 : CWLS LOG ASCII STANDARD -VERSION 2.0\n WRAP.  NO : ONE LINE PER DEPTH STEP\n");
        sb.append("~WELL INFORMATION\n STRT.F 1000.0 : START DEPTH\n STOP.F 1200.0 : STOP DEPTH\n STEP.F 1.0 : STEP\n NULL. -999.25 : NULL VALUE\n WELL. DEMO-1 : WELL\n");
        sb.append("~CURVE INFORMATION\n DEPT.F : DEPTH\n GR  .API : GAMMA RAY\n RHOB.G/C3 : BULK DENSITY\n DT  .US/F : SONIC TRANSIT TIME\n~A\n");
        for (int i = 0; i <= 200; i++)
        {
            double d = 1000 + i;
            double shale = 0.5 + 0.5 * Math.sin(i / 15.0);
            sb.append(d).append(' ').append(String.format(Locale.ROOT, "%.2f %.3f %.1f", 20 + 100 * shale, 2.65 - 0.35 * (1 - shale), 60 + 40 * shale)).append('\n');
        }
        File demo = File.createTempFile("welllog-demo", ".las");
        demo.deleteOnExit();
        Files.writeString(demo.toPath(), sb.toString());
        return demo;
    }
}

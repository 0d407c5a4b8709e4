package com.quavilio.jgeo.seismic.examples;

import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.jgeo.seismic.view.cgSeismicView;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.JFrame;

/**
 * Reads a SEG-Y file, shows it as wiggles with positive fill in a seismic view window and writes
 * the view to a CGM file.
 * <p>
 * Arguments: [SEG-Y file [CGM file]] (default CGM file: seismic.cgm). Without a SEG-Y file a
 * small demonstration file is written to the temporary directory and read back. Without a
 * display the view is only written to the CGM file.
 */
public class SeismicExample
{
    public static void main(String[] args) throws IOException
    {
        if (System.getProperty("com.quavilio.jcarnac.renderingengine") == null)
            System.setProperty("com.quavilio.jcarnac.renderingengine",
                               "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
        File segy = args.length > 0 ? new File(args[0]) : writeDemoFile();
        File cgm = new File(args.length > 1 ? args[1] : "seismic.cgm");
        cgSegyReader reader = new cgSegyReader(segy.getPath());
        System.out.println(segy + ": " + reader.getMetaData().getNumberOfTraces() + " traces of "
                + reader.getMetaData().getSamplesPerTrace() + " samples, "
                + reader.getMetaData().getSampleRate() + " s apart");

        cgSeismicPipeline pipeline = new cgSeismicPipeline(reader);
        pipeline.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        pipeline.setNormalizationScale(0.8f);
        pipeline.setPlotType(cgRasterizer.CG_PT_POSITIVE_FILL_AND_WIGGLE);
        final cgSeismicView view = new cgSeismicView(pipeline);
        view.setSize(600, 500);
        // twice the default sample scale: two pixels a sample
        view.scaleTo(0, 0, 1.0, 2.0, false);

        view.exportToCGM(cgm.getPath());
        System.out.println("wrote " + cgm);

        if (!GraphicsEnvironment.isHeadless())
        {
            JFrame frame = new JFrame("Seismic: " + segy.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.getContentPane().add(view);
            frame.setSize(640, 560);
            frame.setVisible(true);
        }
    }

    /**
     * Writes 40 traces of 250 samples (4 ms, IEEE floats, SEG-Y rev 1) holding three dipping
     * wavelets.
     */
    private static File writeDemoFile() throws IOException
    {
        int traces = 40, samples = 250;
        ByteBuffer file = ByteBuffer.allocate(3600 + traces * (240 + 4 * samples));
        StringBuilder text = new StringBuilder();
        for (int line = 1; line <= 40; line++)
            text.append(String.format("%-80s", String.format("C%2d %s", line, line == 1 ? "DEMONSTRATION DATA" : "")));
        file.put(text.toString().getBytes(Charset.forName("cp500")));
        file.putShort(3216, (short) 4000);
        file.putShort(3220, (short) samples);
        file.putShort(3224, (short) 5);
        file.put(3500, (byte) 1);
        file.position(3600);
        for (int t = 0; t < traces; t++)
        {
            int header = file.position();
            file.putInt(header, t + 1);
            file.putInt(header + 20, 100 + t);
            file.putShort(header + 114, (short) samples);
            file.position(header + 240);
            for (int s = 0; s < samples; s++)
            {
                double v = 0;
                for (int k = 1; k <= 3; k++)
                {
                    double time = (s - (k * 60 + t * k * 0.8)) * 0.004 * 30 * Math.PI;
                    v += (k % 2 == 0 ? -1 : 1) * (1 - 2 * time * time) * Math.exp(-time * time);
                }
                file.putFloat((float) v);
            }
        }
        File demo = File.createTempFile("seismic-demo", ".sgy");
        demo.deleteOnExit();
        Files.write(demo.toPath(), file.array());
        return demo;
    }
}

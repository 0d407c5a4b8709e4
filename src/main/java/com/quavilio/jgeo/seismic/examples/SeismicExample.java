package com.quavilio.jgeo.seismic.examples;

import com.quavilio.jcarnac2d.model.cgJava2DRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.jgeo.seismic.view.cgSeismicViewImage;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

/**
 * Reads a SEG-Y file, runs it through a seismic pipeline (trace maximum normalization) and draws it
 * as wiggles with positive fill: in a window, or into a PNG file when one is named or there is
 * no display.
 * <p>
 * Arguments: [SEG-Y file [PNG file]]. Without a file a small demonstration file is written to
 * the temporary directory and read back.
 */
public class SeismicExample
{
    public static void main(String[] args) throws IOException
    {
        File segy = args.length > 0 ? new File(args[0]) : writeDemoFile();
        cgSegyReader reader = new cgSegyReader(segy.getPath());
        System.out.println(segy + ": " + reader.getMetaData().getNumberOfTraces() + " traces of "
                + reader.getMetaData().getSamplesPerTrace() + " samples, "
                + reader.getMetaData().getSampleRate() + " s apart");

        cgSeismicPipeline pipeline = new cgSeismicPipeline(reader);
        pipeline.setNormalizationMode(cgTraceNormalization.CG_NM_TRACE_MAXIMUM);
        pipeline.setNormalizationScale(0.8f);
        pipeline.setPlotType(cgRasterizer.CG_PT_POSITIVE_FILL_AND_WIGGLE);
        cgSeismicViewImage image = new cgSeismicViewImage(pipeline);

        // 12 pixels per trace, the whole trace length on 600 pixels, time down
        cgRect limits = image.getModelLimits();
        int width = (int) Math.ceil(limits.getWidth() * 12), height = 600;
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setClip(0, 0, width, height);
        cgJava2DRenderer renderer = new cgJava2DRenderer();
        renderer.setGraphics(g);
        renderer.setTransformation(new cgTransformation(limits, new cgRect(0, 0, width, height), false, false));
        renderer.render(image, limits);
        g.dispose();
        reader.close();

        if (args.length > 1 || GraphicsEnvironment.isHeadless())
        {
            File png = new File(args.length > 1 ? args[1] : "seismic.png");
            ImageIO.write(picture, "png", png);
            System.out.println("wrote " + png);
        }
        else
        {
            JFrame frame = new JFrame("Seismic: " + segy.getName());
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(new JScrollPane(new JLabel(new ImageIcon(picture))));
            frame.pack();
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

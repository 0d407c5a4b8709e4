/*
 * Renders an Exportable canvas into a gzip-compressed raster file at a chosen dpi. calcParameter
 * must be called first: it stores the canvas and dpi and derives the pixel size and the
 * screen-to-output scale that exportToArsFile relies on. The export writes a PlotArsHead header,
 * then renders the canvas band by band, at most 500 rows at a time, into a 3-byte-per-pixel image
 * and appends each band's raw bytes. The file therefore holds width*height*3 pixel bytes after the
 * header.
 */
package com.galmetec.export.print;

import com.galmetec.export.api.Exportable;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

/**
 * 分片压缩保存位图文件
 *
 */
public class PlotArs implements ColorMode {

    private PlotArsStructure ars = new PlotArsStructure();                        //基本信息

    private Exportable canvas;                                                      //画布对象
    private double imageScale;                                                        //图像缩放比例

    private int pixelsWidth;
    /**
     * Band height; the last band is shortened to the rows that remain.
     */
    private int bufferedImageMaxHeight = 500;                                        //支持一次生成的最大缓存行数

    public PlotArsStructure getStructure() {
        return this.ars;
    }

    //计算实体数据
    public void calcParameter(Exportable canvas, double dpi) {
        this.canvas = canvas;
        this.ars.setDpi(dpi);
        setPlotArsStru();
    }

    public void exportToArsFile(String arsFileName) throws IOException {

        // Closing the gzip stream finishes the compressed data; out is still closed after it even
        // if that fails.
        FileOutputStream out = new FileOutputStream(arsFileName);
        try {
            GZIPOutputStream zipout = new GZIPOutputStream(out);
            try {
                exportToArsFile(zipout);
            } finally {
                zipout.close();
            }
        } finally {
            out.close();
        }

    }

    private void exportToArsFile(GZIPOutputStream zipout) throws IOException {

        long begin = System.currentTimeMillis();
        {
            PlotArsHead head = new PlotArsHead();
            head.setBufInfo(ars.width, ars.height, ars.dpi, ars.dpi);
            head.export(zipout);
        }

        AffineTransform transformation = canvas.getTransformation();

        // Model-to-pixel scale: the canvas transform's scale times dpi over screen resolution.
        double scaleX = transformation.getScaleX() * imageScale;
        double scaleY = transformation.getScaleY() * imageScale;

        // Pixel position of the canvas's top-left corner once its left and top margins are
        // removed; bufferedImageY moves down one band per pass.
        int bufferedImageX = (int) Math.round(-canvas.getLeftSpace() * scaleX); //缓存绘图起点X坐标
        int bufferedImageY = (int) Math.round(-canvas.getTopSpace() * scaleY);  //缓存绘图起点Y坐标

        double modelX = bufferedImageX / scaleX;
        double modelWidth = pixelsWidth / scaleX;
        int bufferedImageHeight = bufferedImageMaxHeight;
        double modelHeight = bufferedImageHeight / scaleY;

        BufferedImage bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_3BYTE_BGR);
        byte[] buf = new byte[bufferedImage.getWidth() * bufferedImage.getHeight() * 3];

        // e.g. a height of 1234 gives bands of 500, 500 and 234 rows; the last pass reallocates
        // the image and byte buffer at the smaller size.
        for (int remainingLines = ars.height; remainingLines > 0; remainingLines -= bufferedImageHeight) {

            if (remainingLines < bufferedImageHeight) {
                bufferedImageHeight = remainingLines;
                bufferedImage = new BufferedImage(pixelsWidth, bufferedImageHeight, BufferedImage.TYPE_3BYTE_BGR);
                buf = new byte[bufferedImage.getWidth() * bufferedImage.getHeight() * 3];
                modelHeight = bufferedImageHeight / scaleY;
            }

            double modelY = bufferedImageY / scaleY;

            Rectangle2D bbox = new Rectangle2D.Double();
            // Query rectangle in model units, reaching 0.1 above the band so that shapes touching
            // its top edge are still passed to render.
            bbox.setRect(modelX, modelY - 0.1, modelWidth, modelHeight + 0.1);

            // A fresh Graphics2D is created for each band and disposed after rendering.
            Graphics2D g2d = bufferedImage.createGraphics();
            initGraphicContext(g2d, bufferedImageX, bufferedImageY);
            canvas.render(g2d, bbox);
            g2d.dispose();

            WritableRaster raster = bufferedImage.getRaster();
            // Copies the whole band's pixel data, 3 bytes per pixel, into buf.
            raster.getDataElements(0, 0, bufferedImage.getWidth(), bufferedImage.getHeight(), buf);
            zipout.write(buf);
            bufferedImageY += bufferedImageHeight;

        }

    }

    private void initGraphicContext(Graphics2D g2d, int bufferedImageX, int bufferedImageY) {
        g2d.setColor(Color.white);
        // Paints the band white before the translation so that untouched pixels stay white; the
        // rectangle is the full image size and is cut down to the band by the image bounds.
        g2d.fillRect(0, 0, ars.width, ars.height);
        g2d.setClip(0, 0, ars.width, ars.height);
        // Shifts so that the band's top-left pixel lands at (0,0), then applies the dpi scaling.
        g2d.translate(-bufferedImageX, -bufferedImageY);
        g2d.scale(imageScale, imageScale);
    }

    private void setPlotArsStru() {
        {
            // e.g. 300 dpi on a 96 dpi screen gives 3.125, so a bounding box 800 units wide
            // becomes floor(800 * 3.125) = 2500 pixels.
            imageScale = ars.dpi / GetToolkitInfo.getScreenResolution();
            Rectangle2D boundingBox = canvas.getBoundingBox();
            // The bounding box size is truncated to whole units before scaling.
            Dimension ds = new Dimension((int) boundingBox.getWidth(), (int) boundingBox.getHeight());
            ars.width = pixelsWidth = (int) Math.floor(ds.width * imageScale);
            ars.height = (int) Math.floor(ds.height * imageScale);
            ars.originX = 0.0;
            ars.originY = 0.0;
        }
    }
}

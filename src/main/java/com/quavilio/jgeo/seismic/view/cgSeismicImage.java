package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgImage;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.ColorModelType;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicRenderer;
import com.quavilio.jgeo.seismic.util.cgSeismicHints;
import com.quavilio.jgeo.seismic.view.internal.image.cgRenderCalc;
import com.quavilio.util.GetToolkitInfo;
import com.quavilio.util.gui.coloreditor.cgColorMap;
import com.quavilio.util.gui.coloreditor.cgColorMapListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.awt.image.RasterFormatException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The
 * <code>cgSeismicImage</code> object holds the implementation of a cgImage object.
 * It holds what is needed for a seismic image.
 */
public abstract class cgSeismicImage extends cgImage implements cgSeismicImageInterface {

    // --orthogonal directions
    /**
     * Plot direction Left to Right option.
     */
    public static final int CG_SI_LEFT_TO_RIGHT = 1;
    /**
     * Plot direction Right to Left option.
     */
    public static final int CG_SI_RIGHT_TO_LEFT = 2;
    /**
     * Plot direction Top to Bottom option.
     */
    public static final int CG_SI_TOP_TO_BOTTOM = 4;
    /**
     * Plot direction Bottom to Top option.
     */
    public static final int CG_SI_BOTTOM_TO_TOP = 8;

    /**
     * Vertical orientation. This is an OrdBit orientation value.
     */
    public static final int CG_SI_VERTICAL = 0x03; // 0x1 | 0x2
    /**
     * Horizontal orientation. This is an OrdBit orientation value.
     */
    public static final int CG_SI_HORIZONTAL = 0x0C; // 0x4 | 0x8

    private cgSeismicBitmap _bitmap = null;   // (storage for bitmap)
    private cgAbstractPipeline _pipeline = null;
    private boolean _drawBoundsOnly = false;
    private double _anchorTrace;   // anchor point for image row location
    private double _anchorSample;    // anchor point for image col location
    private int _plot_direction = CG_SI_LEFT_TO_RIGHT;

    //cached bitmap max size
    private int _maxSize = 1500000;

    private boolean _bwprint = false;

    protected boolean _image25 = false;

    /**
     * Create a seismic class object.
     *
     * @param x the x (horizontal) position
     * @param y the y (vertical) position
     * @param w the specified initial width
     * @param h the initial height
     * @param pipeline the pipeline of this image
     */
    public cgSeismicImage(double x, double y, double w, double h, cgAbstractPipeline pipeline) {
        super(x, y, w, h, null, false, false);
        setPipeline(pipeline);

        // The pipeline must be non-null here, because its colour map is read right away.
        cgColorMap cmap = pipeline.getColorMap();

        Dimension dim = com.quavilio.util.GetToolkitInfo.getScreenSize();
        if (dim != null) {
            // Three bytes per screen pixel sets a floor for the cache size. For example 1920x1080
            // gives 6,220,800, which replaces the 1,500,000 default as 6,220,801. A
            // KEY_MAX_BITMAP_SIZE hint later overrides this, even downward.
            int size = (int) (dim.getHeight() * dim.getWidth() * 3.0);
            if (size > _maxSize) {
                _maxSize = size + 1;
            }
        }

        // Any colour map edit invalidates the shape, so the next render rebuilds the bitmap with
        // the new colours.
        cmap.addColorMapListener(new com.quavilio.util.gui.coloreditor.cgColorMapListener() {
            @Override
            public void colorMapUpdated(cgColorMapListener.cgColorMapEvent e) {
                //explicitly invalidate
                invalidateShape();
            }
        });
    }

    @Override
    public void setDirection(int direction) {
        setImageDirection(direction, true);
    }

    // sets anchor point at the anchor point offset.
    protected void setImageDirection(int direction, boolean setAnchorPts) {
        boolean notificationEnabled = isNotificationEnabled();

        // Notification stays off while size and anchor change, so listeners never see a
        // half-updated image. The caller's previous setting is restored at the end.
        setNotification(false);   // suppress notification

        // The old orientation must be read before _plot_direction is overwritten below.
        int oldOrientation = calculateOrientation(_plot_direction);
        int newOrientation = calculateOrientation(direction);

        // only swap width and height when orientation changes (vertical <--> horizontal )
        if (oldOrientation != newOrientation) {
            double oldw = getWidth();
            double oldh = getHeight();
            // Swapping width and height keeps the image footprint when it turns between vertical
            // and horizontal. Direction changes within the same orientation keep the size.
            setSize(oldh, oldw);
        }

        // This has to be set before setAnchorPoints, which reads it to choose the order of the
        // anchor coordinates.
        _plot_direction = direction;

        if (setAnchorPts) {
            setAnchorPoints();
        }

        cgSeismicRenderer renderer = _pipeline.getSeismicRenderer();
        if (renderer != null) {
            renderer.setDirection(direction);
        }

        setNotification(notificationEnabled);

    }

    private void setAnchorPoints() {
        // In horizontal plots samples run along x, so the sample anchor comes first.
        if (calculateOrientation(_plot_direction) == CG_SI_HORIZONTAL) {
            setAnchor(_anchorSample, _anchorTrace);
        } else {
            setAnchor(_anchorTrace, _anchorSample);
        }
    }

    /**
     * Get the current plot direction.
     *
     * @return an integer describing the plot direction
     */
    @Override
    public int getDirection() {
        return _plot_direction;
    }

    /**
     * Returns the image orientation either CG_SI_VERTICAL OR CG_SI_HORIZONTAL,
     * or 0 when there is no seismic renderer.
     *
     * @return CG_SI_VERTICAL, CG_SI_HORIZONTAL or 0.
     * @see #CG_SI_HORIZONTAL
     */
    @Override
    public int getOrientation() {
        cgSeismicRenderer renderer = _pipeline.getSeismicRenderer();
        if (renderer != null) {
            return renderer.getOrientation();
        }
        return 0;
    }

    public static int calculateOrientation(int direction) {
        // A direction counts as horizontal only when it has no bits outside CG_SI_HORIZONTAL. For
        // example 4 gives 4|12 = 12 and 8 gives 12, so both are horizontal, while 1 gives 13 and
        // is vertical. A direction of 0 also comes out horizontal.
        if ((direction | cgSeismicImage.CG_SI_HORIZONTAL) == cgSeismicImage.CG_SI_HORIZONTAL) {
            return cgSeismicImage.CG_SI_HORIZONTAL;
        }
        // calculating vertical
        return cgSeismicImage.CG_SI_VERTICAL;
    }

    /**
     * This throws ClassCastException when the pipeline is some other cgAbstractPipeline subtype.
     */
    public cgPipeline getPipeline() throws ClassCastException {
        return (cgPipeline) _pipeline;
    }

    public void setPipeline(cgAbstractPipeline pipeline) {
        _pipeline = pipeline;
    }

    public cgAbstractPipeline getAbstractPipeline() {
        return _pipeline;
    }

    public cgSeismicRenderer getRenderer() {
        return getAbstractPipeline().getSeismicRenderer();
    }

    /**
     * Set the name to be used for this seismic image. NOTE: This sets the name
     * on the pipeline, and does not call the superclass setName.
     *
     * @param name string label to attach to this seismic image
     * @see com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline#setName
     */
    @Override
    public void setName(String name) {
        // The name lives on the pipeline only. With no pipeline it is dropped, and getName returns
        // null.
        if (_pipeline != null) {
            _pipeline.setName(name);
        }
    }

    /**
     * Retrieve the name of the current seismic image.
     *
     * @return the name of this seismic image, or null if there is no pipeline
     * @see com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline#getName
     */
    @Override
    public String getName() {
        if (_pipeline != null) {
            return _pipeline.getName();
        }
        return null;
    }

    @Override
    public void setDrawBoundsOnly(boolean drawBoundsOnly) {
        _drawBoundsOnly = drawBoundsOnly;
    }

    @Override
    public boolean getDrawBoundsOnly() {
        return _drawBoundsOnly;
    }

    /**
     * Draws the entire shape of the image.
     *
     * @param shapeRenderer The cgShapeRenderer on which the image will be drawn
     * @param clipBox The bounding region for the the clipped portion of image
     * to be drawn
     */
    @Override
    public abstract void render(cgShapeRenderer shapeRenderer, cgRect clipBox);

    /**
     * Renders the seismic data into the bitmap used by the image.
     *
     * @param modelBox The bounding region for the the clipped portion of image
     * to be rendered
     * @param localT The transformation to be used during the rendering
     */
    protected void renderToBitmap(cgRect modelBox, cgTransformation localT) {
        // Interpolation is scaled by the vertical zoom times the sample rate.
        getAbstractPipeline().setInterpolationScaleFactor((float) (localT.getScaleY() * getAbstractPipeline().getSampleRate()));

        _bitmap.getColorModelType();
        // now offscreen is tied directly to the bitmap buffered image
        _pipeline.setImage(_bitmap._bi);

        // render the image to the offscreen graphics
        cgRect modelLimits = getModelLimits(); // model shape box

        // but before trusting modelLimits, ensure that there's an intersection
        // of modelLimits and modelBox
        if (modelLimits.intersects(modelBox.getLeft(),
                modelBox.getBottom(),
                modelBox.getWidth(),
                modelBox.getHeight())) {
            // The renderer draws only when the clip overlaps the model. With no overlap the bitmap
            // keeps whatever it already holds.
            cgRect viewLimits = modelLimits.intersection(modelBox);
            cgSeismicRenderer renderer = _pipeline.getSeismicRenderer();

            // The renderer is given the bitmap height, which it needs to place rows in the bitmap.
            renderer.setBoundingBox(viewLimits, _bitmap.getHeight());
            renderer.draw(localT);
        }
    }

    protected void setImageSize(cgRect modelLimits, double traceAnchor, double sampleAnchor) {
        double imw;
        double imh;
        double ax;
        double ay;
        // This uses the renderer's orientation. Without a renderer getOrientation returns 0, and
        // the vertical branch is taken.
        if (getOrientation() == CG_SI_HORIZONTAL) {
            imw = modelLimits.getHeight();
            imh = modelLimits.getWidth();

            ax = sampleAnchor;
            ay = traceAnchor;
        } else {
            imw = modelLimits.getWidth();
            imh = modelLimits.getHeight();

            ax = traceAnchor;
            ay = sampleAnchor;
        }
        // The anchor is moved only when the size actually changes. If the size is unchanged, the
        // trace and sample anchors passed in are not applied.
        if ((imw != getWidth())
                || (imh != getHeight())) {

            boolean notificationEnabled = isNotificationEnabled();
            setNotification(false);

            setSize(imw, imh);

            setAnchor(ax, ay);

            setNotification(notificationEnabled);
        }
    }

    /**
     * Derived classes should override this method to return a value based on
     * how they define their model box
     *
     * @return the model box of the image
     */
    public abstract cgRect getModelLimits();

    /**
     * Returns the shape of the bounding box based on the unrotated seismic
     * image and rotates it by cgImage's getRotationAngle().
     *
     * @param tr the current overall transformation
     * @return the rotated shape
     * @see com.quavilio.jcarnac2d.model.shapes.cgImage#getRotationAngle
     */
    protected Shape getRotatedShape(cgTransformation tr) {
        cgRect bbox = getBoundingBox(tr);   // compute unrotated shape using unrotated transform 

        //optimization added to prevent re-creation of the cgTransformation object.
        if (getRotationAngle() == 0) {  // if image is not rotated, use it
            return bbox;
        }

        // now, multiply the unrotated shape by the rotation transform
        cgTransformation newTr = new cgTransformation();
        double dx = bbox.getCenterX();
        double dy = bbox.getCenterY();

        // The rotation pivots on the centre of the unrotated box, so the box turns in place.
        newTr.rotate(getRotationAngle(), dx, dy);
        return newTr.createTransformedShape(bbox);
    }

    protected void drawImageToGraphics(cgRect clipBox, cgRenderCalc renderCalc,
            Graphics2D graphics) {
        if (graphics != null) {
            cgTransformation fittr = renderCalc.getImageTransformation(clipBox, graphics, getMaxBitmapSize());

            // Scales within 0.0001 of 1 and shears within 0.0001 of 0 count as identity. That lets
            // a plain translated draw be used, with the offsets truncated to whole pixels.
            final double EPS = 0.0001;
            Image image = getBitmapImage().getBufferedImage();
            if (image != null) {
                // an identity-like transformation only needs a translated draw
                if (fittr.getScaleX() >= 1 - EPS && fittr.getScaleX() <= 1 + EPS
                        && fittr.getScaleY() >= 1 - EPS && fittr.getScaleY() <= 1 + EPS
                        && fittr.getShearX() >= -EPS && fittr.getShearX() <= EPS
                        && fittr.getShearY() >= -EPS && fittr.getShearY() <= EPS) {
                    graphics.drawImage(image, (int) (fittr.getTranslateX()), (int) (fittr.getTranslateY()), null);
                } else {
                    graphics.drawImage(image, fittr, null);
                }
            }
        }

    }

    public static class cgSeismicBitmap {

        private cgColorMap _cmap;
        private BufferedImage _bi;
        private byte[] _byteData;
        //directColorModel Data
        private int[] _intData;
        private int _width;
        private int _height;
        private int _scanLineSize;
        private ColorModelType _colorModelType;


        public cgSeismicBitmap(int width, int height, boolean clear, cgColorMap cmap) {
            this(width, height, clear, cmap, ColorModelType.INDEXED);
        }

        public cgSeismicBitmap(int width, int height, boolean clear, cgColorMap cmap, ColorModelType cm) {
            this._cmap = cmap;
            _width = width;
            _height = height;
            _colorModelType = cm;

            // The scan line equals the width, so row i starts at offset i*width in the data array.
            // The row-fill loops below rely on this.
            _scanLineSize = _width;
            try {
                switch (cm) {
                    case INDEXED:
                        _bi = new BufferedImage(_scanLineSize, _height, BufferedImage.TYPE_BYTE_INDEXED, _cmap.getColorModel());
                        _byteData = ((DataBufferByte) _bi.getRaster().getDataBuffer()).getData();
                        _intData = null; //make sure _intData is not load with wrong information.
                        if (clear) {
                            byte bg = cmap.getBackgroundIndex();
                            // fill one row, then copy it into every row
                            byte[] buf = new byte[_scanLineSize];
                            Arrays.fill(buf, bg);
                            for (int i = 0; i < _height; i++) {
                                System.arraycopy(buf, 0, _byteData, i * _scanLineSize, _scanLineSize);
                            }
                        }
                        break;
                    case DIRECT:
                        _bi = new BufferedImage(_scanLineSize, _height, BufferedImage.TYPE_INT_ARGB_PRE);
                        _intData = ((DataBufferInt) _bi.getRaster().getDataBuffer()).getData();
                        _byteData = null; //make sure _byteData is not loaded with wrong information.
                        if (clear) {
                            Color bgColor = cmap.getBackground();
                            // fill one row, then copy it into every row
                            int[] buf = new int[_scanLineSize];

                            // BufferedImage contains a premultiplied image
                            // so we need to convert our colors to pre-multiplied.
                            Arrays.fill(buf, toPreMultiplied(bgColor.getRGB()));

                            for (int i = 0; i < _height; i++) {
                                System.arraycopy(buf, 0, _intData, i * _scanLineSize, _scanLineSize);
                            }
                        }
                        break;
                    default:
                        throw new IllegalArgumentException("ColorModel " + cm + " is not supported yet by this method");
                }
            // rasterization successfully performed
            } catch (RasterFormatException rfe) {
                Logger.getLogger(cgSeismicImage.class.getName()).log(Level.SEVERE, "rasteriztion failed: " + rfe.getMessage(), rfe);
                throw rfe;
            }
        }
        // effectively converts to premultiplied.
        private static int toPreMultiplied(int ci) {
            int ai = (ci & 0xff000000) >>> 24;
            int ri = (ci & 0x00ff0000) >>> 16;
            int gi = (ci & 0x0000ff00) >>> 8;
            int bi = (ci & 0x000000ff);
            float alpha = ai / 255f;
            // Each channel is scaled by alpha and rounded. For example 0x80FF0000 gives alpha
            // 128/255 = 0.502 and red 255*0.502+0.5 = 128, so the result is 0x80800000.
            ri = ((int) ((ri * alpha) + 0.5f)) & 0xff;
            gi = ((int) ((gi * alpha) + 0.5f)) & 0xff;
            bi = ((int) ((bi * alpha) + 0.5f)) & 0xff;
            ri = (ri << 16);
            gi = (gi << 8);
            ai = (ai << 24);
            return ai | ri | gi | bi;
        }

        public ColorModelType getColorModelType() {
            return this._colorModelType;
        }

        @Override
        protected void finalize() {
            _cmap = null;
            _bi = null;
            _intData = null;
            _byteData = null;
        }

        public BufferedImage getBufferedImage() {
            return _bi;
        }

        public byte[] getData() {
            return _byteData;
        }

        public int[] getDirectColorModelData() {
            return _intData;
        }

        public int getWidth() {
            return _width;
        }

        public int getHeight() {
            return _height;
        }

        public int getScanLineSize() {
            return _scanLineSize;
        }

        protected cgColorMap getColorMap() {
            return _cmap;
        }
    }

    protected static class cgGraySeismicBitmap extends cgSeismicBitmap {

        public cgGraySeismicBitmap(int width, int height, boolean clear, cgColorMap cmap) {
            super(width, height, clear, cmap);
        }

        public cgGraySeismicBitmap(int width, int height, boolean clear, cgColorMap cmap, ColorModelType cm) {
            super(width, height, clear, cmap, cm);
        }

        @Override
        public BufferedImage getBufferedImage() {
            ColorModelType cmType = getColorModelType();
            BufferedImage srcBI = super.getBufferedImage();
            if (srcBI == null) {
                return null;
            }

            // A new gray image is built on every call, so changes to the colour bitmap show up the
            // next time it is fetched.
            BufferedImage destBI = new BufferedImage(srcBI.getWidth(), srcBI.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            byte[] destData = ((DataBufferByte) destBI.getRaster().getDataBuffer()).getData();
            switch (cmType) {
                case INDEXED: {
                    // Copying the indexed raster into the gray raster puts the raw palette indices
                    // in destData. The loop below then swaps each index for its grey level.
                    srcBI.copyData(destBI.getRaster());
                    cgColorMap cm = getColorMap();
                    int numColors = cm.getColorModel().getMapSize();
                    byte[] gray = new byte[numColors];
                    for (int i = 0; i < gray.length; i++) {
                        Color c = cm.getColor(i);
                        // very simple (bad) method to get a grey value.
                        int greyValue = (c.getRed() + c.getGreen() + c.getBlue()) / 3;
                        gray[i] = (byte) greyValue;
                    }
                    for (int i = destData.length - 1; i >= 0; i--) {
                        byte d = destData[i];
                        // Java bytes are signed, so indices 128-255 read back as negatives. Adding
                        // 256 maps them back, so -1 becomes index 255.
                        if (d >= 0) {
                            destData[i] = gray[((int) d)];
                        } else {
                            destData[i] = gray[256 + (int) d];
                        }
                    }
                }
                break;
                case DIRECT: {
                    int[] srcData = ((DataBufferInt) srcBI.getRaster().getDataBuffer()).getData();
                    float[] temp = new float[3];
                    for (int i = 0; i < srcData.length; i++) {
                        int c = srcData[i];
                        byte grey = cgSeismicImage.toGrey(c, temp);
                        destData[i] = grey;
                    }
                }
                break;
                default:
                    // Unknown color model
                    throw new IllegalStateException("Unknown color model type: " + cmType);
            }
            return destBI;
        }
    }

    private static byte toGrey(int ci, float[] temp) {
        int ai = (ci & 0xff000000) >>> 24;
        // A fully transparent pixel carries no colour, so it prints as white (0xFF) rather than
        // the black its zero channels would give.
        if (ai == 0) {
            return (byte) 0XFF;
        }//white.
        int ri = (ci & 0x00ff0000) >>> 16;
        int gi = (ci & 0x0000ff00) >>> 8;
        int bi = (ci & 0x000000ff);

        float greyValueFloat;

        if (ai == 255) {
            // A simple avg calculation is sufficient
            greyValueFloat = (ri + gi + bi) / 3f;
        } else {
            // Color is not completely transparent and not completely non-transparent
            // we have to compose color over a white color.
            // result (r, g, b, 1) = alpha*(r,g,b,1) + (1-alpha)*(1,1,1,1)
            composeOnWhite(ai, ri, gi, bi, temp);
            //colors in temp must be between 0-255.
            greyValueFloat = (temp[0] + temp[1] + temp[2]) / 3f;
        }
        // Adding .499 rounds to the nearest level, and the mask keeps the result in 0-255 before
        // it is narrowed to a signed byte.
        int greyValueInt = ((int) (greyValueFloat + .499f)) & 0xff;
        byte greyValueByte = (byte) greyValueInt;
        return greyValueByte;
    }

    //---- helper method used only by toGrey method.
    private static void composeOnWhite(int ai, int ri, int gi, int bi, float[] output) {
        float beta = ai / 255f;
        float oneMinusBeta = 1f - beta;
        // This formula: (r,g,b,1) = alpha*(r,g,b,1) + (1- alpha)*(1,1,1,1)
        // after multiplying, results are between 0-255
        output[0] = ri + oneMinusBeta * 255f;
        output[1] = bi + oneMinusBeta * 255f;
        output[2] = gi + oneMinusBeta * 255f;
    }

    public cgSeismicBitmap getBitmapImage() {
        return _bitmap;
    }

    protected cgSeismicRenderer getSeismicRenderer() {
        return _pipeline.getSeismicRenderer();
    }

    protected boolean isDrawBoundsOnly() {
        return _drawBoundsOnly;
    }

    protected double getSampleDirectionAnchor() {
        return _anchorSample;
    }

    protected double getTraceDirectionAnchor() {
        return _anchorTrace;
    }

    protected void setBitmapImage(cgSeismicBitmap bitmap) {
        _bitmap = bitmap;
    }

    protected void setSeismicRenderer(cgSeismicRenderer renderer) {
    }

    protected void setSampleDirectionAnchor(double anchorSample) {
        _anchorSample = anchorSample;
    }

    protected void setTraceDirectionAnchor(double anchorTrace) {
        _anchorTrace = anchorTrace;
    }

    //--- related (internal) with printing and max bitmap size for rasterization.
    public int getMaxBitmapSize() {
        return _maxSize;
    }

    public boolean getBWPrintEnable() {
        return _bwprint;
    }

    //this method could be called from the cgSeismicBitmap classes.
    protected cgSeismicBitmap setSeismicBitmap(int width, int height, boolean clear, cgColorMap cmap, cgShapeRenderer shr) {
        // The bitmap's colour model follows the trace rasterizer, so the two share the same pixel
        // layout.
        ColorModelType colorModelType = this._pipeline.getTraceRasterizer().getColorModelType();
        cgSeismicBitmap sb;
        // Grey output is used only when exporting with black-and-white printing enabled. The
        // bitmap keeps the rasterizer's colour model and is converted only when its image is
        // fetched.
        if (shr.isExport() && _bwprint) {
            // Set the seismic bitmap at the base data type of the color model data.
            // The bitmap will be converted to grey when the buffered image is retrieved.
            sb = new cgGraySeismicBitmap(width, height, true, cmap, colorModelType);
        } else {
            sb = new cgSeismicBitmap(width, height, true, cmap, colorModelType);
        }
        setBitmapImage(sb);
        return sb;
    }

    /**
     * Sets special hints used to control the seismic image
     *
     * @param hints the hints to be applied
     */
    @Override
    public void setSeismicHints(cgSeismicHints hints) {
        // A null hints object changes nothing, and absent keys leave their settings as they are. A
        // value of the wrong type throws ClassCastException.
        if (hints == null) {
            return;
        }
        Object value = hints.get(cgSeismicHints.KEY_MAX_BITMAP_SIZE);
        if (value != null) {
            _maxSize = (Integer) value;
        }
        value = hints.get(cgSeismicHints.KEY_BW_PRINT_ENABLE);
        if (value != null) {
            _bwprint = (Boolean) value;
        }
        value = hints.get(cgSeismicHints.KEY_IMAGE25);
        if (value != null) {
            _image25 = (Boolean) value;
        }

    }
}

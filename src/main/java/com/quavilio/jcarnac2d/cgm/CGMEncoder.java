package com.quavilio.jcarnac2d.cgm;

import com.quavilio.jcarnac2d.model.interfaces.cgModel;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes a binary Computer Graphics Metafile (ISO 8632-3) to a stream. The metafile has one
 * picture: {@link #open} writes the metafile descriptor and the picture descriptor, the element
 * writers write the picture body and {@link #exportEpilog()} ends picture and metafile.
 * <p>
 * Precisions are fixed: integers, indices, enumerations and colour indices take 16 bits, reals
 * are 32-bit floating point, VDC are 16-bit integers (a point takes 4 bytes) and a direct
 * colour takes one byte per red, green and blue.
 * <p>
 * Every element starts on an even byte: an element whose parameters end on an odd byte is
 * padded when the next one starts. The low-level writers ({@link #COMMAND}, {@link #I},
 * {@link #R}, {@link #P} ...) write to the stream directly, so a subclass can write elements the
 * encoder does not know; whoever writes to {@link #getStream()} itself adds the bytes to
 * {@link #_byte_counter}.
 */
public class CGMEncoder implements cgCGMEncoder {

    /** How text reaches the metafile. */
    public enum TextDrawMode {
        /** as TEXT elements with font, height and orientation */
        AS_TEXT,
        /** as filled glyph outlines */
        AS_OUTLINE
    }

    /** Size of the point and flag buffers a renderer fills with one path (two slots a point). */
    public static final int BUFFER = 1 << 20;

    private static final int INTEGER_PRECISION = 16;
    private static final int INDEX_PRECISION = 16;
    private static final int COLOUR_PRECISION = 8;
    private static final int COLOUR_INDEX_PRECISION = 16;
    private static final int VDC_INTEGER_PRECISION = 16;

    /**
     * Character orientation vectors are unit vectors; with integer VDC they are written this
     * many times longer so that their direction survives the rounding.
     */
    private static final double ORIENTATION_SCALE = 1000.0;

    /** Bytes written to the stream since the encoder was made. */
    protected int _byte_counter = 0;
    protected boolean _debug_cgmencoder = false;
    /** The clip rectangle last written, in VDC. */
    protected cgRect current_clip_rectangle;

    private final OutputStream _stream;
    /** Where the parameter writers go: the stream, or the buffer of the element being built. */
    private OutputStream _out;
    private ByteArrayOutputStream _params;

    private final int _version;
    private final TextDrawMode _textDrawMode;
    private boolean _abstractCGM = false;
    private boolean _vdcFlipped = false;
    private int _widthSpecificationMode = 0;
    private Color _background = Color.white;

    private String[] _pipFonts = {
        "Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
        "Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic",
        "Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique"
    };
    private final Map<String, String> _cgmFontMap = new HashMap<String, String>();

    public CGMEncoder(OutputStream stream, int version) {
        this(stream, version, TextDrawMode.AS_OUTLINE);
    }

    public CGMEncoder(OutputStream stream, int version, TextDrawMode mode) {
        _stream = new BufferedOutputStream(stream, 65536);
        _out = _stream;
        _version = version;
        _textDrawMode = mode;
        // Java logical font names, as the renderer builds them (name, then " Bold", " Italic"),
        // to the fonts of the font list.
        String[][] families = {
            {"Helvetica", "Dialog", "SansSerif"},
            {"Times", "Serif"},
            {"Courier", "Monospaced", "DialogInput"}};
        for (String[] f : families) {
            String cgm = f[0];
            String roman = cgm.equals("Times") ? "Times-Roman" : cgm;
            String italic = cgm.equals("Times") ? "Italic" : "Oblique";
            for (int i = 1; i < f.length; i++) {
                for (String name : new String[] {f[i], f[i] + ".plain", f[i] + ".bold", f[i] + ".italic",
                        f[i] + ".bolditalic"}) {
                    _cgmFontMap.put(name, roman);
                    _cgmFontMap.put(name + " Bold", cgm + "-Bold");
                    _cgmFontMap.put(name + " Italic", cgm + "-" + italic);
                    _cgmFontMap.put(name + " Bold Italic", cgm + "-Bold" + italic);
                }
            }
        }
    }

    // cgCGMEncoder

    /**
     * Starts metafile and picture with the given VDC extent: white background, direct colour,
     * scaled line and edge widths, 256 colour indices, clipping to the extent, y growing
     * downwards as on the screen.
     */
    public void exportProlog(cgRect vdcExtent) throws IOException {
        open("Metafile", getVersion(), "\"ColourClass: Colour\"", "Picture", true,
                isAbstractCGM() ? 0.0 : getMetricScale(), 1, 1, vdcExtent, Color.white, 255, true);
    }

    /**
     * Renders the model of the view: what the view shows from its view position, placed at its
     * export bounds and clipped to them.
     */
    public void exportContent(cgPlotView view) throws IOException {
        cgModel model = view.getModel();
        if (model == null) {
            return;
        }
        Rectangle eb = view.getExportBounds() != null ? view.getExportBounds()
                : new Rectangle(view.getExportSize());
        Point vp = view.getViewPosition();
        cgTransformation tr = view.getTransformation() != null ? view.getTransformation() : new cgTransformation();
        cgTransformation otr = new cgTransformation(1, 1, eb.x - vp.x, eb.y - vp.y);
        cgRect saved = getClipRectangle();
        clipRectangle(new cgRect(eb.x, eb.y, eb.x + eb.width, eb.y + eb.height));
        exportModel(model, tr, otr, tr.inverseTransform(new Rectangle(vp.x, vp.y, eb.width, eb.height)),
                view.getViewFilter());
        if (saved != null) {
            clipRectangle(saved);
        }
    }

    /** Ends picture and metafile and flushes the stream; the stream stays open. */
    public void exportEpilog() throws IOException {
        begin();
        end(0, 5); // END PICTURE
        begin();
        end(0, 2); // END METAFILE
        pad();
        _stream.flush();
    }

    /**
     * Renders a model through a {@link CGMRenderer}.
     *
     * @param model the model to render
     * @param tr model to VDC transformation
     * @param otr offset transformation; its translation is added to every VDC written
     * @param bbox the model area to render
     * @param vf view filter handed to the renderer
     */
    protected void exportModel(cgModel model, cgTransformation tr, cgTransformation otr, cgRect bbox,
            cgViewFilter vf) {
        if (_debug_cgmencoder) {
            System.out.println("Exporting model " + model.getClass() + " bbox: " + bbox);
        }
        CGMRenderer renderer = new CGMRenderer(this, otr, isVDCFlipped());
        renderer.setViewFilter(vf);
        renderer.setTransformation(tr);
        model.render(renderer, bbox);
    }

    // Metafile and picture descriptor

    /**
     * Writes the metafile descriptor, begins the picture and writes its descriptor, and begins
     * the picture body.
     *
     * @param metafileName name of BEGIN METAFILE
     * @param version METAFILE VERSION (1 to 4)
     * @param description METAFILE DESCRIPTION
     * @param pictureName name of BEGIN PICTURE
     * @param clip whether clipping is on, with the VDC extent as first clip rectangle
     * @param metricScale millimetres per VDC unit; 0 makes the scaling mode abstract
     * @param colourSelectionMode 0 indexed, 1 direct
     * @param widthSpecificationMode line and edge width mode: 0 absolute (VDC), 1 scaled
     * @param vdcExtent the picture area in VDC
     * @param background background colour
     * @param maxColourIndex MAXIMUM COLOUR INDEX
     * @param flipVDC whether y grows downwards (the extent runs from the bottom-left corner at
     *            the largest y to the top-right corner at the smallest y)
     */
    public void open(String metafileName, int version, String description, String pictureName, boolean clip,
            double metricScale, int colourSelectionMode, int widthSpecificationMode, cgRect vdcExtent,
            Color background, int maxColourIndex, boolean flipVDC) throws IOException {
        _vdcFlipped = flipVDC;
        _widthSpecificationMode = widthSpecificationMode;
        _background = background;

        begin();
        S(metafileName);
        end(0, 1); // BEGIN METAFILE
        begin();
        I(version);
        end(1, 1); // METAFILE VERSION
        begin();
        S(description);
        end(1, 2); // METAFILE DESCRIPTION
        begin();
        E(0);
        end(1, 3); // VDC TYPE: integer
        begin();
        I(INTEGER_PRECISION);
        end(1, 4); // INTEGER PRECISION
        begin();
        E(0);
        I(9);
        I(23);
        end(1, 5); // REAL PRECISION: floating point, 9 bit exponent, 23 bit fraction
        begin();
        I(INDEX_PRECISION);
        end(1, 6); // INDEX PRECISION
        begin();
        I(COLOUR_PRECISION);
        end(1, 7); // COLOUR PRECISION
        begin();
        I(COLOUR_INDEX_PRECISION);
        end(1, 8); // COLOUR INDEX PRECISION
        begin();
        CI(maxColourIndex);
        end(1, 9); // MAXIMUM COLOUR INDEX
        begin();
        CD(Color.black);
        CD(Color.white);
        end(1, 10); // COLOUR VALUE EXTENT
        begin();
        I(1);
        IX(-1);
        // drawing set, version 2, 3 and 4 sets
        IX(version <= 1 ? 0 : version == 2 ? 2 : version == 3 ? 5 : 6);
        end(1, 11); // METAFILE ELEMENT LIST
        begin();
        for (String f : _pipFonts) {
            S(f);
        }
        end(1, 13); // FONT LIST

        begin();
        S(pictureName);
        end(0, 3); // BEGIN PICTURE
        begin();
        E(metricScale > 0 ? 1 : 0);
        R(metricScale);
        end(2, 1); // SCALING MODE
        colourSelectionMode(colourSelectionMode);
        begin();
        E(widthSpecificationMode);
        end(2, 3); // LINE WIDTH SPECIFICATION MODE
        begin();
        E(widthSpecificationMode);
        end(2, 5); // EDGE WIDTH SPECIFICATION MODE
        begin();
        if (flipVDC) {
            P(vdcExtent.getLeft(), vdcExtent.getTop());
            P(vdcExtent.getRight(), vdcExtent.getBottom());
        } else {
            P(vdcExtent.getLeft(), vdcExtent.getBottom());
            P(vdcExtent.getRight(), vdcExtent.getTop());
        }
        end(2, 6); // VDC EXTENT
        begin();
        CD(background);
        end(2, 7); // BACKGROUND COLOUR
        begin();
        end(0, 4); // BEGIN PICTURE BODY

        begin();
        I(VDC_INTEGER_PRECISION);
        end(3, 1); // VDC INTEGER PRECISION
        clipRectangle(vdcExtent);
        begin();
        E(clip ? 1 : 0);
        end(3, 6); // CLIP INDICATOR
    }

    // Control elements

    public void clipRectangle(cgRect rect) throws IOException {
        begin();
        P(rect.getLeft(), rect.getBottom());
        P(rect.getRight(), rect.getTop());
        end(3, 5); // CLIP RECTANGLE
        current_clip_rectangle = new cgRect(rect.getLeft(), rect.getBottom(), rect.getRight(), rect.getTop());
    }

    public cgRect getClipRectangle() {
        return current_clip_rectangle;
    }

    /** @param on whether the auxiliary colour is left out (transparent) */
    public void transparency(boolean on) throws IOException {
        begin();
        E(on ? 1 : 0);
        end(3, 4); // TRANSPARENCY
    }

    /** @param mode 0 indexed colour, 1 direct colour */
    public void colourSelectionMode(int mode) throws IOException {
        begin();
        E(mode);
        end(2, 2); // COLOUR SELECTION MODE
    }

    // Graphical primitives

    /**
     * Starts a POLYLINE whose points the caller writes with {@link #P}.
     *
     * @param length bytes of points in this (first) partition
     * @param partitioned whether more partitions follow, each announced by a length word
     */
    public void polyline(short length, boolean partitioned) throws IOException {
        header(CMD(4, 1), length, partitioned);
    }

    /**
     * Starts a POLYGON SET whose vertices the caller writes with {@link #lineTo}.
     *
     * @param length bytes of vertices in this (first) partition
     * @param partitioned whether more partitions follow, each announced by a length word
     */
    public void polygonSet(short length, boolean partitioned) throws IOException {
        header(CMD(4, 8), length, partitioned);
    }

    /**
     * Writes one polygon-set vertex: the point and the flag of the edge leaving it.
     *
     * @param closing whether the edge leaving the vertex closes its polygon
     * @param edgeVisible whether the edge is drawn
     */
    public void lineTo(double x, double y, boolean closing, boolean edgeVisible) throws IOException {
        P(x, y);
        E(closing ? (edgeVisible ? 3 : 2) : (edgeVisible ? 1 : 0));
    }

    /**
     * Writes a final or partial TEXT element at a point.
     */
    public void text(double x, double y, boolean last, String text) throws IOException {
        begin();
        P(x, y);
        E(last ? 1 : 0);
        S(text);
        end(4, 4); // TEXT
    }

    /**
     * Writes an image as a CELL ARRAY of direct colours. P and Q are opposite corners, R the
     * corner that ends the first row, which is the top row of the image. Translucent pixels are
     * mixed with the background colour.
     */
    public void cellArray(double px, double py, double qx, double qy, double rx, double ry, BufferedImage image)
            throws IOException {
        int nx = image.getWidth();
        int ny = image.getHeight();
        begin();
        P(px, py);
        P(qx, qy);
        P(rx, ry);
        I(nx);
        I(ny);
        I(0); // local colour precision: the default one
        E(1); // packed list
        for (int y = 0; y < ny; y++) {
            for (int x = 0; x < nx; x++) {
                CD(onBackground(image.getRGB(x, y)));
            }
            // each row starts on an even byte
            if ((nx * CDlnt()) % 2 != 0) {
                writeByte(0);
            }
        }
        end(4, 9); // CELL ARRAY
    }

    // Line, edge and fill attributes

    public void lineType(int type) throws IOException {
        begin();
        IX(type);
        end(5, 2); // LINE TYPE
    }

    public void lineWidth(double width) throws IOException {
        begin();
        width(width);
        end(5, 3); // LINE WIDTH
    }

    public void lineColour(int index) throws IOException {
        begin();
        CI(index);
        end(5, 4); // LINE COLOUR
    }

    public void lineColour(Color colour) throws IOException {
        begin();
        CD(colour);
        end(5, 4); // LINE COLOUR
    }

    /** LINE CAP (version 3): line cap and dash cap indicators. */
    public void lineCap(int lineCap, int dashCap) throws IOException {
        begin();
        IX(lineCap);
        IX(dashCap);
        end(5, 37); // LINE CAP
    }

    public void edgeType(int type) throws IOException {
        begin();
        IX(type);
        end(5, 27); // EDGE TYPE
    }

    public void edgeWidth(double width) throws IOException {
        begin();
        width(width);
        end(5, 28); // EDGE WIDTH
    }

    public void edgeColour(Color colour) throws IOException {
        begin();
        CD(colour);
        end(5, 29); // EDGE COLOUR
    }

    public void edgeVisibility(boolean visible) throws IOException {
        begin();
        E(visible ? 1 : 0);
        end(5, 30); // EDGE VISIBILITY
    }

    /** @param style 0 hollow, 1 solid, 2 pattern, 3 hatch, 4 empty, 6 interpolated */
    public void interiorStyle(int style) throws IOException {
        begin();
        E(style);
        end(5, 22); // INTERIOR STYLE
    }

    public void fillColour(int index) throws IOException {
        begin();
        CI(index);
        end(5, 23); // FILL COLOUR
    }

    public void fillColour(Color colour) throws IOException {
        begin();
        CD(colour);
        end(5, 23); // FILL COLOUR
    }

    public void hatchIndex(int index) throws IOException {
        begin();
        IX(index);
        end(5, 24); // HATCH INDEX
    }

    public void patternIndex(int index) throws IOException {
        begin();
        IX(index);
        end(5, 25); // PATTERN INDEX
    }

    public void fillReferencePoint(double x, double y) throws IOException {
        begin();
        P(x, y);
        end(5, 31); // FILL REFERENCE POINT
    }

    /** PATTERN SIZE: the pattern's height and width vectors in VDC. */
    public void patternSize(int heightX, int heightY, int widthX, int widthY) throws IOException {
        begin();
        VDC(heightX);
        VDC(heightY);
        VDC(widthX);
        VDC(widthY);
        end(5, 33); // PATTERN SIZE
    }

    /**
     * Defines a pattern from the pixels of an image.
     *
     * @param index pattern index
     * @param precision bits per colour component in the pattern (8 or 16)
     */
    public void patternTable(int index, int precision, BufferedImage image) throws IOException {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                rgb[y * w + x] = image.getRGB(x, y);
            }
        }
        patternTable(index, precision, w, h, rgb);
    }

    /**
     * Defines a pattern from the first w by h pixels of a raster.
     *
     * @param index pattern index
     * @param precision bits per colour component in the pattern (8 or 16)
     */
    public void patternTable(int index, int precision, ColorModel cm, Raster raster, int w, int h)
            throws IOException {
        int[] rgb = new int[w * h];
        Object pixel = null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixel = raster.getDataElements(x, y, pixel);
                rgb[y * w + x] = cm.getRGB(pixel);
            }
        }
        patternTable(index, precision, w, h, rgb);
    }

    private void patternTable(int index, int precision, int w, int h, int[] rgb) throws IOException {
        if (precision != 8 && precision != 16) {
            throw new IllegalArgumentException("Pattern colour precision must be 8 or 16 bits: " + precision);
        }
        begin();
        IX(index);
        I(w);
        I(h);
        I(precision);
        for (int p : rgb) {
            Color c = onBackground(p);
            int[] comp = {c.getRed(), c.getGreen(), c.getBlue()};
            for (int v : comp) {
                if (precision == 8) {
                    writeByte(v);
                } else {
                    UI16(v * 257);
                }
            }
        }
        end(5, 32); // PATTERN TABLE
    }

    /**
     * INTERPOLATED INTERIOR (version 3) of parallel style: colour c1 at the fill reference point
     * changing to c2 along the vector (dx, dy).
     */
    public void interpolatedParallel(Color c1, double dx, double dy, Color c2) throws IOException {
        begin();
        IX(1); // parallel
        VDC(dx);
        VDC(dy);
        I(1); // one stage
        R(1.0);
        CD(c1);
        CD(c2);
        end(5, 43); // INTERPOLATED INTERIOR
    }

    // Text attributes

    public void textFontIndex(int index) throws IOException {
        begin();
        IX(index);
        end(5, 10); // TEXT FONT INDEX
    }

    public void characterExpansionFactor(double factor) throws IOException {
        begin();
        R(factor);
        end(5, 12); // CHARACTER EXPANSION FACTOR
    }

    public void textColour(Color colour) throws IOException {
        begin();
        CD(colour);
        end(5, 14); // TEXT COLOUR
    }

    public void characterHeight(double height) throws IOException {
        begin();
        VDC(height);
        end(5, 15); // CHARACTER HEIGHT
    }

    /** CHARACTER ORIENTATION from the up and base vectors. */
    public void characterOrientation(double upX, double upY, double baseX, double baseY) throws IOException {
        begin();
        VDC(upX * ORIENTATION_SCALE);
        VDC(upY * ORIENTATION_SCALE);
        VDC(baseX * ORIENTATION_SCALE);
        VDC(baseY * ORIENTATION_SCALE);
        end(5, 16); // CHARACTER ORIENTATION
    }

    /**
     * @param horizontal 0 normal, 1 left, 2 centre, 3 right, 4 continuous
     * @param vertical 0 normal, 1 top, 2 cap, 3 half, 4 base, 5 bottom, 6 continuous
     */
    public void textAlignment(int horizontal, int vertical, float contHorizontal, float contVertical)
            throws IOException {
        begin();
        E(horizontal);
        E(vertical);
        R(contHorizontal);
        R(contVertical);
        end(5, 18); // TEXT ALIGNMENT
    }

    // Settings

    public OutputStream getStream() {
        return _stream;
    }

    public int getVersion() {
        return _version;
    }

    public TextDrawMode getTextDrawMode() {
        return _textDrawMode;
    }

    /** @return whether the picture has abstract scaling instead of metric scaling */
    public boolean isAbstractCGM() {
        return _abstractCGM;
    }

    /** @return millimetres per VDC unit: VDC are screen pixels */
    public double getMetricScale() {
        return 25.4 / GetToolkitInfo.getScreenResolution();
    }

    /** @return whether y grows downwards in the VDC extent written by {@link #open} */
    public boolean isVDCFlipped() {
        return _vdcFlipped;
    }

    /** @return font names of the font list, in index order from 1 */
    public String[] getPipFonts() {
        return _pipFonts;
    }

    public void setPipFonts(String[] fonts) {
        _pipFonts = fonts;
    }

    /** @return font names of the font list by Java font name (with " Bold", " Italic") */
    public Map<String, String> getCgmFontMap() {
        return _cgmFontMap;
    }

    // Precisions: bytes of one parameter

    public int Ilnt() {
        return INTEGER_PRECISION / 8;
    }

    public int Rlnt() {
        return 4;
    }

    public int Plnt() {
        return 2 * VDC_INTEGER_PRECISION / 8;
    }

    public int Elnt() {
        return 2;
    }

    public int CIlnt() {
        return COLOUR_INDEX_PRECISION / 8;
    }

    public int CDlnt() {
        return 3 * COLOUR_PRECISION / 8;
    }

    // Low-level writers

    /** @return the class and id bits of an element header */
    public int CMD(int elementClass, int id) {
        return (elementClass << 12) | (id << 5);
    }

    /**
     * Starts an element whose parameters (length bytes) the caller writes itself.
     */
    public void COMMAND(int cmd, int length) throws IOException {
        header(cmd, length, false);
    }

    /** Signed integer at integer precision. */
    public void I(int value) throws IOException {
        UI16(value);
    }

    /** Real as 32-bit floating point. */
    public void R(double value) throws IOException {
        int bits = Float.floatToIntBits((float) value);
        UI16(bits >>> 16);
        UI16(bits);
    }

    /** Point: x and y as VDC. */
    public void P(double x, double y) throws IOException {
        VDC(x);
        VDC(y);
    }

    /** Low 16 bits, high byte first. */
    public void UI16(int value) throws IOException {
        writeByte(value >> 8);
        writeByte(value);
    }

    /** Colour index. */
    public void CI(int index) throws IOException {
        UI16(index);
    }

    /** Direct colour: red, green, blue. */
    public void CD(Color colour) throws IOException {
        writeByte(colour.getRed());
        writeByte(colour.getGreen());
        writeByte(colour.getBlue());
    }

    private void IX(int index) throws IOException {
        UI16(index);
    }

    private void E(int value) throws IOException {
        UI16(value);
    }

    /** VDC rounded to the nearest integer and kept within 16 bits. */
    private void VDC(double v) throws IOException {
        long r = Math.round(v);
        UI16((int) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, r)));
    }

    /** Width as VDC in absolute mode, as a scale factor in scaled mode. */
    private void width(double width) throws IOException {
        if (_widthSpecificationMode == 0) {
            VDC(width);
        } else {
            R(width);
        }
    }

    /** String: a length byte (255 and a length word above 254) and Latin-1 characters. */
    private void S(String s) throws IOException {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        int n = Math.min(bytes.length, 0x7FFF);
        if (n < 255) {
            writeByte(n);
        } else {
            writeByte(255);
            UI16(n);
        }
        for (int i = 0; i < n; i++) {
            writeByte(bytes[i]);
        }
    }

    private Color onBackground(int argb) {
        int a = (argb >>> 24) & 0xFF;
        if (a == 255) {
            return new Color(argb & 0xFFFFFF);
        }
        int r = ((argb >> 16) & 0xFF) * a + _background.getRed() * (255 - a);
        int g = ((argb >> 8) & 0xFF) * a + _background.getGreen() * (255 - a);
        int bl = (argb & 0xFF) * a + _background.getBlue() * (255 - a);
        return new Color(r / 255, g / 255, bl / 255);
    }

    private void writeByte(int v) throws IOException {
        _out.write(v & 0xFF);
        if (_out == _stream) {
            _byte_counter++;
        }
    }

    /** Pads to an even byte count. */
    private void pad() throws IOException {
        if ((_byte_counter & 1) != 0) {
            writeByte(0);
        }
    }

    private void header(int cmd, int length, boolean partitioned) throws IOException {
        pad();
        if (!partitioned && length < 31) {
            UI16(cmd | length);
        } else {
            UI16(cmd | 31);
            UI16((partitioned ? 0x8000 : 0) | length);
        }
    }

    /** Collects the parameters of the next element. */
    private void begin() {
        _params = new ByteArrayOutputStream();
        _out = _params;
    }

    /**
     * Writes the element with the collected parameters, in partitions when they are longer than
     * one header can announce.
     */
    private void end(int elementClass, int id) throws IOException {
        _out = _stream;
        byte[] p = _params.toByteArray();
        _params = null;
        int cmd = CMD(elementClass, id);
        if (p.length <= 0x7FFF) {
            header(cmd, p.length, false);
            write(p, 0, p.length);
        } else {
            pad();
            UI16(cmd | 31);
            int off = 0;
            while (off < p.length) {
                int len = Math.min(0x7FFE, p.length - off);
                boolean more = off + len < p.length;
                UI16((more ? 0x8000 : 0) | len);
                write(p, off, len);
                off += len;
            }
        }
        if (_debug_cgmencoder) {
            System.out.println("CGM element " + elementClass + "/" + id + " length " + p.length);
        }
    }

    private void write(byte[] p, int off, int len) throws IOException {
        _stream.write(p, off, len);
        _byte_counter += len;
    }
}

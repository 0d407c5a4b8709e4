/*
 * Draws seismic traces into a pixel buffer supplied by the caller, which holds either color-map
 * index bytes or premultiplied ARGB ints, as the color model type selects. Callers set the target
 * with setImage or setImageData, set the plot type, spacing, clipping and color map, then call
 * rasterizeTrace once per trace. The private rasterizeTrace works out trace positions and clip
 * bounds, then runs the density, interpolated density, lobe fill, colored fill, monochrome fill
 * and wiggle renderers in that fixed order, each in an indexed and a direct form. A map listener
 * refreshes colors cached from the color map, and property setters notify rasterization listeners
 * while notification is enabled.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jgeo.seismic.data.cgTraceData;
import com.quavilio.jgeo.seismic.util.cgRangeInt;
import com.quavilio.util.gui.coloreditor.cgColorMap;
import com.quavilio.util.gui.coloreditor.cgColorMapListener;

import java.awt.Color;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;
import java.awt.image.DataBufferInt;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A class that manages rasterization of trace data
 */
public class cgTraceRasterizer implements cgRasterizer
{
    // indexed builds
    protected byte[] _imageData = null;
    // direct builds (eg J-Carnac PanelImage)
    private int[] _imageIntData = null;
    /**
     * Pixel (x, y) of the target lives at index y * _scanLineSize + x, and every renderer starts
     * at row 0 and adds _scanLineSize per row. The private rasterizeTrace can lower _imageHeight
     * to the sample count; only setImage or setImageData set it again.
     */
    protected int _imageWidth, _imageHeight, _scanLineSize;
    /**
     * The raw bitmask passed to setPlotType; the boolean flags below come from it and are then
     * made consistent, so a mode that conflicts with a higher-priority one is switched off.
     */
    private int _plotType;
    private boolean _densityPlot = false;
    private boolean _interpolatedDensityPlot = false;
    private boolean _wigglePlot = false;
    private boolean _lobeFillPlot = false;
    private boolean _positiveFillPlot = false;
    private boolean _negativeFillPlot = false;
    private boolean _positiveColorFillPlot = false;
    private boolean _negativeColorFillPlot = false;
    /**
     * _deltaPixels is the trace spacing: it scales amplitudes to pixels (amplitude 1.0 reaches one
     * spacing) and is the unit of the clip width. Half of _densityDeltaPixels shifts the
     * variable-density columns to the right.
     */
    private double _deltaPixels, _densityDeltaPixels;
    /**
     * The maximum excursion of wiggles and fills, in trace spacings; the clip width in pixels is
     * round(_clippingValue * _deltaPixels).
     */
    private float _clippingValue;
    /**
     * Kept as a float but always holds a whole number, because setDecimationThreshold rounds
     * before storing.
     */
    private float _decThreshold;
    /**
     * When true, wiggle and every kind of fill are suppressed for the trace and only density is
     * drawn; the public rasterizeTrace overwrites it on each call, and the private one sets it
     * when the trace location is Integer.MAX_VALUE.
     */
    private boolean _wiggleTraceSkip;
    /**
     * When true, monochrome fills paint with the wiggle color, or the highlight color, instead of
     * the map's positive and negative fill colors; the public rasterizeTrace sets it on each call.
     */
    private boolean _fillUseWiggleColor;

    // indexed colors
    protected byte _foregroundPixel;
    /**
     * Each *Pixel byte is a color-map index used by the indexed renderers, and the matching *Color
     * int is that entry's ARGB in premultiplied form, used by the direct renderers; updateColorMap
     * sets each pair together.
     */
    private int _foregroundColor;
    protected byte _backgroundPixel;
    private int _backgroundColor;
    protected byte _negativeFillPixel;
    private int _negativeFillColor;
    protected byte _positiveFillPixel;
    private int _positiveFillColor;
    protected byte _highlightPixel;
    private int _highlightColor;

    // shared colors
    private int _numRampColors, _rampLimit;  // # colors in ramp, and # - 1
    /**
     * Flips a ramp index i to _rampLimit - i, and swaps which amplitude sign each
     * positive/negative fill flag paints.
     */
    private boolean _reverseFill;
    /**
     * The number of intermediate blend rows in each transition table, and the number of extra
     * entries past the map's end that may be read for anti-aliasing.
     */
    private static final int NUM_AA_STEPS = 4;
    
    // when true, NUM_AA_STEPS colors past the end of the color map (capped at the maximum map size)
    // are used for anti-aliasing; cleared if the color map does not provide them
    private boolean _useAddedAAStepsInColorMap = true;  
    /**
     * When null, rasterizeTrace returns at once and draws nothing.
     */
    private cgColorMap _colorMap = null;
    /**
     * Turns a fractional ramp index into an ARGB color for the direct renderers; created on the
     * first updateColorMap and updated in place after that.
     */
    private cgAbstractColorInterpolator _colorInterpolator = null;
    /**
     * Registered on the current color map so that editing the map reruns updateColorMap;
     * setColorMap moves it from the old map to the new one.
     */
    private cgColorMapListener _cml = new cgColorMapListener()
    {
        public void colorMapUpdated(cgColorMapListener.cgColorMapEvent e)
        {
            updateColorMap();
        }
    };
    /**
     * Notified in insertion order by notifyListeners.
     */
    private ArrayList<cgRasterizationListener> _rasterizationListeners = new ArrayList<cgRasterizationListener>(4);
    /**
     * Gates only the events this rasterizer sends; color-map updates are still received when it is
     * false.
     */
    private boolean _notificationEnabled = true;
    /**
     * Anti-aliasing starts on only when the KEY_ANTIALIASING hint from JCarnac.getRenderingHints
     * equals VALUE_ANTIALIAS_ON at construction.
     */
    private boolean _userRequestedAntialias = RenderingHints.VALUE_ANTIALIAS_ON.equals(JCarnac.getRenderingHints().get(RenderingHints.KEY_ANTIALIASING));
    private static final float CLIPPING_VALUE_DEFAULT = 4.0f;
    private static final float DECIMATION_THRESHOLD_DEFAULT = 1.0f;

    /**
     * Weight buffers for interpolated density, reused between traces and replaced by extendArray
     * only when a wider spacing needs more room.
     */
    private double[] _varA, _varB;

    //_sqrt array to avoid Math.sqrt
    private static double[] _sqrt = new double[100];
    /**
     * Fills the table with the square roots of 0 to 99; the anti-aliased wiggle renderers look up
     * a rounded squared distance here and cap the index at 99.
     */
    static
    {
        for (int h = 0; h < 100; h++)
        {
            _sqrt[h] = Math.sqrt(h);
        }
    }
    private static final boolean DEBUG_AA = false;

    /**
     * Selects the byte-index buffer path (INDEXED) or the int ARGB path (DIRECT); the buffer given
     * to setImage must match it.
     */
    private ColorModelType _colorModelType = ColorModelType.INDEXED;

    /**
     * Default cgTraceRasterizer constructor
     */
    public cgTraceRasterizer()
    {
        // Delegates with the plot-type bitmask 3 and a new default cgColorMap.
        this(3);
    }

    /**
     * cgTraceRasterizer constructor
     * @param plotType a plot type received from cgTraceData
     */
    public cgTraceRasterizer(int plotType)
    {
        this(plotType, new cgColorMap());
    }

    /**
     * cgTraceRasterizer constructor
     * @param plotType plot type to draw
     * @param colorMap color map to use
     */
    public cgTraceRasterizer(int plotType, com.quavilio.util.gui.coloreditor.cgColorMap colorMap)
    {
        // setPlotType runs before setColorMap so the flags exist before colors are cached. Setters
        // that notify find an empty listener list at this point, so no event leaves the
        // constructor.
        setPlotType(plotType);
        setColorMap(colorMap);
        setClippingValue(CLIPPING_VALUE_DEFAULT);
        setDecimationThreshold(DECIMATION_THRESHOLD_DEFAULT);
        setReverseFill(false);
        setWiggleTraceSkip(false);
    }

    /**
     * update the color map in the rasterization filter
     */
    protected void updateColorMap()
    {
        // The ramp size is read first, because every density and lobe mapping clamps against
        // _numRampColors and _rampLimit.
        _numRampColors = _colorMap.getRampSize();
        _rampLimit = _numRampColors - 1;
        // Each special index is a signed byte, so it goes through unsignedByte2Int before the map
        // lookup; index 200 is stored as -56 and read back as 200.
        _foregroundPixel = _colorMap.getForegroundIndex();
        // Premultiplied here so the exact equality tests the direct renderers run against
        // _imageIntData pixels compare like with like.
        _foregroundColor = toPreMultiplied(_colorMap.getColor(unsignedByte2Int(_foregroundPixel)).getRGB());
        _backgroundPixel = _colorMap.getBackgroundIndex();
        _backgroundColor = toPreMultiplied(_colorMap.getColor(unsignedByte2Int(_backgroundPixel)).getRGB());
        _positiveFillPixel = _colorMap.getPositiveFillIndex();
        _positiveFillColor = toPreMultiplied(_colorMap.getColor(unsignedByte2Int(_positiveFillPixel)).getRGB());
        _negativeFillPixel = _colorMap.getNegativeFillIndex();
        _negativeFillColor = toPreMultiplied(_colorMap.getColor(unsignedByte2Int(_negativeFillPixel)).getRGB());
        _highlightPixel = _colorMap.getHighlightIndex();
        _highlightColor = toPreMultiplied(_colorMap.getColor(unsignedByte2Int(_highlightPixel)).getRGB());
        // Transition tables are built from the map's colors, so both cached tables are dropped and
        // rebuilt on their next request.
        clearCachedTransitionIndexes();
        // The interpolator is created once and then refreshed with the new map, so it keeps its
        // identity across map edits.
        if (_colorInterpolator == null)
        {
            _colorInterpolator = new cgFastColorInterpolator(_colorMap);
        }
        else
        {
            _colorInterpolator.updateColors(_colorMap);
        }
    }

    /**
     * Turns a signed byte into its 0 to 255 value: -56 becomes 256 - 56 = 200, and 100 stays 100.
     */
    private static int unsignedByte2Int(byte b)
    {
        if (b < 0)
        {
            return (256 + b);
        }
        else
        {
            return b;
        }
    }

    /**
     * returns the status of the filter reverse fill variable
     * @return true if reverse draw fill is turned on, false otherwise
     */
    public boolean isReverseFill()
    {
        return _reverseFill;
    }

    /**
     * Sends no event; the new value takes effect at the next rasterizeTrace.
     */
    public void setReverseFill(boolean status)
    {
        _reverseFill = status;
    }

    /**
     * isAntiAliased
     * @return boolean
     */
    public boolean isAntiAliased()
    {
        return _userRequestedAntialias;
    }

    /**
     * set anti aliased drawing
     * @param antiAliased true to turn anti-aliasing on, false to disable
     */
    public void setAntiAliased(boolean antiAliased)
    {
        // Sends no event; rasterizeTrace reads the flag on each call when it decides the
        // anti-aliasing modes.
        _userRequestedAntialias = antiAliased;
    }

    /**
     * set the color map used in the rasterization filter
     * @param colorMap a color map to use in rendering (a color map of another type is wrapped in a cgColorMap)
     */
    public void setColorMap(com.quavilio.util.gui.coloreditor.cgColorMap colorMap)
    {
        // The listener comes off the old map first, so edits to a map this rasterizer no longer
        // uses do not rerun updateColorMap.
        if (_colorMap != null)
        {
            _colorMap.removeColorMapListener(_cml);
        }

        // A null map is accepted; cached colors keep their old values, and rasterizeTrace draws
        // nothing until a map is set.
        if (colorMap == null)
        {
            _colorMap = null;
        }
        else if (colorMap instanceof cgColorMap)
        {
            // The caller's map object is kept, not copied, so later edits the caller makes reach
            // this rasterizer through the listener.
            _colorMap = colorMap;
        }
        else
        {
            _colorMap = new cgColorMap(colorMap);
            colorMap.removeColorMapListeners();
        }
        // Cached colors are computed before the listener is attached, so a map event always finds
        // them set.
        if (_colorMap != null)
        {
            updateColorMap();
            _colorMap.addColorMapListener(_cml);
        }

        // The event is sent even when the map is null, so listeners can redraw with nothing.
        if (isNotificationEnabled())
        {
            notifyListeners(new cgRasterizationEvent(this, 101));
        }
    }

    public cgColorMap getColorMap()
    {
        return _colorMap;
    }

    /**
     * set the clipping value.  The clipping value limits the wiggle and fill excursion
     * to this many trace spacings, must be a non-negative value
     * @param clippingValue non-negative clipping value
     */
    public void setClippingValue(float clippingValue)
    {
        // A negative value is only logged: the old value is kept and no event is sent.
        if (clippingValue < 0)
        {
            Logger.getLogger(cgTraceRasterizer.class.getName()).warning("J/Seismic Warning (Rasterization):\n Only non-negative clipping values are allowed.");
        }
        else
        {
            // Zero is allowed and gives a clip width of 0, so clipLeft equals clipRight equals the
            // trace location, and every wiggle and fill span comes out empty.
            _clippingValue = clippingValue;

            if (isNotificationEnabled())
            {
                notifyListeners(new cgRasterizationEvent(this, 102));
            }
        }
    }

    public float getClippingValue()
    {
        return _clippingValue;
    }

    /**
     * get the delta pixels for the plot
     * @return double
     */
    public double getDeltaPixels()
    {
        return _deltaPixels;
    }

    public double getDecimationThreshold()
    {
        return _decThreshold;
    }

    /**
     * Rounds to the nearest whole number before storing, so 1.6 becomes 2.0 and 1.4 becomes 1.0;
     * no event is sent.
     */
    public void setDecimationThreshold(double decThreshold)
    {
        _decThreshold = (int) Math.round(decThreshold);
    }

    /**
     * set delta pixels, distance in pixels between adjacent traces
     * @param deltaPixels new delta pixel value
     */
    public void setDeltaPixels(double deltaPixels)
    {
        // Read when the next trace is rasterized; no event is sent, so the caller redraws on its
        // own.
        _deltaPixels = deltaPixels;
    }

    /**
     * set density delta pixels at which sample data is rasterized.  Allows
     * drawing final non-integral delta pixels as a non-wiggle variable density
     * image
     * @param densityDeltaPixels
     */
    public void setDensityDeltaPixels(double densityDeltaPixels)
    {
        // Set from the parameters on every public rasterizeTrace call; half of it is the rightward
        // shift of the variable-density columns.
        _densityDeltaPixels = densityDeltaPixels;
    }

    /**
     * @param wiggleTraceSkip true to skip wiggle and fill drawing for traces
     */
    public void setWiggleTraceSkip(boolean wiggleTraceSkip)
    {
        // Overwritten from the parameters on every public rasterizeTrace call, so a value set here
        // lasts only until the next trace.
        _wiggleTraceSkip = wiggleTraceSkip;
    }

    /**
     * add a cgRasterizationListener to this filter
     * @param rl a cgRasterizationListener
     */
    public void addRasterizationListener(cgRasterizationListener rl)
    {
        // Duplicates are kept, so a listener added twice receives each event twice.
        _rasterizationListeners.add(rl);
    }

    /**
     * remove a cgRasterizationListener from this filter
     * @param rl a cgRasterizationListener
     */
    public void removeRasterizationListener(cgRasterizationListener rl)
    {
        // Removes only the first occurrence, so a listener added twice needs two removals.
        _rasterizationListeners.remove(rl);
    }

    /**
     * Builds a listener bound to this instance; clone uses it so edits to the clone's map update
     * the clone's cached colors and not the original's.
     */
    private cgColorMapListener createColorMapListener()
    {
        return new cgColorMapListener()
        {
            public void colorMapUpdated(cgColorMapListener.cgColorMapEvent e)
            {
                updateColorMap();
            }
        };
    }

    /**
     * Creates and copies a cgTraceRasterizer; image data and color map are copied
     * @return cgTraceRasterizer
     */
    @Override
    public Object clone()
    {
        cgTraceRasterizer trClone = null;
        try
        {
            // super.clone makes a shallow copy, so the fields below that hold objects are replaced
            // before the clone is used.
            trClone = (cgTraceRasterizer) super.clone();
            // The clone starts with no listeners, so events from the clone do not reach the
            // original's listeners.
            trClone._rasterizationListeners = new ArrayList<cgRasterizationListener>(4);

            // The image arrays are copied, so drawing on the clone leaves the original's buffer,
            // and any BufferedImage behind it, untouched.
            trClone._imageData = null;
            trClone._imageIntData = null;
            if (_imageData != null)
            {
                trClone._imageData = new byte[_imageData.length];
                System.arraycopy(_imageData, 0, trClone._imageData, 0,
                        _imageData.length);
            }
            if (_imageIntData != null)
            {
                trClone._imageIntData = new int[_imageIntData.length];
                System.arraycopy(_imageIntData, 0, trClone._imageIntData, 0,
                        _imageIntData.length);
            }

            trClone._imageWidth = _imageWidth;
            trClone._imageHeight = _imageHeight;
            trClone._scanLineSize = _scanLineSize;
            trClone._plotType = _plotType;
            trClone._densityPlot = _densityPlot;
            trClone._interpolatedDensityPlot = _interpolatedDensityPlot;
            trClone._wigglePlot = _wigglePlot;
            trClone._lobeFillPlot = _lobeFillPlot;
            trClone._positiveFillPlot = _positiveFillPlot;
            trClone._negativeFillPlot = _negativeFillPlot;
            trClone._positiveColorFillPlot = _positiveColorFillPlot;
            trClone._negativeColorFillPlot = _negativeColorFillPlot;
            trClone._deltaPixels = _deltaPixels;
            trClone._densityDeltaPixels = _densityDeltaPixels;
            trClone._clippingValue = _clippingValue;

            trClone._foregroundPixel = _foregroundPixel;
            trClone._backgroundPixel = _backgroundPixel;
            trClone._negativeFillPixel = _negativeFillPixel;
            trClone._positiveFillPixel = _positiveFillPixel;
            trClone._highlightPixel = _highlightPixel;


            trClone._numRampColors = _numRampColors;
            trClone._reverseFill = _reverseFill;

            // Both fields are cleared before setColorMap, so it does not remove a listener from
            // the original's shared map, and updateColorMap builds a new interpolator instead of
            // updating the shared one.
            trClone._colorMap = null;
            trClone._colorInterpolator = null;
            trClone._cml = trClone.createColorMapListener();
            if (_colorMap != null)
            {
                // The map is cloned so each rasterizer can change its colors without affecting the
                // other.
                cgColorMap colorMap = (cgColorMap) _colorMap.clone();
                trClone.setColorMap(colorMap);
            }
        }
        catch (CloneNotSupportedException ex)
        {
            // If cloning is refused, null is returned rather than an exception.
            trClone = null;
        }

        return trClone;
    }

    /**
     * SetImageData
     *
     * set the image byte array of indexed colors on which to do rasterization
     * @param imageData a byte array to render to
     * @param imageWidth width of imageData (pixels)
     * @param imageHeight height of imageData (pixels)
     * @param scanLineSize size of scanline (pixels)
     */
    public void setImageData(byte[] imageData, int imageWidth, int imageHeight, int scanLineSize)
    {
        // Stores the caller's array as it is, so rendering writes straight into it; the int target
        // is dropped, so this pairs with the INDEXED color model type.
        _imageData = imageData;
        _imageIntData = null;
        _imageWidth = imageWidth;
        _imageHeight = imageHeight;
        _scanLineSize = scanLineSize;
    }

    /**
     * setImage
     * @param image a BufferedImage with a color model matching the color model type, used as the target of the rasterization
     */
    public void setImage(BufferedImage image)
    {
        // Call setColorModelType first: the raster's buffer is cast to the type that the model
        // type expects, and a mismatch throws ClassCastException.
        int w = image.getWidth(), h = image.getHeight();

        switch (_colorModelType)
        {
            case INDEXED:
                // getData returns the raster's backing array, so rasterization writes straight
                // into the image's pixels.
                _imageData = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();
                _imageIntData = null;
                break;
            case DIRECT:
                _imageIntData = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
                _imageData = null;
                break;
            default:
                throw new IllegalStateException("ColorModelType: " + _colorModelType + " is not supported yet");
        }
        _imageWidth = w;
        _imageHeight = h;
        // Rows are taken to lie exactly one image width apart in the buffer.
        _scanLineSize = w;
    }

    /**
     * get the current plot type desired for the plot, is a combination of
     * cgTraceData plot type constants
     * @return int
     *
     */
    public int getPlotType()
    {
        return _plotType;
    }

    /**
     * set plot type to draw for traces.  Plot type is one or more cgTraceData
     * plot types or'd together.
     * @param plotType plot type to be used in plotting
     *
     */
    public void setPlotType(int plotType)
    {
        // Each flag below is on when all bits of its CG_PT_ constant are set in the mask.
        _plotType = plotType;

        if ((_plotType & CG_PT_DENSITY) == CG_PT_DENSITY)
        {
            _densityPlot = true;
        }
        else
        {
            _densityPlot = false;
        }
        if ((_plotType & CG_PT_INTERPOLATED_DENSITY) == CG_PT_INTERPOLATED_DENSITY)
        {
            _interpolatedDensityPlot = true;
        }
        else
        {
            _interpolatedDensityPlot = false;
        }
        if ((_plotType & CG_PT_WIGGLE) == CG_PT_WIGGLE)
        {
            _wigglePlot = true;
        }
        else
        {
            _wigglePlot = false;
        }
        if ((_plotType & CG_PT_POSITIVE_FILL) == CG_PT_POSITIVE_FILL)
        {
            _positiveFillPlot = true;
        }
        else
        {
            _positiveFillPlot = false;
        }
        if ((_plotType & CG_PT_NEGATIVE_FILL) == CG_PT_NEGATIVE_FILL)
        {
            _negativeFillPlot = true;
        }
        else
        {
            _negativeFillPlot = false;
        }
        if ((_plotType & CG_PT_POSITIVE_COLOR_FILL) == CG_PT_POSITIVE_COLOR_FILL)
        {
            _positiveColorFillPlot = true;
        }
        else
        {
            _positiveColorFillPlot = false;
        }
        if ((_plotType & CG_PT_NEGATIVE_COLOR_FILL) == CG_PT_NEGATIVE_COLOR_FILL)
        {
            _negativeColorFillPlot = true;
        }
        else
        {
            _negativeColorFillPlot = false;
        }
        if ((_plotType & CG_PT_LOBE_FILL) == CG_PT_LOBE_FILL)
        {
            _lobeFillPlot = true;
        }
        else
        {
            _lobeFillPlot = false;
        }

        // Modes are made consistent by priority: density, then interpolated density, then lobe
        // fill, then colored fills, then monochrome fills. Wiggle is never cleared, so density
        // with lobe fill and wiggle leaves density plus wiggle.
        if (_densityPlot)
        {
            _interpolatedDensityPlot = false;
            _lobeFillPlot = false;
            _positiveColorFillPlot = false;
            _negativeColorFillPlot = false;
        }
        else if (_interpolatedDensityPlot)
        {
            _densityPlot = false;
            _lobeFillPlot = false;
            _positiveColorFillPlot = false;
            _negativeColorFillPlot = false;
        }
        else if (_lobeFillPlot)
        {
            // Lobe fill cancels every other fill and both density modes, leaving at most the
            // wiggle alongside it.
            _densityPlot = false;
            _interpolatedDensityPlot = false;
            _positiveFillPlot = false;
            _negativeFillPlot = false;
            _positiveColorFillPlot = false;
            _negativeColorFillPlot = false;
        }
        else if (_positiveColorFillPlot || _negativeColorFillPlot)
        {
            _densityPlot = false;
            _interpolatedDensityPlot = false;
            _lobeFillPlot = false;
            _positiveFillPlot = false;
            _negativeFillPlot = false;
        }
        else if (_positiveFillPlot || _negativeFillPlot)
        {
            _lobeFillPlot = false;
            _positiveColorFillPlot = false;
            _negativeColorFillPlot = false;
        }

        // The event goes out after all flags are settled, so listeners see the final combination.
        if (isNotificationEnabled())
        {
            notifyListeners(new cgRasterizationEvent(this, 100));
        }
    }

    /**
     * rasterizeTrace
     *
     * do rasterization on paramaterized trace
     * @param rasterParameters cgRasterizeTraceParameters
     */
    public void rasterizeTrace(cgRasterizeTraceParameters rasterParameters)
    {
        // Per-trace settings are copied into fields before drawing, because the private overload
        // and the renderers read them from there; they stay set after the call.
        setWiggleTraceSkip(rasterParameters.isWiggleTraceSkipped());
        setDensityDeltaPixels(rasterParameters.getDensityDeltaPixels());
        setFillUseWiggleColor(rasterParameters.isFillUseWiggleColor());
        rasterizeTrace(rasterParameters.getPreviousTrace(), rasterParameters.getCurrentTrace(),
                rasterParameters.getSampleRange(), rasterParameters.getPreviousTraceLoc(),
                rasterParameters.getCurrentTraceLoc(), rasterParameters.isTraceHighlighted(),
                rasterParameters.getWiggleColorIndex());
    }

    /**
     * rasterizeTrace
     *
     * @param prevTrace previous trace if we need to interpolate between two traces, may be null
     * @param thisTrace trace to draw, interpolated with prevTrace if not null
     * @param sampleRange sample range to which to restrict rendering
     * @param lastTraceLocArg pixel where previous trace is drawn (x-axis) or Integer.MIN_VALUE or Integer.MAX_VALUE if no previous trace
     * @param thisTraceLocArg pixel where this trace is drawn (x-axis) or Integer.MAX_VALUE if no trace
     * @param isHighlighted true if the trace is highlighted
     * @param wiggleColorIndex color map index of the wiggle color
     */
    private void rasterizeTrace(cgTraceData prevTrace, cgTraceData thisTrace, cgRangeInt sampleRange, int lastTraceLocArg, int thisTraceLocArg, boolean isHighlighted, int wiggleColorIndex)
    {
        // Without a map there are no colors to draw with, so nothing is rendered.
        if (_colorMap == null)
        {
            return;
        }
        // The wiggle color index is cut to a byte to match the indexed buffer; unsignedByte2Int
        // restores it to 0 to 255 for the lookup.
        byte foregroundPixel = (byte) wiggleColorIndex;
        Color tempFGColor = _colorMap.getColor(unsignedByte2Int(foregroundPixel));
        assert tempFGColor != null : "Foreground color should not be null";
        assert sampleRange != null : "Sample range should not be null";
        // Taken straight from getRGB without premultiplying, unlike the cached colors, and used as
        // the wiggle color on the direct path.
        int foregroundColor = tempFGColor.getRGB();

        int lastTraceLocTemp = lastTraceLocArg;
        // Either sentinel means there is no previous trace, so one is placed one spacing to the
        // left; with thisTraceLoc 100 and spacing 7.6 it goes at 93.
        if ((lastTraceLocArg == Integer.MIN_VALUE) || (lastTraceLocArg == Integer.MAX_VALUE))
        {
            lastTraceLocTemp = thisTraceLocArg - (int) _deltaPixels;
            // A spacing under one pixel truncates to 0, so the previous location is forced one
            // pixel left to keep the span from being empty.
            if (lastTraceLocTemp == thisTraceLocArg)
            {
                lastTraceLocTemp = thisTraceLocArg - 1;
            }
        }
        final int lastTraceLoc = lastTraceLocTemp;

        // No current location means only interpolated density can still draw, toward a point half
        // a spacing past the previous trace; wiggle and fills are switched off through the
        // _wiggleTraceSkip field, which stays set.
        if (thisTraceLocArg == Integer.MAX_VALUE)
        {
            if (!_interpolatedDensityPlot)
            {
                return;
            }
            _wiggleTraceSkip = true;
        }

        // Example: lastTraceLoc 93 and spacing 7.6 give 93 + 7 / 2 = 96.
        final int thisTraceLoc = ((thisTraceLocArg == Integer.MAX_VALUE) ? lastTraceLoc + ((int) _deltaPixels) / 2 : thisTraceLocArg);

        int transitionForeground[][];
        int transitionHighlight[][];
        transitionForeground = transitionHighlight = null;

        // Rows are limited to the sample count of the range; the renderers still read samples from
        // index 0 and draw from row 0.
        if (sampleRange.getMax() - sampleRange.getMin() + 1 < _imageHeight)
        {
            _imageHeight = sampleRange.getMax() - sampleRange.getMin() + 1;
        }
        // The integer column distance between the two traces; interpolated density spreads its
        // weights over this many columns.
        final int deltaPixels = thisTraceLoc - lastTraceLoc;

        float dataArray[] = null;
        // The current trace's samples are used if present, otherwise the previous trace's; with
        // neither, nothing is drawn.
        if (thisTrace != null)
        {
            dataArray = thisTrace.getSamples();
        }
        else if (prevTrace != null)
        {
            dataArray = prevTrace.getSamples();
        }
        else
        {
            return;
        }

        assert dataArray != null : "dataArray should not be null";
        // An amplitude of 1.0 scaled by this reaches exactly one trace spacing.
        final double scaler = _deltaPixels;
        // Example: clipping 4 and spacing 10 give (int)(40.5) = 40, so pixels from loc - 40 up to
        // loc + 40 (exclusive), bounded by the image edges, can be painted.
        final int clipWidth = (int) ((_clippingValue * _deltaPixels) + 0.5);
        final int clipLeft = Math.max(0, thisTraceLoc - clipWidth);
        final int clipRight = Math.min(_imageWidth, thisTraceLoc + clipWidth);
        // Half the ramp size, so (v + 1) * varC maps samples from -1 to 1 onto ramp indexes 0 to
        // _numRampColors.
        final double varC = _numRampColors / 2.0;

        // Interpolated density falls back to plain density when traces are one pixel or less
        // apart, since there are no columns between them to interpolate across.
        final boolean drawVariableDensity = (_densityPlot || (_interpolatedDensityPlot && (deltaPixels <= 1)));
        final boolean drawInterpolatedDensity = (!drawVariableDensity && _interpolatedDensityPlot);
        // Every wiggle and fill mode below is suppressed by _wiggleTraceSkip, while the density
        // modes are not.
        final boolean drawLobeFill = (_lobeFillPlot && !_wiggleTraceSkip);
        final boolean drawPNColorFill = ((_positiveColorFillPlot || _negativeColorFillPlot) && !_wiggleTraceSkip);
        final boolean drawWiggle = (_wigglePlot && !_wiggleTraceSkip);
        final boolean drawPNMonochromeFill = ((_positiveFillPlot || _negativeFillPlot) && !_wiggleTraceSkip);
        final boolean colorFillOfSomeKind = (drawPNColorFill || drawLobeFill);

        switch (_colorModelType)
        {
            case INDEXED:
                if (_imageData == null)
                {
                    System.err.printf("_imageData is null\n");
                    return;
                }
                // Indexed anti-aliasing needs a wiggle with no color fill and no plain density,
                // because its transition tables blend only toward existing map entries.
                final boolean drawAntiAliasedIndexed = _userRequestedAntialias && _wigglePlot && !colorFillOfSomeKind && !_densityPlot;

                if (drawAntiAliasedIndexed)
                {
                    // Tables for both the wiggle color and the highlight color are fetched, since
                    // the wiggle renderer picks one per trace; the two-slot cache usually returns
                    // them without a rebuild.
                    transitionForeground = getTransitionIndexes(foregroundPixel, NUM_AA_STEPS);
                    transitionHighlight = getTransitionIndexes(_highlightPixel, NUM_AA_STEPS);
                }

                // Renderers run from back to front: density paints only background pixels, the
                // fills follow, and the wiggle goes last so its line lands on top.
                if (drawVariableDensity)
                {
                    renderVariableDensityIndexed(foregroundPixel, lastTraceLoc, thisTraceLoc, transitionForeground,
                            dataArray, varC, drawAntiAliasedIndexed);
                }
                if (drawInterpolatedDensity)
                {
                    renderInterpolatedDensityIndexed(prevTrace, foregroundPixel, lastTraceLoc, thisTraceLoc, transitionForeground,
                            deltaPixels, dataArray, varC, drawAntiAliasedIndexed);
                }
                if (drawLobeFill)
                {
                    renderLobeFillIndexed(thisTraceLoc, dataArray, scaler, clipLeft, clipRight, varC);
                }
                if (drawPNColorFill)
                {
                    renderPNColorFillIndexed(thisTraceLoc, dataArray, scaler, clipLeft, clipRight, varC, drawAntiAliasedIndexed);
                }
                if (drawPNMonochromeFill)
                {
                    renderPNMonochromeFillIndexed(isHighlighted, foregroundPixel, thisTraceLoc, dataArray, scaler, clipLeft, clipRight);
                }
                if (drawWiggle)
                {
                    renderWiggleIndexed(isHighlighted, foregroundPixel, thisTraceLoc, transitionForeground, transitionHighlight,
                            dataArray, scaler, clipLeft, clipRight, drawAntiAliasedIndexed);
                }
                break;
            case DIRECT:
                if (_imageIntData == null)
                {
                    System.err.printf("_imageIntData is null\n");
                    return;
                }
                // Unlike the indexed path, direct anti-aliasing is allowed with plain density,
                // because compositing can blend toward any color.
                final boolean drawAntiAliasedDirect = _userRequestedAntialias && _wigglePlot
                        && !colorFillOfSomeKind;

                if (drawVariableDensity)
                {
                    renderVariableDensityDirect(foregroundColor, lastTraceLoc, thisTraceLoc, dataArray, varC, drawAntiAliasedDirect);
                }
                if (drawInterpolatedDensity)
                {
                    renderInterpolatedDensityDirect(prevTrace, foregroundColor, lastTraceLoc, thisTraceLoc,
                            deltaPixels, dataArray, varC, drawAntiAliasedDirect);
                }
                if (drawLobeFill)
                {
                    renderLobeFillDirect(thisTraceLoc, dataArray, scaler, clipLeft, clipRight, varC);
                }
                if (drawPNColorFill)
                {
                    renderPNColorFillDirect(thisTraceLoc, dataArray, scaler, clipLeft, clipRight,
                            varC, drawAntiAliasedDirect);
                }
                if (drawPNMonochromeFill)
                {
                    renderPNMonochromeFillDirect(isHighlighted, foregroundColor, thisTraceLoc, dataArray, scaler, clipLeft, clipRight);
                }
                if (drawWiggle)
                {
                    renderWiggleDirect(isHighlighted, foregroundColor, thisTraceLoc, dataArray, scaler, clipLeft, clipRight,
                            drawAntiAliasedDirect);
                }
                break;
            default:
                throw new RuntimeException("Color model " + _colorModelType + " is not supported by this method");
        }
    }

    private void renderVariableDensityIndexed(final byte foregroundPixel, final int lastTraceLoc, final int thisTraceLoc, final int[][] transitionForeground, final float[] dataArray, final double varC, final boolean drawAntiAliased)
    {
        // The density columns are shifted half a density spacing right: last 90, this 100 and
        // density spacing 10 cover columns 95 to 104.
        int lastDensityLoc = lastTraceLoc + (int) (0.5 * _densityDeltaPixels);
        int thisDensityLoc = thisTraceLoc + (int) (0.5 * _densityDeltaPixels);
        if (lastDensityLoc < 0)
        {
            lastDensityLoc = 0;
        }
        if (thisDensityLoc > _imageWidth)
        {
            thisDensityLoc = _imageWidth;
        }

        byte pixel = 0;
        int sampleValue = 0;
        int bitmapLineIndex = 0;
        Color ap = null;
        int ai = -1;

        Color fp = _colorMap.getColor((foregroundPixel < 0) ? (foregroundPixel + 256) : foregroundPixel);
        Color bp = _colorMap.getColor((_backgroundPixel < 0) ? (_backgroundPixel + 256) : _backgroundPixel);
        int fi = fp.getRed() + fp.getGreen() + fp.getBlue();
        int bi = bp.getRed() + bp.getGreen() + bp.getBlue();
        double kk = -1.0;

        for (int i = 0; i < _imageHeight; i++)
        {
            // x != x holds only for NaN, so null samples are painted with the background index.
            if (dataArray[i] != dataArray[i])
            {
                pixel = _backgroundPixel;
            }
            else
            {
                // Example with 64 colors: v = -0.5 gives (0.5 * 32) = 16, and any result outside 0
                // to 63 is clamped.
                sampleValue = (int) ((dataArray[i] + 1.0f) * varC);

                if (sampleValue < 0)
                {
                    sampleValue = 0;
                }
                else if (sampleValue >= _numRampColors)
                {
                    sampleValue = _numRampColors - 1;
                }

                // Reversing maps 16 to 63 - 16 = 47.
                pixel = (_reverseFill) ? (byte) ((_numRampColors - 1) - sampleValue)
                        : (byte) sampleValue;
            }

            // Only background pixels are replaced, so fills and wiggles already in the buffer
            // survive unless anti-aliasing blends them below.
            for (int j = lastDensityLoc; j < thisDensityLoc; j++)
            {
                if (_imageData[bitmapLineIndex + j] == _backgroundPixel)
                {
                    _imageData[bitmapLineIndex + j] = pixel;
                }
                else if (drawAntiAliased && (_imageData[bitmapLineIndex + j] != foregroundPixel)
                        && (_imageData[bitmapLineIndex + j] != _highlightPixel) && (fi != bi))
                {
                    // A pixel that is neither background, wiggle color nor highlight is taken as
                    // an earlier blend of wiggle and background, and is blended again toward the
                    // density color at the same position.
                    ap = _colorMap.getColor((_imageData[bitmapLineIndex + j] < 0) ? (_imageData[bitmapLineIndex + j] + 256) : _imageData[bitmapLineIndex + j]);
                    ai = ap.getRed() + ap.getGreen() + ap.getBlue();
                    // The position comes from the sums of the three channels, divided as integers,
                    // so kk is a whole number from 0 to 10. For example fi 0, bi 765 and ai 382
                    // give 3820 / 765 = 4.
                    kk = ((fi - ai) * 10) / (fi - bi);

                    if (kk < 0.0)
                    {
                        kk = -kk;
                    }

                    _imageData[bitmapLineIndex + j] = (byte) calcAntialiasingIndex(foregroundPixel, pixel, kk, 10, transitionForeground);
                }
            }

            bitmapLineIndex += _scanLineSize;
        }
    }

    private final void renderVariableDensityDirect(final int foregroundColor, final int lastTraceLoc, final int thisTraceLoc, final float[] dataArray, final double varC, final boolean drawAntiAliased)
    {
        // Same column shift and clamping as the indexed form; see renderVariableDensityIndexed.
        int lastDensityLoc = lastTraceLoc + (int) (0.5 * _densityDeltaPixels);
        int thisDensityLoc = thisTraceLoc + (int) (0.5 * _densityDeltaPixels);
        if (lastDensityLoc < 0)
        {
            lastDensityLoc = 0;
        }
        if (thisDensityLoc > _imageWidth)
        {
            thisDensityLoc = _imageWidth;
        }
        int color = 0;
        float colorMapIndex = 0;
        int bitmapLineIndex = 0;
        for (int i = 0; i < _imageHeight; i++)
        {
            float seismicValue = dataArray[i];
            // check for Null
            if (seismicValue != seismicValue)
            {
                color = _backgroundColor;
            }
            else
            {
                // Kept fractional so the interpolator can work between ramp entries; with 64
                // colors, v = 0.1 gives 35.2.
                colorMapIndex = (float) ((seismicValue + 1.0f) * varC);
                if (colorMapIndex < 0)
                {
                    colorMapIndex = 0;
                }
                else if (colorMapIndex > _rampLimit)
                {
                    // Clamped to _rampLimit instead of the ramp size, because a float index can
                    // lie anywhere between entries.
                    colorMapIndex = _rampLimit;
                }
                if (_reverseFill)
                {
                    // Reversing maps 35.2 to 63 - 35.2 = 27.8.
                    colorMapIndex = _rampLimit - colorMapIndex;
                }
                color = _colorInterpolator.getInterpolatedColor(colorMapIndex);
            }

            for (int j = lastDensityLoc; j < thisDensityLoc; j++)
            {
                final int oldImageColor = _imageIntData[bitmapLineIndex + j];
                // Exact equality with the premultiplied background color, so any pixel already
                // drawn is left out of the plain overwrite.
                if (oldImageColor == this._backgroundColor)
                {
                    _imageIntData[bitmapLineIndex + j] = color;
                }
                else if (drawAntiAliased && (oldImageColor != this._foregroundColor)
                        && (oldImageColor != this._highlightColor))
                {
                    // Finds how much wiggle color the existing pixel holds against the background,
                    // then composites the wiggle color at that ratio over the new density color.
                    final float ratio = computeKFromColors(foregroundColor, this._backgroundColor, oldImageColor);
                    // use k to compute actual value of color
                    int newColor = compositeUsingIntegers(ratio, foregroundColor, color);
                    _imageIntData[bitmapLineIndex + j] = newColor;
                }
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Function cgTraceRasterizer.toPreMultiplied converts colors to pre-multiplied;
     * the colors that are involved in 'blending' sequence must be in pre-multiplied form
     * only pre-multiplied colors can be composed into single pixel values.
     * In this class all colors involved in blending are converted to premultiplied as early
     * as Color objects are available (upon update of _colorMap)<br>
     * The colors returned by method are in the same form as colors in _imageIntData<br>
     * @param ci input color
     * @return premultiplied color
     */
    private static final int toPreMultiplied(final int ci)
    {
        // Scales each channel by alpha / 255 with rounding: 0x80FF0000 becomes 0x80800000, and
        // opaque colors come back unchanged.
        final int ai = (ci & 0xFF000000) >>> 24;
        final int ri = (ci & 0x00FF0000) >>> 16;
        final int gi = (ci & 0x0000FF00) >>> 8;
        final int bi = (ci & 0x000000FF);

        final float alpha = ai / 255f;

        final int ro = ((int) (ri * alpha + 0.5f) & 0xFF) << 16;
        final int go = ((int) (gi * alpha + 0.5f) & 0xFF) << 8;
        final int bo = ((int) (bi * alpha + 0.5f) & 0xFF);

        return ai << 24 | ro | go | bo;
    }

    /**
     * Function for computing distance between colors, that treats color as a vector;
     * assumption is made that all colors are from the same color space;
     * do not use to compute perceived difference between colors.
     * The distance is the largest difference along any single color component.
     * @param a the first color in CARGB space
     * @param b the second color in CARGB space
     * @return distance between colors in CARGB space
     */
    private static final float colorDistance(final int a, final int b)
    {
        // Alpha is ignored, and the result is the largest single-channel gap: 0x00FF0000 and
        // 0x0000FF00 are 255 apart.
        final int ar = (a & 0x00FF0000) >> 16;
        final int ag = (a & 0x0000FF00) >> 8;
        final int ab = a & 0x000000FF;

        final int br = (b & 0x00FF0000) >> 16;
        final int bg = (b & 0x0000FF00) >> 8;
        final int bb = b & 0x000000FF;

        float rdiff = ar - br;
        if (rdiff < 0)
        {
            rdiff = -rdiff;
        }

        float gdiff = ag - bg;
        if (gdiff < 0)
        {
            gdiff = -gdiff;
        }

        float bdiff = ab - bb;
        if (bdiff < 0)
        {
            bdiff = -bdiff;
        }

        if (rdiff > gdiff)
        {
            return (rdiff > bdiff) ? rdiff : bdiff;
        }
        return (gdiff > bdiff) ? gdiff : bdiff;
    }

    /**
     * Composition method that accepts both colors in the same, though unknown, color space;
     * It is assumed that this space is gently additive; Goal of conversion are pre-multiplied colors.
     * Result of conversion is pre-multiplied. In other words, both input and output of conversion are
     * pre-multiplied colors
     * @param k coefficient of blend; 0 < K < 1
     * @param c1 color red+alpha
     * @param c2 color background
     * @return the composition result
     */
    static final int compositeUsingFloats(final float k, final int c1, final int c2)
    {
        // Composites c1, scaled by k, over c2 in premultiplied form. Example: k 0.5, opaque red
        // over opaque blue gives beta 0.5, red 128, blue 128 and alpha 255, that is 0xFF800080.
        final float EPS = 0.001f;
        // let's handle outer ranges first
        final int a1 = (c1 & 0xFF000000) >>> 24;
        // A k near 0 or a fully transparent c1 adds nothing, so c2 is returned unchanged.
        if (k < EPS || a1 == 0)
        {
            return c2;
        }

        final boolean kIsOne = (k > (1f - EPS));
        final int a2 = (c2 & 0xFF000000) >>> 24;
        final boolean c2IsTransparent = a2 == 0;
        // A full-strength c1 over a transparent c2 is just c1.
        if (c2IsTransparent && kIsOne)
        {
            return c1;
        }

        final int r1 = (c1 & 0x00FF0000) >>> 16;
        final int g1 = (c1 & 0x0000FF00) >>> 8;
        final int b1 = (c1 & 0x000000FF);

        float r1PM, g1PM, b1PM;

        if (kIsOne)
        {
            r1PM = r1;
            g1PM = g1;
            b1PM = b1;
        }
        else
        {
            r1PM = r1 * k;
            g1PM = g1 * k;
            b1PM = b1 * k;
        }

        // a1 * k makes sense only if these two numbers are normalized; so this is beta, coeff of c1
        if (c2IsTransparent)
        {
            final int tempa = ((int) (a1 * k + 0.5f) & 0xFF);
            return tempa << 24 | ((int) (r1PM + 0.5f) << 16) | ((int) (g1PM + 0.5f) << 8) | ((int) (b1PM + 0.5f));
        }

        // beta is c1's effective coverage; the premultiplied channels of c1 are added to c2's
        // channels scaled by 1 - beta.
        final float beta = a1 * k / 255.0f;
        final float oneMinusBeta = 1 - beta;
        final float alpha = a2 / 255.0f;
        final int r2 = (c2 & 0x00FF0000) >>> 16;
        final int g2 = (c2 & 0x0000FF00) >>> 8;
        final int b2 = (c2 & 0x000000FF);

        // The output alpha follows the same rule: beta + (1 - beta) * alpha2. Channels are masked
        // to 8 bits rather than clamped.
        final float gammaFloat = beta + oneMinusBeta * alpha;
        final int ca = ((int) (gammaFloat * 255f + 0.5f) & 0xFF) << 24;

        // Each channel is rounded to the nearest integer before it is packed.
        final float crFloat = r1PM + oneMinusBeta * r2;
        final int cr = ((int) (crFloat + 0.5f) & 0xFF) << 16;

        final float cgFloat = g1PM + oneMinusBeta * g2;
        final int cg = ((int) (cgFloat + 0.5f) & 0xFF) << 8;

        final float cbFloat = b1PM + oneMinusBeta * b2;
        final int cb = (int) (cbFloat + 0.5f) & 0xFF;

        return ca | cr | cg | cb;
    }

    static final int compositeUsingIntegers(final float k, final int c1, final int c2)
    {
        // Gives the same result as compositeUsingFloats within rounding, using integer arithmetic,
        // and clamps channels to 255 where the float version masks them.
        final float EPS = 0.001f;
        // let's handle outer ranges first
        final int a1 = (c1 & 0xFF000000) >>> 24;
        if (k < EPS || a1 == 0)
        {
            return c2;
        }

        final boolean kIsOne = (k > (1f - EPS));
        final int alpha = (c2 & 0xFF000000) >>> 24;
        final boolean c2IsTransparent = alpha == 0;
        if (c2IsTransparent && kIsOne)
        {
            return c1;
        }

        int beta;
        final int r1 = (c1 & 0x00FF0000) >>> 16;
        final int g1 = (c1 & 0x0000FF00) >>> 8;
        final int b1 = (c1 & 0x000000FF);
        int r1PM, g1PM, b1PM;

        if (kIsOne)
        {
            beta = a1;
            r1PM = r1;
            g1PM = g1;
            b1PM = b1;
        }
        else
        {
            // Lets pull division into numerator and use integer multiplication
            final int kInt = (int) (k * 255f + 0.5f);
            int temp;

            // ((t >>> 8) + t) >>> 8 with t = x * y + 128 is a rounded x * y / 255. Example: kInt
            // 128 for k 0.5 and channel 255 give t 32768 and a result of 128.
            temp = a1 * kInt + 0x80;
            beta = ((temp >>> 8) + temp) >>> 8;

            temp = r1 * kInt + 0x80;
            r1PM = ((temp >>> 8) + temp) >>> 8;

            temp = g1 * kInt + 0x80;
            g1PM = ((temp >>> 8) + temp) >>> 8;

            temp = b1 * kInt + 0x80;
            b1PM = ((temp >>> 8) + temp) >>> 8;
        }

        if (c2IsTransparent)
        {
            return beta << 24 | r1PM << 16 | g1PM << 8 | b1PM;
        }

        final int r2 = (c2 & 0x00FF0000) >>> 16;
        final int g2 = (c2 & 0x0000FF00) >>> 8;
        final int b2 = (c2 & 0x000000FF);

        // Example continued: beta 128 gives oneMinusBeta 127, so an opaque blue background adds
        // 127 to blue and 127 to alpha, and the result is 0xFF80007F.
        final int oneMinusBeta = 255 - beta;
        int temp;

        temp = oneMinusBeta * alpha + 0x80;
        int gamma = beta + (((temp >>> 8) + temp) >>> 8);
        // Rounding can push a sum one past 255, so each sum is clamped.
        if (gamma > 255)
        {
            gamma = 255;
        }

        temp = oneMinusBeta * r2 + 0x80;
        int cr = r1PM + (((temp >>> 8) + temp) >>> 8);
        if (cr > 255)
        {
            cr = 255;
        }

        temp = oneMinusBeta * g2 + 0x80;
        int cg = g1PM + (((temp >>> 8) + temp) >>> 8);
        if (cg > 255)
        {
            cg = 255;
        }

        temp = oneMinusBeta * b2 + 0x80;
        int cb = b1PM + (((temp >>> 8) + temp) >>> 8);
        if (cb > 255)
        {
            cb = 255;
        }

        return gamma << 24 | cr << 16 | cg << 8 | cb;
    }

    static final float computeKFromColors(final int c1, final int c2, final int cc)
    {
        // Undoes the compositing of c1 over c2 by a factor k: given the result cc, returns the k
        // that produced it. The direct density renderers use it to find how much wiggle color a
        // blended pixel holds.
        final int a1 = (c1 & 0xFF000000) >>> 24;
        final int a2 = (c2 & 0xFF000000) >>> 24;

        final int ca = (cc & 0xFF000000) >>> 24;
        final float gamma = ca / 255f;
        final float beta = a1 / 255f;
        // The alpha formula applies only when the background is not opaque, since 1 - alpha would
        // be 0, and c1 has some alpha, since beta would be 0.
        if (a2 != 255 && a1 != 0)
        {
            // we use formulas that relate alpha of destination to alpha of initial color and alpha of color 2
            final float alpha = a2 / 255f;
            // From gamma = k * beta + (1 - k * beta) * alpha it follows that k = (gamma - alpha) /
            // ((1 - alpha) * beta); beta 1, alpha 0 and gamma 0.5 give 0.5.
            final float k = (gamma - alpha) / (((1f - alpha) * beta));
            return k;
        }
        // otherwise we use formulas that rely on additivity of colors
        if ((c1 & 0x00FFFFFF) == 0)
        {
            // A c1 with all three channels zero returns 1 whenever the alpha formula does not
            // apply.
            return 1.0f;
        }

        // The divisor is the largest channel difference between c1 and the background scaled by
        // c1's alpha; when there is none, 1 is returned. Colors must be premultiplied.
        final int r1 = (c1 & 0x00FF0000) >>> 16;
        final int g1 = (c1 & 0x0000FF00) >>> 8;
        final int b1 = (c1 & 0x000000FF);

        final int r2 = (c2 & 0x00FF0000) >>> 16;
        final int g2 = (c2 & 0x0000FF00) >>> 8;
        final int b2 = (c2 & 0x000000FF);

        final int cr = (cc & 0x00FF0000) >>> 16;
        final int cg = (cc & 0x0000FF00) >>> 8;
        final int cb = (cc & 0x000000FF);

        // use the channel where c1 and the scaled background differ most; colors are assumed to be pre-multiplied
        final float dr = r1 - beta * r2;
        final float dg = g1 - beta * g2;
        final float db = b1 - beta * b2;
        // Premultiplied compositing gives cc = k * c1 + (1 - k * beta) * c2, so k = (cc - c2) /
        // (c1 - beta * c2); the channel with the largest denominator is least sensitive to
        // rounding in cc. White over black with a result of gray 128 gives 128 / 255.
        if (Math.abs(dr) >= Math.abs(dg) && Math.abs(dr) >= Math.abs(db))
        {
            // Ties go to red and then green; when all three differences are zero, red is chosen
            // and 1 is returned, so the other branches never divide by zero.
            return (dr == 0f) ? 1.0f : (cr - r2) / dr;
        }
        else if (Math.abs(dg) >= Math.abs(db))
        {
            return (cg - g2) / dg;
        }
        else
        {
            return (cb - b2) / db;
        }
    }

    /**
     * Fills the columns between the previous and current trace, blending each row's two samples by
     * column position, so color changes gradually from one trace to the next.
     */
    private void renderInterpolatedDensityIndexed(cgTraceData prevTrace, final byte foregroundPixel, final int lastTraceLoc, final int thisTraceLoc, final int[][] transitionForeground, final int deltaPixels, final float[] dataArray, final double varC, final boolean drawAntiAliased)
    {
        // startOffset counts the columns cut off at the left edge, so the weights of the columns
        // that remain visible stay aligned with their true positions.
        int startOffset, lastDensityLoc = lastTraceLoc, thisDensityLoc = thisTraceLoc;

        if (lastDensityLoc < 0)
        {
            startOffset = -lastDensityLoc;
            lastDensityLoc = 0;
        }
        else
        {
            startOffset = 0;
        }
        if (thisDensityLoc > _imageWidth)
        {
            thisDensityLoc = _imageWidth;
        }

        float prevDataArray[] = null;
        if (prevTrace != null)
        {
            prevDataArray = prevTrace.getSamples();
        }

        // The weight buffers are shared with the direct form and are rebuilt in full below, so
        // values left from an earlier trace do no harm.
        double varA[] = getVarA(deltaPixels);
        double varB[] = getVarB(deltaPixels);
        double temp;
        for (int i = 0; i < deltaPixels; i++)
        {
            // rasterizeTrace sends only spacings of two or more here, so the denominator is
            // nonzero. Spacing 5 gives current-trace weights 0, 0.25, 0.5, 0.75 and 1; with
            // startOffset 2 they start at 0.5.
            temp = (i + startOffset) / (double) (deltaPixels - 1);
            varA[i] = 1.0 - temp;
            varB[i] = temp;
        }

        double prevSampleValue = 0.0;
        double thisSampleValue = 0.0;
        byte pixel = 0;
        int sampleValue = 0;
        int bitmapLineIndex = 0;
        boolean currentSampleIsNull = false;
        Color ap = null;
        int ai = -1;

        Color fp = _colorMap.getColor((foregroundPixel < 0) ? (foregroundPixel + 256) : foregroundPixel);
        Color bp = _colorMap.getColor((_backgroundPixel < 0) ? (_backgroundPixel + 256) : (_backgroundPixel));
        int fi = fp.getRed() + fp.getGreen() + fp.getBlue();
        int bi = bp.getRed() + bp.getGreen() + bp.getBlue();
        double kk = -1.0;

        for (int i = 0; i < _imageHeight; i++)
        {
            currentSampleIsNull = false;

            // A NaN current sample turns the whole row to background; a missing or NaN previous
            // sample reuses the current value, so the row becomes a flat color.
            if (dataArray[i] == dataArray[i])
            {
                thisSampleValue = (dataArray[i] + 1.0f) * varC;
                if ((prevDataArray != null) && (prevDataArray[i] == prevDataArray[i]))
                {
                    prevSampleValue = (prevDataArray[i] + 1.0f) * varC;
                }
                else
                {
                    // With no previous trace, both ends take the current value and the row is
                    // drawn in one color.
                    prevSampleValue = thisSampleValue;
                }
            }
            else
            {
                currentSampleIsNull = true;
            }

            for (int j = lastDensityLoc, k = 0; j < thisDensityLoc; j++, k++)
            {
                if (currentSampleIsNull)
                {
                    pixel = _backgroundPixel;
                }
                else
                {
                    //Interpolate the color values.
                    sampleValue = (int) (varA[k] * prevSampleValue +
                            varB[k] * thisSampleValue);
                    // Example: previous 10, current 30 and weight 0.25 give (int)(15.0) = 15,
                    // clamped to the ramp.
                    if (sampleValue < 0)
                    {
                        sampleValue = 0;
                    }
                    else if (sampleValue >= _numRampColors)
                    {
                        sampleValue = _numRampColors - 1;
                    }
                    pixel = _reverseFill ? (byte) ((_numRampColors - 1) - sampleValue)
                            : (byte) sampleValue;
                }
                // The overwrite and blend rules match renderVariableDensityIndexed: background is
                // replaced, and other pixels that are not wiggle or highlight are blended when
                // anti-aliasing is on.
                if (_imageData[bitmapLineIndex + j] == _backgroundPixel)
                {
                    _imageData[bitmapLineIndex + j] = pixel;
                }
                else if (drawAntiAliased && (_imageData[bitmapLineIndex + j] != foregroundPixel)
                        && (_imageData[bitmapLineIndex + j] != _highlightPixel) && (fi != bi))
                {
                    ap = _colorMap.getColor((_imageData[bitmapLineIndex + j] < 0) ? _imageData[bitmapLineIndex + j] + 256 : _imageData[bitmapLineIndex + j]);
                    ai = ap.getRed() + ap.getGreen() + ap.getBlue();
                    kk = ((fi - ai) * 10) / (fi - bi);
                    if (kk < 0.0)
                    {
                        kk = -kk;
                    }
                    _imageData[bitmapLineIndex + j] = (byte) calcAntialiasingIndex(foregroundPixel,
                            pixel, kk, 10, transitionForeground);
                }
            }

            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Direct counterpart of renderInterpolatedDensityIndexed, with fractional ramp indexes passed
     * to the interpolator.
     */
    private void renderInterpolatedDensityDirect(final cgTraceData prevTrace, final int foregroundColor, final int lastTraceLoc, final int thisTraceLoc, final int deltaPixels, final float[] dataArray, final double varC, final boolean drawAntiAliased)
    {
        // Same edge clipping and weight setup as the indexed form, spacing of at least 2 included.
        int startOffset, lastDensityLoc = lastTraceLoc, thisDensityLoc = thisTraceLoc;

        if (lastDensityLoc < 0)
        {
            startOffset = -lastDensityLoc;
            lastDensityLoc = 0;
        }
        else
        {
            startOffset = 0;
        }
        if (thisDensityLoc > _imageWidth)
        {
            thisDensityLoc = _imageWidth;
        }

        float[] prevDataArray = null;
        if (prevTrace != null)
        {
            prevDataArray = prevTrace.getSamples();
        }

        double[] varA = getVarA(deltaPixels);
        double[] varB = getVarB(deltaPixels);
        double temp;
        for (int i = 0; i < deltaPixels; i++)
        {
            temp = (i + startOffset) / (double) (deltaPixels - 1);
            varA[i] = 1.0 - temp;
            varB[i] = temp;
        }

        double prevSampleValue = 0.0;
        double thisSampleValue = 0.0;
        int color = 0;
        float colorIndex = 0F;
        int bitmapLineIndex = 0;
        boolean currentSampleIsNull = false;
        for (int i = 0; i < _imageHeight; i++)
        {
            currentSampleIsNull = false;

            // Only a NaN current sample gives background; a NaN previous sample falls back to the
            // current value.
            if (dataArray[i] == dataArray[i])
            {
                thisSampleValue = (dataArray[i] + 1.0f) * varC;
                if ((prevDataArray != null) && (prevDataArray[i] == prevDataArray[i]))
                {
                    prevSampleValue = (prevDataArray[i] + 1.0f) * varC;
                }
                else
                {
                    prevSampleValue = thisSampleValue;
                }
            }
            else
            {
                currentSampleIsNull = true;
            }

            for (int j = lastDensityLoc, k = 0; j < thisDensityLoc; j++, k++)
            {
                final int oldImageColor = _imageIntData[bitmapLineIndex + j];
                // The pixel is read before the new color is chosen, so the anti-aliasing test sees
                // what earlier renderers left.
                if (currentSampleIsNull)
                {
                    color = _backgroundColor;
                }
                else
                {
                    //Interpolate the color values.
                    colorIndex = (float) (varA[k] * prevSampleValue + varB[k] * thisSampleValue);
                    // Clamped as a float to 0 through _rampLimit, then reversed if needed, in the
                    // same order as renderVariableDensityDirect.
                    if (colorIndex < 0)
                    {
                        colorIndex = 0;
                    }
                    else if (colorIndex > _rampLimit)
                    {
                        colorIndex = _rampLimit;
                    }
                    if (_reverseFill)
                    {
                        colorIndex = _rampLimit - colorIndex;
                    }
                    color = _colorInterpolator.getInterpolatedColor(colorIndex);
                }
                // Background pixels take the density color; a blended wiggle pixel is composited
                // again toward it, while wiggle and highlight pixels stay as they are.
                if (oldImageColor == _backgroundColor)
                {
                    _imageIntData[bitmapLineIndex + j] = color;
                }
                else if (drawAntiAliased && (oldImageColor != foregroundColor)
                        && (oldImageColor != _highlightColor))
                {
                    // The ratio is taken against the wiggle color of this call, so pixels drawn in
                    // another wiggle color are treated as partial blends.
                    final float ratio = computeKFromColors(foregroundColor, _backgroundColor, oldImageColor);
                    final int newColor = compositeUsingIntegers(ratio, foregroundColor, color);
                    _imageIntData[bitmapLineIndex + j] = newColor;
                }
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Fills each lobe, a run of same-sign samples, with one ramp color chosen by the lobe's peak
     * amplitude, so a whole lobe reads as a single strength.
     */
    private void renderLobeFillIndexed(final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final double varC)
    {
        // Starting as finished makes the first nonzero sample open a lobe and scan for its peak.
        boolean lobeFinished = true;
        float peakValue = 0.0f;
        int fillColor = _numRampColors / 2;
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        // Amplitudes are rounded half away from zero: 2.5 gives 3 and -2.5 gives -3. A NaN sample
        // fails every test and casts to 0.
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        for (int i = 0; i < _imageHeight; i++)
        {
            // The next sample's rounded extent is read ahead, since each row's extent is stepped
            // toward it at the bottom of the loop.
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            // A sample of exactly zero ends the lobe; the row keeps the previous fill color.
            if ((dataArray[i] == 0.0f) && (fillColor != -1))
            {
                lobeFinished = true;
            }
            else
            {
                // A sign change relative to the current peak ends the lobe, so a new peak is
                // sought from this row.
                if (!lobeFinished && (((peakValue > 0.0f) && (dataArray[i] < 0.0f))
                        || ((peakValue < 0.0f) && (dataArray[i] > 0.0f))))
                {
                    lobeFinished = true;
                }

                if (lobeFinished)
                {
                    lobeFinished = false;
                    peakValue = dataArray[i];

                    if (dataArray[i] > 0.0f)
                    {
                        // The scan runs forward while the sign holds, zeros included, and keeps
                        // the largest value; with 0.2, 0.6, 0.4 and then -0.3 the peak is 0.6.
                        for (int j = i; j < _imageHeight && dataArray[j] >= 0.0f; j++)
                        {
                            if (dataArray[j] > peakValue)
                            {
                                peakValue = dataArray[j];
                            }
                        }
                    }
                    else
                    {
                        for (int j = i; j < _imageHeight && dataArray[j] <= 0.0f; j++)
                        {
                            if (dataArray[j] < peakValue)
                            {
                                peakValue = dataArray[j];
                            }
                        }
                    }
                }

                // With 64 colors, peak 0.6 gives (1.6 * 32) = 51, which is reversed and clamped
                // below.
                fillColor = (int) ((peakValue + 1.0f) * varC);

                if (_reverseFill)
                {
                    fillColor = (_numRampColors - fillColor) - 1;
                }

                if (fillColor < 0)
                {
                    fillColor = 0;
                }
                else if (fillColor >= _numRampColors)
                {
                    fillColor = _numRampColors - 1;
                }
            }

            // The negative side overwrites every pixel from the excursion to the trace, while the
            // positive side below paints only background pixels.
            if (thisValue < 0)
            {
                int fillLeft = thisTraceLoc + thisValue;
                int fillRight = thisTraceLoc;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                // Both ends are clamped to the clip window; if the window lies entirely on one
                // side, the loop runs zero times.
                for (int j = fillLeft; j <= fillRight; j++)
                {
                    _imageData[bitmapLineIndex + j] = (byte) fillColor;
                }
            }
            else
            {
                int fillLeft = thisTraceLoc;
                int fillRight = thisTraceLoc + thisValue;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    if (_imageData[bitmapLineIndex + j] == _backgroundPixel)
                    {
                        _imageData[bitmapLineIndex + j] = (byte) fillColor;
                    }
                }
            }

            // The next row's extent is the next sample's value moved one pixel toward the sample
            // after it; values 8 and then 10 give 9, which keeps neighboring rows overlapping.
            int tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            // Equal neighbors leave the next value as it is.
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Direct counterpart of renderLobeFillIndexed: the same lobe detection and extents, with the
     * peak mapped to an interpolated ARGB color.
     */
    private void renderLobeFillDirect(final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final double varC)
    {
        boolean lobeFinished = true;
        float peakValue = 0.0f;
        // Kept as a float so the peak maps to a fractional ramp position for the interpolator.
        float fillColorIndex = _numRampColors / 2;
        int fillColor = 0;
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        for (int i = 0; i < _imageHeight; i++)
        {
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            if ((dataArray[i] == 0.0f) && (fillColorIndex != -1))
            {
                lobeFinished = true;
            }
            else
            {
                if (!lobeFinished && (((peakValue > 0.0f) && (dataArray[i] < 0.0f))
                        || ((peakValue < 0.0f) && (dataArray[i] > 0.0f))))
                {
                    lobeFinished = true;
                }

                if (lobeFinished)
                {
                    lobeFinished = false;
                    peakValue = dataArray[i];

                    if (dataArray[i] > 0.0f)
                    {
                        for (int j = i; j < _imageHeight && dataArray[j] >= 0.0f; j++)
                        {
                            if (dataArray[j] > peakValue)
                            {
                                peakValue = dataArray[j];
                            }
                        }
                    }
                    else
                    {
                        for (int j = i; j < _imageHeight && dataArray[j] <= 0.0f; j++)
                        {
                            if (dataArray[j] < peakValue)
                            {
                                peakValue = dataArray[j];
                            }
                        }
                    }
                }

                // Reversal happens before clamping here, unlike the density renderers; with a ramp
                // limit of 63, 51.2 becomes 11.8.
                fillColorIndex = (float) ((peakValue + 1.0f) * varC);
                if (_reverseFill)
                {
                    fillColorIndex = _rampLimit - fillColorIndex;
                }
                if (fillColorIndex < 0)
                {
                    fillColorIndex = 0f;
                }
                else if (fillColorIndex > _rampLimit)
                {
                    fillColorIndex = _rampLimit;
                }
                // The color is looked up once per nonzero row; zero rows reuse the last lobe's
                // color.
                fillColor = _colorInterpolator.getInterpolatedColor(fillColorIndex);
            }

            if (thisValue < 0)
            {
                int fillLeft = thisTraceLoc + thisValue;
                int fillRight = thisTraceLoc;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    _imageIntData[bitmapLineIndex + j] = fillColor;
                }
            }
            else
            {
                int fillLeft = thisTraceLoc;
                int fillRight = thisTraceLoc + thisValue;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    // The positive side only replaces pixels that exactly equal the premultiplied
                    // background color.
                    if (_imageIntData[bitmapLineIndex + j] == _backgroundColor)
                    {
                        _imageIntData[bitmapLineIndex + j] = fillColor;
                    }
                }
            }

            int tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Colors each row's excursion by that row's own sample, not by a lobe peak; reversal swaps
     * which flag governs the negative side.
     */
    private void renderPNColorFillIndexed(final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final double varC, final boolean drawAntiAliased)
    {
        int fillColor = -1;
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        boolean plotType1, plotType2;
        // plotType1 decides the negative excursions and plotType2 the positive ones; reversing
        // puts the positive flag on the negative side.
        if (_reverseFill)
        {
            plotType1 = _positiveColorFillPlot;
            plotType2 = _negativeColorFillPlot;
        }
        else
        {
            plotType1 = _negativeColorFillPlot;
            plotType2 = _positiveColorFillPlot;
        }
        for (int i = 0; i < _imageHeight; i++)
        {
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            // The unrounded amplitude gives the anti-aliased edge: truncation toward zero turns
            // 4.7 into 4, while the rounded extent would be 5.
            double tAmp = dataArray[i] * scaler;
            // Ramp mapping is the same as for lobe fill, but per sample; with 64 colors, sample
            // -0.25 gives 24.
            fillColor = (int) ((dataArray[i] + 1.0f) * varC);

            if (_reverseFill)
            {
                fillColor = (_numRampColors - fillColor) - 1;
            }

            if (fillColor < 0)
            {
                fillColor = 0;
            }
            else if (fillColor >= _numRampColors)
            {
                fillColor = _numRampColors - 1;
            }

            // A zero extent matches neither branch, so rows with no excursion draw nothing.
            if ((thisValue < 0) && plotType1)
            {
                int fillLeft;

                // With anti-aliasing, the fill stops at the truncated amplitude, leaving the
                // partial pixel for the wiggle blend to cover.
                if (drawAntiAliased)
                {
                    fillLeft = thisTraceLoc + (int) tAmp;
                }
                else
                {
                    fillLeft = thisTraceLoc + thisValue;
                }
                int fillRight = thisTraceLoc;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    _imageData[bitmapLineIndex + j] = (byte) fillColor;
                }
            }
            else if ((thisValue > 0) && plotType2)
            {
                int fillLeft = thisTraceLoc;
                int fillRight;

                if (drawAntiAliased)
                {
                    fillRight = thisTraceLoc + (int) tAmp;
                }
                else
                {
                    fillRight = thisTraceLoc + thisValue;
                }

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                // The positive side spares any pixel that is not background, including density
                // drawn earlier.
                for (int j = fillLeft; j <= fillRight; j++)
                {
                    if (_imageData[bitmapLineIndex + j] == _backgroundPixel)
                    {
                        _imageData[bitmapLineIndex + j] = (byte) fillColor;
                    }
                }
            }

            int tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Direct counterpart of renderPNColorFillIndexed, with fractional ramp indexes through the
     * interpolator.
     */
    private void renderPNColorFillDirect(final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final double varC, final boolean drawAntiAliased)
    {
        float fillColorIndex = -1.0f;
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        boolean plotType1, plotType2;
        if (_reverseFill)
        {
            plotType1 = _positiveColorFillPlot;
            plotType2 = _negativeColorFillPlot;
        }
        else
        {
            plotType1 = _negativeColorFillPlot;
            plotType2 = _positiveColorFillPlot;
        }
        for (int i = 0; i < _imageHeight; i++)
        {
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            double tAmp = dataArray[i] * scaler;
            // Example with 64 colors: sample 0.1 gives 35.2, reversed to 27.8 when _reverseFill is
            // set.
            fillColorIndex = (float) ((dataArray[i] + 1.0f) * varC);

            if (_reverseFill)
            {
                fillColorIndex = _rampLimit - fillColorIndex;
            }

            if (fillColorIndex < 0)
            {
                fillColorIndex = 0f;
            }
            else if (fillColorIndex > _rampLimit)
            {
                fillColorIndex = _rampLimit;
            }

            // Computed every row, even when the row's sign is not selected, since both branches
            // need it.
            int fillColor = _colorInterpolator.getInterpolatedColor(fillColorIndex);

            if ((thisValue < 0) && plotType1)
            {
                int fillLeft;

                if (drawAntiAliased)
                {
                    fillLeft = thisTraceLoc + (int) tAmp;
                }
                else
                {
                    fillLeft = thisTraceLoc + thisValue;
                }
                int fillRight = thisTraceLoc;

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    _imageIntData[bitmapLineIndex + j] = fillColor;
                }
            }
            else if ((thisValue > 0) && plotType2)
            {
                int fillLeft = thisTraceLoc;
                int fillRight;

                if (drawAntiAliased)
                {
                    fillRight = thisTraceLoc + (int) tAmp;
                }
                else
                {
                    fillRight = thisTraceLoc + thisValue;
                }

                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }

                for (int j = fillLeft; j <= fillRight; j++)
                {
                    if (_imageIntData[bitmapLineIndex + j] == _backgroundColor)
                    {
                        _imageIntData[bitmapLineIndex + j] = fillColor;
                    }
                }
            }

            int tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Paints the negative or positive excursions in a fixed fill color, or in the wiggle color;
     * each row uses its own rounded sample, without stepping toward the next one.
     */
    private void renderPNMonochromeFillIndexed(final boolean isHighlighted, final byte foregroundPixel, final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight)
    {
        int bitmapLineIndex = 0;
        boolean plotType1, plotType2;
        byte pixelType1, pixelType2;
        // Reversal swaps both the flags and the fill indexes, so the negative side gets the
        // positive fill color.
        if (_reverseFill)
        {
            plotType1 = _positiveFillPlot;
            plotType2 = _negativeFillPlot;
            pixelType1 = _positiveFillPixel;
            pixelType2 = _negativeFillPixel;
        }
        else
        {
            plotType1 = _negativeFillPlot;
            plotType2 = _positiveFillPlot;
            pixelType1 = _negativeFillPixel;
            pixelType2 = _positiveFillPixel;
        }
        // The highlight index overrides both fill colors for a highlighted trace.
        byte pixel = isHighlighted ? _highlightPixel : foregroundPixel;
        // With wiggle-color fill, both sides take the wiggle index, or the highlight index when
        // the trace is highlighted.
        if (_fillUseWiggleColor)
        {
            pixelType1 = pixel;
            pixelType2 = pixel;
        }
        for (int i = 0; i < _imageHeight; i++)
        {
            // Rounded half away from zero; -0.4 spacings with spacing 10 give -4, and NaN gives 0.
            double amp = dataArray[i] * scaler;
            int thisValue;
            if (amp > 0.0)
            {
                thisValue = (int) (amp + 0.5);
            }
            else if (amp < 0.0)
            {
                thisValue = (int) (amp - 0.5);
            }
            else
            {
                thisValue = (int) amp;
            }

            // Zero goes to the positive branch, since that test is >= 0.
            if ((thisValue < 0) && plotType1)
            {
                int fillLeft = thisTraceLoc + thisValue;
                int fillRight = thisTraceLoc;
                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }
                // A single-pixel span is skipped unless a wiggle is drawn too, so a zero excursion
                // leaves no stray dot on the trace line.
                if (_wigglePlot || (fillLeft != fillRight))
                {
                    // The negative side overwrites everything in its span; the positive side below
                    // spares pixels already in the wiggle color.
                    if (isHighlighted)
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            _imageData[bitmapLineIndex + j] = _highlightPixel;
                        }
                    }
                    else
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            _imageData[bitmapLineIndex + j] = pixelType1;
                        }
                    }
                }
            }
            else if ((thisValue >= 0) && plotType2)
            {
                int fillLeft = thisTraceLoc;
                int fillRight = thisTraceLoc + thisValue;
                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }
                if (_wigglePlot || (fillLeft != fillRight))
                {
                    if (isHighlighted)
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            // Only the exact wiggle index is spared; highlight and fill pixels are
                            // repainted.
                            if (_imageData[bitmapLineIndex + j] != foregroundPixel)
                            {
                                _imageData[bitmapLineIndex + j] = _highlightPixel;
                            }
                        }
                    }
                    else
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            if (_imageData[bitmapLineIndex + j] != foregroundPixel)
                            {
                                _imageData[bitmapLineIndex + j] = pixelType2;
                            }
                        }
                    }
                }
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Direct counterpart of renderPNMonochromeFillIndexed, using the premultiplied fill and
     * highlight colors cached by updateColorMap.
     */
    private void renderPNMonochromeFillDirect(final boolean isHighlighted, final int foregroundColor, final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight)
    {
        int bitmapLineIndex = 0;
        boolean plotType1, plotType2;
        int colorType1, colorType2;
        if (_reverseFill)
        {
            plotType1 = _positiveFillPlot;
            plotType2 = _negativeFillPlot;
            colorType1 = this._positiveFillColor;
            colorType2 = this._negativeFillColor;
        }
        else
        {
            plotType1 = _negativeFillPlot;
            plotType2 = _positiveFillPlot;
            colorType1 = this._negativeFillColor;
            colorType2 = this._positiveFillColor;
        }
        // The wiggle color here is the unpremultiplied value rasterizeTrace passed in, while
        // highlight is premultiplied.
        int color = isHighlighted ? _highlightColor : foregroundColor;
        if (_fillUseWiggleColor)
        {
            colorType1 = color;
            colorType2 = color;
        }
        for (int i = 0; i < _imageHeight; i++)
        {
            double amp = dataArray[i] * scaler;
            int thisValue;

            if (amp > 0.0)
            {
                thisValue = (int) (amp + 0.5);
            }
            else if (amp < 0.0)
            {
                thisValue = (int) (amp - 0.5);
            }
            else
            {
                thisValue = (int) amp;
            }

            if ((thisValue < 0) && plotType1)
            {
                int fillLeft = thisTraceLoc + thisValue;
                int fillRight = thisTraceLoc;
                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }
                if (_wigglePlot || (fillLeft != fillRight))
                {
                    if (isHighlighted)
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            _imageIntData[bitmapLineIndex + j] = this._highlightColor;
                        }
                    }
                    else
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            _imageIntData[bitmapLineIndex + j] = colorType1;
                        }
                    }
                }
            }
            else if ((thisValue >= 0) && plotType2)
            {
                int fillLeft = thisTraceLoc;
                int fillRight = thisTraceLoc + thisValue;
                if (fillLeft < clipLeft)
                {
                    fillLeft = clipLeft;
                }
                if (fillRight >= clipRight)
                {
                    fillRight = clipRight - 1;
                }
                // Same single-pixel rule as the indexed form: a span with equal ends is drawn only
                // alongside a wiggle.
                if (_wigglePlot || (fillLeft != fillRight))
                {
                    if (isHighlighted)
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            // Pixels that equal the wiggle color are spared, so a wiggle already
                            // in the buffer is not hidden.
                            if (_imageIntData[bitmapLineIndex + j] != foregroundColor)
                            {
                                _imageIntData[bitmapLineIndex + j] = _highlightColor;
                            }
                        }
                    }
                    else
                    {
                        for (int j = fillLeft; j <= fillRight; j++)
                        {
                            if (_imageIntData[bitmapLineIndex + j] != foregroundColor)
                            {
                                _imageIntData[bitmapLineIndex + j] = colorType2;
                            }
                        }
                    }
                }
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Draws the trace as a continuous line by painting, on each row, the span between this row's
     * extent and the next sample's, with optional anti-aliasing by distance from the true,
     * unrounded line.
     */
    private void renderWiggleIndexed(final boolean isHighlighted, final byte foregroundPixel, final int thisTraceLoc, final int[][] transitionForeground, final int[][] transitionHighlight, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final boolean drawAntiAliased)
    {
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        // A highlighted trace uses the highlight index and its own transition table.
        byte pixel = isHighlighted ? _highlightPixel : foregroundPixel;
        int transitionIndexes[][] = isHighlighted ? transitionHighlight
                : transitionForeground;

        int wiggleLeft, wiggleRight, tempValue;
        int ddl, ddr, dl, dr, wLeft, wRight, nextValue2, prevValue;
        int wiggleLeft2, wiggleRight2, nextLeft2, nextRight2;
        int originalForegroundPixel, originalBackgroundPixel;
        int D1, I1;
        double K;
        double thisAmp, a, nextAmp, d, prevAmp;

        for (int i = 0; i < _imageHeight; i++)
        {
            // When there is no next sample, nextValue keeps its last value, so the final row's
            // span collapses to a single point.
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            // The unrounded amplitude of this sample, used for the anti-aliasing distances.
            thisAmp = dataArray[i] * scaler;

            // compute indexes of pixels that line in wiggle limits
            if (thisValue < nextValue)
            {
                // Example: extents 3 and 7 at trace location 100 paint columns 103 to 107 on this
                // row.
                wiggleLeft = thisTraceLoc + thisValue;
                wiggleRight = thisTraceLoc + nextValue;
            }
            else
            {
                wiggleLeft = thisTraceLoc + nextValue;
                wiggleRight = thisTraceLoc + thisValue;
            }
            // clip them
            if (wiggleLeft < clipLeft)
            {
                // A span lying wholly left of the window ends with wiggleRight below wiggleLeft,
                // so nothing is painted.
                wiggleLeft = clipLeft;
                if (wiggleRight < clipLeft)
                {
                    wiggleRight = clipLeft - 1;
                }
            }
            // A span lying wholly right of the window is emptied the same way, with wiggleLeft set
            // to clipRight.
            if (wiggleRight >= clipRight)
            {
                wiggleRight = clipRight - 1;
                if (wiggleLeft >= clipRight)
                {
                    wiggleLeft = clipRight;
                }
            }

            // Without anti-aliasing, the span is painted solid and overwrites anything beneath it.
            if (!drawAntiAliased)
            {
                for (int j = wiggleLeft; j <= wiggleRight; j++)
                {
                    _imageData[bitmapLineIndex + j] = pixel;
                }
            }
            else
            {
                // Anti-aliased wiggle: the previous sample and the sample after next
                // define how far the anti-aliasing zone reaches on either side of the
                // wiggle segment; pixels in that zone are blended by their distance
                // from the wiggle line.
                if (i + 2 < dataArray.length)
                {
                    // The sample after next and the previous sample mark how far the line moves,
                    // and so how wide the blend zone should be.
                    nextAmp = dataArray[i + 2] * scaler;
                    if (nextAmp > 0.0)
                    {
                        nextValue2 = (int) (nextAmp + 0.5);
                    }
                    else if (nextAmp < 0.0)
                    {
                        nextValue2 = (int) (nextAmp - 0.5);
                    }
                    else
                    {
                        nextValue2 = (int) nextAmp;
                    }
                }
                else
                {
                    // extrapolate next2 linearly from this and next
                    nextValue2 = 2 * nextValue - thisValue;
                }
                // Only the i > 0 test restricts this branch; on the first row the previous extent
                // is extrapolated.
                if ((i - 1 < dataArray.length) && (i > 0))
                {
                    prevAmp = dataArray[i - 1] * scaler;
                    if (prevAmp > 0.0)
                    {
                        prevValue = (int) (prevAmp + 0.5);
                    }
                    else if (prevAmp < 0.0)
                    {
                        prevValue = (int) (prevAmp - 0.5);
                    }
                    else
                    {
                        prevValue = (int) prevAmp;
                    }
                }
                else
                {
                    // extrapolate prev linearly from this and next
                    prevValue = 2 * thisValue - nextValue;
                }


                // index coordinates
                // first pair of values will define where wiggle fill measurements are in
                wiggleLeft2 = thisTraceLoc + ((thisValue < nextValue) ? thisValue : nextValue);
                // Unclipped ends of this row's span, used to measure the blend zones on each side.
                wiggleRight2 = thisTraceLoc + ((thisValue > nextValue) ? thisValue : nextValue);

                // The outer extents of the neighboring samples; a side gets a blend zone only when
                // a neighbor reaches past the span on that side.
                nextLeft2 = thisTraceLoc + ((nextValue2 < prevValue) ? nextValue2 : prevValue);
                nextRight2 = thisTraceLoc + ((nextValue2 > prevValue) ? nextValue2 : prevValue);

                // the anti-aliasing zone on each side covers 2/3 of the distance
                // to the extent of the neighbouring samples
                ddl = (nextLeft2 < wiggleLeft2) ? ((wiggleLeft2 - nextLeft2) * 2) / 3
                        : 0;
                // Example: span right end 107 and neighbor extent 113 give (6 * 2) / 3 = 4, so dr
                // is 5 and blending reaches 112 if the clip allows.
                ddr = (nextRight2 > wiggleRight2) ? ((nextRight2 - wiggleRight2) * 2) / 3
                        : 0;
                /*************************************************************
                 * dl, dr are positive numbers;
                 * dl = [size of anti-aliasing range] + 1;
                 * wLeft, wRight are x-coordinates of leftmost and rightmost
                 * potentially anti-aliased pixels.
                 ************************************************************/
                dl = ddl + 1;
                // The extra pixel gives every side at least a one-pixel blend zone, even when the
                // neighbors lie inside the span.
                dr = ddr + 1;
                // The blend zone is clamped to the clip window, so anti-aliasing never paints past
                // the clipping excursion.
                wLeft = (clipLeft > wiggleLeft2 - dl) ? clipLeft
                        : wiggleLeft2 - dl;
                wRight = (clipRight - 1 < wiggleRight2 + dr) ? clipRight - 1
                        : wiggleRight2 + dr;

                // Every pixel in the zone is recomputed, span pixels included, so the solid span
                // loop above is not needed here.
                for (int j = wLeft; j <= wRight; j++)
                {
                    int pix = _imageData[bitmapLineIndex + j];
                    // a is how far the column is from the exact sample position, in pixels.
                    a = thisAmp - (j - thisTraceLoc);// horizontal distance from the sample position
                    if (a < 0.0)
                    {
                        a = -a;
                    }

                    // When the next sample exists, amp holds its scaled amplitude, so equality
                    // means a vertical segment and only horizontal distance matters.
                    if (amp == thisAmp)
                    {
                        if (a == 0.0)
                        {
                            _imageData[bitmapLineIndex + j] = pixel;
                        }
                        else
                        {
                            // K is the distance on a 0 to 10 scale, so a distance of one pixel or
                            // more keeps the original pixel.
                            K = a * 10.0;
                            D1 = 10;
                            originalForegroundPixel = pixel;
                            originalBackgroundPixel = pix;
                            if (pix < 0)
                            {
                                pix += 256;
                            }
                            if (K > D1)
                            {
                                K = D1;
                            }
                            if (K < 0)
                            {
                                K = 0;
                            }
                            // With 4 table rows, K / 10 * 5 + 0.5, minus 1, picks the row: a 0.5
                            // gives row 2, a 0.1 gives row 0, and a 0.05 gives -1, which means the
                            // wiggle color.
                            I1 = (int) ((K / (double) D1)
                                    * (transitionIndexes.length + 1) + 0.5) - 1;

                            // Out of range at the low end means fully on the line, and at the high
                            // end means too far to blend.
                            if (I1 < 0)
                            {
                                _imageData[bitmapLineIndex + j] = (byte) originalForegroundPixel;
                            }
                            else if (I1 >= transitionIndexes.length)
                            {
                                _imageData[bitmapLineIndex + j] = (byte) originalBackgroundPixel;
                            }
                            else
                            {
                                _imageData[bitmapLineIndex + j] = (byte) transitionIndexes[I1][pix];
                            }
                        }
                    }
                    else
                    {
                        // d is the column's fraction of the way from this sample (0) toward the
                        // next (1); amp differs from thisAmp in this branch, so the division is
                        // defined.
                        d = (j - thisTraceLoc - thisAmp) / (amp - thisAmp);
                        // in d, denominator is never 0.0
                        if (!((a == 0.0) && (d == 0.0)))
                        {
                            // The index is round(64 * a^2 * d^2 / (a^2 + d^2)), capped at 99, so K
                            // is about 8 * a * d / sqrt(a^2 + d^2). For a = 0.5 and d = 0.5 that
                            // gives index 8, K 2.83, and table row 1.
                            int ie = (int) (0.5 + a * a * d * d / (a * a + d * d) * 8.0 * 8.0);
                            if (ie >= _sqrt.length)
                            {
                                ie = _sqrt.length - 1;
                            }
                            // The precomputed root replaces a Math.sqrt call for each pixel.
                            K = _sqrt[ie];
                            D1 = 8;
                            originalForegroundPixel = pixel;
                            originalBackgroundPixel = pix;
                            if (pix < 0)
                            {
                                pix += 256;
                            }
                            if (K > D1)
                            {
                                K = D1;
                            }
                            if (K < 0)
                            {
                                K = 0;
                            }
                            I1 = (int) ((K / (double) D1)
                                    * (transitionIndexes.length + 1) + 0.5) - 1;

                            if (I1 < 0)
                            {
                                _imageData[bitmapLineIndex + j] = (byte) originalForegroundPixel;
                            }
                            else if (I1 >= transitionIndexes.length)
                            {
                                _imageData[bitmapLineIndex + j] = (byte) originalBackgroundPixel;
                            }
                            else
                            {
                                _imageData[bitmapLineIndex + j] = (byte) transitionIndexes[I1][pix];
                            }
                        }
                        else
                        {
                            _imageData[bitmapLineIndex + j] = pixel;
                        }
                    }
                }
            }

            // The next row's extent is the next value stepped one pixel toward the sample after
            // it, as in the fill renderers, so spans on neighboring rows touch.
            tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            // For example, next 8 and the one after 10 make the next row start at 9.
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * Direct counterpart of renderWiggleIndexed: the same spans and blend zones, but with
     * distances turned into compositing strengths instead of table rows.
     */
    private void renderWiggleDirect(final boolean isHighlighted, final int foregroundColor, final int thisTraceLoc, final float[] dataArray, final double scaler, final int clipLeft, final int clipRight, final boolean drawAntiAliased)
    {
        int bitmapLineIndex = 0;
        int thisValue, nextValue;
        double amp = dataArray[0] * scaler;
        if (amp > 0.0)
        {
            thisValue = (int) (amp + 0.5);
        }
        else if (amp < 0.0)
        {
            thisValue = (int) (amp - 0.5);
        }
        else
        {
            thisValue = (int) amp;
        }
        nextValue = thisValue;
        // The highlight color is premultiplied, while the wiggle color is used as rasterizeTrace
        // passed it.
        int color = isHighlighted ? _highlightColor : foregroundColor;

        int wiggleLeft, wiggleRight, tempValue;
        int ddl, ddr, dl, dr, wLeft, wRight, nextValue2, prevValue;
        int wiggleLeft2, wiggleRight2, nextLeft2, nextRight2;
        int D1;
        double K;
        double thisAmp, a, nextAmp, d, prevAmp;

        for (int i = 0; i < _imageHeight; i++)
        {
            if ((i + 1) < dataArray.length)
            {
                amp = dataArray[i + 1] * scaler;
                if (amp > 0.0)
                {
                    nextValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    nextValue = (int) (amp - 0.5);
                }
                else
                {
                    nextValue = (int) amp;
                }
            }

            thisAmp = dataArray[i] * scaler;

            // compute indexes of pixels that line in wiggle limits
            if (thisValue < nextValue)
            {
                wiggleLeft = thisTraceLoc + thisValue;
                wiggleRight = thisTraceLoc + nextValue;
            }
            else
            {
                wiggleLeft = thisTraceLoc + nextValue;
                wiggleRight = thisTraceLoc + thisValue;
            }
            // clip them
            if (wiggleLeft < clipLeft)
            {
                wiggleLeft = clipLeft;
                if (wiggleRight < clipLeft)
                {
                    wiggleRight = clipLeft - 1;
                }
            }
            if (wiggleRight >= clipRight)
            {
                wiggleRight = clipRight - 1;
                if (wiggleLeft >= clipRight)
                {
                    wiggleLeft = clipRight;
                }
            }

            // Without anti-aliasing, the span is painted solid in the chosen color.
            if (!drawAntiAliased)
            {
                for (int j = wiggleLeft; j <= wiggleRight; j++)
                {
                    this._imageIntData[bitmapLineIndex + j] = color;
                }
            }
            else
            {
                // Anti-aliased wiggle: the previous sample and the sample after next
                // define how far the anti-aliasing zone reaches on either side of the
                // wiggle segment; pixels in that zone are blended by their distance
                // from the wiggle line.
                if (i + 2 < dataArray.length)
                {
                    nextAmp = dataArray[i + 2] * scaler;
                    if (nextAmp > 0.0)
                    {
                        nextValue2 = (int) (nextAmp + 0.5);
                    }
                    else if (nextAmp < 0.0)
                    {
                        nextValue2 = (int) (nextAmp - 0.5);
                    }
                    else
                    {
                        nextValue2 = (int) nextAmp;
                    }
                }
                else
                {
                    // extrapolate next2 linearly from this and next
                    nextValue2 = 2 * nextValue - thisValue;
                }
                if ((i - 1 < dataArray.length) && (i > 0))
                {
                    prevAmp = dataArray[i - 1] * scaler;
                    if (prevAmp > 0.0)
                    {
                        prevValue = (int) (prevAmp + 0.5);
                    }
                    else if (prevAmp < 0.0)
                    {
                        prevValue = (int) (prevAmp - 0.5);
                    }
                    else
                    {
                        prevValue = (int) prevAmp;
                    }
                }
                else
                {
                    // extrapolate prev linearly from this and next
                    prevValue = 2 * thisValue - nextValue;
                }


                // index coordinates
                // first pair of values will define where wiggle fill measurements are in
                wiggleLeft2 = thisTraceLoc + ((thisValue < nextValue) ? thisValue : nextValue);
                wiggleRight2 = thisTraceLoc + ((thisValue > nextValue) ? thisValue : nextValue);

                nextLeft2 = thisTraceLoc + ((nextValue2 < prevValue) ? nextValue2 : prevValue);
                nextRight2 = thisTraceLoc + ((nextValue2 > prevValue) ? nextValue2 : prevValue);

                // the anti-aliasing zone on each side covers 2/3 of the distance
                // to the extent of the neighbouring samples
                ddl = (nextLeft2 < wiggleLeft2) ? ((wiggleLeft2 - nextLeft2) * 2) / 3 : 0;
                ddr = (nextRight2 > wiggleRight2) ? ((nextRight2 - wiggleRight2) * 2) / 3 : 0;
                /*************************************************************
                 * dl, dr are positive numbers;
                 * dl = [size of anti-aliasing range] + 1;
                 * wLeft, wRight are x-coordinates of leftmost and rightmost
                 * potentially anti-aliased pixels.
                 ************************************************************/
                dl = ddl + 1;
                dr = ddr + 1;
                wLeft = (clipLeft > wiggleLeft2 - dl) ? clipLeft : wiggleLeft2 - dl;
                wRight = (clipRight - 1 < wiggleRight2 + dr) ? clipRight - 1 : wiggleRight2 + dr;

                for (int j = wLeft; j <= wRight; j++)
                {
                    final int existingColor = this._imageIntData[bitmapLineIndex + j];
                    a = thisAmp - (j - thisTraceLoc);// horizontal distance from the sample position
                    if (a < 0.0)
                    {
                        a = -a;
                    }

                    // Vertical segment, as in the indexed form: only the horizontal distance from
                    // the sample matters.
                    if (amp == thisAmp)
                    {
                        if (a == 0.0)
                        {
                            this._imageIntData[bitmapLineIndex + j] = color;
                        }
                        else
                        {
                            // Distance on a 0 to 10 scale, capped at 10, so a pixel one pixel or
                            // more away stays unchanged.
                            K = a * 10.0;
                            D1 = 10;
                            if (K > D1)
                            {
                                K = D1;
                            }

                            if (K < 0)
                            {
                                K = 0;
                            }

                            // I1 is the fraction of the full distance, so the wiggle strength is 1
                            // - I1; distance 0.25 gives K 2.5 and strength 0.75.
                            final float I1 = (float) (K / (double) D1);
                            // At strength 0, compositeUsingIntegers returns the existing pixel
                            // untouched, so the far edge of the zone is left alone.
                            _imageIntData[bitmapLineIndex + j] = compositeUsingIntegers(1f - I1, color,
                                    existingColor);
                        }
                    }
                    else
                    {
                        // Fraction of the way toward the next sample; defined here because amp
                        // differs from thisAmp.
                        d = (j - thisTraceLoc - thisAmp) / (amp - thisAmp);
                        // in d, denominator is never 0.0
                        if (!((a == 0.0) && (d == 0.0)))
                        {
                            // Same distance measure as the indexed form, capped at table index 99.
                            int ie = (int) (0.5 + a * a * d * d / (a * a + d * d) * 8.0 * 8.0);
                            if (ie >= _sqrt.length)
                            {
                                ie = _sqrt.length - 1;
                            }
                            K = _sqrt[ie];
                            D1 = 8;
                            if (K > D1)
                            {
                                K = D1;
                            }

                            if (K < 0)
                            {
                                K = 0;
                            }

                            // K runs from 0 to 8, so K / 8 is the fraction of full distance; a =
                            // 0.5 and d = 0.5 give about 0.35 and a wiggle strength of about 0.65.
                            final float I1 = (float) (K / (double) D1);
                            _imageIntData[bitmapLineIndex + j] = compositeUsingIntegers(1f - I1, color,
                                    existingColor);
                        }
                        else
                        {
                            this._imageIntData[bitmapLineIndex + j] = color;
                        }
                    }
                }
            }

            tempValue = nextValue;
            if ((i + 2) < dataArray.length)
            {
                amp = dataArray[i + 2] * scaler;
                if (amp > 0.0)
                {
                    tempValue = (int) (amp + 0.5);
                }
                else if (amp < 0.0)
                {
                    tempValue = (int) (amp - 0.5);
                }
                else
                {
                    tempValue = (int) amp;
                }
            }
            if (tempValue > nextValue)
            {
                thisValue = (nextValue + 1);
            }
            else if (tempValue < nextValue)
            {
                thisValue = (nextValue - 1);
            }
            else
            {
                thisValue = nextValue;
            }
            bitmapLineIndex += _scanLineSize;
        }
    }

    /**
     * @param e event sent to all registered rasterization listeners
     */
    protected void notifyListeners(cgRasterizationEvent e)
    {
        // Indexes are read on each pass, so a listener added during dispatch also receives the
        // current event.
        for (int i = 0; i < _rasterizationListeners.size(); i++)
        {
            _rasterizationListeners.get(i).rasterizationInvalidated(e);
        }
    }

    /**
     * Return true if outgoing notification is active (incoming notification is always active)<br>
     * It is implemented along the lines of .setVisible() method of AWT/Swing components
     * where sometimes it's useful to temp deactivate outgoing, but not incoming,
     * notification services
     *
     * @return boolean
     */
    public boolean isNotificationEnabled()
    {
        return _notificationEnabled;
    }

    /**
     * Enables or disables outgoing notification (incoming notification is always active)
     * @param enabled true to enable outgoing notification
     */
    public void setNotificationEnabled(boolean enabled)
    {
        // Affects only events sent afterwards; events are not queued while it is off.
        this._notificationEnabled = enabled;
    }

    /**
     * The returned buffer is also kept, so later calls with the same or smaller spacing reuse it.
     */
    private double[] getVarA(int length)
    {
        return this._varA = extendArray(_varA, length);
    }

    private double[] getVarB(int length)
    {
        return this._varB = extendArray(_varB, length);
    }

    /**
     * Grows only: a longer request gets a new zeroed array, and a shorter one reuses the existing
     * array with old values past the requested length.
     */
    private double[] extendArray(double[] doubleArray, int length)
    {
        if (doubleArray != null)
        {
            if (length > doubleArray.length)
            {
                return (new double[length]);
            }
            return doubleArray;
        }
        return (new double[length]);
    }

    /**
     * A two-slot cache of transition tables, each keyed by its base color index and step count.
     */
    private int[][] _transArray1, _transArray2;
    private int _transIndex1, _transIndex2, _transNum1, _transNum2;

    /**
     * Called when the map changes, since the tables hold map indexes chosen by color.
     */
    private void clearCachedTransitionIndexes()
    {
        _transArray1 = _transArray2 = null;
    }

    /**
     * Builds a table in which row i, column j is the map entry nearest to the point (i + 1) / (n +
     * 1) of the way from the base color to map color j. The blend routines index it by step row
     * and by the pixel under the line.
     */
    private int[][] getTransitionIndexes(int index, int n)
    {
        int ti[][];
        // Negative byte indexes are brought to 0 to 255 before lookup and before the cache key is
        // compared.
        if (index < 0)
        {
            index += 256;
        }
        // A hit needs both the index and the step count to match, and the slot to be filled.
        if ((index == _transIndex1) && (_transNum1 == n) && (_transArray1 != null))
        {
            return _transArray1;
        }
        if ((index == _transIndex2) && (_transNum2 == n) && (_transArray2 != null))
        {
            return _transArray2;
        }

        // The table is built from scratch in O(n * length^2) time, so the cache matters when
        // tables are fetched for every trace.
        final int mapSize = _colorMap.getSize();
        int i, j;
        int rdiff, gdiff, bdiff;
        int k;
        int dist, min_dist, min_idx;
        int r_desired, g_desired, b_desired;
        int rj, gj, bj;

        int rk, gk, bk;
        int length = mapSize;
        // The entries just past the map's end can serve as extra blend colors, capped at the
        // largest allowed map size.
        if (_useAddedAAStepsInColorMap)
        {
            length += NUM_AA_STEPS;
        }
        final int MAX_COLORS = com.quavilio.util.gui.coloreditor.cgColorMap.getMaxSize();
        if (length > MAX_COLORS)
        {
            length = MAX_COLORS;
        }

        // Reading the last wanted entry checks that the map really has the extra entries.
        try
        {
            _colorMap.getColor(length - 1);
        }
        catch (java.lang.ArrayIndexOutOfBoundsException aioobe)
        {
            Logger.getLogger(cgTraceRasterizer.class.getName()).log(Level.SEVERE,
                    "Found an old version of cgColorMap in the util module, anti-alias errors may be seen. Please use a newer int_gui.jar from Example Corp.");
            // Without the extra entries, the table covers only the map's own colors, and the flag
            // stays off for every later build.
            length = mapSize;
            _useAddedAAStepsInColorMap = false;
        }

        // n rows, one per blend step, and one column per reachable map index.
        ti = new int[n][length];
        int reds[] = new int[length];
        int greens[] = new int[length];
        int blues[] = new int[length];

        // The channels are copied into arrays once, so the inner search does not call getColor
        // again.
        for (i = 0; i < length; i++)
        {
            final Color temp = _colorMap.getColor(i);
            reds[i] = temp.getRed();
            greens[i] = temp.getGreen();
            blues[i] = temp.getBlue();
        }
        // The base color is the color the blend moves away from: the wiggle or highlight color.
        final Color c_base = _colorMap.getColor(index);
        final int r_base = c_base.getRed();
        final int g_base = c_base.getGreen();
        final int b_base = c_base.getBlue();

        for (j = 0; j < length; j++)
        {
            rj = reds[j];
            gj = greens[j];
            bj = blues[j];

            rdiff = rj - r_base;
            gdiff = gj - g_base;
            bdiff = bj - b_base;

            for (i = 0; i < n; i++)
            {
                // Example with n = 4: a base red of 255 moving toward 0 gives 204, 153, 102 and 51
                // for rows 0 to 3.
                r_desired = (rdiff * (i + 1)) / (n + 1) + r_base;
                g_desired = (gdiff * (i + 1)) / (n + 1) + g_base;
                b_desired = (bdiff * (i + 1)) / (n + 1) + b_base;

                min_dist = Integer.MAX_VALUE;
                min_idx = 0;

                // A linear search over the map by the sum of absolute channel differences.
                for (k = 0; k < length; k++)
                {
                    rk = reds[k];
                    gk = greens[k];
                    bk = blues[k];

                    dist = ((r_desired > rk) ? (r_desired - rk) : (rk - r_desired)) + ((g_desired > gk) ? (g_desired - gk) : (gk - g_desired)) + ((b_desired > bk) ? (b_desired - bk) : (bk - b_desired));

                    // The strict comparison keeps the lowest index among equally near entries.
                    if (min_dist > dist)
                    {
                        min_idx = k;
                        min_dist = dist;
                    }
                }
                ti[i][j] = min_idx;
            }
        }
        // A table for a new index goes into slot 2, replacing what was there, once slot 1 holds a
        // different index; otherwise slot 1 is filled or replaced.
        if (_transArray1 != null && _transIndex1 != index)
        {
            _transIndex2 = index;
            _transNum2 = n;
            _transArray2 = ti;
        }
        else
        {
            _transIndex1 = index;
            _transNum1 = n;
            _transArray1 = ti;
        }
        return ti;
    }

    /**
     * Turns a blend position k on a 0 to d scale into a pixel: near 0 gives f, near d gives b, and
     * in between gives the table entry for b at the matching step.
     */
    private int calcAntialiasingIndex(final int f, int b, double k, final int d, final int[][] tA)
    {
        final int bb = b, ff = f;
        int i;
        // The table's rows plus one make the number of equal intervals that k / d is split into.
        final int t = tA.length + 1;

        // b is made unsigned for the column lookup, while bb keeps the original byte value for the
        // return at the far end.
        if (b < 0)
        {
            b += 256;
        }
        if (k > d)
        {
            k = d;
        }
        if (k < 0)
        {
            k = 0;
        }

        // Example with d = 10 and 4 rows: k = 4 gives (int)(2.5) - 1 = 1, k = 0 gives -1, and k =
        // 10 gives 4.
        i = (int) (((k / (double) d) * t) + 0.5) - 1;
        // A k that is at or near 0 means the pixel sits on the line, so the foreground index f is
        // returned.
        if (i < 0)
        {
            return ff;
        }
        // A k that is at or near d means no visible blend, so the pixel keeps b.
        if (i >= tA.length)
        {
            return bb;
        }
        // Row i holds the map entry nearest to step i + 1 from the foreground toward color b.
        return tA[i][b];
    }

    /**
     * Changes color model type
     * @param cmType color model type to set
     */
    public void setColorModelType(ColorModelType cmType)
    {
        // Leaves the existing buffers as they are; setImage or setImageData must then supply a
        // buffer of the matching kind, or rasterizeTrace reports a null buffer and returns. No
        // event is sent.
        this._colorModelType = cmType;
    }

    /**
     * Returns color model used for rasterization
     * @return the color model type
     */
    public ColorModelType getColorModelType()
    {
        return _colorModelType;
    }

    private void setFillUseWiggleColor(boolean useWiggleColor)
    {
        // Set from the parameters on every public rasterizeTrace call, and read only by the
        // monochrome fill renderers.
        this._fillUseWiggleColor = useWiggleColor;
    }
}

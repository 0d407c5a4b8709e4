package com.quavilio.util.gui.coloreditor;

import java.awt.Color;
import java.awt.image.IndexColorModel;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The cgColorMap class is a class for containing both a colormap and
 * the metadata that is related to managing the use of the colormap.
 * colormap can be edited directly or edited by listening for notifications
 * via the cgColorMapListener interface. Color maps and metadata can be
 * loaded from and saved to files.
 * <p>
 * A cgColorMap contains the following: <br>
 * - ColorModel  - Actual primary colormap (up to 256 elements) <br>
 * - filename - Path of the file the map was last loaded from or saved to.<br>
 * - background - color of background element for various effects.<br>
 * - foreground - color of secondary drawn element. <br>
 * - positive MF - color for positive moveout filling.<br>
 * - negative MF - color for negative moveout filling.<br>
 * - highlight - color used for highlighting user elements. <br>
 * <p>
 * Notes:
 * - Palette or Grayscale color definition is done by the _isColor flag<br>
 *
 */
public class cgColorMap implements Cloneable {

    public static final int DEFAULT_SYSTEM_COLORS = 5;//background, foreground, positive fill, negative fill and highlight

    /**
     * With the five system colors, this leaves a ramp of 128.
     */
    public static final int DEFAULT_COLOR_SIZE = 133;

    public static final int PALETTE_COLOR = 1;
    public static final int PALETTE_GRAY = 2;
    
    /* Maximum number of entries in a color map and its color arrays. */
    private static final int MAX_SIZE = 256;

    private Vector<cgColorMapListener> _listeners = new Vector<cgColorMapListener>();
    /**
     * This stays false until construction finishes, so constructors fire no events.
     */
    private boolean _notify = false;

    /**
     * _cm and _colors are caches built from the byte arrays. Every write to the arrays must clear
     * them through resetColorModel, or getColor and getColorModel return stale values. The
     * consistency check also compares _cm entry by entry.
     */
    private IndexColorModel _cm = null;

    private byte[] _r = null;
    private byte[] _g = null;
    private byte[] _b = null;
    private byte[] _a = null;
    private Color[] _colors = null;

    //indexes to each of the other system colors
    private int _backgroundIndex = 0;
    private int _foregroundIndex = 0;
    private int _positiveFillIndex = 0;
    private int _negativeFillIndex = 0;
    private int _highlightIndex = 0;

    private String _filename = null;
    
    private ColorFileAdapter _colorFileAdapter;
    private ColormapEditorManager _colormapEditorManager;
    private boolean isPersistenceInitialized = false;
    
    private boolean[] _interpolationPoint; //tells if a point is an interpolation point
    private boolean _isBackgroundTransparent = false;
    private boolean _isColor = false;
    private int _mapSize;
    private int _rampSize = 0;
    /**
     * Reserved entries sit after the ramp: the five system colors plus any wiggle colors.
     */
    private int _currentReservedColors = DEFAULT_SYSTEM_COLORS;
    private int _countWiggleColors = 0;
    private static final int NUM_AA_STEPS = 4;

    /* When the system property int.jcarnac.transfix is "true", color models
     * are always built without alpha, so every color is opaque.
     */
    private static boolean ALWAYS_OPAQUE = false;

    // Debug switch for the anti-aliasing colors.
    private static final boolean DEBUG_AA = false;

    private Logger _logger = null;

    static {
        try {
            // The property read can be refused under a security manager, in which case the flag
            // stays false.
            ALWAYS_OPAQUE = "true".equalsIgnoreCase(System.getProperty("int.jcarnac.transfix"));
        } catch (java.lang.SecurityException ex) {
            java.util.logging.Logger.getLogger(cgColorMap.class.getName()).log(java.util.logging.Level.WARNING, "int.jcarnac.transfix is not available because of a security exception. Default hint is used instead.", ex);
        }
    }

    /**
     * Constructs a color map of the default size.
     */
    public cgColorMap() {
        this(DEFAULT_COLOR_SIZE);
    }

    public cgColorMap(int csize) {
        this(csize, true, false); //default palette is grayscale
    }

    /**
     * Construct a new cgColorMap by copying another one. 
     * @param map The cgColorMap to copy
     */
    public cgColorMap(cgColorMap map) {
        // this() turns notification on, so it is switched off here so that the copying steps below
        // send nothing. A null map leaves a default map with notification off.
        this();
        _notify = false; //don't notify any listeners of events while we're copying
        if (map == null) {
            return;
        }
        _mapSize = map._mapSize;
        _rampSize = map._rampSize;
        _backgroundIndex = map._backgroundIndex;
        _foregroundIndex = map._foregroundIndex;
        _positiveFillIndex = map._positiveFillIndex;
        _negativeFillIndex = map._negativeFillIndex;
        _highlightIndex = map._highlightIndex;
        _filename = map._filename;
        _isBackgroundTransparent = map._isBackgroundTransparent;
        _isColor = map._isColor;
        _countWiggleColors = map._countWiggleColors;
        _currentReservedColors = map._currentReservedColors;

        resetColorModel(); // Avoid claims colormap is inconsistent

        // Copying the vector means this map notifies the same listeners as the source, whereas
        // clone() starts with none.
        _listeners = (Vector) (map._listeners.clone());
        _r = map._r.clone();
        _g = map._g.clone();
        _b = map._b.clone();
        _a = map._a.clone();
        _interpolationPoint = map._interpolationPoint.clone();
        // The file adapter and editor manager are fresh instances, not the source's.
        if (map.isPersistenceInitialized) {
            initializePersistence(); //only if map has been loaded does it need file utilities now
        }
        _notify = map._notify;

        assert isRepConsistent() : "Inconsistent representation after construction "+getRepProblem();
    }

    /**
     * Constructor of a colormap class that is separate but related to the
     * Image Processor's cgColorModel
     * @param csize Number of separate colors
     * @param transparent Whether the background color should be transparent
     * @param isColor Whether to use Palette colors or a Grayscale ramp
     */
    public cgColorMap(int csize, boolean transparent, boolean isColor) {
        this(csize, transparent, isColor, DEFAULT_SYSTEM_COLORS);
    }
    
    /**
     * Constructor of a colormap class that is separate but related to the
     * Image Processor's cgColorModel
     * @param csize Number of separate colors
     * @param cwiggleSize Number of colors designated as wiggle colors.
     */
    public cgColorMap(int csize, int cwiggleSize) {
        this(csize, true, false, DEFAULT_SYSTEM_COLORS+cwiggleSize);
        _countWiggleColors = cwiggleSize;
    }

    /**
     * Constructor of a colormap class that is separate but related to the 
     * Image Processor's cgColorModel
     * @param csize Number of separate colors
     * @param transparent Whether the background color should be transparent
     * @param isColor Whether to use Palette colors or a Grayscale ramp
     * @param nReservedColors Number of colors that do not belong to Ramp color
     */
    public cgColorMap(int csize, boolean transparent, boolean isColor, int nReservedColors) {
        // Sizes above MAX_SIZE are cut to 256, and smaller sizes are kept as they are.
        final int size = csize > MAX_SIZE ? MAX_SIZE : csize;
        
        // At least the five system colors are always reserved.
        if (nReservedColors < DEFAULT_SYSTEM_COLORS) {
            nReservedColors = DEFAULT_SYSTEM_COLORS;
        }
        
        _mapSize = size;
        _currentReservedColors = nReservedColors;

        resetColorModel();

        final int colorLength = getColorArraySizeFromMapSize(size); 
        _r = new byte[colorLength];
        _g = new byte[colorLength];
        _b = new byte[colorLength];
        _a = new byte[colorLength];
        _interpolationPoint = new boolean[colorLength];
        for (int i = 0; i < colorLength; i++) {
            _r[i] = _g[i] = _b[i] = 0;
            // An alpha byte of -1 is 255, which is fully opaque.
            _a[i] = -1;
            setInterpolationPoint(i, false);
        }
        _filename = null;
        // This is set before setBackgroundIndex, which reads it to decide whether to clear the
        // background's alpha.
        _isBackgroundTransparent = transparent;
        _isColor = isColor;

        // Ramp entries run from 0 to rampSize - 1, followed by background, foreground, positive
        // fill, negative fill and highlight, with any further reserved entries at the top of the
        // map. With the default 133 entries and 5 reserved, the ramp is 128 long and the system
        // colors sit at 128 to 132. csize must exceed nReservedColors, because the consistency
        // check needs at least one ramp entry.
        _rampSize = size - nReservedColors;
        // The other indices are set before setBackgroundIndex, because that call runs the
        // consistency check, which needs every system index at or above the ramp size.
        _foregroundIndex = size - nReservedColors + 1;
        _positiveFillIndex = size - nReservedColors + 2;
        _negativeFillIndex = size - nReservedColors + 3;
        _highlightIndex = size - nReservedColors + 4;

        setBackgroundIndex(size - nReservedColors);
        // _notify is still false at this point, so these setters and populate fire no events.
        setBackground(Color.white);
        setForeground(Color.black);
        setPositiveFill(Color.black);
        setNegativeFill(Color.black);
        setHighlight(Color.red);
        
        populate();
       
        _notify = true; //Notify from now on!!

        assert isRepConsistent() : "Inconsistent representation after construction "+getRepProblem();
     }

    private void resetColorModel() {
        _cm = null;
        _colors = null;
    }

    /**
     * Instantiates the color file adapter and color editor manager if they have not 
     * been instantiated yet. These two classes allow a color map to be saved in a file.  
     * The file can be read at a later time to reconstruct the same color map.
     */
    private void initializePersistence() {
        if (isPersistenceInitialized) {
            return;
        }
        if (_colorFileAdapter == null) {
            _colorFileAdapter = new ColorFileAdapter();
        }
        if (_colormapEditorManager == null) {
            _colormapEditorManager = new ColormapEditorManager();
        }
        isPersistenceInitialized = true;
    }

    //Moves the system colors so they start at the given index, keeping their colors
    protected void moveSystemColors(int start) {
        // All five colors are read before any index moves, because the new positions may overlap
        // the old ones.
        Color backgroundColor = getColor(_backgroundIndex);
        Color foregroundColor = getColor(_foregroundIndex);
        Color positiveFillColor = getColor(_positiveFillIndex);
        Color negativeFillColor = getColor(_negativeFillIndex);
        Color highlightColor = getColor(_highlightIndex);

        // These are set before setBackgroundIndex, whose consistency check needs every system
        // index at or above the ramp size.
        _foregroundIndex = start + 1;
        _positiveFillIndex = start + 2;
        _negativeFillIndex = start + 3;
        _highlightIndex = start + 4;

        setBackgroundIndex(start);

        setBackground(backgroundColor);
        setForeground(foregroundColor);
        setPositiveFill(positiveFillColor);
        setNegativeFill(negativeFillColor);
        setHighlight(highlightColor);
    }

    private Logger getLogger() {
        if( _logger == null ) {            
            _logger = Logger.getLogger( cgColorMap.class.getName() );
        }
        
        return _logger;
    }
    
    /**
     * Reallocates the color arrays to the requested size.  Contents are
     * conserved. If colors exist beyond the last color of the new arrays,
     * they are truncated.
     */
    protected void reallocateColorArrays(int csize) {
        if( csize <= 0 ) {
            getLogger().log(Level.INFO, "Attempted to reallocate color arrays to invalid size: " + csize );
            return;
        }
        
        int newSize = csize > MAX_SIZE ? MAX_SIZE : csize;
        int newLength = getColorArraySizeFromMapSize( newSize );
        int oldSize = getSize();

        if( oldSize != newSize ) {
            if (newSize < oldSize) {
                // Keep the system colors inside the smaller map, shrinking the ramp if needed.
                _rampSize = Math.min(_rampSize, newSize - _currentReservedColors);
                moveSystemColors(newSize - _currentReservedColors);
            }
            byte[] r;
            byte[] g;
            byte[] b;
            byte[] a;
            r = new byte[newLength];
            g = new byte[newLength];
            b = new byte[newLength];
            a = new byte[newLength];

            int len = (_r.length < newLength) ? _r.length : newLength;
            System.arraycopy(_r, 0, r, 0, len);
            System.arraycopy(_g, 0, g, 0, len);
            System.arraycopy(_b, 0, b, 0, len);
            System.arraycopy(_a, 0, a, 0, len);
            boolean[] ip = new boolean[newLength];
            System.arraycopy(_interpolationPoint, 0, ip, 0, len);
            for (int i = len; i < newLength; i++) {
                a[i] = -1;
            }
            _interpolationPoint = ip;
            _r = r;
            _g = g;
            _b = b;
            _a = a;
            _mapSize = newSize;
            resetColorModel(); // Prevents problems in rep check
            assert isRepConsistent() : "Inconsistent representation after reallocate color arrays "+getRepProblem();
        }
    }

    /*
     * The color arrays hold up to 4 extra entries past the map for the
     * anti-aliasing colors, but never more than MAX_SIZE entries in total.
    */
    private static int getColorArraySizeFromMapSize( int mapSize ) {
       // A map of 133 gives arrays of 137 entries. From a map of 252 upward the arrays hold 256,
       // so a map of 256 has no spare entries.
       int temp = mapSize + 4;

       return temp <= MAX_SIZE ? temp : MAX_SIZE;
    }
    
    /**
     * Returns the maximum size for a color map, currently 256.
     */
    public static final int getMaxSize() {
        return MAX_SIZE;
    }

    /**
     * Set the palette type, this should be either <code>cgColorMap.PALETTE_COLOR</code>
     * or <code>cgColorMap.PALETTE_GRAY</code>
     */
    public void setPaletteType(int type) {
        // Any value other than PALETTE_COLOR selects gray.
        if (type == PALETTE_COLOR) {
            _isColor = true;
        } else {
            _isColor = false;
        }
        // populate rewrites the ramp, so the existing ramp colors are lost.
        populate();
    }

    /**
     * Gets the palette type, this will be either <code>cgColorMap.PALETTE_COLOR</code>
     * or <code>cgColorMap.PALETTE_GRAY</code>
     */
    public int getPaletteType() {
        if (_isColor) {
            return PALETTE_COLOR;
        } else {
            return PALETTE_GRAY;
        }
    }

    /**
     * Gets the IndexColorModel that is constructed from the internal
     * RGB arrays for compatibility with painting methods which require
     * an IndexColorModel rather than a cgColorMap
     * 
     * <b>Note:</b> The index color model is only guaranteed to be up
     * to date as long as the size of the map is not modified by the user.
     * A change to the size will cause the map to need to be recalculated.
     */
    public IndexColorModel getColorModel() {
        // This may write blends past the map and drop _cm, so it runs before the cache check.
        ensureColorMapHasWiggleAAColors();
        if (_cm == null) {
            // The model covers the whole arrays, including the entries past the map, so it can
            // have up to 4 more entries than getSize().
            _cm = newIndexColorModel(8, _r.length, _r, _g, _b, _a);
        }
        assert isRepConsistent() : "Inconsistent representation after update to wiggle aa colors "+getRepProblem();
        return _cm;
    }

    /**
     * Sets the size of the cgColorMap.  If the set size is smaller than
     * the number of special colors plus the size of the color ramp, then
     * the ramp size is made smaller accordingly.
     * @param csize The size wanted for the color map
     */
    public void setSize(int csize) {
        //Make sure that the size requested is both  less than 
        // the max, and greater than the size of the reserved colors,
        // otherwise, truncate values to within that range.
        int newSize = csize; 
        if( csize > MAX_SIZE ) {
            newSize = MAX_SIZE;
            getLogger().log( Level.INFO, "Size argument too big (" + csize + "), size set to maximum: " + newSize );
        } else if ( newSize - _currentReservedColors < 1) { 
            // With 5 reserved colors, any request below 6 becomes 6.
            newSize = 1 + _currentReservedColors; // Be safe, require at least one ramp color
            getLogger().log( Level.INFO, "Size argument too small (" + csize + "), size set to : " + newSize ); 
        }

        //Nothing to do if the size is unchanged
        if (newSize == getSize()) {
            return;
        }

        //Reallocate the color arrays
        final int newLength = getColorArraySizeFromMapSize( newSize );
        // Every entry is cleared to opaque black rather than kept, unlike reallocateColorArrays.
        // The ramp is not repopulated and the system colors are not set again.
        _r = new byte[newLength];
        _g = new byte[newLength];
        _b = new byte[newLength];
        _a = new byte[newLength];
        _interpolationPoint = new boolean[newLength];
        for (int i = 0; i < newLength; i++) {
            _r[i] = _g[i] = _b[i] = 0;
            _a[i] = -1;
            setInterpolationPoint(i, false);
        }

        //Set all values
        _mapSize = newSize;

        //Make sure ramp size is of a valid size
        if (newSize - _currentReservedColors < _rampSize) {
            // The ramp only shrinks here. A larger map leaves the ramp as it was, with unused
            // entries between the ramp and the background.
            _rampSize = newSize - _currentReservedColors;
            getLogger().log(Level.FINE, "Made ramp smaller (" + _rampSize + ") to accommodate smaller map size");
        }

        final int nReservedColors = _currentReservedColors;
        // These indices are set before setBackgroundIndex for its consistency check, as in the
        // constructor.
        _foregroundIndex = newSize - nReservedColors + 1;
        _positiveFillIndex = newSize - nReservedColors + 2;
        _negativeFillIndex = newSize - nReservedColors + 3;
        _highlightIndex = newSize - nReservedColors + 4;
        // With notification on, this call fires its own event before the one below.
        setBackgroundIndex(newSize - nReservedColors);

        resetColorModel();

        assert isRepConsistent(): "Inconsistent representation after set size "+getRepProblem();
        
        //Notify all listeners of the change
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 101));
        }
    }

    /**
     * @return Returns the number of colors in the map.
     */
    public int getSize() {
        return _mapSize;
    }

    /**
     * @return Returns the number of colors in the color ramp
     */
    public int getRampSize() {
        return _rampSize;
    }

    /**
     * Sets the ramp size to the specified positive value.
     * @param rsize The size wanted, negative values produce
     *        an error message.
     */
    public void setRampSize(int rsize) {
        //if there is no change, skip all the work
        if (rsize == _rampSize) {
            return;
        }
        
        //negatives on the quit
        if (rsize < 0) {
            getLogger().log(Level.SEVERE, "Cannot set ramp size to a negative number");
            return;
        }
        // A ramp that fits leaves the map size alone and keeps its colors.
        if (rsize <= getSize() - _currentReservedColors) {
            _rampSize = rsize;
        } else {
            int temp = rsize + _currentReservedColors;
            if (temp <= MAX_SIZE) {
                getLogger().log(Level.FINE, "Expanded map size to hold ramp, new size (" + temp + ")");
                // Growing goes through setSize, which clears every entry to opaque black.
                setSize(temp);
                // The ramp size is set after setSize, whose consistency check runs with the old,
                // smaller ramp.
                _rampSize = rsize;
            } else {
                getLogger().log(Level.FINE, "Expanded map size to hold ramp, new size (" + MAX_SIZE + ")");
                // For example, with 5 reserved colors a request of 300 gives a map of 256 and a
                // ramp of 251.
                setSize(MAX_SIZE);
                _rampSize = MAX_SIZE - _currentReservedColors;
            }
        }
        resetColorModel();
    
        assert isRepConsistent(): "Inconsistent representation after set ramp size "+getRepProblem();
        
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 102));
        }
    }


    /**
     * Gets the current index of the foreground color.
     * Note: the index is returned as a byte, so indices above 127 come back negative.
     */
    public byte getForegroundIndex() {
        return (byte) _foregroundIndex;
    }

    /**
     * This gives the full index from 0 to 255, unlike the byte form.
     */
    public int getForegroundIntIndex() {
        return _foregroundIndex;
    }

    /**
     * Sets the index of the foreground color.
     * @param index The desired index for foreground
     */
    public void setForegroundIndex(int index) {
        // The consistency check further requires the index to be at least the ramp size. The color
        // model is not reset, because only the index changes.
        if (index >= 0 && index < getSize()) {
            _foregroundIndex = index;
        } else {
            getLogger().log(Level.SEVERE, "Attempt to set foreground index to invalid value");
            return;
        }
        assert isRepConsistent(): "Inconsistent representation after set foreground index "+getRepProblem();
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Gets the current index of the background color
     */
    public byte getBackgroundIndex() {
        return (byte) _backgroundIndex;
    }

    public int getBackgroundFillIntIndex() {
        return _backgroundIndex;
    }

    /**
     * Sets the index of the background color.
     * @param index New index of the background color
     */
    public void setBackgroundIndex(int index) {
        final int size = getSize();
        if (index < 0 || index >= size) {
            getLogger().log(Level.SEVERE, "Attempt to set background index to invalid value");
            return;
        }
        // The old index is restored to opaque only if it lies inside the current map.
        if (_isBackgroundTransparent && _backgroundIndex < size) {
            _a[_backgroundIndex] = -1; //set the old index to opaque
        }
        _backgroundIndex = index;
        if (_isBackgroundTransparent) {
            _a[_backgroundIndex] = 0; //set the new index to transparent
        }
        
        resetColorModel(); // Avoid claims colormap is inconsistent
        assert isRepConsistent() : "Inconsistent representation after set background index "+ getRepProblem();
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Gets the current index of the positive moveout fill color.
     */
    public byte getPositiveFillIndex() {
        return (byte) _positiveFillIndex;
    }

    public int getPositiveFillIntIndex() {
        return _positiveFillIndex;
    }

    /**
     * Sets the index of the positive moveout fill color.
     * @param index The desired index for the index
     */
    public void setPositiveFillIndex(int index) {
        if (index >= 0 && index < getSize()) {
            _positiveFillIndex = index;
        } else {
            getLogger().log(Level.SEVERE, "Attempt to set positive fill index to invalid value");
            return;
        }

        assert isRepConsistent(): "Inconsistent representation after set positive fill index "+getRepProblem();

        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Gets the current index of the negative moveout fill color.
     */
    public byte getNegativeFillIndex() {
        return (byte) _negativeFillIndex;
    }

    public int getNegativeFillIntIndex() {
        return _negativeFillIndex;
    }

    /**
     * Sets the index of the negative moveout fill color.
     * @param index The desired index for the index
     */
    public void setNegativeFillIndex(int index) {
        if (index >= 0 && index < getSize()) {
            _negativeFillIndex = index;
        } else {
            getLogger().log(Level.SEVERE, "Attempt to set negative fill index to invalid value");
            return;
        }

        assert isRepConsistent(): "Inconsistent representation after set negative fill index "+getRepProblem();

        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Gets the current index of the highlighting color.
     */
    public byte getHighlightIndex() {
        return (byte) _highlightIndex;
    }

    public int getHighlightIntIndex() {
        return _highlightIndex;
    }

    /**
     * Sets the index of the highlighting color.
     * @param index The desired index for the index
     */
    public void setHighlightIndex(int index) {
        if (index >= 0 && index < getSize()) {
            _highlightIndex = index;
        } else {
            getLogger().log(Level.SEVERE, "Attempt to set highlight index to invalid value");
            return;
        }

        assert isRepConsistent(): "Inconsistent representation after set hightlight index "+getRepProblem();

        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Gets the color at the index specified.
     * @param index Index of the wanted color
     */
    public Color getColor(int index) {
        // The cache spans the whole arrays, so the entries past the map, where anti-aliasing
        // blends live, can be read as well.
        if (_colors == null) {
            recomputeColorsCache();
        }
        return _colors[index];
    }

    private void recomputeColorsCache() {
        _colors = new Color[_b.length];
        for (int i = 0; i < _b.length; i++) {
            int a = (_a[i] << 24) & 0xFF000000;//don't extend the sign
            int r = (_r[i] << 16) & 0x00FF0000;//don't extend the sign
            int g = (_g[i] << 8) & 0x0000FF00;//don't extend the sign
            int b = (_b[i]) & 0x000000FF;//don't extend the sign
            // The true flag makes Color read alpha from the top byte instead of forcing it to 255.
            _colors[i] = new Color(a | r | g | b, true);
        }
    }

    /** Gets all colors (not just ramp colors)
     * @return All colors of the cgColorMap with elements 0,1,2, and 3 being arrays
     * of the red, green, blue, and alpha bytes, respectively. Color i is stored
     * at index (i + 128) modulo 256 of each array.
    */
    public byte[][] getColors() {
        final int size = getSize();
        final byte[][] colors = new byte[4][256];
        // For a map of 133, colors 0 to 127 land at 128 to 255 and colors 128 to 132 land at 0 to
        // 4, while the rest of 0 to 127 stays zero. Entries past the map are not copied.
        System.arraycopy(_r, 0, colors[0], 128, Math.min(size, 128));
        System.arraycopy(_g, 0, colors[1], 128, Math.min(size, 128));
        System.arraycopy(_b, 0, colors[2], 128, Math.min(size, 128));
        System.arraycopy(_a, 0, colors[3], 128, Math.min(size, 128));
        if (size > 128) {
            System.arraycopy(_r, 128, colors[0], 0, size - 128);
            System.arraycopy(_g, 128, colors[1], 0, size - 128);
            System.arraycopy(_b, 128, colors[2], 0, size - 128);
            System.arraycopy(_a, 128, colors[3], 0, size - 128);
        }

        return colors;
    }

    /**
     * Gets the current color of the background.
     */
    public Color getBackground() {
        return getColor(_backgroundIndex);
    }

    /**
     * Gets the current color of the foreground.
     */
    public Color getForeground() {
        return getColor(_foregroundIndex);
    }

    /**
     * Gets the current color of the negative moveout fill.
     */
    public Color getNegativeFill() {
        return getColor(_negativeFillIndex);
    }

    /**
     * Gets the current color of the positive moveout fill.
     */
    public Color getPositiveFill() {
        return getColor(_positiveFillIndex);
    }

    /**
     * Gets the current color of the highligting.
     */
    public Color getHighlight() {
        return getColor(_highlightIndex);
    }

    /**
     * Sets the color at the specified index.
     * @param index Location of the color to change
     * @param color new value of color
     */
    public void setColor(int index, Color color) {
        setColor(index, color, _notify);
    }
    
    /**
     * Sets the color at the specified index, and gives some control over whether the notify the listeners of the change. 
     * @param index Location of the color to change
     * @param color new value of color
     */
    public void setColor(int index, Color color, boolean notify) {
        // The bound is the array length rather than the map size, so entries past the map can be
        // written.
        if (index >= _r.length) {
            getLogger().log(Level.SEVERE, "Attempted to set color beyond color array length");
            return;
        }
        if (index < 0) {
            getLogger().log(Level.SEVERE, "Attempted to set color at negative index");
            return;
        }
        // Components from 128 to 255 are stored as negative bytes, so 255 becomes -1.
        _r[index] = (byte) color.getRed();
        _g[index] = (byte) color.getGreen();
        _b[index] = (byte) color.getBlue();
        _a[index] = (byte) color.getAlpha();
        
        resetColorModel();
       
        assert isRepConsistent(): "Inconsistent representation after set color "+getRepProblem();
                
        if (notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 101));
        }
    }

    /**
     * Sets the color of the background.
     */
    public void setBackground(Color background) {
        setColor(_backgroundIndex, background);
    }

    /**
     * Sets the color of the foreground.
     */
    public void setForeground(Color foreground) {
        setColor(_foregroundIndex, foreground);
    }

    /**
     * Sets the color of the positive moveout fill.
     */
    public void setPositiveFill(Color positiveFill) {
        setColor(_positiveFillIndex, positiveFill);
    }

    /**
     * Sets the color of the negative moveout fill.
     */
    public void setNegativeFill(Color negativeFill) {
        setColor(_negativeFillIndex, negativeFill);
    }

    /**
     * Sets the color of the highlighting.
     */
    public void setHighlight(Color highlight) {
        setColor(_highlightIndex, highlight);
    }

    /**
     * Returns a copy of the color ramp.
     */
    public Color[] getColorRamp() {
        // This returns a fresh array, but the Color objects come from the cache.
        Color[] colors = new Color[_rampSize];
        for (int i = 0; i < _rampSize; i++) {
            colors[i] = getColor(i);
        }
        return colors;
    }

    /**
     * Fills the color table with the standard colors, either
     * gray scale or the rainbow pattern as defined by the _isColor flag.
     */
    public void populate() {
        // end is the last ramp entry. Gray mode pins entry 0 to black and entry end to white
        // before filling between them.
        final int end = getRampSize() - 1;

        if (_isColor) {
            InterpolationColor(end);
        } else {
            _r[0] = _g[0] = _b[0] = 0;
            _a[0] = -1;
            _r[end] = _g[end] = _b[end] = -1;
            _a[end] = -1;
            InterpolationGray(0, end);
        }

        if (_isBackgroundTransparent) {
            _a[_backgroundIndex] = 0;
        }
        resetColorModel(); // Avoid claims colormap is inconsistent
        
        assert isRepConsistent(): "Inconsistent representation after populate "+getRepProblem();
        
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Fills out the gray scale table.
     */
    private void InterpolationGray(int startIndex, int endIndex) {
        // These are signed bytes, so after populate the start reads 0 and the white end (stored as
        // -1) reads -1. Math.abs gives that end full weight, so each entry becomes 255 * b. For an
        // end of 127, entry 64 gets 255 * 64/127, about 128. The formula relies on the endpoints
        // that populate writes.
        int startIntensity = _r[startIndex];
        int endIntensity = _r[endIndex];

        for (int i = startIndex + 1; i < endIndex; i++) {
            float a = (float) (i - endIndex) / (startIndex - endIndex);
            float b = (float) (i - startIndex) / (endIndex - startIndex);
            _r[i] = _g[i] = _b[i] = (byte) (255 * (Math.abs(a * startIntensity) + Math.abs(b * endIntensity)));
            _a[i] = -1;
        }
        resetColorModel();
    }

    /**
     * Fills out the palette color map.
     */
    private void InterpolationColor(int endIndex) {
        // medIndex is endIndex / 2 rounded up, so for an endIndex of 127 it is 64. Red fades to
        // green over entries 0 to 64, then green fades to blue over entries 65 to 127.
        int medIndex = (endIndex / 2) + (endIndex % 2);
        float a = 0;
        float b = 0;

        for (int i = 0; i <= medIndex; i++) {
            a = (float) (medIndex - i) / medIndex;
            b = (float) i / medIndex;
            _r[i] = (byte) (255 * a);
            _g[i] = (byte) (255 * b);
            _b[i] = 0;
        }

        for (int i = medIndex + 1; i <= endIndex; i++) {
            a = (float) (i - endIndex) / (medIndex - endIndex);
            b = (float) (i - medIndex) / (endIndex - medIndex);
            _r[i] = 0;
            _g[i] = (byte) (255 * a);
            _b[i] = (byte) (255 * b);
        }
        for (int i = 0; i <= endIndex; i++) {
            _a[i] = -1;
        }
        resetColorModel();
    }

    public void addColorMapListener(cgColorMapListener cml) {
        _listeners.addElement(cml);
    }

    public void removeColorMapListener(cgColorMapListener cml) {
        _listeners.removeElement(cml);
    }
    
    public void removeColorMapListeners() {
        _listeners.clear();
    }

    private void notifyListeners(cgColorMapListener.cgColorMapEvent e) {
        // The size is read on every pass, so a listener added during a callback is also called in
        // this round.
        for (int i = 0; i < _listeners.size(); i++) {
            _listeners.get(i).colorMapUpdated(e);
        }
    }

    /**
     * Pause or resumes the notification of events by code.
     * @param status False to turn off, True to turn on
     */
    public void setNotify(boolean status) {
        // Only calls that pass _notify are paused. linearInterpolation(int, int) always notifies,
        // and setColor(index, color, notify) follows its argument.
        _notify = status;
    }


    /**
     * This method loads the cgColorMap of the file specified. The
     * file is stored in the ASCII format that is used by other loader
     * classes. Specify filename from the start of the string including
     * file extensions and all path data.
     */
    public cgColorMap(File file) throws IOException {
        this();
        load(file);
        assert isRepConsistent(): "Inconsistent representation after load from file "+getRepProblem();
    }

    public boolean isInterpolationPoint(int index) {
        return _interpolationPoint[index];
    }

    public void setInterpolationPoint(int index, boolean value) {
        _interpolationPoint[index] = value;
    }

    /**
     * Perform a deep copy of this cgColorMap.  The color arrays are copied,
     * the cached colors and color model are dropped, and the clone starts
     * without listeners.
     * NOTE: Cloning a cgColorMap leaves all listeners registered to the
     * original cgColorMap only.
     */
    @Override
    public Object clone() {
        try {             
            // super.clone copies references, so each array is replaced below. The file adapter and
            // editor manager stay shared with this map.
            cgColorMap clone = (cgColorMap) super.clone();
            clone._colors = null;

            // Notification is off while copying. The original's flag is restored at the end,
            // though the clone has no listeners yet.
            clone._notify = false;
            clone._listeners = new Vector<cgColorMapListener>();
            
            clone._r = new byte[_r.length];
            System.arraycopy(_r, 0, clone._r, 0, _r.length);
            clone._g = new byte[_g.length];
            System.arraycopy(_g, 0, clone._g, 0, _g.length);
            clone._b = new byte[_b.length];
            System.arraycopy(_b, 0, clone._b, 0, _b.length);
            clone._a = new byte[_a.length];
            System.arraycopy(_a, 0, clone._a, 0, _a.length);
            
            clone._interpolationPoint = new boolean[_interpolationPoint.length];
            System.arraycopy(_interpolationPoint, 0, clone._interpolationPoint, 0, _interpolationPoint.length);
            
            clone.resetColorModel();
            clone.setNotify(_notify);

            assert isRepConsistent(): "Inconsistent representation after clone "+getRepProblem();
            assert clone.isRepConsistent(): "Inconsistent representation in clone after clone "+clone.getRepProblem();

            return clone;
             
        } catch (CloneNotSupportedException ex) {
            throw new UnsupportedOperationException(ex);
        }
    }

    /**
     * This method loads the cgColorMap from the reader specified. The
     * data is stored in the ASCII format that is used by other loader
     * classes.
     */
    private void load(BufferedReader in) throws IOException {
        // Notification is paused so the many setters below fire no events, and a single event is
        // sent at the end.
        boolean oldNotify = _notify;
        _notify = false;
                                         
        if (!isPersistenceInitialized) {
            initializePersistence();
        }
        _colorFileAdapter.load(in, _colormapEditorManager);

        // Only the five system colors are taken to be reserved. A ramp of 128 gives a map of 133,
        // with the background at 128 and the highlight at 132. A ramp longer than 251 is cut to
        // fit 256, and the extra file colors are ignored. If the size does not change, setSize
        // keeps the old entries, but every ramp and system entry is rewritten below.
        Color[] colorRamp = _colorFileAdapter.getColorArray("Color Ramp");
        //assume the file holds only the default system colors besides the ramp
        setSize(colorRamp.length + DEFAULT_SYSTEM_COLORS); 
        // Loading always makes the background transparent and selects palette mode, whatever the
        // map had before.
        _isBackgroundTransparent = true;
        _isColor = true;
        setRampSize(getSize() - DEFAULT_SYSTEM_COLORS);
        
        setBackgroundIndex(getSize() - DEFAULT_SYSTEM_COLORS);
        setForegroundIndex(getSize() - (DEFAULT_SYSTEM_COLORS - 1));
        setPositiveFillIndex(getSize() - (DEFAULT_SYSTEM_COLORS - 2));
        setNegativeFillIndex(getSize() - (DEFAULT_SYSTEM_COLORS - 3));
        setHighlightIndex(getSize() - (DEFAULT_SYSTEM_COLORS - 4));

        Color[] background = _colorFileAdapter.getColorArray("Background");
        // Each system color is the first entry of its named array. setColor writes that color's
        // alpha, so after loading the background's transparency is whatever the stored color
        // carries.
        setBackground(background[0]);
        Color[] foreground = _colorFileAdapter.getColorArray("Foreground");
        setForeground(foreground[0]);
        Color[] positive = _colorFileAdapter.getColorArray("Positive MF");
        setPositiveFill(positive[0]);
        Color[] negative = _colorFileAdapter.getColorArray("Negative MF");
        setNegativeFill(negative[0]);
        Color[] highlight = _colorFileAdapter.getColorArray("Highlighting");
        setHighlight(highlight[0]);

        for (int i = 0; i < this.getRampSize(); i++) {
            // Passing false keeps these writes silent even if the map's flag were on.
            setColor(i, colorRamp[i], false);
            setInterpolationPoint(i, false);        
        }
        resetColorModel();
        assert isRepConsistent(): "Inconsistent representation after load "+getRepProblem();
        
        _notify = oldNotify;

        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }
    
    /**
     * A file named "null" is ignored, and the stored file name is left untouched.
     */
    public void load(File file) throws IOException {
        // Files named "null" are skipped for compatibility with older saved states.
        if( file.getName().equals("null") ) {
            return;
        }
        // Normal color map loading protocol
        _filename = file.getAbsolutePath();
        // The path is recorded before reading, so it changes even if the read fails. The reader is
        // closed whether or not loading succeeds.
        BufferedReader in = new BufferedReader(new FileReader(_filename), 256);
        try {
            load(in);
        } finally {
            in.close();
        }
    }
    
    public void load(InputStream is) throws IOException {
        // The stream is read with the platform default charset.
        load(new InputStreamReader(is));
    }
    
    public void load(Reader r) throws IOException {
        BufferedReader in = new BufferedReader(r);
        load(in);
    }

    /**
     * Saves the cgColorMap to a file.
     */
    public void save(File file) throws IOException {
        // Files named "null" are skipped for compatibility with older saved states.
        if( file.getName().equals("null") ) {
            return;
        }

        if (!isPersistenceInitialized) {
            initializePersistence();
        } 
        // The adapter is cleared so that named arrays from an earlier load or save are not written
        // again.
        _colorFileAdapter.clearAllColorArrays();
        
        Color[] colorRamp = getColorRamp();
        _colorFileAdapter.setColorArray("Color Ramp", colorRamp);
        
        Color[] foreground = {getForeground()};
        _colorFileAdapter.setColorArray("Foreground", foreground);
        Color[] background = {getBackground()};
        _colorFileAdapter.setColorArray("Background", background);
        Color[] positive = {getPositiveFill()};
        _colorFileAdapter.setColorArray("Positive MF", positive);
        Color[] negative = {getNegativeFill()};
        _colorFileAdapter.setColorArray("Negative MF", negative);
        Color[] highlight = {getHighlight()};
        _colorFileAdapter.setColorArray("Highlighting", highlight);

        // The path is recorded before the file is opened, and opening truncates an existing file.
        _filename = file.getAbsolutePath();
        PrintWriter fileWriter = new PrintWriter(new FileOutputStream(file));
        try {

            if (_colorFileAdapter == null) {
                _colorFileAdapter = new ColorFileAdapter();
            }
            _colorFileAdapter.save(fileWriter);

        } finally {
            fileWriter.close();
        }
    }

    /**
     * Rotates the colors of the ramp forward by delta positions, wrapping around.
     */
    public void rotate(int delta) {
        // Only ramp entries rotate, and interpolation point flags stay where they are. For a ramp
        // of 10 and a delta of 13, delta becomes 3: entries 7 to 9 are saved, entries 0 to 6 move
        // to 3 to 9, and the saved ones land at 0 to 2. Delta must not be negative, since the
        // remainder sizes the temporary arrays.
        delta = delta % getRampSize();

        int max = getRampSize() - delta;

        byte[] _tempR = new byte[delta];
        byte[] _tempG = new byte[delta];
        byte[] _tempB = new byte[delta];
        byte[] _tempA = new byte[delta];
        for (int i = max; i < getRampSize(); i++) {
            _tempR[i - max] = _r[i];
            _tempG[i - max] = _g[i];
            _tempB[i - max] = _b[i];
            _tempA[i - max] = _a[i];
        }
        // System.arraycopy copies overlapping ranges within one array as if through a temporary
        // copy, so shifting up in place does not smear entries.
        System.arraycopy(_r, 0, _r, delta, max);
        System.arraycopy(_g, 0, _g, delta, max);
        System.arraycopy(_b, 0, _b, delta, max);
        System.arraycopy(_a, 0, _a, delta, max);
        System.arraycopy(_tempR, 0, _r, 0, delta);
        System.arraycopy(_tempG, 0, _g, 0, delta);
        System.arraycopy(_tempB, 0, _b, 0, delta);
        System.arraycopy(_tempA, 0, _a, 0, delta);

        resetColorModel();
        
        assert isRepConsistent(): "Inconsistent representation after rotate "+getRepProblem();
        
        if (_notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Interpolate the colors between two known entries in the color map.
     * @param startIndex The starting known index
     * @param endIndex The ending known index
     */
    public void linearInterpolation(int startIndex, int endIndex) {
        // This always notifies, even while notification is paused with setNotify(false).
        this.linearInterpolation(startIndex, endIndex, true);
    }
    
    /**
     * Interpolate the colors between two known entries in the color map, and gives some control over whether the notify the listeners of the change. 
     * @param startIndex The starting known index
     * @param endIndex The ending known index
     */
    public void linearInterpolation(int startIndex, int endIndex, boolean notify) {
        // The endpoints are left unchanged, and nothing happens unless startIndex is at least two
        // below endIndex.
        Color c = getColor(startIndex);
        int startRed = c.getRed();
        int startGreen = c.getGreen();
        int startBlue = c.getBlue();

        c = getColor(endIndex);
        int endRed = c.getRed();
        int endGreen = c.getGreen();
        int endBlue = c.getBlue();

        for (int i = startIndex + 1; i < endIndex; i++) {

            float a = (float) (i - endIndex) / (startIndex - endIndex);
            float b = (float) (i - startIndex) / (endIndex - startIndex);

            // Each entry keeps its own alpha. The int casts truncate, so going from red 0 at entry
            // 0 to red 255 at entry 10, entry 5 gets 127.
            setColor(i, new Color((int) (a * startRed + b * endRed), (int) (a * startGreen + b * endGreen), (int) (a * startBlue + b * endBlue), getColor(i).getAlpha()), false);
        }
        resetColorModel();
        
        assert isRepConsistent(): "Inconsistent representation after interpolation "+getRepProblem();
        
        if (notify) {
            notifyListeners(new cgColorMapListener.cgColorMapEvent(this, 100));
        }
    }

    /**
     * Sets the number of wiggle colors to use in the current color map.
     * 
     * @param count The number of wiggle colors, must not be negative
     */
    public void setWiggleColorCount(int count) {
        // Nothing to do -- existing count is the same
        if (_countWiggleColors == count) {
            return;
        }
        if (count < 0) {
            getLogger().log(Level.SEVERE, "Wiggle count cannot be set to a negative number");
            return;
        }
        // Only the wiggle part of the reserved count changes. For example, a map of 133 with 5
        // reserved colors going from 0 to 3 wiggle colors ends with 8 reserved and a ramp of 125.
        // The system colors then sit at 125 to 129 and the wiggle colors at 130 to 132.
        final int newReservedColors = _currentReservedColors - _countWiggleColors + count;
        final int newRampSize = getSize() - newReservedColors;
        if (newRampSize < 0) {
            getLogger().log(Level.SEVERE, "Wiggle count would cause negative ramp size");
            return;
        }

        // Set desired maximum size
        _currentReservedColors = newReservedColors;
        // The count is updated before the wiggle colors are set, since their indices are computed
        // from it.
        _countWiggleColors = count;
        // The ramp is resized to fill whatever the reserved entries leave, so it may grow as well
        // as shrink.
        _rampSize = newRampSize;

        // Move the system colors to just after the ramp
        moveSystemColors(newRampSize);

        // Wiggle slots may overlap where the system colors used to be, so they are blackened only
        // after moveSystemColors has read those colors.
        for (int i = 0; i < _countWiggleColors; i++) {
            setWiggleColor(i, Color.BLACK);
        }
        
        resetColorModel();
        
        assert isRepConsistent(): "Inconsistent representation after set of wiggle color count "+getRepProblem();
    }

    /**
     * Gets the number of wiggle colors, 0 if not set.
     */
    public int getWiggleColorCount() {
        return _countWiggleColors;
    }

    /**
     * Synonym for isWiggleColorRampUsed.
     */
    public boolean IsWiggleColorMap() {
        return isWiggleColorRampUsed();
    }

    /**
     * Returns true if the wiggle colors are part of the color map used in this
     * application
     */
    public boolean isWiggleColorRampUsed() {
        return (getWiggleColorCount() > 0);
    }

    /**
     * Returns the color ramp for wiggle colors
     */
    public Color[] getWiggleColorRamp() {
        Color[] colors = new Color[_countWiggleColors];
        for (int i = 0; i < _countWiggleColors; i++) {
            colors[i] = getWiggleColor(i);
        }
        return colors;
    }

    /**
     * Function to return the index of the wiggle color location.
     * If the wiggle count is 0, returns the index of the foreground color.
     */
    public byte getWiggleColorIndex(int index) {
        // Wiggle colors are the last entries of the map. For a map of 133 with 3 wiggle colors,
        // ranks 0 to 2 give 130 to 132 and rank 3 falls back to the foreground. With no wiggle
        // colors, every rank falls back to the foreground.
        int rindex = getSize() - getWiggleColorCount() + index;
        if (rindex > getSize() - 1) {
            rindex = getForegroundIndex();
        }
        // Indices above 127 come back negative, so callers mask the result with 0xFF.
        return (byte) rindex;
    }

    /**
     * Function to return the wiggle color at a given rank.
     * If the wiggle count is 0, returns the foreground color.
     */
    public Color getWiggleColor(int index) {
        int cindex = getWiggleColorIndex(index);

        // Masking undoes the byte cast: 130 was returned as -126 and becomes 130 again.
        return getColor(cindex & 0xFF);
    }

    /**
     * Function to set the wiggle color at a given rank.
     */
    public void setWiggleColor(int index, Color color, boolean notify) {
        int cindex = getWiggleColorIndex(index);

        setColor(cindex & 0xFF, color, notify);
    }
    
    /**
     * Function to set the wiggle color at a given rank.
     */
    public void setWiggleColor(int index, Color color) {
        setWiggleColor(index, color, _notify);
    }

    /**
     * Creates the IndexColorModel, leaving out the alpha array when colors
     * are forced opaque or when every entry is opaque.
     */
    private IndexColorModel newIndexColorModel(int bits, int numColors, byte[] r, byte[] g, byte[] b, byte[] a) {
        // Forced opacity drops alpha even for a transparent background.
        if ( ALWAYS_OPAQUE ) {
            return new IndexColorModel(bits, numColors, r, g, b);            
        } else if (a != null) {
            // Any entry with an alpha other than 255 makes the model keep the alpha array.
            // Otherwise alpha is left out and every entry is opaque.
            for (int i = 0; i < numColors; i++) {
                if (a[i] != -1) {
                    return new IndexColorModel(bits, numColors, r, g, b, a);
                }
            }
        }
        return new IndexColorModel(bits,numColors,r,g,b);
    }

    /**
     * Puts anti-aliasing colors, blended between the foreground and the
     * background, into the free entries past the map, unless the map
     * already holds them.
     */
    private void ensureColorMapHasWiggleAAColors() {
        final int oldColorMapSize = getSize();
        final int oldNumReserved = _currentReservedColors;
        final int oldWiggleCount = _countWiggleColors;
        final int oldRampSize = _rampSize;

        final Color fgColor = getForeground();
        final Color bgColor = getBackground();
        boolean useAlpha = false;
        final List<Color> newColors = new LinkedList<Color>();

        // Find which colors we want to put in the colormap via linear interpolation.
        Color tween = null;

        for (int i = 0; i < NUM_AA_STEPS; i++) {
            // k runs 0.2, 0.4, 0.6 and 0.8, so the foreground and background themselves are never
            // added. With a black foreground and a white background, the blends have components
            // 51, 102, 153 and 204.
            double k = (i + 1.0) / (NUM_AA_STEPS + 1);
            tween = null;

            int r = (int) Math.round((1 - k) * fgColor.getRed() + k * bgColor.getRed());
            int g = (int) Math.round((1 - k) * fgColor.getGreen() + k * bgColor.getGreen());
            int b = (int) Math.round((1 - k) * fgColor.getBlue() + k * bgColor.getBlue());

            tween = new Color(r, g, b);
            // Only entries inside the map are searched. Color.equals also compares alpha, so a
            // transparent background never matches these opaque blends.
            if (!mapHasColor(tween)) {
                newColors.add(tween);
            }
        }
        // The arrays extend at most 4 entries past the map and never past 256. A map of 253
        // therefore has room for 3 blends, and a map of 256 has room for none.
        final int numColorsToAdd = Math.min(newColors.size(), MAX_SIZE - oldColorMapSize);
        if (numColorsToAdd <= 0) {
            return;
        }

        // subList is a view of newColors, so removing from it inside setWiggleAAColors also
        // removes from the backing list.
        if (setWiggleAAColors(newColors.subList(0, numColorsToAdd))) {
            resetColorModel(); // Invalidate the color model so it gets recomputed
        }

        // Assert if anything that was static in size got changed
        assert (getSize() == oldColorMapSize)
                : "The color map size should not change";
        assert (_rampSize == oldRampSize)
                : "The ramp size should not change";
        assert (_countWiggleColors == oldWiggleCount)
                : "The number of wiggle colors should not change";
        assert (_currentReservedColors == oldNumReserved)
                : "The number of reserved colors should not change";
    }

    /**
     * Tell if current state is consistent
     */
    final boolean isRepConsistent() {
        return (getRepProblem() == null);
    }

    /**
     * @return Description of rep invariant problem, if any.
     */
    final String getRepProblem() {
        if (_r.length > MAX_SIZE) {
            return "Red array is too big";
        }
        int colorArraySize = _r.length;

        if (_g.length != colorArraySize) {
            return "Green array is different length than red array";
        }
        if (_b.length != colorArraySize) {
            return "Blue array is different length than red array";
        }
        if (_a.length != colorArraySize) {
            return "Alpha array is different length than red array";
        }
        if (_interpolationPoint.length != colorArraySize) {
            return "Interpolation point array is different length than red array";
        }
        if (_rampSize < 1) {
            return "Color ramp size is too small";
        }
        if (_countWiggleColors < 0) {
            return "Wiggle color count is negative";
        }
        if (_countWiggleColors + DEFAULT_SYSTEM_COLORS > _currentReservedColors) {
            return "Number of reserved colors is too small";
        }

        final int mapSize = getSize();

        if (mapSize > MAX_SIZE) {
            return "Map size is bigger than maximum allowed";
        }
        if (mapSize <= 0) {
            return "Map size is too small";
        }
        if (mapSize > colorArraySize) {
            return "Map size is larger than color array size";
        }
        if ( getColorArraySizeFromMapSize( mapSize) != colorArraySize ) {
            return "Map size and local color arrays size are inconsistent";
        }

        if (mapSize < _currentReservedColors + _rampSize) {
            return "Map size is smaller than the system colors plus the ramp size";
        }
        if (_colors != null) {
            if (_r.length != _colors.length) {
                return "Cache of colors array is the wrong length: " + _colors.length + " (red array length is " + _r.length + ")";
            }
            int cnum = 0;
            for (Color color : _colors) {
                if (color == null) {
                    return "Color " + cnum + " in Colors cache is null";
                }
                cnum++;
            }
        }

        // System indices must lie from the ramp size up to the last map entry.
        if (_backgroundIndex < _rampSize) {
            return "Background index is less than ramp size";
        }
        if (_foregroundIndex < _rampSize) {
            return "Foreground index is less than ramp size";
        }
        if (_positiveFillIndex < _rampSize) {
            return "Positive fill index is less than ramp size";
        }
        if (_negativeFillIndex < _rampSize) {
            return "Negative fill index is less than ramp size";
        }
        if (_highlightIndex < _rampSize) {
            return "Highlight index is less than ramp size";
        }
        
        if (_backgroundIndex >= mapSize) {
            return "Background index is too large";
        }
        if (_foregroundIndex >= mapSize) {
            return "Foreground index is too large";
        }
        if (_positiveFillIndex >= mapSize) {
            return "Positive fill index is too large";
        }
        if (_negativeFillIndex >= mapSize) {
            return "Negative fill index is too large";
        }
        if (_highlightIndex >= mapSize) {
            return "Highlight index is too large";
        }
                 
        if (_cm != null) {
            if (_cm.getMapSize() != colorArraySize) {
                return "Color model size mismatches size of local arrays";
            }
            for (int i = 0; i < colorArraySize; i++) {
                if (_cm.getRed(i) != unsignedByteToInt(_r[i])) {
                    return "Red in color model mismatches local array at " + i;
                }
                if (_cm.getGreen(i) != unsignedByteToInt(_g[i])) {
                    return "Green in color model mismatches local array at " + i;
                }
                if (_cm.getBlue(i) != unsignedByteToInt(_b[i])) {
                    return "Blue in color model mismatches local array at " + i;
                }
                // When colors are forced opaque, the color model is built without alpha.
                if (ALWAYS_OPAQUE) {
                    if (_cm.getAlpha(i) != 255) {
                        return "Transparent color at " + i + " when flag says they should be opaque";
                    }
                } else if (_cm.getAlpha(i) != unsignedByteToInt(_a[i])) {
                    return "Alpha in color model mismatches local array at " + i;
                }
            }
        }
        return null;
    }

    static int unsignedByteToInt( byte b ) {
        // For example, -1 gives 255.
        return b & 0xFF;
    }

    private void resetWiggleAAColors() {
        final byte OPAQUE = -1;
        final int mapSize = getSize();
        final int arrayLength = _r.length;
        for (int i = mapSize; i < arrayLength; i++) {
            _r[i] = _g[i] = _b[i] = 0;
            _a[i] = OPAQUE; // Start off all opaque
        }
    }

    private boolean setWiggleAAColors(List<Color> newAAColors) {
        final int mapSize = getSize();
        final int arrayLength = _r.length;

        // Find the indices past the map where anti-aliasing colors can be stored
        final List<Integer> availableAAColorIndices = new ArrayList<Integer>(NUM_AA_STEPS);
        int numColorsModified = 0;

        // First grab all possible indices
        for (int i = mapSize; i < arrayLength; i++) {
            // Only entries from the map size up to the array end are used for anti-aliasing
            // colors.
            availableAAColorIndices.add(new Integer(i));
        }

        // Remove from the set of indices any indices that currently have any of the colors
        // from newAAColors
        final List<Color> existingColors = new ArrayList<Color>(NUM_AA_STEPS);
        for (Color c : newAAColors) {
            for (int i = mapSize; i < arrayLength; i++) {
                if (colorMatchesAt(c, i)) {
                    // Passing an Integer removes the element equal to i. Passing an int would
                    // remove by position instead.
                    availableAAColorIndices.remove(new Integer(i));
                    existingColors.add(c);
                }
            }
        }
        // Remove from the list of new colors any colors that are already in the map
        newAAColors.removeAll(existingColors);

        // Now actually modify anti-aliasing color inds to have new colors,
        // up to the num available indices.
        for (int i : availableAAColorIndices) {
            if (newAAColors.isEmpty()) {
                break; // All colors added
            }

            // A slot that does not hold one of the wanted blends is overwritten, even if it held
            // an older blend. Blends left over once the slots run out are dropped.
            numColorsModified++;
            Color newColor = newAAColors.remove(0);
            _r[i] = (byte) newColor.getRed();
            _g[i] = (byte) newColor.getGreen();
            _b[i] = (byte) newColor.getBlue();
            _a[i] = (byte) newColor.getAlpha();
        }

        return numColorsModified > 0;
    }

    private boolean colorMatchesAt(Color c, int i) {
        // The comparison is unsigned so that stored bytes match Color's 0 to 255 components.
        if (unsignedByteToInt(_r[i]) != c.getRed()) {
            return false;
        }
        if (unsignedByteToInt(_g[i]) != c.getGreen()) {
            return false;
        }
        if (unsignedByteToInt(_b[i]) != c.getBlue()) {
            return false;
        }
        if (unsignedByteToInt(_a[i]) != c.getAlpha()) {
            return false;
        }
        return true;
    }

    private boolean mapHasColor(Color c) {
        int n = getSize();
        // Only map entries are searched, not the spare entries past the map. getColor may rebuild
        // the cache first.
        for (int i = 0; i < n; i++) {
            if (c.equals(getColor(i))) {
                return true;
            }
        }
        return false;
    }
}

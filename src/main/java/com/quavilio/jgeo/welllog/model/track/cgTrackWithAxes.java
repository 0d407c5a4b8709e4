package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.cgGridShape;
import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatterAdapter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelSimpleFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.model.shapes.cgImage;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.axes.cgStandardAxisRenderer;
import com.quavilio.jgeo.welllog.axes.cgWellLogAxisRenderer;
import com.quavilio.jgeo.welllog.axes.cgWellLogLimitTickGenerator;
import com.quavilio.jgeo.welllog.axes.cgWellLogRoundAxisShape;
import com.quavilio.jgeo.welllog.axes.cgWellLogRoundTickGenerator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisLabelDateFormatter;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisLabelNumberFormatter;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisShapeNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.track.internal.cgAbstractBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.util.axes.NumericTickGenerator;
import com.quavilio.util.axes.TickGenerator;
import com.quavilio.util.geometry.cgSpan;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.TexturePaint;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * <p> cgTrack suport table and depth axis.
 *
 */
public class cgTrackWithAxes extends cgTrack {

    private boolean _logr;
    private boolean _stepSyn;
    private boolean _roundAxis = true;
    private cgWellLogGrid _grid = null;
    private cgAxisShape _axis;

    protected cgBox _top = null;
    protected cgBox _bot = null;

    private cgAbstractBox _top_rows = null;
    private cgAbstractBox _bot_rows = null;

    private double _majorDepthStep = 100, _minorDepthStep = 20;
    private double _majorXStep = 0.5, _minorXStep = 0.1;
    private double _majorLogStep = 10, _minorLogStep = 0;
    /**
     * -1.0 means the depth labels are not converted. Any other value is a positive scale factor.
     */
    private double _factor = -1.0;

    /**
     * Constructs <code>cgTrackWithAxes</code> with header and footer top and bottom table.
     *
     * @param header <code>cgBox</code>
     * @param footer <code>cgBox</code>
     */
    public cgTrackWithAxes(cgAbstractBox header, cgAbstractBox footer) {
        this(header, footer, false);
    }

    /**
     * Constructs <code>cgTrackWithAxes</code> with header, footer top and bottom table, and orientation.
     *
     * @param header <code>cgBox</code>
     * @param footer <code>cgBox</code>
     * @param horizontal Define track direction Vertical | Horizontal
     */
    public cgTrackWithAxes(cgAbstractBox header, cgAbstractBox footer, boolean horizontal) {
        // Public construction requires both tables. The package constructors leave them null,
        // which is why setWidth and the invalidate methods check for null.
        if (header == null || footer == null) {
            throw new IllegalArgumentException("cgTrackWidthAxes can't be constructed with null header and/or null footer");
        }
        _top_rows = header;
        _bot_rows = footer;
        _horizontal = horizontal;
        _logr = false;
        _stepSyn = true;
        setBackgroundColor(Color.white);
        addGrid();
    }

    /**
     * Constructs <code>cgTrackWithAxes</code> with <code>width</code>.
     *
     * @param header <code>cgBox</code>
     * @param footer <code>cgBox</code>
     * @param trackWidth Range(0.0, 1.0)
     * @param horizontal Define track direction Vertical | Horizontal
     */
    public cgTrackWithAxes(cgAbstractBox header, cgAbstractBox footer, double trackWidth, boolean horizontal) {
        this(header, footer, horizontal);
        setWidth(trackWidth);
    }

    cgTrackWithAxes() {
        this(false);
    }

    /**
     * init() runs during construction, so an override runs before the subclass's own field
     * initializers.
     */
    cgTrackWithAxes(boolean horizontal) {
        super(horizontal);
        init();
        _logr = false;
        _stepSyn = true;
        setBackgroundColor(Color.white);
        addGrid();
    }

    /**
     * @param width Range(0.0, 1.0)
     */
    cgTrackWithAxes(double width) {
        this();
        setWidth(width);
    }

    /**
     * Inheritance implementation
     */
    void init() {
    }

    /**
     * Gets the header top table. You can use this method for add or remove rows, columns to change
     * configuration.
     *
     * @return the header top table
     */
    public cgAbstractBox getHeaderContainer() {
        return _top_rows;
    }

    /**
     * Gets the footer bottom table. You can use this method for add or remove rows, columns to change
     * configuration.
     *
     * @return the footer bottom table
     */
    public cgAbstractBox getFooterContainer() {
        return _bot_rows;
    }

    /**
     * <p> Synchronize step.
     *
     * @param syn <code>true</code> if the step synchronized otherwise <code>false</code>
     */
    public void setDepthStepSynchronized(boolean syn) {
        _stepSyn = syn;
    }

    /**
     * <p> Is the step synchronized.
     *
     * @return <code>true</code> if step synchronized otherwise <code>false</code>
     */
    public boolean isDepthStepSynchronized() {
        return _stepSyn;
    }

    /**
     * <p> Set depth step
     *
     * @param major Should be a positive value > 0
     * @param minor major % minor == 0
     */
    public void setDepthSteps(double major, double minor) {
        _majorDepthStep = major;
        _minorDepthStep = minor;
        // Only the depth direction of the grid changes here. The axis gets a new tick generator,
        // but its bounding box is kept.
        if (_grid != null) {
            if (_horizontal) {
                _grid.setMajorStepX(_majorDepthStep);
                _grid.setMinorStepX(_minorDepthStep);
            } else {
                _grid.setMajorStepY(_majorDepthStep);
                _grid.setMinorStepY(_minorDepthStep);
            }
        }
        if (_axis != null) {
            double origin = 0.0;
            if (this._grid != null) {
                origin = _grid.getOrigin();
            }
            // This is the first major tick at or below the start depth, aligned to the grid
            // origin. With origin 0, start 1234 and step 100, floor(12.34) = 12 gives 1200. With
            // origin 50, floor(11.84) = 11 gives 1150. With start -30, floor(-0.3) = -1 gives
            // -100. _majorDepthStep must be > 0.
            double first = Math.floor((getStartDepth() - origin) / _majorDepthStep);
            double firstDepth = origin + _majorDepthStep * first;
            TickGenerator tg = initTickGenerator(firstDepth, _majorDepthStep);
            _axis.setTickGenerator(tg, false);
        }
    }

    /**
     * Gets major depth step.
     *
     * @return major depth step
     */
    public double getMajorDepthStep() {
        return _majorDepthStep;
    }

    /**
     * Gets minor depth step.
     *
     * @return minor depth step
     */
    public double getMinorDepthStep() {
        return _minorDepthStep;
    }

    /**
     * <p> Set the depth axis displayed depth is converted.
     *
     * @param converted <code>true</code> if the depth axis displayed depth is converted
     * @param factor Should be a positive value > 0
     */
    public void setDepthConvertedScale(boolean converted, double factor) {
        // Turning conversion off resets the sentinel. A factor of zero is rejected as well as
        // negative ones.
        if (converted == false) {
            _factor = -1.0;
        } else {
            if (factor > 0) {
                _factor = factor;
            } else {
                throw new RuntimeException("Can't convert depth scale with factor less than 0.");
            }
        }
    }

    /**
     * <p> Initializes the tick generator.
     *
     * @param firstDepth the first depth
     * @param majorDepthStep Should be a positive value > 0
     * @return the <code>TickGenerator</code>
     */
    public TickGenerator initTickGenerator(double firstDepth, double majorDepthStep) {
        // -1.0 is the "not converted" sentinel. When converted, the generator also receives the
        // tick pair scaled by _factor. For example, first 1200 and step 100 with factor 3.28 gives
        // 3936 and 328.
        if (_factor == -1.0) {
            if (_roundAxis) {
                return new cgWellLogRoundTickGenerator(firstDepth, majorDepthStep);
            } else {
                return new NumericTickGenerator(firstDepth, majorDepthStep);
            }
        } else {
            if (_roundAxis) {
                return new cgWellLogRoundTickGenerator(firstDepth, majorDepthStep, firstDepth * _factor,
                                                       majorDepthStep * _factor);
            } else {
                return new NumericTickGenerator(firstDepth, majorDepthStep, firstDepth * _factor,
                                                majorDepthStep * _factor);
            }
        }
    }

    /**
     * <p> Initializes the tick generator.
     *
     * @param firstDepth the first depth
     * @param majorDepthStep Should be a positive value > 0
     * @param isRoundAxis <code>true</code> if the axis is round axis otherwise <code>false</code>
     * @param depthConvertedFactor Should be a positive value > 0
     * @return the <code>TickGenerator</code>
     */
    protected TickGenerator initTickGenerator(double firstDepth, double majorDepthStep, boolean isRoundAxis,
                                              double depthConvertedFactor) {
        // This changes _roundAxis even though no axis is rebuilt. A later setDepthAxis with the
        // same flag therefore sees no change and keeps the current axis.
        _roundAxis = isRoundAxis;
        // Only a positive factor or exactly -1 replaces _factor. Any other value leaves the
        // previous conversion in place.
        if (depthConvertedFactor > 0 || depthConvertedFactor == -1) {
            _factor = depthConvertedFactor;
        }
        return initTickGenerator(firstDepth, majorDepthStep);
    }

    /**
     * <p> Initializes the axis renderer.
     *
     * @param ar the <code>cgWellLogAxisRenderer</code>
     * @return the <code>cgWellLogAxisRenderer</code>
     */
    protected cgWellLogAxisRenderer initAxisRenderer(cgWellLogAxisRenderer ar) {
        // A null renderer is replaced by the standard renderer with two fixed fraction digits.
        if (ar == null) {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMinimumFractionDigits(2);
            nf.setMaximumFractionDigits(2);
            ar = new cgStandardAxisRenderer(7.0, 15.0, 3.0, nf);
        }
        return ar;
    }

    /**
     * Sets track width, in the range of (0.0D, 1.0D).
     *
     * @param w Range(0.0, 1.0)
     */
    public void setWidth(double w) {
        if (_top_rows != null && _bot_rows != null) {
            Point2D st_top = null;
            Point2D st_bot = null;
            // The stacked track's annotation box sizes are captured before resizing and re-applied
            // afterwards. This keeps their extent across the track width as it was before the
            // width change.
            if (getClientProperty(cgTrack.class.getName()) instanceof cgWLStackedTrack) {
                st_top = ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().
                         getPreferredSize();
                st_bot = ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().
                         getPreferredSize();
            }
            super.
                    setWidth(w);
            if (_horizontal) {
                // A horizontal track's width runs along y, so w goes into the second component.
                // Vertical tracks put it in the first.
                _top_rows.setPreferredSize(0, w);
                _bot_rows.setPreferredSize(0, w);
            } else {
                _top_rows.setPreferredSize(w, 0);
                _bot_rows.setPreferredSize(w, 0);
            }
            if (st_top != null) {
                if (_horizontal) {
                    ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().
                            setPreferredSize(0, st_top.
                                             getY());
                } else {
                    ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().
                            setPreferredSize(st_top.
                                             getX(), 0);
                }
            }
            if (st_bot != null) {
                if (_horizontal) {
                    ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().
                            setPreferredSize(0, st_bot.
                                             getY());
                } else {
                    ((cgWLStackedTrack)getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().
                            setPreferredSize(st_bot.
                                             getX(), 0);
                }
            }
        } else {
            super.
                    setWidth(w);
        }
    }

    /**
     * Adds a grid for this <code>cgTrackWithAxes</code> object, default axis is depth axis.
     */
    public void addGrid() {
        addGrid(new cgWellLogGrid());
    }

    /**
     * Adds a <code>cgGrid</code> for this <code>cgTrackWithAxes</code> object, default axis is depth axis.
     *
     * @param grid Create a grid for this <code>cgTrackWithAxes</code> object
     */
    public void addGrid(cgWellLogGrid grid) {
        // Replacing the grid removes the previous one, so the track holds at most one grid shape.
        if (_grid != null) {
            removeShape(_grid);
        }
        _grid = grid;
        cgGraphicAttribute major_attr = new cgGraphicAttribute();
        major_attr.setLineWidth(2.0f);
        major_attr.setLineColor(new Color(150, 150, 150));
        major_attr.setLineCap(BasicStroke.CAP_BUTT);
        cgGraphicAttribute minor_attr = new cgGraphicAttribute();
        minor_attr.setLineColor(new Color(150, 150, 150));
        minor_attr.setLineCap(BasicStroke.CAP_BUTT);
        _grid.setMajorAttribute(major_attr);
        _grid.setMinorAttribute(minor_attr);
        _grid.setLogarithmicTick(_logr);
        // Depth steps go on the depth axis of the grid (X when horizontal, Y when vertical). Value
        // steps go on the other axis.
        if (_horizontal) {
            _grid.setHorizontal(true);
            _grid.setMajorStepY(_majorXStep);
            _grid.setMinorStepY(_minorXStep);
            _grid.setMajorStepX(_majorDepthStep);
            _grid.setMinorStepX(_minorDepthStep);
        } else {
            _grid.setHorizontal(false);
            _grid.setMajorStepY(_majorDepthStep);
            _grid.setMinorStepY(_minorDepthStep);
            _grid.setMajorStepX(_majorXStep);
            _grid.setMinorStepX(_minorXStep);
        }
        // A new grid always starts hidden, even when it replaces a visible one. setGridVisible
        // must be called to show it.
        _grid.setVisible(false);
        addShape(_grid);
        // The grid goes behind all other shapes.
        moveShapeBack(_grid);
    }

    /**
     * <p> Gets depth grid.
     *
     * @return <code>cgGrid</code> object
     */
    public cgGridShape getGrid() {
        return _grid;
    }

    /**
     * <p> Removes the grid.
     *
     */
    protected void removeGrid() {
        if (_grid != null) {
            removeShape(_grid);
            _grid = null;
        }
    }

    /**
     * <p> Is grid visible.
     *
     * @return <code>true</code> if grid visible otherwise <code>false</code>
     */
    public boolean isGridVisible() {
        // A track without a grid reports the grid as not visible.
        return (_grid == null) ? false : _grid.isVisible();
    }

    /**
     * <p> Sets grid visible.
     *
     * @param visible <code>true</code> if grid visible otherwise <code>false</code>
     */
    public void setGridVisible(boolean visible) {
        _grid.setVisible(visible);
    }

    /**
     * <p> Set value steps.
     *
     * @param major = n * minor, n > 0
     * @param minor Should be a positive value > 0
     */
    public void setValueSteps(double major, double minor) {
        // The grid steps are written even in logarithmic mode, where they replace the log steps
        // until setLogarithmic toggles the mode.
        _majorXStep = major;
        _minorXStep = minor;
        if (_grid != null) {
            if (_horizontal) {
                _grid.setMajorStepY(major);
                _grid.setMinorStepY(minor);
            } else {
                _grid.setMajorStepX(major);
                _grid.setMinorStepX(minor);
            }
        }
    }

    /**
     * <p> Sets logarithmic range.
     *
     * @param start Start value, should be a power of 10
     * @param stop Stop value, should be a power of 10
     */
    public void setLogarithmicRange(double start, double stop) {
        if (_grid == null) {
            return;
        }
        if (_horizontal) {
            // Horizontal tracks pass the range as stop, start. Vertical tracks pass start, stop.
            _grid.setLogarithmicTickRange(stop, start);
        } else {
            _grid.setLogarithmicTickRange(start, stop);
        }
    }

    /**
     * <p> Sets logarithmic track.
     *
     * @param logr <code>true</code> if logarithmic track otherwise <code>false</code>
     */
    public void setLogarithmic(boolean logr) {
        // Returning early when the flag is unchanged keeps the grid steps untouched. With no grid,
        // the flag is still recorded. addGrid later applies it as a logarithmic tick flag but
        // installs the linear value steps.
        if (logr == _logr) {
            return;
        }
        _logr = logr;
        if (_grid == null) {
            return;
        }
        // Log mode uses _majorLogStep and _minorLogStep. Switching back restores the linear value
        // steps from _majorXStep and _minorXStep.
        if (logr) {
            if (_horizontal) {
                _grid.setMajorStepY(_majorLogStep);
                _grid.setMinorStepY(_minorLogStep);
            } else {
                _grid.setMajorStepX(_majorLogStep);
                _grid.setMinorStepX(_minorLogStep);
            }
        } else {
            if (_horizontal) {
                _grid.setMajorStepY(_majorXStep);
                _grid.setMinorStepY(_minorXStep);
            } else {
                _grid.setMajorStepX(_majorXStep);
                _grid.setMinorStepX(_minorXStep);
            }
        }
        _grid.setLogarithmicTick(logr);
    }

    /**
     * <p> Is logarithmic track.
     *
     * @return <code>true</code> if logarithmic track otherwise <code>false</code>
     */
    public boolean isLogarithmicTrack() {
        return _logr;
    }

    public void invalidateShape() {
        super.
                invalidateShape();
        if (_top_rows != null) {
            _top_rows.invalidateShape();
        }
        if (_bot_rows != null) {
            _bot_rows.invalidateShape();
        }
    }

    public void invalidate() {
        super.
                invalidate();
        if (_top_rows != null) {
            _top_rows.invalidate();
        }
        if (_bot_rows != null) {
            _bot_rows.invalidate();
        }
    }

    public void invalidate(cgArea area) {
        super.invalidate(area);
        if (_top_rows != null) {
            // Header and footer are always invalidated over their whole bounding box in local
            // coordinates, whatever area was passed.
            _top_rows.invalidate(_top_rows.getLocalTransformation().inverseTransform(_top_rows.getBoundingBox()));
        }
        if (_bot_rows != null) {
            _bot_rows.invalidate(_bot_rows.getLocalTransformation().inverseTransform(_bot_rows.getBoundingBox()));
        }
    }

    /**
     * <p> Add curve on track.
     *
     * @param min Minimum value of x-axis
     * @param max Maximum value of x-axis
     * @param color Color of curve
     * @param width Width of curve which should be a positive value > 0
     * @param style Style of curve
     * @param span First value left position in range (0, 1), second value width in range (0, 1)
     * @return <code>cgWellLogCurve</code>
     */
    public cgWellLogCurve addCurve(cgWellLogData data, double min, double max, Color color, int width, int style,
                                   cgSpan span) {
        cgWellLogCurve curve = super.
                               addCurve(data, min, max, color, width, style);
        curve.setSpan(span);
        return (curve);
    }

    /**
     * <p> Fills between the first and second data.
     *
     * @param minX Minimum value of x-axis
     * @param maxX Maximum value of x-axis
     * @param minY Minimum value of y-axis
     * @param maxY Maximum value of y-axis
     * @param fillID positive or negtive property
     * @param pColor The color corresponding to positive
     * @param nColor The color corresponding to negative
     * @param drawCurve positive/negative fill flag
     * @param span First value left position in range (0, 1), second value width in range (0, 1)
     * @return <code>cgWellLogFill</code>
     */
    public cgWellLogFill addFill(cgWellLogData firstData, cgWellLogData secondData, double minX, double maxX,
                                 double minY, double maxY, int fillID, Color pColor, Color nColor, boolean drawCurve,
                                 cgSpan span) {
        cgWellLogFill fill = super.
                             addFill(firstData, secondData, minX, maxX, minY, maxY, fillID, pColor, nColor, drawCurve);
        fill.setSpan(span);
        return (fill);
    }

    /**
     * <p> Adds background image on the track.
     *
     *
     * @param start Start depth of the image
     * @param end End depth of the image
     * @param bufferedImage Background image
     * @param span First value left position in range(0, 1), second value width in range(0, 1)
     * @return <code>cgImage</code> object
     */
    public cgImage addImage(double start, double end, BufferedImage bufferedImage, final cgSpan span) {
        cgSpan currentSpan = span;
        // A null span means the full width (0, 1). A non-null span is kept only when valid()
        // against (0, 1) returns 0; otherwise an exception is thrown.
        currentSpan =
                currentSpan == null ? new cgSpan(0, 1) :
                                        currentSpan.valid(new cgSpan(0, 1)) == 0 ? currentSpan : null;
        if (currentSpan == null) {
            throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");
        }
        cgGraphicAttribute attr = new cgGraphicAttribute();
        double x = _horizontal ? start : currentSpan.
                                 getMin(), y = _horizontal ? currentSpan.
                                               getMin() : start;
        double w = _horizontal ? end - start : currentSpan.
                                 getExtent(), h = _horizontal ? currentSpan.
                                         getExtent() : end - start;
        final double start_value = currentSpan.
                                   getMin(), end_value = currentSpan.
                                                       getMax();
        // x, y, w and h use start and end as given, so w or h is negative when end < start. The
        // normalized pair is used for picking and culling, where the order must be ascending.
        final double start_depth = Math.min(start, end), end_depth = Math.max(start, end);
        cgImage image = new cgImage(x, y, w, h, 1, bufferedImage, false, false) {

            public void render(cgShapeRenderer fp, cgRect bbox) {
                // For picking, a plain rectangle over the image's depth and span extent is drawn
                // instead of the bitmap, so a hit anywhere in that area selects the image.
                if (fp instanceof cgPickingRenderer) {
                    cgRectangle rect = _horizontal ? new cgRectangle(start_depth, start_value, end_depth,
                            end_value) :
                            new cgRectangle(start_value, start_depth, end_value, end_depth);
                    rect.setAttribute(new cgGraphicAttribute());
                    // The selection renderer hits the inside of a closed shape only when it is filled.
                    rect.getAttribute().setFillColor(Color.black);
                    rect.render(fp, bbox);
                } else {
                    double min_d, max_d;
                    if (!isTrackHorizontal()) {
                        min_d = bbox.getBottom();
                        max_d = bbox.getTop();
                    } else {
                        min_d = bbox.getLeft();
                        max_d = bbox.getRight();
                    }
                    // Images entirely outside the visible depth range are skipped. For vertical
                    // tracks, the range runs from the bbox bottom to its top.
                    if (start_depth > max_d || end_depth < min_d) {
                        return;
                    }
                    // The quarter turn is clockwise or counter-clockwise depending on transformed.
                    // Size, rotation and alignment are swapped only for this one render and
                    // restored right after it, so the shape's stored geometry never keeps the
                    // rotated state.
                    boolean transformed = (fp.getTransformation().getType() & 0x38) != 0;
                    if (_horizontal) {
                        double w = super.
                                   getWidth(), h = super.
                                                   getHeight();
                        setSize(h, w);
                        float angle = getRotationAngle();
                        int alignment = getAlignment();
                        if (transformed == false) {
                            rotate( -(float)Math.PI / 2);
                            setAlignment(3);
                        } else {
                            rotate( (float)Math.PI / 2);
                            setAlignment(1);
                        }
                        super.
                                render(fp, bbox);
                        setSize(w, h);
                        rotate(angle);
                        setAlignment(alignment);
                    } else {
                        cgTransformation trans = null;
                        float angle = 0f;
                        int alignment = 1;
                        // The image is mirrored only when transformed differs from the mapping's
                        // descending flag. translate(1, 0) followed by scale(-1, 1) reflects x
                        // about 0.5, across the 0..1 track width, and a half turn keeps the bitmap
                        // upright. The cloned transformation is put back after rendering, so later
                        // shapes see the renderer unchanged.
                        if (transformed == getTrackMapping().isDescending()) {
                            setAlignment(1);
                        } else {
                            trans = fp.getTransformation().cloneTransformation();
                            angle = getRotationAngle();
                            alignment = getAlignment();
                            fp.getTransformation().translate(1.0, 0);
                            fp.getTransformation().scale( -1.0, 1.0);
                            rotate( (float)Math.PI);
                            setAlignment(3);
                        }
                        super.
                                render(fp, bbox);
                        if (trans != null) {
                            fp.getTransformation().setTransform(trans);
                            rotate(angle);
                            setAlignment(alignment);
                            trans = null;
                        }
                    }
                }
            }

            // The box spans the whole track width (0..1) and is unbounded along depth, so the
            // image is never culled by its bounds. Depth culling happens in render against the
            // visible bbox instead.
            public cgRect getBoundingBox(cgTransformation tr) {
                if (_horizontal) {
                    cgRect rect = new cgRect();
                    rect.setFrameFromDiagonal( -Double.MAX_VALUE, 0, Double.MAX_VALUE, 1.);
                    return (rect);
                } else {
                    cgRect rect = new cgRect();
                    rect.setFrameFromDiagonal(0, -Double.MAX_VALUE, 1., Double.MAX_VALUE);
                    return (rect);
                }
            }

            ;
        };
        image.setAttribute(attr);
        addShape(image);
        return (image);
    }

    /**
     * <p> Add lithology use two datas.
     *
     * @param firstData first data
     * @param secondData second data
     * @param minX minimum of first data
     * @param maxX maximum of first data
     * @param minY minimum of second data
     * @param maxY maximum of second data
     * @param start start depth
     * @param end end depth
     * @param bgTexture <code>TexturePaint</code>
     * @param span First value left position in range (0, 1), second value width in range (0, 1)
     * @return <code>cgWellLogLithology</code>
     */
    public cgWellLogLithology addLithology(cgWellLogData firstData, cgWellLogData secondData, double minX,
                                           double maxX, double minY, double maxY, double start, double end,
                                           TexturePaint bgTexture, cgSpan span) {
        cgWellLogLithology lith = super.
                                  addLithology(firstData, secondData, minX, maxX, minY, maxY, start, end,
                                               bgTexture);
        lith.setSpan(span);
        return (lith);
    }

    /**
     * <p> Add lithology use one data and one reference line.
     *
     * @param firstData first choice data
     * @param refValue reference data
     * @param minData minimum of data
     * @param maxData maximum of data
     * @param start start depth
     * @param end end depth
     * @param bgTexture <code>TexturePaint</code>
     * @param span First value left position in range (0, 1), second value width in range (0, 1)
     * @return <code>cgWellLogLithology</code>
     */
    public cgWellLogLithology addLithology(cgWellLogData firstData, double refValue, double minData, double maxData,
                                           double start, double end, TexturePaint bgTexture, cgSpan span) {
        // Without data, a reference value in [0, 1] becomes a reference line in fraction units,
        // with a second range of 0..1.
        if (firstData == null && refValue >= 0. && refValue <= 1.) {
            return addLithology(firstData, new cgWellLogReferenceLine(refValue), minData, maxData, 0, 1, start,
                                end,
                                bgTexture, span);
        }
        // A reference value inside the data range, taken in either order, is drawn as a reference
        // line sharing the first data's range. For example, min 0, max 150 and ref 75 lands here.
        if (refValue >= Math.min(minData, maxData) && refValue <= Math.max(minData, maxData)) {
            return addLithology(firstData, new cgWellLogReferenceLine(refValue), minData, maxData, minData, maxData,
                                start, end,
                                bgTexture, span);
        }
        // If the reference value falls in neither range, the lithology is texture only, with no
        // data and no line.
        return (addLithology(null, null, minData, maxData, 0, 1, start, end,
                             bgTexture, span));
    }

    /**
     * <p> Add lithology which use background image.
     *
     * @param start start depth
     * @param end end depth
     * @param bgTexture <code>TexturePaint</code>
     * @param span First value left position in range (0, 1), second value width in range (0, 1)
     * @return <code>cgWellLogLithology</code>
     */
    public cgWellLogLithology addLithology(double start, double end, TexturePaint bgTexture, cgSpan span) {
        cgWellLogLithology lith = super.
                                  addLithology(start, end, bgTexture);
        lith.setSpan(span);
        return (lith);
    }

    /**
     * <p> Add depth axis.
     *
     * @param roundAxis Set depth axis is round or not
     * @return <code>cgAxisShape</code>
     */
    public cgAxisShape setDepthAxis(boolean roundAxis) {
        // The axis is rebuilt only when none exists or the round flag changes. Otherwise the
        // existing axis is returned untouched, and renderer defaults are not reapplied.
        if (_axis == null || roundAxis != _roundAxis) {
            if (_axis != null) {
                removeDepthAxis();
            }
            _roundAxis = roundAxis;
            int orient;
            cgRect bbox;
            if (_horizontal) {
                orient = cgAxisShape.NORTH;
                bbox = new cgRect(getStartDepth(), 0, getEndDepth(), 1);
            } else {
                orient = cgAxisShape.WEST;
                bbox = new cgRect(0, getStartDepth(), 1, getEndDepth());
            }
            double origin = 0.0;
            if (this._grid != null) {
                origin = _grid.getOrigin();
            }
            double first = Math.floor((getStartDepth() - origin) / _majorDepthStep);
            double firstDepth = origin + _majorDepthStep * first;
            TickGenerator tg = initTickGenerator(firstDepth, _majorDepthStep);
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMinimumFractionDigits(2);
            nf.setMaximumFractionDigits(2);
            final cgWellLogAxisRenderer def_ar = new cgStandardAxisRenderer(7.0, 15.0, 3.0, nf);
            // An overriding initAxisRenderer may return null, in which case the default renderer
            // is used.
            cgWellLogAxisRenderer ar = initAxisRenderer(def_ar);
            if (ar == null) {
                ar = def_ar;
            }
            if (_roundAxis) {
                _axis = new cgWellLogRoundAxisShape(orient, bbox, tg, ar);
            } else {
                // NORTH (horizontal) or WEST (vertical) maps to AXO_NORTH or AXO_WEST in
                // TrackAxisShape.
                _axis = new TrackAxisShape(orient, bbox, tg, ar);
            }
            // Base line and ticks start hidden. Label visibility is left as the axis shape sets
            // it.
            _axis.setBaseLineVisible(false, false);
            _axis.setTicksVisible(false, false);
            addShape(_axis);
            // setTrackInfo is called only after addShape, once the axis belongs to this track.
            if (_roundAxis) {
                ((cgWellLogRoundAxisShape)_axis).setTrackInfo(this);
            }
            // The track width stays fixed while a depth axis is present. removeDepthAxis enables
            // resizing again.
            allowWidthResized(false);
        }
        return _axis;
    }

    /**
     * <p> Add depth axis.
     *
     * @return <code>cgAxisShape</code>
     */
    public cgAxisShape setDepthAxis() {
        return setDepthAxis(true);
    }

    /**
     * <p> Gets depth axis.
     *
     * @return <code>cgAxisShape</code>
     */
    public cgAxisShape getDepthAxis() {
        return (_axis);
    }

    /**
     * </p> Removes depth axis.
     *
     */
    public void removeDepthAxis() {
        if (_axis != null) {
            removeShape(_axis);
            _axis = null;
            allowWidthResized(true);
        }
    }

    /**
     * <p> Is round axis.
     *
     * @return <code>true</code> if round axis otherwise <code>false</code>
     */
    public boolean isRoundAxis() {
        return (_roundAxis);
    }

    /**
     * <p> Add depth limit axis.
     *
     * @param data Well log data
     * @return <code>cgAxisShape</code>
     */
    public cgAxisShape setDepthLimitAxis(final cgWellLogData data) {
        return setDepthLimitAxis(data.getMinDepth(), data.getMaxDepth());
    }

    /**
     * <p> Add depth limit axis.
     *
     * @param minDepth Minimum of depth
     * @param maxDepth Maximum of depth
     * @return <code>cgAxisShape</code>
     */
    public cgAxisShape setDepthLimitAxis(double minDepth, double maxDepth) {
        int orient;
        cgRect bbox;
        if (_horizontal) {
            orient = cgAxisShape.NORTH;
            bbox = new cgRect(getStartDepth(), 0, getEndDepth(), 1);
        } else {
            orient = cgAxisShape.WEST;
            bbox = new cgRect(0, getStartDepth(), 1, getEndDepth());
        }
        // Limit axes are not kept in a field. Each call adds another one, and getDepthLimitAxes
        // finds them again by type.
        cgWellLogLimitTickGenerator tg = new cgWellLogLimitTickGenerator(minDepth, maxDepth);
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(2);
        nf.setMaximumFractionDigits(2);
        final cgWellLogAxisRenderer def_ar = new cgStandardAxisRenderer(7.0, 15.0, 3.0, nf);
        cgWellLogAxisRenderer ar = initAxisRenderer(def_ar);
        if (ar == null) {
            ar = def_ar;
        }
        cgAxisShape laxis = new LimitAxisShape(orient, bbox, tg, ar);
        laxis.setBaseLineVisible(false, false);
        laxis.setTicksVisible(false, false);
        addShape(laxis);
        // Sending the axis to the back keeps it behind curves and fills.
        moveShapeBack(laxis);
        return laxis;
    }

    /**
     * <p> Gets depth limit axis.
     *
     * @return <code>ArrayList<cgAxisShape></code>
     */
    public ArrayList<cgAxisShape> getDepthLimitAxes() {
        // A new list is built on each call, so changing it does not add or remove shapes on the
        // track.
        ArrayList<cgAxisShape> limitAxes = new ArrayList<cgAxisShape>();
        for (int i = 0; i < _comps.size(); i++) {
            Object item = _comps.get(i);
            if (item instanceof LimitAxisShape) {
                limitAxes.add( (LimitAxisShape)item);
            }
        }
        return limitAxes;
    }

    protected void mappingChanged() {
        cgRect bbox;
        if (_horizontal) {
            bbox = new cgRect(getStartDepth(), 0, getEndDepth(), 1);
        } else {
            bbox = new cgRect(0, getStartDepth(), 1, getEndDepth());
        }
        for (int i = 0; i < _comps.size(); i++) {
            Object item = _comps.get(i);
            // LimitAxisShape is tested first because it is also a cgAxisShape. Limit axes keep
            // their fixed min/max tick generator and only follow the new depth range. Every other
            // axis gets a tick generator recomputed from the new start depth.
            if (item instanceof LimitAxisShape) {
                ( (LimitAxisShape)item).setBoundingBox(bbox, false);
            } else if (item instanceof cgAxisShape) {
                double origin = 0.0;
                if (this._grid != null) {
                    origin = _grid.getOrigin();
                }
                double first = Math.floor((getStartDepth() - origin) / _majorDepthStep);
                double firstDepth = origin + _majorDepthStep * first;
                TickGenerator tg = initTickGenerator(firstDepth, _majorDepthStep);
                ( (cgAxisShape)item).setTickGenerator(tg, false);
                ( (cgAxisShape)item).setBoundingBox(bbox, false);
            }
        }
        // The axes are updated before the base class reacts to the mapping change.
        super.
                mappingChanged();
    }

    /**
     * <p> Clones this track.
     *
     * @return New track cloned
     */
    public Object clone() {
        // The header and footer tables are cloned, so the copy never shares them with this track.
        cgTrackWithAxes clone = new cgTrackWithAxes((cgAbstractBox)_top_rows.clone(),
                                                    (cgAbstractBox)_bot_rows.clone(), _horizontal);
        processTrack(clone);
        return clone;
    }

    public void copy(cgTrackWithAxes track) {
        // The orientations must match. Note that this track's state is written into the given
        // track, not the other way round.
        if (!_horizontal && track.isTrackHorizontal()) {
            throw new RuntimeException("Can't copy vertical track to horizontal track");
        } else if (_horizontal && !track.isTrackHorizontal()) {
            throw new RuntimeException("Can't copy horizontal track to vertical track");
        }
        processTrack(track);
    }

    private void processTrack(cgTrackWithAxes track) {
        if (getBackgroundAttribute() != null) {
            track.setBackgroundColor(getBackgroundColor());
        }
        track.setWidth(getWidth());
        track.setDepthLimits(getStartDepth(), getEndDepth());
        track.setPosition(getBoundingBox().x, getBoundingBox().y);
        track.setTrackMapping( (cgTrackMapping)getTrackMapping().clone());
        track.setDepthStepSynchronized(isDepthStepSynchronized());
        track.setGridVisible(isGridVisible());
        track.setLogarithmic(isLogarithmicTrack());
        track.setWidthDraggable(isWidthDraggable());
        track.setMovable(isMovable());
        track.allowWidthResized(isWidthResized());
        track.setDepthSteps(getMajorDepthStep(), getMinorDepthStep());
        // The logarithmic range is copied only when it differs from 10..1000.
        if ( ( (cgWellLogGrid)getGrid()).getLogarithmicTickStart() != 10 ||
            ( (cgWellLogGrid)getGrid()).getLogarithmicTickStop() != 1000) {
            track.setLogarithmicRange( ( (cgWellLogGrid)getGrid()).getLogarithmicTickStart(),
                                      ( (cgWellLogGrid)getGrid()).getLogarithmicTickStop());
        }
        // The count excludes the overlay's shapes from the total.
        int size = getTotalShapes() - getOverlay().getTotalShapes();
        for (int i = 0; i < size; i++) {
            cgShape shape = getShape(i);
            // The grid is skipped because the target already built its own in its constructor.
            if (shape == getGrid()) {
                continue;
            } else if (shape == getDepthAxis()) {
                // The depth axis is rebuilt on the target through setDepthAxis rather than cloned.
                // The source renderer object itself is handed to the new axis.
                cgAxisShape axis = track.setDepthAxis(isRoundAxis());
                axis.setAxisRenderer(_axis.getAxisRenderer(), false);
                axis.setLabelsVisible(_axis.areLabelsVisible(), false);
                axis.setBaseLineVisible(_axis.isBaseLineVisible(), false);
                axis.setTicksVisible(_axis.areTicksVisible(), false);
            } else {
                // All other shapes, including limit axes, are cloned into the target.
                cgShape cloned_shape = (cgShape)shape.clone();
                track.addShape(cloned_shape);
            }
        }
    }

    /**
     * This axis shape builds its scene-graph node lazily. Until getNode is called, the setters
     * only update the shape itself.
     */
    protected static class TrackAxisShape
            extends cgAxisShape {
        private cgSingleCompositeNode<cgAxisShapeNode> _axisContainerNode;
        private cgAxisShapeNode _axisNode;

        public TrackAxisShape(int orient, cgRect bbox, TickGenerator tg, cgAxisRenderer ar) {
            super(orient, bbox, tg, ar);
        }

        public cgNode getNode() {
            if (_axisContainerNode == null) {
                cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.
                        class);
                // The node stays null unless the renderer is a cgStandardAxisRenderer. The
                // container then holds no axis node, and the forwarding setters skip it.
                _axisNode = createAxisNode(getAxisRenderer());
                _axisContainerNode = factory.createSingleCompositeNode();
                _axisContainerNode.setVisible(isVisible());
                _axisContainerNode.setNode(_axisNode);
            }
            return _axisContainerNode;
        }

        public void setVisible(boolean visible) {
            super.setVisible(visible);
            if (_axisContainerNode != null) {
                _axisContainerNode.setVisible(visible);
            }
        }

        public void setBoundingBox(cgRect bbox, boolean invalidate) {
            super.setBoundingBox(bbox, invalidate);
            if (_axisNode != null) {
                // Orientations 1, 2, 5 and 6 run along x and take left..right. Orientations 3, 4,
                // 7 and 8 run along y and take bottom..top.
                switch (getOrientation()) {
                    case NORTH:
                    case SOUTH:
                    case HORIZONTAL_NORTH:
                    case HORIZONTAL_SOUTH:
                        _axisNode.setAxisLimits(bbox.getLeft(), bbox.getRight());
                        break;
                    case WEST:
                    case EAST:
                    case VERTICAL_WEST:
                    case VERTICAL_EAST:
                        _axisNode.setAxisLimits(bbox.getBottom(), bbox.getTop());
                        break;
                }
            }
        }

        public void setTickGenerator(TickGenerator tg, boolean invalidate) {
            super.setTickGenerator(tg, invalidate);
            if (_axisNode != null) {
                _axisNode.setTickGenerator(tg);
            }
        }

        public void setAxisRenderer(cgAxisRenderer ar, boolean invalidate) {
            super.setAxisRenderer(ar, invalidate);
            if (_axisContainerNode != null) {
                // A new renderer forces a new node, because the node copies the renderer's sizes,
                // attributes and formatter when it is built.
                _axisNode = createAxisNode(ar);
                _axisContainerNode.setNode(_axisNode);
            }
        }

        public void setBaseLineVisible(boolean visible, boolean invalidate) {
            super.setBaseLineVisible(visible, invalidate);
            if (_axisNode != null) {
                _axisNode.setBaseLineVisible(visible);
            }
        }

        public void setTicksVisible(boolean visible, boolean invalidate) {
            super.setTicksVisible(visible, invalidate);
            if (_axisNode != null) {
                _axisNode.setTicksVisible(visible);
            }
        }

        public void setLabelsVisible(boolean visible, boolean invalidate) {
            super.setLabelsVisible(visible, invalidate);
            if (_axisNode != null) {
                _axisNode.setLabelsVisible(visible);
            }
        }

        private cgAxisShapeNode createAxisNode(cgAxisRenderer renderer) {
            cgRect bbox = getBoundingBox(null);
            // An unmatched orientation leaves the node limits unbounded.
            double start = Double.NEGATIVE_INFINITY, end = Double.POSITIVE_INFINITY;
            switch (getOrientation()) {
                case NORTH:
                case SOUTH:
                case HORIZONTAL_NORTH:
                case HORIZONTAL_SOUTH:
                    start = bbox.getLeft();
                    end = bbox.getRight();
                    break;
                case WEST:
                case EAST:
                case VERTICAL_WEST:
                case VERTICAL_EAST:
                    start = bbox.getBottom();
                    end = bbox.getTop();
                    break;
            }
            cgWellLogNodeFactory factory =
                    (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            final cgAxisShapeNode axisNode;
            if (renderer instanceof cgStandardAxisRenderer) {
                cgStandardAxisRenderer rnd = (cgStandardAxisRenderer)renderer;
                // Only the format at index 0 selects the formatter. With no format, the simple
                // formatter is used.
                Format format = rnd.getLabelFormat(0);
                cgAxisLabelFormatter formatter;
                if (format != null) {
                    if (format instanceof DateFormat) {
                        formatter = new cgWellLogAxisLabelDateFormatter( (DateFormat)format);
                    } else if (format instanceof NumberFormat) {
                        formatter = new cgWellLogAxisLabelNumberFormatter( (NumberFormat)format);
                    } else {
                        formatter = new cgAxisLabelFormatterAdapter(format);
                    }
                } else {
                    formatter = new cgAxisLabelSimpleFormatter();
                }
                axisNode = factory.createWellLogAxisShapeNode(getNodeAxisOrientation(), start, end, getTickGenerator(),
                        rnd.getTickSize(),
                        rnd.getLabelSize(), rnd.getGapSize(), getAxisLabelAlignment(rnd),
                        rnd.getLabelAngle(), formatter);
                axisNode.setBaseLineAttribute(rnd.getBaseAttribute());
                axisNode.setTicksAttribute(rnd.getTickAttribute());
                axisNode.setLabelsAttribute(rnd.getLabelAttribute());
                axisNode.setBaseLineVisible(isBaseLineVisible());
                axisNode.setTicksVisible(areTicksVisible());
                axisNode.setLabelsVisible(areLabelsVisible());
            } else {
                axisNode = null;
            }
            return axisNode;
        }

        private cgAxisShapeNode.AxisOrientation getNodeAxisOrientation() {
            switch (getOrientation()) {
                case NORTH:
                    return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
                case SOUTH:
                    return cgAxisShapeNode.AxisOrientation.AXO_SOUTH;
                case WEST:
                    return cgAxisShapeNode.AxisOrientation.AXO_WEST;
                case EAST:
                    return cgAxisShapeNode.AxisOrientation.AXO_EAST;
                case HORIZONTAL_NORTH:
                    return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_NORTH;
                case HORIZONTAL_SOUTH:
                    return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_SOUTH;
                case VERTICAL_WEST:
                    return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_WEST;
                case VERTICAL_EAST:
                    return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_EAST;
            }
            // Unknown orientations fall back to AXO_NORTH.
            return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
        }

        private cgWellLogAxisShapeNode.AxisLabelAlignment getAxisLabelAlignment(cgStandardAxisRenderer renderer) {
            switch (renderer.getLabelAlignment()) {
                case cgStandardAxisRenderer.LA_CENTER:
                    return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_CENTER;
                case cgStandardAxisRenderer.LA_LEFT:
                    return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_LEFT;
                case cgStandardAxisRenderer.LA_RIGHT:
                    return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_RIGHT;
            }
            // Unknown alignments fall back to centered labels.
            return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_CENTER;
        }

    }

    /**
     * This type marks axes created by setDepthLimitAxis, so mappingChanged and getDepthLimitAxes
     * can tell them apart from the depth axis.
     */
    private static class LimitAxisShape
            extends TrackAxisShape {

        public LimitAxisShape(int orient, cgRect bbox, TickGenerator tg, cgAxisRenderer ar) {
            super(orient, bbox, tg, ar);
        }
    }

}

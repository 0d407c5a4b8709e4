package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.util.logging.Logger;

/**
 * A shape which represents a curve on the chart;
 * It holds curve configs (pointsX/Y and curve type)
 */
public class cgCurveShape extends cgCommonShape
{

    // <editor-fold defaultstate="collapsed" desc="Local variables data">
    private CurveType _type;
    /**
     * Whenever _n_points > 0, both arrays hold at least _n_points values, and entries past that
     * count are ignored. After reset() both arrays are null and the count is 0.
     */
    private double _points_x[], _points_y[];
    private boolean _vertical;
    private int _n_points;

    // temporary, used for reducing of object creating number
    private cgGeneralPath _path_curve;
    /**
     * Scratch shapes reused across paints and emptied after each one; the stepped and linear
     * renderers share them.
     */
    private cgPolygon _polygon_curve;
    private cgPolyline _polyline_curve;
    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Internal Subclasses">

    /**
     * UI Style Enumeration for the type of curve
     * @see com.quavilio.jchart.shapes.cgCurveShape#setCurveType(CurveType)
     */
    public static enum CurveType
    {

        /**
         * Each legacy constant shares its resource key with its newer equivalent, so both display
         * the same localized name.
         */
        Linear
        ("@640ENUM_CURVE_TYPE_LINEAR"),
        /**
         * Curve shapes made up of line segments
         */
        LINE_SEGMENTS
        ("@640ENUM_CURVE_TYPE_LINEAR"),
        Spline
        ("@641ENUM_CURVE_TYPE_SPLINE"),
        /**
         * Spline curve shapes
         */
        SPLINE_CURVE
        ("@641ENUM_CURVE_TYPE_SPLINE"),
        SteppedStart
        ("@642ENUM_CURVE_TYPE_STEPPED_START"),
        /**
         * Stepped curve shapes - using point value at the beginning of the step
         */
        STEP_CURVE_POINT_AT_START
        ("@642ENUM_CURVE_TYPE_STEPPED_START"),
        SteppedStop
        ("@643ENUM_CURVE_TYPE_STEPPED_STOP"),
        /**
         * Stepped curve shapes - using point value at the end of the step
         */
        STEP_CURVE_POINT_AT_STOP
        ("@643ENUM_CURVE_TYPE_STEPPED_STOP"),
        SteppedMiddle
        ("@644ENUM_CURVE_TYPE_STEPPED_MIDDLE"),
        /**
         * Stepped curve shapes - using point value at the center of the step
         */
        STEP_CURVE_POINT_AT_CENTER
        ("@644ENUM_CURVE_TYPE_STEPPED_MIDDLE"),
        Custom
        ("@645ENUM_CURVE_TYPE_CUSTOM"),
        /**
         * Custom curves using custom paint routine
         */
        CUSTOM
        ("@645ENUM_CURVE_TYPE_CUSTOM");;
        private String _name;

        private CurveType(String aName)
        {
            _name = aName;
        }

        @Override
        public String toString()
        {
            return ResourceLoader.getString(_name);
        }

        /**
         * Maps the legacy enum values to their newer equivalents; other values are returned unchanged
         */
        public static CurveType convertToNewEnumValues(CurveType aTypeToConvert)
        {
            // Compares with ==, so a null argument comes back as null. Because the constructor and
            // setCurveType convert, _type never holds a legacy value.
            if (aTypeToConvert == Custom)
            {
                return CUSTOM;
            }
            else
            {
                if (aTypeToConvert == Linear)
                {
                    return LINE_SEGMENTS;
                }
                else
                {
                    if (aTypeToConvert == Spline)
                    {
                        return SPLINE_CURVE;
                    }
                    else
                    {
                        if (aTypeToConvert == SteppedMiddle)
                        {
                            return STEP_CURVE_POINT_AT_CENTER;
                        }
                        else
                        {
                            if (aTypeToConvert == SteppedStart)
                            {
                                return STEP_CURVE_POINT_AT_START;
                            }
                            else
                            {
                                if (aTypeToConvert == SteppedStop)
                                {
                                    return STEP_CURVE_POINT_AT_STOP;
                                }
                            }
                        }
                    }
                }
            }
            return aTypeToConvert;
        }
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Constructors and Clone/StoreInfo/RestoreInfo">
    /**
     * Constructor for whole shape object
     */
    public cgCurveShape()
    {

        _type = CurveType.LINE_SEGMENTS;
        _points_x = new double[0];
        _points_y = new double[0];
        _n_points = 0;
        _vertical = false;
    }

    /**
     * Primary constructor
     *
     * @param aType the type of curve
     * @param aPointsX x coordinate array of the points to draw the curve
     * @param aPointsY y coordinate array of the points to draw the curve
     * @param aNPoints the number of points to use to draw from the arrays
     * @param aVertical whether to draw the curve vertically
     */
    public cgCurveShape(CurveType aType, double aPointsX[], double aPointsY[], int aNPoints, boolean aVertical)
    {
        _type = CurveType.convertToNewEnumValues(aType);
        // Arrays are held by reference, not copied, so later edits to them show up on the next
        // paint.
        _points_x = aPointsX;
        _points_y = aPointsY;
        if (aNPoints > 0)
        {
            // Clamps the count to the shorter array: aNPoints 10 with 8 x values and 6 y values
            // keeps 6. A positive count needs both arrays non-null. A count of zero or less reads
            // neither array, and the renderers then draw nothing.
            _n_points = Math.min(aNPoints, Math.min(_points_x.length, _points_y.length));
        }
        else
        {
            _n_points = 0;
        }
        _vertical = aVertical;
    }

    /**
     * Clone whole cgCurveShape object
     *
     * @return new object
     */
    @Override
    public Object clone()
    {
        cgCurveShape clone = (cgCurveShape) super.clone();

        // The point arrays are shared with the clone.
        clone._points_x = _points_x;
        clone._points_y = _points_y;


        // Tmp objects
        clone._path_curve = null;
        // Each clone creates its own scratch shapes on first render instead of sharing these.
        clone._polygon_curve = null;
        clone._polyline_curve = null;

        // Done
        return clone;
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Rendering and scenegraph methods">
    @Override
    public void render(cgShapeRenderer renderer, cgRect rect)
    {
        // Check visibility, attributes etc.

        if (getAttribute() == null || !isVisible())
        {
            // The render helpers call getAttribute() without a null check, so this guard must stay
            // ahead of them.
            return;
        }

        // Works on a local copy, so a spline with fewer than three points is drawn as line
        // segments without changing the stored type.
        CurveType type = _type;
        // Handle case where there are not enough points to draw a spline
        if (CurveType.SPLINE_CURVE.equals(type) && _n_points < 3)
        {
            type = CurveType.LINE_SEGMENTS;
        }

        if (CurveType.SPLINE_CURVE.equals(type))
        {
            this.renderSpline(renderer, rect);
        }
        else
        {
            if (CurveType.STEP_CURVE_POINT_AT_START.equals(type) || CurveType.STEP_CURVE_POINT_AT_STOP.equals(type))
            {
                this.renderStepped(renderer, rect, type);
            }
            else
            {
                if (CurveType.STEP_CURVE_POINT_AT_CENTER.equals(type))
                {
                    this.renderSteppedMiddle(renderer, rect);
                }
                else
                {
                    if (CurveType.LINE_SEGMENTS.equals(type))
                    {
                        this.renderLinear(renderer, rect);
                    }
                    else
                    {
                        // Reached for CUSTOM and also when the type is null, which setCurveType
                        // allows.
                        this.renderCustom(renderer, rect);
                    }
                }
            }
        }
    }

    @Override
    public cgNode getNode()
    {
        // Scenegraph nodes are not supported: log a message and return null.
        Logger.getLogger(cgChartVisual.class.getName()).severe("Scenegraph extension is not supported");
        // Callers always receive null here, never a node.
        return null;
    }

    @Override
    protected cgRect getBoundingBoxWithoutRotation(cgTransformation trans)
    {
        return getBoundingBox(trans);
    }

    @Override
    public cgRect getBoundingBox(cgTransformation trans)
    {
        // A new rect on each call. The transformation is not applied, so rotation is ignored, and
        // getBoundingBoxWithoutRotation returns the same box. No points give an empty rect at the
        // origin.
        cgRect _bbox = new cgRect(0, 0, 0, 0);
        if (_n_points <= 0)
        {
            return _bbox;
        }
        // Seeding from point 0 lets the loop start at 1. Only the first _n_points entries are
        // scanned.
        double minx = _points_x[0];
        double maxx = _points_x[0];
        double miny = _points_y[0];
        double maxy = _points_y[0];
        double point_x;
        double point_y;
        for (int i = 1; i < _n_points; i++)
        {
            point_x = _points_x[i];
            point_y = _points_y[i];

            if (point_x < minx)
            {
                minx = point_x;
            }
            if (point_x > maxx)
            {
                maxx = point_x;
            }
            if (point_y < miny)
            {
                miny = point_y;
            }
            if (point_y > maxy)
            {
                maxy = point_y;
            }
        }
        _bbox.setFrameFromDiagonal(minx, miny, maxx, maxy);
        return _bbox;
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="GETTERS and SETTERS">
    /**
     * Get the curve type
     *
     * @return the type of curve
     * @see com.quavilio.jchart.shapes.cgCurveShape#setCurveType(cgCurveShape.CurveType) setCurveType
     */
    public CurveType getCurveType()
    {
        return _type;
    }

    /**
     * Set the line type
     *
     * @param aType the interpolation method
     * @see com.quavilio.jchart.shapes.cgCurveShape#getCurveType() getCurveType
     */
    public void setCurveType(CurveType aType)
    {
        CurveType type = CurveType.convertToNewEnumValues(aType);

        // A null type always counts as a change and is stored. An unchanged type returns without
        // invalidating.
        if ((type == null) || !type.equals(_type))
        {
            // The shape is hidden while the field changes, its earlier visibility is restored
            // afterwards, and then invalidate() runs. setVertical, setPoints and reset follow the
            // same order.
            boolean isVisible = isVisible();
            if (isVisible)
            {
                _setVisible(false);
            }
            _type = type;
            _setVisible(isVisible);
            this.invalidate();
        }
    }

    /**
     * Get the orientation of the line
     *
     * @return whether to draw the curve vertically
     * @see com.quavilio.jchart.shapes.cgCurveShape#setVertical(boolean) setVertical
     */
    public boolean isVertical()
    {
        return _vertical;
    }

    /**
     * Set the orientation for the line
     *
     * @param aVertical whether or not to draw the curve vertically
     * @see com.quavilio.jchart.shapes.cgCurveShape#isVertical() isVertical
     */
    public void setVertical(boolean aVertical)
    {
        if (_vertical != aVertical)
        {
            boolean isVisible = isVisible();
            if (isVisible)
            {
                _setVisible(false);
            }
            _vertical = aVertical;
            _setVisible(isVisible);
            this.invalidate();
        }
    }

    /**
     * Get the x coordinate array for the points of the line
     *
     * @return the x coordinate array for the points of the line
     */
    public double[] getPointsX()
    {
        // Returns the held array itself, so edits through it change the curve without
        // invalidate(). After reset() this returns null.
        return _points_x;
    }

    /**
     * Get the y coordinate array for the points of the line
     *
     * @return the y coordinate array for the reference points of the line
     */
    public double[] getPointsY()
    {
        return _points_y;
    }

    /**
     * Set the points for the line
     *
     * @param PointsX the x coordinate array for the points of the line
     * @param PointsY the y coordinate array for the points of the line
     * @param aNPoints the number of points to use from the arrays
     */
    public void setPoints(double PointsX[], double PointsY[], int aNPoints)
    {
        boolean isVisible = isVisible();
        if (isVisible)
        {
            _setVisible(false);
        }

        _points_x = PointsX;
        _points_y = PointsY;
        if (aNPoints > 0)
        {
            // Same clamping as the constructor. A non-positive aNPoints stores the arrays but
            // leaves nothing to draw.
            _n_points = Math.min(aNPoints, Math.min(_points_x.length, _points_y.length));
        }
        else
        {
            _n_points = 0;
        }

        _setVisible(isVisible);
        this.invalidate();
    }

    /**
     * Resets the points for the line to an empty set
     */
    public void reset()
    {
        boolean isVisible = isVisible();
        if (isVisible)
        {
            _setVisible(false);
        }

        _points_x = null;
        _points_y = null;
        _n_points = 0;

        _setVisible(isVisible);
        this.invalidate();
    }

    // </editor-fold>
    // <editor-fold defaultstate="collapsed" desc="Rendering Engine">
    /**
     * render custom line
     *
     * @param aRenderer
     * @param aRect
     */
    private void renderCustom(cgShapeRenderer aRenderer, cgRect aRect)
    {

        // Unlike the other types, no baseline points are added; only the raw points are drawn.
        if (_n_points < 2)
        {
            return;
        }

        // fill style 2 draws an open polyline, any other style a polygon
        if (this.getAttribute().getFillStyle() != 2)
        {
            // for autoclosed shapes use cgPolygon

            if (_polygon_curve == null)
            {
                _polygon_curve = new cgPolygon();
            }
            else             // reset polygon from previous paint iteration
            {
                _polygon_curve.remove(0, _polygon_curve.getSize());
            }

            _polygon_curve.insert(0, _n_points, _points_x, _points_y);

            // Set transformation parameters
            _polygon_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polygon_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polygon_curve.render(aRenderer, aRect);

            _polygon_curve.remove(0, _polygon_curve.getSize());
        }
        else
        {
            // for open shapes use cgPolyline
            if (_polyline_curve == null)
            {
                _polyline_curve = new cgPolyline();
            }
            else             // reset polyline from previous paint iteration
            {
                _polyline_curve.remove(0, _polyline_curve.getSize());
            }

            // Fill main points array
            _polyline_curve.insert(0, _n_points, _points_x, _points_y);

            // Set transformation parameters
            _polyline_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polyline_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polyline_curve.render(aRenderer, aRect);

            _polyline_curve.remove(0, _polyline_curve.getSize());
        }
    }

    /**
     * Render the points as straight line segments, or as a filled polygon
     * unless the fill style is 2
     *
     * @param aRenderer
     * @param aRect
     */
    private void renderLinear(cgShapeRenderer aRenderer, cgRect aRect)
    {

        if (_n_points < 2)
        {
            return;
        }

        if (this.getAttribute().getFillStyle() != 2)
        {
            // for filled polygon shapes use cgPolygon

            if (_polygon_curve == null)
            {
                _polygon_curve = new cgPolygon();
            }
            else             // reset polygon from previous paint iteration
            {
                _polygon_curve.remove(0, _polygon_curve.getSize());
            }

            // These baseline corners close the fill. When vertical they sit at y = 0 below the
            // first and last points; otherwise they sit at x = 0 beside them. Points (1,5) and
            // (3,7) give (1,0), (1,5), (3,7), (3,0) when vertical and (0,5), (1,5), (3,7), (0,7)
            // otherwise.
            double start_x = _points_x[0];
            double start_y = 0d;
            double end_x = _points_x[_n_points - 1];
            double end_y = 0d;
            if (!_vertical)
            {
                start_y = _points_y[0];
                start_x = 0d;
                end_y = _points_y[_n_points - 1];
                end_x = 0d;
            }
            // Draw from the first point to the baseline
            _polygon_curve.insert(0, start_x, start_y);

            // Fill main points array
            _polygon_curve.insert(1, _n_points, _points_x, _points_y);

            // Draw from the last point to the baseline
            _polygon_curve.insert(_n_points + 1, end_x, end_y);

            // Set transformation parameters
            _polygon_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polygon_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polygon_curve.render(aRenderer, aRect);

            // Emptied after each paint so the shared scratch polygon holds no points in between.
            // Every render method also empties it before inserting.
            _polygon_curve.remove(0, _polygon_curve.getSize());
        }
        else
        {
            // for non-filled polygon shapes use cgPolyline

            if (_polyline_curve == null)
            {
                _polyline_curve = new cgPolyline();
            }
            else             // reset polyline from previous paint iteration
            {
                _polyline_curve.remove(0, _polyline_curve.getSize());
            }

            // Fill main points array
            _polyline_curve.insert(0, _n_points, _points_x, _points_y);

            // Set transformation parameters
            _polyline_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polyline_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polyline_curve.render(aRenderer, aRect);

            _polyline_curve.remove(0, _polyline_curve.getSize());
        }
    }

    private void renderSteppedMiddle(cgShapeRenderer aRenderer, cgRect aRect)
    {
        // If there are fewer than two points, nothing needs to be done
        double x, y;

        if (_n_points < 2)
        {
            return;
        }
        // First, calculate the midpoints between neighbouring points
        double middles_x[] = new double[_n_points - 1];
        // One midpoint per pair of neighbours, so n points give n - 1 midpoints. For example,
        // (0,0) and (4,2) give (2,1).
        double middles_y[] = new double[_n_points - 1];

        for (int i = 0; i < (_n_points - 1); i++)
        {
            middles_x[i] = ((_points_x[i] + _points_x[i + 1]) / 2d);
            middles_y[i] = ((_points_y[i] + _points_y[i + 1]) / 2d);
        }


        // Now build the stepped points
        int j = 0;
        int k = 0;
        // The result holds 2n vertices: the first and last data points plus two per midpoint. For
        // three horizontal points the order is (x0,y0), (x0,m0y), (x1,m0y), (x1,m1y), (x2,m1y),
        // (x2,y2), so each level between points is the midpoint value. When vertical, x takes the
        // midpoints: (x0,y0), (m0x,y0), (m0x,y1), (m1x,y1), (m1x,y2), (x2,y2).
        double newPoints_x[] = new double[_n_points * 2];
        double newPoints_y[] = new double[_n_points * 2];

        // Fills only indices 1 to 2n - 2; indices 0 and 2n - 1 are set after the loop. Odd i
        // advances k and even i advances j, so k never passes n - 1 and j never passes n - 2.
        for (int i = 1; i < (2 * _n_points) - 1; i++)
        {
            if (_vertical)
            {
                x = middles_x[j];
                y = _points_y[k];
            }
            else
            {
                x = _points_x[k];
                y = middles_y[j];
            }

            newPoints_x[i] = x;
            newPoints_y[i] = y;

            // Alternate between advancing the point index and the midpoint index
            if ((i % 2) != 0)
            {
                k++;
            }
            else
            {
                j++;
            }
        }
        newPoints_x[0] = _points_x[0];
        newPoints_y[0] = _points_y[0];
        newPoints_x[(2 * _n_points) - 1] = _points_x[_n_points - 1];
        newPoints_y[(2 * _n_points) - 1] = _points_y[_n_points - 1];

        if (this.getAttribute().getFillStyle() != 2)
        {
            // for filled polygon shapes use cgPolygon

            if (_polygon_curve == null)
            {
                _polygon_curve = new cgPolygon();
            }
            else             // reset polygon from previous paint iteration
            {
                _polygon_curve.remove(0, _polygon_curve.getSize());
            }

            // The polygon is the 2n stepped vertices between two baseline points, 2n + 2 vertices
            // in all, so the closing point goes at index 2n + 1.
            double start_x = _points_x[0];
            double start_y = 0d;
            double end_x = _points_x[_n_points - 1];
            double end_y = 0d;
            if (!_vertical)
            {
                start_y = _points_y[0];
                start_x = 0d;
                end_y = _points_y[_n_points - 1];
                end_x = 0d;
            }
            // Draw from the first point to the baseline
            _polygon_curve.insert(0, start_x, start_y);

            // Fill main points array
            _polygon_curve.insert(1, _n_points * 2, newPoints_x, newPoints_y);

            // Draw from the last point to the baseline
            _polygon_curve.insert(_n_points * 2 + 1, end_x, end_y);

            // Set transformation parameters
            _polygon_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polygon_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polygon_curve.render(aRenderer, aRect);

            _polygon_curve.remove(0, _polygon_curve.getSize());
        }
        else
        {
            // for non-filled polygon shapes use cgPolyline
            if (_polyline_curve == null)
            {
                _polyline_curve = new cgPolyline();
            }
            else             // reset polyline from previous paint iteration
            {
                _polyline_curve.remove(0, _polyline_curve.getSize());
            }

            // Fill main points array
            _polyline_curve.insert(0, _n_points * 2, newPoints_x, newPoints_y);

            // Set transformation parameters
            _polyline_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polyline_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polyline_curve.render(aRenderer, aRect);

            _polyline_curve.remove(0, _polyline_curve.getSize());
        }
    }

    /**
     * Render discrete data as a stepped line, using either the CurveType
     * STEP_CURVE_POINT_AT_START or STEP_CURVE_POINT_AT_STOP; unless the fill
     * style is 2 the shape is closed down to the zero line
     *
     * @param aRenderer
     * @param aRect
     * @param aTypeToConvert
     */
    private void renderStepped(cgShapeRenderer aRenderer, cgRect aRect, CurveType aTypeToConvert)
    {

        // If there are fewer than two points, nothing needs to be done
        if (_n_points < 2)
        {
            return;
        }
        // First, calculate the actual points from the point values

        double newPoints_x[] = new double[(_n_points * 2) - 1];
        // The result holds 2n - 1 vertices: each point except the last adds itself and one corner,
        // then the last point follows. With three points, START gives (x0,y0), (x1,y0), (x1,y1),
        // (x2,y1), (x2,y2), and STOP gives (x0,y0), (x0,y1), (x1,y1), (x1,y2), (x2,y2).
        double newPoints_y[] = new double[(_n_points * 2) - 1];

        for (int i = 0; i < (_n_points - 1); i++)
        {

            newPoints_x[2 * i] = _points_x[i];
            newPoints_y[2 * i] = _points_y[i];

            // Any type other than STEP_CURVE_POINT_AT_START takes the STOP layout. The vertical
            // flag does not change the step direction here; it only moves the baseline corners.
            if (CurveType.STEP_CURVE_POINT_AT_START.equals(aTypeToConvert))
            {
                newPoints_x[2 * i + 1] = _points_x[i + 1];
                newPoints_y[2 * i + 1] = _points_y[i];
            }
            else
            {
                newPoints_x[2 * i + 1] = _points_x[i];
                newPoints_y[2 * i + 1] = _points_y[i + 1];
            }
        }
        newPoints_x[2 * _n_points - 2] = _points_x[_n_points - 1];
        newPoints_y[2 * _n_points - 2] = _points_y[_n_points - 1];


        if (this.getAttribute().getFillStyle() != 2)
        {
            // for filled polygon shapes use cgPolygon
            if (_polygon_curve == null)
            {
                _polygon_curve = new cgPolygon();
            }
            else             // reset polygon from previous paint iteration
            {
                _polygon_curve.remove(0, _polygon_curve.getSize());
            }
            double start_x = _points_x[0];
            double start_y = 0d;
            double end_x = _points_x[_n_points - 1];
            double end_y = 0d;
            if (!_vertical)
            {
                start_y = _points_y[0];
                start_x = 0d;
                end_y = _points_y[_n_points - 1];
                end_x = 0d;
            }
            // Draw from the first point to the baseline
            _polygon_curve.insert(0, start_x, start_y);


            // Fill main points array
            int pointsCount = (_n_points * 2) - 1;

            // 1 + (2n - 1) = 2n, the index the closing baseline point is inserted at.
            _polygon_curve.insert(1, pointsCount, newPoints_x, newPoints_y);

            // Draw from the last point to the baseline
            _polygon_curve.insert(2 * _n_points, end_x, end_y);

            // Set transformation parameters
            _polygon_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polygon_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polygon_curve.render(aRenderer, aRect);

            _polygon_curve.remove(0, _polygon_curve.getSize());
        }
        else
        {
            // for non-filled polygon shapes use cgPolyline
            if (_polyline_curve == null)
            {
                _polyline_curve = new cgPolyline();
            }
            else             // reset polyline from previous paint iteration
            {
                _polyline_curve.remove(0, _polyline_curve.getSize());
            }

            // Fill main points array
            int pointsCount = (_n_points * 2) - 1;
            _polyline_curve.insert(0, pointsCount, newPoints_x, newPoints_y);

            // Set transformation parameters
            _polyline_curve.rotate(this.getRotationAngle());
            // Set the attribute
            _polyline_curve.setAttribute(this.getAttribute());

            // Render the curve similar to what we do for non-custom types
            _polyline_curve.render(aRenderer, aRect);

            _polyline_curve.remove(0, _polyline_curve.getSize());
        }
    }

    /**
     * Render a set of points as a spline curve; unless the fill style is 2
     * the path is closed down to the zero line
     *
     * @param aRenderer
     * @param aRect
     */
    private void renderSpline(cgShapeRenderer aRenderer, cgRect aRect)
    {

        // Cannot calculate a spline if there are less than 3 points
        if (_n_points < 3)
        {
            return;
        }

        if (_path_curve == null)
        {
            _path_curve = new cgGeneralPath();
        }
        else
        {
            _path_curve.reset();
        }

        // Initiate arrays of points
        int i;
        int newPointsCount = _n_points;
        double newPoints_x[] = new double[_n_points];
        double newPoints_y[] = new double[_n_points];

        System.arraycopy(_points_x, 0, newPoints_x, 0, _n_points);
        System.arraycopy(_points_y, 0, newPoints_y, 0, _n_points);

        // Special Case - if Dimension is three, then have four control points
        if (newPointsCount == 3)
        {
            // Three points would give a one-row matrix whose only row gets the first-point
            // right-hand side and never the last-point one. Repeating the last point gives two
            // rows.
            newPointsCount = 4;
            newPoints_x = new double[newPointsCount];
            newPoints_y = new double[newPointsCount];
            System.arraycopy(_points_x, 0, newPoints_x, 0, 3);
            System.arraycopy(_points_y, 0, newPoints_y, 0, 3);
            newPoints_x[3] = newPoints_x[2];
            newPoints_y[3] = newPoints_y[2];

        }

        // Construct the augmented matrix; get the width and height of the matrix
        int numRows = newPointsCount - 2;       // number of rows in the augmented matrix
        int numCols = newPointsCount;       // number of columns in the augmented matrix
        double pM[][] = constructAugmentedMatrix(numRows, numCols, newPoints_x, newPoints_y, newPointsCount);

        // Row reduce the augmented matrix
        rowReduce(pM, numRows, numCols);

        // Now create the set of control points associated with the data points
        double controlPoints_x[] = new double[newPointsCount];
        double controlPoints_y[] = new double[newPointsCount];

        // The 1st and last control points are the same as the actual points
        controlPoints_x[0] = newPoints_x[0];
        controlPoints_y[0] = newPoints_y[0];
        controlPoints_x[newPointsCount - 1] = newPoints_x[newPointsCount - 1];
        controlPoints_y[newPointsCount - 1] = newPoints_y[newPointsCount - 1];

        // Construct the rest from the last two columns of the row-reduced matrix
        int m = 0;
        // After rowReduce, row m has 1 in column m and zeros in the other coefficient columns, so
        // its last two columns are the x and y of control point m + 1.
        for (i = 1; i < newPointsCount - 1; i++)
        {
            controlPoints_x[i] = pM[m][numCols - 2];
            controlPoints_y[i] = pM[m][numCols - 1];
            m++;
        }

        // Construct the spline using the curveTo() path construction primitive
        _path_curve.moveTo(newPoints_x[0], newPoints_y[0]);

        // Bounded by _n_points, not newPointsCount, so three points padded to four still draw two
        // segments. The repeated point only feeds the solve.
        for (int k = 0; k < _n_points - 1; k++)
        {

            double pt0_x = newPoints_x[k];
            double pt0_y = newPoints_y[k];

            // Converts the B-spline span between control points k and k + 1 into Bezier handles
            // one and two thirds of the way along. With control x values 0 and 3, the handles sit
            // at x = 1 and x = 2.
            double pt1_x = ((controlPoints_x[k] * 2D) / 3D + controlPoints_x[k + 1] * 1D / 3D);
            double pt1_y = (controlPoints_y[k] * 2D) / 3D + controlPoints_y[k + 1] * 1D / 3D;

            double pt2_x = (controlPoints_x[k] * 1D / 3D + (controlPoints_x[k + 1] * 2D) / 3D);
            double pt2_y = (controlPoints_y[k] * 1D / 3D + (controlPoints_y[k + 1] * 2D) / 3D);

            double pt3_x = newPoints_x[k + 1];
            double pt3_y = newPoints_y[k + 1];

            // After moveTo, and after each curveTo, the current point is already pt0, so this
            // lineTo adds a zero-length segment.
            _path_curve.lineTo(pt0_x, pt0_y);
            _path_curve.curveTo(pt1_x, pt1_y, pt2_x, pt2_y, pt3_x, pt3_y);
        }
        if (this.getAttribute().getFillStyle() != 2)
        {

            // Close the area down to the baseline through the two corner points

            double left_corner_x = newPoints_x[0];
            double left_corner_y = 0d;
            double right_corner_x = newPoints_x[newPointsCount - 1];
            double right_corner_y = 0d;

            if (!_vertical)
            {
                left_corner_y = newPoints_y[0];
                left_corner_x = 0d;
                right_corner_y = newPoints_y[newPointsCount - 1];
                right_corner_x = 0d;
            }

            // Right corner first, then left, so the outline runs back along the baseline to the
            // start. When vertical, the corners sit at y = 0 below the end points; otherwise they
            // sit at x = 0 beside them. Index newPointsCount - 1 is the last real point even after
            // padding, because the pad repeats it.
            _path_curve.lineTo(right_corner_x, right_corner_y);
            _path_curve.lineTo(left_corner_x, left_corner_y);
        }

        if (this.getAttribute().getFillStyle() != 2)
        {
            _path_curve.closePath();
        }
        // rotate GeneralPath
        _path_curve.rotate(this.getRotationAngle());

        // Set the attribute
        _path_curve.setAttribute(this.getAttribute());

        // Render the spline curve
        _path_curve.render(aRenderer, aRect);

        // Emptied after rendering so the cached path holds no points between paints.
        _path_curve.reset();
    }

    /**
     * Construct the augmented matrix needed for generating spline curves
     *
     * @param numRows number of rows in the augmented matrix
     * @param numCols number of columns in the augmented matrix
     * @param newPoints_x (x axis) array of points to construct the spline from
     * @param newPoints_y (y axis) array of points to construct the spline from
     * @param newPointsCount number of items in the array of points to construct
     * the spline from
     * @return the augmented matrix
     */
    private double[][] constructAugmentedMatrix(int numRows, int numCols, double newPoints_x[], double newPoints_y[], int newPointsCount)
    {

        // Construct the augmented matrix needed for generating spline curves
        double pM[][] = new double[numRows][];
        // Builds the system B[k] + 4*B[k+1] + B[k+2] = 6*P[k+1] for the inner control points B.
        // The end control points equal the end data points, so they move to the right-hand side of
        // the first and last rows. For four points: 4*B1 + B2 = 6*P1 - P0 and B1 + 4*B2 = 6*P2 -
        // P3.
        for (int k = 0; k < numRows; k++)
        {      // for each point

            pM[k] = new double[numCols];       // Add a row to the matrix

            for (int m = 0; m < numCols; m++)
            {    // each column of a row

                // The diagonal test comes first. Since k < numRows = numCols - 2, the 4 and the 1s
                // always land in the coefficient columns and never overwrite the two
                // right-hand-side columns.
                if (m == k)
                {   // 4 on the diagonal
                    pM[k][m] = 4;

                }
                else if ((m == (k - 1)) || ((m == (k + 1)) && (k < (numRows - 1))))
                {   // 1 next to the diagonal
                    // The superdiagonal 1 is left out of the last row because that neighbour is
                    // the known last control point, already folded into the right-hand side.
                    pM[k][m] = 1;

                }
                else if ((numCols - m) == 2)
                {  // one column away from
                    // the last; Put weighted x value


                    if (k == 0)
                    {           // Calculate the first point
                        pM[k][m] = (6D * newPoints_x[1]) - newPoints_x[0];
                    }
                    else if (k == (numRows - 1))
                    {           // Calculate the last point
                        // With a single row the k == 0 branch wins and this one is never reached,
                        // which is why renderSpline pads three points to four.
                        pM[k][m] = (6D * newPoints_x[newPointsCount - 2]) - newPoints_x[newPointsCount - 1];
                    }
                    else
                    {                   // Calculate the interior points
                        pM[k][m] = (6D * newPoints_x[k + 1]);
                    }

                }
                else if ((numCols - m) == 1)
                {       // If I am in the last column of
                    // the array, put the weighted y value


                    if (k == 0)
                    {           // Calculate the first point
                        pM[k][m] = (6D * newPoints_y[1]) - newPoints_y[0];
                    }
                    else if (k == (numRows - 1))
                    {           // Calculate the last point
                        pM[k][m] = (6D * newPoints_y[newPointsCount - 2]) - newPoints_y[newPointsCount - 1];
                    }
                    else
                    {                   // Calculate the interior points
                        pM[k][m] = (6D * newPoints_y[k + 1]);
                    }

                }
                else
                {                         // put a zero everywhere else

                    pM[k][m] = 0D;
                }
            }
        }
        return pM;
    }

    /**
     * Row reduce the augmented matrix: pivot each row on its first non-zero
     * entry, then reorder the rows into row-reduced form.
     *
     * @param M the matrix to reduce
     * @param numRows number of rows in the augmented matrix
     * @param numCols number of columns in the augmented matrix
     */
    private void rowReduce(double M[][], int numRows, int numCols)
    {

        for (int i = 0; i < numRows; i++)
        {
            // Each row pivots on its first non-zero entry. A row that is entirely zero keeps
            // theCol at -1 and is skipped, so pivot never divides by zero. In the spline system,
            // earlier pivots have already cleared the columns left of the diagonal, and the
            // diagonal stays non-zero, so each row pivots on its own diagonal.
            int theCol = -1;
            for (int j = 0; j < numCols; j++)
            {
                if (M[i][j] != 0D)
                {
                    theCol = j;
                    break;
                }
            }
            if (theCol != -1)
            {
                pivot(M, numRows, numCols, i, theCol);
            }
        }

        // Switch rows - reorder the matrix so that it is in row-reduced format
        int theRow = 0;
        // Moves rows so their leading entries run left to right. In the spline system the rows are
        // already in that order, so no swap happens.
        for (int j = 0; j < numCols; j++)
        {
            for (int i = theRow; i < numRows; i++)
            {
                if (M[i][j] == 0D)
                {
                    continue;
                }
                if (i != theRow)
                {
                    swapRows(M, theRow, i, numCols);
                }
                theRow += 1;
                break;
            }
        }
    }

    /**
     * Pivot the matrix on the given entry: scale the pivot row so the entry
     * becomes 1 and eliminate that column from all other rows.
     *
     * @param M the matrix to pivot
     * @param rows number of rows in the augmented matrix
     * @param cols number of columns in the augmented matrix
     * @param theRow
     * @param theCol
     */
    private void pivot(double M[][], int rows, int cols, int theRow, int theCol)
    {
        // Read before the scaling loop, which sets M[theRow][theCol] to 1 partway through.
        // Dividing by the live entry would leave the columns after theCol unscaled.
        double thePivot = M[theRow][theCol];

        for (int i = 0; i < cols; i++)
        {
            M[theRow][i] = M[theRow][i] / thePivot;
        }

        for (int i = 0; i < rows; i++)
        {

            if (i == theRow)
            {
                continue;
            }

            if (M[i][theCol] == 0D)
            {
                continue;
            }

            // Read once for the same reason: the inner loop passes column theCol and zeroes it.
            double factr = M[i][theCol];

            for (int j = 0; j < cols; j++)
            {
                M[i][j] = M[i][j] - factr * M[theRow][j];
            }
        }
    }

    /**
     * Swap two rows in the augmented matrix
     *
     * @param M the matrix to swap rows on
     * @param p the row number to be swapped with q
     * @param q the row number to be swapped with p
     * @param numCols number of columns in the augmented matrix
     */
    private void swapRows(double M[][], int p, int q, int numCols)
    {

        double rowHold = 0;

        for (int j = 0; j < numCols; j++)
        {

            rowHold = M[p][j];
            M[p][j] = M[q][j];
            M[q][j] = rowHold;
        }
    }
    // </editor-fold>
}

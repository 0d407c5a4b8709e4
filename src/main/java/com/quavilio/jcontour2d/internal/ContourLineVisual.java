/*
 * Draws the contour isolines of the current rendering area as polylines, optionally broken by
 * numeric level labels placed along them. render walks every isoline of that area, filters it by
 * visible level and index step, colors it from the colormap, then repeatedly calls
 * render_labeled_section or render_section, each of which consumes a run of points and returns the
 * index where the next run starts. Either section method may pass its points through smoothPoly,
 * which inserts cubic Hermite points between distant vertices. A label is drawn either as one
 * rotated text or character by character along the curve by render_smoothed_label. The data
 * processor must be supplied by a PROCESSOR_CHANGED event before render or setLabelingStrategy
 * run, since both dereference it.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.event.cgLineVisualEvent;
import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.jcontour2d.util.IntVector;
import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.Vector;

public final class ContourLineVisual extends cgAbstractLineVisual
{	private ContourLabel _label;

	/**
	 * Bit set tested against VISIBLE_LINES and VISIBLE_LABELS when rendering; a value of zero
	 * draws neither lines nor labels.
	 */
	private int _style;
	/**
	 * The style held when the visual was last hidden, which showing it again restores.
	 */
	private int _shownStyle;
	/**
	 * render draws only the isolines whose getLineReservationFor(level) equals this value.
	 */
	private int _step;
	
	/**
	 * Shared by every isoline: render recolors it for each isoline before drawing, so whatever
	 * uses it sees the color of the isoline being drawn.
	 */
	private cgGraphicAttribute _lineAttribute;
	
	/**
	 * Assigned only in contourInvalidated; it supplies the shape, scale, data source, areas and
	 * error texts used during rendering.
	 */
	private ContourDataProcessor _dataProcessor;

	/**
	 * Reused for every drawn piece: its coordinates are replaced before each render call.
	 */
	private cgDynamicPolyline _polyline;
	
    //Text for the current level of the group of contour layers
    private cgText _text;
	/**
	 * Attribute of the level and error text; the constructor gives it a cyan line color.
	 */
	private cgAttribute _text_attr;
	/**
	 * May be null; render then keeps the default section length and passes a label scale of -1,
	 * which the section methods treat as unscaled.
	 */
	private cgContourLabelingStrategy _labeling_strategy;

	/**
	 * get_angle returns degrees while text rotation takes radians.
	 */
	private static final double DEGREES_TO_RADIANS = Math.PI / 180.0;

//------------------------------------------------------------------------------------------
	public ContourLineVisual()
	{	super();
		
		_label = new ContourLabel();
		
		_lineAttribute = new cgGraphicAttribute();
		
		// Starts empty; coordinates are set just before each render call.
		_polyline = new cgDynamicPolyline(0, null, null);
		
        _text_attr = new cgGraphicAttribute();		
        _text = new cgText(0,0,0,0,null,false,true);

		// polyline and label bits
		if (isVisible() == true)
			_style = 3;
		
		// Default step compared in render against getLineReservationFor(level).
		_step = 1;

		// Asks the label format for no fraction digits and no grouping separators, so a level
		// value of 1234.6 would be formatted as 1235.
		NumberFormat fmt = getLabelFormat();
		fmt.setMaximumFractionDigits(0);
		fmt.setGroupingUsed(false);

        _text_attr.setLineColor(new Color(0, 255, 255));
        _text.setAttribute(_text_attr);
        _text.setAlignment(1);              
        setLineName(ResourceLoader.getString("@60.LINE"));	    		
	}

	@Override
    public int getStyle()
	{	return _style;
	}

	@Override
    public void setStyle(int style)
	{	_style = style;
		// Listeners hear of the change only while notification is on; the event carries no
		// parameter.
		if (isNotify())
			notifyListeners(new cgLineVisualEvent(this, null, cgLineVisualEvent.STYLE_CHANGED));
	}

    @Override
    public int getIndexStep()
    {   return _step;
    }

    @Override
    public void setIndexStep(int step)
    {   _step = step;
        // Same notification rule as setStyle, with STEP_CHANGED.
        if (isNotify())
            notifyListeners(new cgLineVisualEvent(this, null, cgLineVisualEvent.STEP_CHANGED));
    }

    @Override
    public double getLabelSpacing()
    {   return _label.getLabelSpacing();        
    }

    @Override
    public void setLabelSpacing(double spacing)
    {   _label.setLabelSpacing(spacing);
        if (isNotify())
            notifyListeners(new cgLineVisualEvent(this, null, cgLineVisualEvent.SPACING_CHANGED));        
    }

    @Override
    public double getLabelMargin()
    {   return _label.getLabelMargin();        
    }

    @Override
    public void setLabelMargin(double margin)
    {   _label.setLabelMargin(margin);
        if (isNotify())
            notifyListeners(new cgLineVisualEvent(this, null, cgLineVisualEvent.MARGIN_CHANGED));        
    }


	@Override
    public NumberFormat getLabelFormat()
	{	return _label.getFormat();
	}

	@Override
    public void setLabelFormat(NumberFormat format)
	{	_label.setFormat(format);
		if (isNotify())	
			notifyListeners(new cgLineVisualEvent(this, null, cgLineVisualEvent.FORMAT_CHANGED));
	}

	@Override
    public cgAttribute getLineAttribute()
	{	return _lineAttribute;
	}

	public void resetLabelGridMapping()
	{	_label.resetGridMapping();
	}

	@Override
    public cgAttribute getLabelAttribute()
	{	return _label.getTextAttribute();
	}

	@Override
    public cgContourLabelingStrategy getLabelingStrategy()
	{	return _labeling_strategy;
	}
	
	@Override
    public void setLabelingStrategy(cgContourLabelingStrategy labelingStrategy)
	{	_labeling_strategy = labelingStrategy;
		// fire "invalidated"
		cgContourShape cshape = _dataProcessor.getContourShape();	
        // Instead of notifying listeners, the contour shape is invalidated so labels are laid out
        // again with the new strategy; this needs _dataProcessor to be set.
        cshape.invalidateShape();
	}

//------------------------------------------------------------------------------------------

    private static final double pux(Point2D.Double _t1, Point2D.Double _t0, Point2D.Double _c, double _p0x, float _u) 
    {
      // Evaluates the cubic t1·u³ + c·u² + t0·u + p0 in Horner form; smoothPoly passes the cubic
      // coefficient as _t1, the quadratic one as _c and the start tangent as _t0.
      return (( _c.x + _t1.x * _u ) * _u + _t0.x ) * _u + _p0x;
    }
  
    private static final double puy(Point2D.Double _t1, Point2D.Double _t0, Point2D.Double _c, double _p0y, float _u) 
    {
      return (( _c.y + _t1.y * _u ) * _u + _t0.y ) * _u + _p0y;
    }

/**
 * Copies points startIndex..endIndex into the smoothed vectors, inserting curve points on visible
 * segments longer than about 10 pixels, and returns where savedIndex landed in the output. Both
 * savedIndex and the result count from startIndex, so callers subtract startIndex to index the
 * output. When nothing is written (fewer than 2 points or null arrays) savedIndex is returned as
 * given.
 */
static int smoothPoly(cgTransformation m2d, cgRect modelLimits,
		int startIndex, int endIndex, int size,
		double[] x, double[] y, int[] tags,
		Vector<Point2D.Double> nonSmoothedPoints,
		int savedIndex,
		DoubleVector smoothedX, DoubleVector smoothedY, IntVector smoothedTags)
{	int retVal = savedIndex;
	
	// Pixels per model unit averaged over both axes; skipFactor is 10 pixels in model units, e.g.
	// scales 2 and 4 give 3, so skipFactor is about 3.33.
	double averageScale = 0.5*(Math.abs(m2d.getScaleX()) + Math.abs(m2d.getScaleY()));

	double skipFactor = 10. / averageScale;
	
	// Tags are copied only when both tag arrays are given; the callers in this class pass null, so
	// only x and y are written.
	boolean isBezier = tags != null && smoothedTags != null;

	int nPoints = endIndex - startIndex + 1;

	if (nPoints < 2)
		return retVal;	// can't smooth one point...
		
	if (x == null || y == null)
		return retVal;
	
	if (smoothedX == null || smoothedY == null)
		return retVal;

	double longest = 0.;
	
	// distances[i] is the model length of the segment from point i to i+1; the last entry stays 0.
	double[] distances = new double[nPoints];
	Point2D.Double[] tangents = new Point2D.Double[nPoints];

	int i;
			
	for (i = 0; i < nPoints; i++)
	{	int pointIndex = startIndex + i;

		Point2D.Double pa = new Point2D.Double(x[pointIndex], y[pointIndex]);
		Point2D.Double pb;

		if (i < nPoints - 1)
		{ 
			pb = new Point2D.Double(x[pointIndex + 1], y[pointIndex + 1]);

			cgRect rectAB = new cgRect(
					x[pointIndex], y[pointIndex],
					x[pointIndex + 1], y[pointIndex + 1]);
			
			// A segment whose bounding rectangle misses modelLimits counts as length 0, so no
			// points are inserted off screen.
			distances[i] = rectAB.intersects(modelLimits) ? pa.distance(pb) : 0.;

			if (longest < distances[i])
				longest = distances[i];
		}
		else
			distances[i] = 0.;
		
		// Points listed in nonSmoothedPoints, compared after rounding to float precision, get a
		// zero tangent and zero length on both adjacent segments, so no points are inserted next
		// to them and the corner stays sharp.
		if (nonSmoothedPoints != null && nonSmoothedPoints.contains(new Point2D.Double((float)pa.x, (float)pa.y)))
		{	tangents[i] = new Point2D.Double();
			distances[i] = 0.;

			if (i > 0)
				distances[i - 1] = 0.;
		}
		else
		{	if (0 == pointIndex || size - 1 == pointIndex)
			{
				boolean closed = (size > 2 && x[0] == x[size - 1] && y[0] == y[size - 1]);

				pa = new Point2D.Double(x[1] - x[size - 2], y[1] - y[size - 2]);
				
				double norm = pa.distance(0., 0.);
				
				tangents[i] = closed && norm > 0. ? new Point2D.Double(pa.x / norm, pa.y / norm) : new Point2D.Double();
			}
			else
			{	pa = new Point2D.Double (x[pointIndex + 1] - x[pointIndex - 1], y[pointIndex + 1] - y[pointIndex - 1]);
				
				double norm = pa.distance(0., 0.);
			
				tangents[i] = norm > 0. ? new Point2D.Double(pa.x / norm, pa.y / norm) : new Point2D.Double();
			}
		}
	}

	// If no visible segment is longer than skipFactor, the points are copied unchanged in the else
	// branch.
	if (longest > skipFactor)
	{	int smoothedIndex = startIndex;
		int si = savedIndex;
		for (i = 0; i < nPoints -1; i++)
		{	int pointIndex = startIndex + i;
		
			smoothedX.add(x[pointIndex]);
			smoothedY.add(y[pointIndex]);
			if (isBezier)
				smoothedTags.add(tags[pointIndex]);

			// Records the output position of the tracked vertex.
			if (si == pointIndex)
				retVal = smoothedIndex;
			
			smoothedIndex++;

			if (distances[i] > skipFactor)
			{	// put interpolated points...

				// Both tangents are scaled to 0.75 of the segment length, which sets how far the
				// curve bulges.
				double d = distances[i] * 0.75;
				
				Point2D.Double start = new Point2D.Double (d * tangents[i].x, d * tangents[i].y);
				Point2D.Double end   = new Point2D.Double (d * tangents[i + 1].x, d * tangents[i + 1].y);

				Point2D.Double diff = new Point2D.Double(
	                    x[pointIndex + 1] - x[pointIndex],
	                    y[pointIndex + 1] - y[pointIndex]);

				// Builds the Hermite coefficients: t becomes 3·diff − 2·start − end and end
				// becomes start + end − 2·diff, so the cubic reaches the next vertex exactly at u
				// = 1.
				Point2D.Double t = new Point2D.Double(3 * diff.x, 3 * diff.y);
	
	            t.x -= 2 * start.x;
	            t.y -= 2 * start.y;
				
	            t.x -= end.x;
	            t.y -= end.y;
				
	            end.x += start.x - 2 * diff.x;
	            end.y += start.y - 2 * diff.y;
				
				// Inserted points are about a quarter of skipFactor apart, but never closer than a
				// parameter step of 0.1; e.g. a segment of 4·skipFactor gives 0.0625, raised to
				// 0.1, so points are inserted near u = 0.1, 0.2 … 0.9.
				double step = 0.25 * (skipFactor / distances[i]);
				
				if (step < 0.1) step = 0.1;
				
				// u stays strictly between 0 and 1, so neither vertex is written twice.
				for (float u = (float) step; u < 1.; u += step)
				{	
					smoothedX.add(pux(end, start, t, x[pointIndex], u));
					smoothedY.add(puy(end, start, t, y[pointIndex], u));

					smoothedIndex++;
				}
			}
		}
		
		// The loop stops before the last point, so it is appended here.
		smoothedX.add(x[endIndex]);
		smoothedY.add(y[endIndex]);

		if (isBezier)
			smoothedTags.add(tags[endIndex]);

		if (si == endIndex)
			retVal = smoothedIndex;
	}		
	else
	{	// copy directly...

		// Nothing is inserted in this branch, so retVal is left as savedIndex.
		for (i = startIndex; i <= endIndex; i++)
		{	
			smoothedX.add(x[i]);
			smoothedY.add(y[i]);
		}

		if (isBezier)
		{	for (i = startIndex; i <= endIndex; i++)
			{	smoothedTags.add(tags[i]);
			}
		}
	}

	return retVal;
}

/**
 * Returns the direction from p0 to p1 in device space as degrees in [0, 360), with atan2 negated;
 * e.g. a device step of (1,1) gives −45, stored as 315.
 */
private double get_angle(Point2D.Double p0, Point2D.Double p1, cgTransformation m2d)
{   Point2D.Double p0d = new Point2D.Double();
    Point2D.Double p1d = new Point2D.Double();

    m2d.transform(p0, p0d);
    m2d.transform(p1, p1d);

    double a = -Math.atan2( p1d.y - p0d.y, p1d.x - p0d.x);

    if (a < 0) a += 2 * Math.PI;

    return Math.toDegrees(a);
}

/**
 * Model position and angle of one label character; the position is cloned because the walk in
 * render_smoothed_label keeps moving the point it passes in.
 */
private static class cgCharAttribute
{   private Point2D.Double pos;
    private double angle;

    cgCharAttribute(Point2D.Double initPos, double initAngle)
    {   pos = (Point2D.Double)initPos.clone();
        angle = initAngle;
    }
}

/**
 * Walks the polyline from start_pt in device distance, placing the first character at the label
 * margin plus half a character width and each next one a character width further on, each with the
 * angle of the segment it falls on. Then it picks a reading direction and draws the characters one
 * at a time.
 */
private void render_smoothed_label(cgShapeRenderer r, cgRect model_limits, int level, Point2D.Double start_pt, int start_index, int size, double[] x, double[] y, double label_scale_0, cgContourIsoline.CrossSlant slant)
{	cgTransformation m2d = r.getTransformation();
	cgContourShape cshape = _dataProcessor.getContourShape();        

    int char_count = _label.getLabel().length();
    if (char_count <= 0) return; //nothing to render

    // Each character gets the average width of the label; the width is scaled only for a positive
    // label scale.
    double char_width = (_label.getLabelExtent().width) / char_count;
    if(label_scale_0 > 0) {
        char_width *= label_scale_0;
    }
    double label_gap = 0.5 * char_width;
    double length_to_char = _label.getLabelMargin() + label_gap;

    double trend = 0; 
    int point_index = start_index + 1;
    Point2D.Double p1 = new Point2D.Double(x[point_index], y[point_index]);
    Point2D.Double p0 = (Point2D.Double)start_pt.clone();

    cgCharAttribute[] attrs = new cgCharAttribute[char_count];
    Point2D.Double p1d = new Point2D.Double();
    Point2D.Double p0d = new Point2D.Double();
    int i = 0;
    while (i < char_count) {
        m2d.transform(p0, p0d);
        m2d.transform(p1, p1d);

        double d1 = p1d.distance(p0d);
        double d2 = d1;
        double length = d1;
        // Advances along the segments until the summed device length reaches the target, leaving
        // p0 and p1 on the segment that holds the target point.
        while(length < length_to_char) {
            p0.x = p1.x;
            p0.y = p1.y;
            point_index++; //TODO: may be invalid
            p1.x = x[point_index];
            p1.y = y[point_index];
            m2d.transform(p0, p0d);
            m2d.transform(p1, p1d); 
            d2 = p1d.distance(p0d);

            length += d2;
        }
        double angle = get_angle(p0, p1, m2d);
        // trend adds how far each character points to the right: angle 0 adds 90 and angle 180
        // subtracts 90; e.g. angles 170 and 190 each subtract 80, giving −160, so the label is
        // reversed.
        if(angle >= 0 && angle < 90) {
            trend += 90 - angle;
        }
        else if(angle >= 90 && angle < 180) {
            trend -= angle - 90;
        }                    
        else if(angle >= 180 && angle < 270) {
            trend -= 270 - angle;   
        }
        else {
            trend += angle - 270;
        }

        // Moves p0 back from p1 by the overshoot, using a ratio of device lengths; e.g. length 12,
        // target 10 and segment 4 put it halfway along the segment. Later characters then need
        // only one character width.
        p0.x = p1.x - (p1.x - p0.x) * ((length - length_to_char) / d2);
        p0.y = p1.y - (p1.y - p0.y) * ((length - length_to_char) / d2);
        length_to_char = char_width;
        attrs[i] = new cgCharAttribute(p0, angle);
        i++;
    }

    boolean reverse = false;
    // With the gradient direction and a known slant, only a LEFT slant reverses; otherwise the
    // sign of trend decides.
    if( cgContourShape.cgContourLabelsDirection.TOWARDS_ISOLINE_GRADIENT == cshape.getLabelsDirection() && cgContourIsoline.CrossSlant.UNKNOWN != slant) {
        // XOR
        if(cgContourIsoline.CrossSlant.LEFT == slant) {
            reverse = !reverse;
        }
    }
    else {
        reverse = trend < 0;
    }	  

    cgText text = new cgText(0,0,0,0,null,false,true);        
    text.setAlignment(5);
    text.setAttribute(_label.getTextAttribute());

    double label_scale = 1.;
    if (label_scale_0 > 0)
    	label_scale = label_scale_0;

    // The size is set only when a positive scale was given.
    if (label_scale_0 > 0)
    	text.setSize(char_width, _label.getLabelExtent().height * label_scale);

    String labelString = _label.getLabel();
	int idxStep = 1;
	int char_index = 0;
	// Reversing starts from the last character and adds 180 degrees to each angle, so the string
	// reads the other way along the line.
	if (reverse == true)
	{
		char_index = char_count - 1;
		idxStep = -1;
	}

	for (i = 0; i < char_count; i++)
	{	cgCharAttribute a = attrs[i];
		
		text.setText(new String(new char[] { labelString.charAt(char_index) }));
        text.setAnchor(a.pos.x, a.pos.y);
        text.setRotationAngle((float) (DEGREES_TO_RADIANS * (reverse ? a.angle + 180: a.angle)));
        r.render(text, model_limits);

        char_index += idxStep;
	}
}

/**
 * Consumes points from start_index, tries to place one label, draws the line around it and the
 * label, and returns the index where the next section starts. A first pass finds left, center and
 * right vertices by device length, a second pass extends the section, then the chosen points are
 * smoothed or copied and the exact label edges are interpolated.
 */
private int render_labeled_section(cgShapeRenderer r, cgRect model_limits, int level, int start_index, int size, double[] x, double[] y, double label_scale_0, double section_length, cgContourIsoline.CrossSlant slant)
{	cgTransformation m2d = r.getTransformation();
	cgContourShape cshape = _dataProcessor.getContourShape();

	int iarea = cshape.currentRenderingArea();
	ContourNetArea area = (ContourNetArea)_dataProcessor.area(iarea);

	cgRect label_extent = _label.getLabelExtent();

	double label_width = label_extent.width;
    if (label_scale_0 > 0)
    	label_width *= label_scale_0;

    // Pixel room the label needs: its scaled width plus a margin on both sides.
    double label_gap = label_width;

    label_gap += 2 * _label.getLabelMargin();

    // The first section puts the label one gap from the start; later sections put it at half the
    // section length.
    double length_to_label = 0.5 * section_length;
    if (start_index < 2)
    	length_to_label = label_gap;
    
	double d = 0.;			
	double length = 0.;
    
    double prev_angle = -1.;
    double cur_angle = -1.;

    int left_label_index = -1;
    int center_label_index = -1;
    int right_label_index = -1;
    int end_index = size - 1;

    Point2D.Double prev_dev_pt = new Point2D.Double();
    Point2D.Double cur_dev_pt = new Point2D.Double();
    
    // Fewer than two points left means nothing to draw; a label needs at least three.
    if (end_index - start_index < 1)
    	return end_index;

	boolean labeled = end_index - start_index >= 2;

	if (labeled)
	{	cgRect section_limits = new cgRect(
				x[start_index], y[start_index],
				x[start_index + 1], y[start_index + 1]);


		int i = start_index;

		m2d.transform(new Point2D.Double(x[i], y[i]), prev_dev_pt);
		
		while (i < end_index)
		{	i++;

			section_limits.add(new cgRect(
			x[start_index], y[start_index], x[i], y[i]));

			m2d.transform(new Point2D.Double(x[i], y[i]), cur_dev_pt);
			d = cur_dev_pt.distance(prev_dev_pt);
			

    		length += d;

    		prev_dev_pt.x = cur_dev_pt.x;
    		prev_dev_pt.y = cur_dev_pt.y;

			// The left vertex is the one before the point where the label's left edge, half a gap
			// before the target, is reached.
			if (left_label_index < 0)
			{	if (length >= length_to_label - 0.5 * label_gap)
					left_label_index = i - 1;
			}

			// check for sharp bend here

			if (left_label_index >= 0)
			{	
				prev_angle = cur_angle;
		        cur_angle = get_angle(new Point2D.Double(x[i], y[i]), new Point2D.Double(x[i - 1], y[i - 1]), m2d);

				if (prev_angle >= 0.)
				{	
					// Direction change between consecutive segments, wrapped to 180 or less; e.g.
					// 350 and 10 differ by 340, taken as 20.
					double delta = Math.abs(cur_angle - prev_angle);					
					if (delta > 180.)
						delta = 360. - delta;
				
					// A bend sharper than 35 degrees restarts the label just after the bend,
					// clearing center and right.
					if (delta > 35.)
					{	left_label_index = i - 1;
						center_label_index = -1;
						right_label_index = -1;

						length_to_label = length - d + 0.5 * label_gap;
					}
				}
			}
			
			// The center is the first vertex at or past the target; the target is moved to the
			// actual length there, and continue leaves the right edge to the next points.
			if (center_label_index < 0 && length >= length_to_label)
			{	// start opaquing
				length_to_label = length;
				center_label_index = i;

				continue;
			}

			if (right_label_index < 0 && length >= length_to_label + 0.5 * label_gap)
				right_label_index = i;

			// Checks a candidate: a center outside the visible limits ends the search, a box
			// outside the area limits discards the candidate, and with suppression on the box must
			// also fit a free part of the labeling area, which it then reserves.
			if (center_label_index > 0 && right_label_index > 0)
			{	// check label and its bounds with model limits and labeling area
				Point2D.Double lc = new Point2D.Double();
				m2d.transform(new Point2D.Double(x[center_label_index], y[center_label_index]), lc);

				if (!m2d.transformRect(model_limits).contains(lc))
					break;

				cgTransformation m = new cgTransformation();
				m.setToRotation(
						DEGREES_TO_RADIANS * get_angle(
								new Point2D.Double(x[right_label_index], y[right_label_index]), 
					            new Point2D.Double(x[left_label_index], y[left_label_index]), m2d), lc.x, lc.y);

				Point2D.Double lb = new Point2D.Double();
				Point2D.Double lt = new Point2D.Double();
				Point2D.Double rt = new Point2D.Double();
				Point2D.Double rb = new Point2D.Double();
				
	            label_width = label_extent.width;
	            double label_height = label_extent.height;
	            
                if (label_scale_0 > 0.) {
                	label_width *= label_scale_0;
                	label_height *= label_scale_0;
                }

	            // Rotates the four label corners about the center; bb is their axis-aligned
	            // bounds, e.g. a 40×10 label turned 90 degrees gives a 10×40 box.
	            m.transform(new Point2D.Double(lc.x - 0.5 * label_width, lc.y - 0.5 * label_height), lb);
	            m.transform(new Point2D.Double(lc.x - 0.5 * label_width, lc.y + 0.5 * label_height), lt);
	            m.transform(new Point2D.Double(lc.x + 0.5 * label_width, lc.y + 0.5 * label_height), rt);
	            m.transform(new Point2D.Double(lc.x + 0.5 * label_width, lc.y - 0.5 * label_height), rb);

	            cgRect bb = new cgRect(
	                    Math.min(Math.min(lb.x, lt.x), Math.min(rt.x, rb.x)),
	                    Math.min(Math.min(lb.y, lt.y), Math.min(rt.y, rb.y)),
	                    Math.max(Math.max(lb.x, lt.x), Math.max(rt.x, rb.x)),
	                    Math.max(Math.max(lb.y, lt.y), Math.max(rt.y, rb.y)));

	            if (!m2d.transformRect(area.model_limits).contains(bb))
	            {	center_label_index = -1;
					right_label_index = -1;

					continue;
	            }

	            if (!cshape.isSuppressingIntersectingLabels())
	            	break;

	            if (cshape.getLabelingArea().check(bb))
	            {	cshape.getLabelingArea().put(bb);
	       	
	            	break;
	            }
				else
				{	center_label_index = -1;
					right_label_index = -1;
				}
			}
		}

		// pass pixel length
        while (i < end_index && (length < section_length || (length - length_to_label <= 0.5 * label_gap)))
        {	i++;

			section_limits.add(new cgRect(
					x[start_index], y[start_index], x[i], y[i]));
			
			m2d.transform(new Point2D.Double(x[i], y[i]), cur_dev_pt);
			
			length += cur_dev_pt.distance(prev_dev_pt);

			prev_dev_pt.x = cur_dev_pt.x;
    		prev_dev_pt.y = cur_dev_pt.y;
        }		

        end_index = i;
        
    	// A section outside the visible limits is skipped but still consumed.
    	if (!section_limits.intersectsRect(model_limits))
    		return end_index;

    	// single means this section spans nearly the whole isoline.
    	boolean single = start_index < 2 && end_index >= size - 2;
    	
		// Drops the label when no usable center was found or the section is too short; e.g. with a
		// gap of 30 and section length 100, a 40-pixel section is under min(100, 45) and is drawn
		// plain.
		if (
		(center_label_index < 0) ||
		(center_label_index == start_index) ||
		(center_label_index == end_index) ||
		(length_to_label == 0) || 
		(length - length_to_label < 0.5 * label_gap) ||			
		(single && length < 1.5 * label_gap) ||
		(!single && length < Math.min(section_length, 1.5 * label_gap)))
		{	labeled = false;
		}
	}

	int p_count = end_index - start_index + 1;
	
	if (p_count < 2)
		return end_index;

	if(p_count < 3) {
		labeled = false;
	}

	double[] pX;
	double[] pY;

	if (cshape.isSmoothingIsolines() == true)
	{	DoubleVector smoothedX = new DoubleVector();
		DoubleVector smoothedY = new DoubleVector();

		// Smoothing shifts vertex positions, so the center index is remapped through smoothPoly.
		center_label_index = smoothPoly(
				m2d, model_limits, start_index, end_index, size, x, y, 
				null, area._nonSmoothedPoints, center_label_index, smoothedX, smoothedY, null);
	
		pX = smoothedX.values;
		pY = smoothedY.values;
		
		p_count = smoothedX.size;
	}
	else
	{	// no smoothing
		// Unsmoothed points are copied, so pX[0] corresponds to x[start_index] just as in the
		// smoothed output.
		pX = new double[p_count];
		pY = new double[p_count];

		System.arraycopy(x, start_index, pX, 0, p_count);
		System.arraycopy(y, start_index, pY, 0, p_count);
	}

	if (labeled == true)
	{
		// find exact left & right label points
		center_label_index -= start_index;

		length = 0;

		int i = center_label_index;
		
		m2d.transform(new Point2D.Double(pX[i], pY[i]), prev_dev_pt);
		
		// Walks back from the center until half a gap of device length is covered; left_pt is
		// interpolated on the last segment, e.g. length 18, half gap 15 and d 6 put it halfway
		// from pX[i] to pX[i+1].
		while (i > 0)
		{	i--;			
			
			m2d.transform(new Point2D.Double(pX[i], pY[i]), cur_dev_pt);
			d = cur_dev_pt.distance(prev_dev_pt);
			
			length += d;
			
			if (length >= 0.5 * label_gap)
				break;

			prev_dev_pt.x = cur_dev_pt.x;
    		prev_dev_pt.y = cur_dev_pt.y;
		}

		left_label_index = i;
		
		Point2D.Double left_pt = new Point2D.Double(
				pX[i] + (pX[i + 1] - pX[i]) * ((length - 0.5 * label_gap) / d),
				pY[i] + (pY[i + 1] - pY[i]) * ((length - 0.5 * label_gap) / d));

		// A label edge inside a crossing area cancels the label, and the section is drawn as a
		// plain line.
		if (area.crossing_areas.contains(left_pt))
			labeled = false;
		else
		{	d = 0;
			length = 0;
			
			i = center_label_index;

			m2d.transform(new Point2D.Double(pX[i], pY[i]), prev_dev_pt);
			
			// Mirrors the backward walk forward from the center to find the right edge.
			while (i < p_count - 1)
			{	i++;
				
				m2d.transform(new Point2D.Double(pX[i], pY[i]), cur_dev_pt);
				d = cur_dev_pt.distance(prev_dev_pt);
				
				length += d;
				
				if (length >= 0.5 * label_gap)
					break;

				prev_dev_pt.x = cur_dev_pt.x;
	    		prev_dev_pt.y = cur_dev_pt.y;
			}			

			right_label_index = i;
			
			Point2D.Double right_pt = new Point2D.Double(
					pX[i] - (pX[i] - pX[i - 1]) * ((length - 0.5 * label_gap) / d),
					pY[i] - (pY[i] - pY[i - 1]) * ((length - 0.5 * label_gap) / d));

			if (area.crossing_areas.contains(right_pt))
				labeled = false;
			else
			{	// render line pieces from left to center and from center to right
				if ((_style & VISIBLE_LINES) != 0)
				{
		            // Temporarily puts left_pt in place of vertex left+1 so the first piece ends
		            // exactly at the label's left edge; the vertex is restored because pX is used
		            // again below.
		            Point2D.Double saved_pt = new Point2D.Double(pX[left_label_index + 1], pY[left_label_index + 1]);

		            pX[left_label_index + 1] = left_pt.x;
                    pY[left_label_index + 1] = left_pt.y;
                    
                    _polyline.setCoordinates(left_label_index + 2, pX, pY);
                    r.render(_polyline, model_limits);

                    pX[left_label_index + 1] = saved_pt.x;
                    pY[left_label_index + 1] = saved_pt.y;

		            // Same trick on the right: the second piece starts at right_pt and runs to the
		            // last point.
		            saved_pt = new Point2D.Double(pX[right_label_index - 1], pY[right_label_index - 1]);
		                    
                    pX[right_label_index - 1] = right_pt.x;
                    pY[right_label_index - 1] = right_pt.y;

                    _polyline.setCoordinates(right_label_index - 1, p_count - 1, pX, pY);
                    r.render(_polyline, model_limits);
                    
                    pX[right_label_index - 1] = saved_pt.x;
                    pY[right_label_index - 1] = saved_pt.y;
				}
				
		        if (cshape.isSmoothingLabels())
		        {   render_smoothed_label(r, model_limits, level, left_pt, left_label_index, p_count, pX, pY, label_scale_0, slant); 
		        }
		        else
		        {   boolean reverse = false;
		        	
			        // Angle of the line from right_pt to left_pt; outside gradient mode an angle
			        // in (90, 270] is turned by 180 degrees.
			        double angle = get_angle(right_pt, left_pt, m2d);
			        if(cgContourShape.cgContourLabelsDirection.TOWARDS_ISOLINE_GRADIENT == cshape.getLabelsDirection() && cgContourIsoline.CrossSlant.UNKNOWN != slant) {
			            // XOR
			            if(cgContourIsoline.CrossSlant.RIGHT == slant) {
			                reverse = !reverse;
			            }
			        }
                    else if (angle > 90 && angle <= 270)
                    {   // XOR
                        reverse = !reverse;
			        }

			        cgText labelText = _label.getText();

			        if (label_scale_0 > 0.)
			        {
                        labelText.setHeight(label_extent.height * label_scale_0);
			        	labelText.setWidth(label_extent.width * label_scale_0);
			        }

			        labelText.setAnchor(pX[center_label_index], pY[center_label_index]);
			        angle = reverse ? angle + 180 : angle;			        
                    labelText.rotate((float)(angle * Math.PI / 180.0));
			        r.render(_label.getText(), model_limits);
		        }
			}
		}		
	}

	// Unlabeled sections draw all of their points in one polyline when lines are visible.
	if (labeled == false)
	{
		//render polyline
        if ((_style & VISIBLE_LINES) != 0)
        {
        	_polyline.setCoordinates(p_count, pX, pY);
        	r.render(_polyline, model_limits);
        }
	}
	
	return end_index;
}

/**
 * Draws the isoline piece from start_index until about 100 pixels of device length are covered and
 * returns its last index, where the next call resumes, so pieces share a vertex and join up.
 * Pieces whose bounds miss the limits are consumed without drawing.
 */
private int render_section(cgShapeRenderer r, cgRect model_limits, int level, int start_index, int size, double[] x, double[] y)
{	cgTransformation m2d = r.getTransformation();
	cgContourShape cshape = _dataProcessor.getContourShape();

	double length = 0.;
	double section_length = 100.; // pixels
	
	int end_index = size - 1;

	int i = start_index;

	Point2D.Double prev_dev_pt = new Point2D.Double();
	Point2D.Double cur_dev_pt = new Point2D.Double();
    
    if (end_index - start_index < 1)
    	return end_index;

	cgRect section_limits = new cgRect(x[start_index], y[start_index], x[start_index + 1], y[start_index + 1]);

	m2d.transform(new Point2D.Double(x[i], y[i]), prev_dev_pt);
	
	while (i < end_index && length < section_length)
	{	i++;

		section_limits.add(new cgRect(
		x[start_index], y[start_index], x[i], y[i]));
		
		m2d.transform(new Point2D.Double(x[i], y[i]), cur_dev_pt);
    	
    	length += cur_dev_pt.distance(prev_dev_pt);

    	prev_dev_pt.x = cur_dev_pt.x;
		prev_dev_pt.y = cur_dev_pt.y;
    }		

    end_index = i;
    
    if (!section_limits.intersectsRect(model_limits))
    	return end_index;

	// render polyline section
	int p_count = end_index - start_index + 1;
	
	if (p_count < 2)
		return end_index;

	if (cshape.isSmoothingIsolines() == true)
	{	int iarea = cshape.currentRenderingArea();
		ContourNetArea area = (ContourNetArea)_dataProcessor.area(iarea);

		DoubleVector smoothedX = new DoubleVector();
		DoubleVector smoothedY = new DoubleVector();
		
		// The remapped index is not needed here, so 0 is tracked and the result ignored.
		smoothPoly(
				m2d, model_limits, start_index, end_index, size, x, y, 
				null, area._nonSmoothedPoints, 0, smoothedX, smoothedY, null);

        _polyline.setCoordinates(smoothedX.size, smoothedX.values, smoothedY.values);
	}
	else
	{	// no smoothing...
		_polyline.setCoordinates(start_index, end_index, x, y);
	}

    r.render(_polyline, model_limits);
	
	return end_index;
}

	@Override
    public void render(cgShapeRenderer shr, cgRect model_limits)
	{	if (isVisible() == false)
			return;
		
		cgContourShape cshape = _dataProcessor.getContourShape();		
		
		// The reused polyline gets the shared line attribute recolored per isoline below.
		_polyline.setAttribute(_lineAttribute);
		
		cgContourScale scale = _dataProcessor.getScale();
		
		int first_level = cshape.minVisibleLevel();
		int last_level = cshape.maxVisibleLevel();
		
		// A negative bound means no limit: the lower one becomes 0 and the upper one the scale
		// size; the level text is shown only when a bound was given.
		boolean show_level_label = first_level >= 0 || last_level >= 0;
		
		if (first_level < 0) first_level = 0;
		if (last_level < 0) last_level = scale.getSize();
		
		int iarea = cshape.currentRenderingArea();
		ContourNetArea area = (ContourNetArea)_dataProcessor.area(iarea);
		
		// Nothing is drawn, including the level and error texts, until this area's isolines are
		// built.
		if (area.isolines_built == false)
			return;
		
		if (!area.model_limits.intersectsRect(model_limits))
			return;
	
		cgContourDataSource dataSource = _dataProcessor.getDataSource();
        
		// A one-grid source has its grid reloaded on each render before the isolines are read.
		if(dataSource instanceof OneGridDataSource)
		{
			Iterator<Integer> iter = dataSource.query(null, null);
			dataSource.loadGrid(iter);
		}

        cgTransformation m2d = shr.getTransformation();
        
		_label.setGeometry(area.grid_to_model, null, m2d);
        
        int n_isolines = area.n_isolines();

        for (int iline = 0; iline < n_isolines; iline++)
		{	cgContourIsoline isoline = area.isoline(iline);
			
			if (isoline == null)
				continue;
				
			int level = isoline.level;

			if (level < first_level || level > last_level)
				continue;
			
			// Only isolines reserved for this visual's step are drawn.
			if (getLineReservationFor(level) != _step)
				continue;
			
			Color col = getColormap().getColorFor(level);
			
			cgDynamicPolyline polyline = isoline.polyline;
			
			_lineAttribute.setLineColor(col);
			polyline.setAttribute(_lineAttribute);
			
			double[] _x = isoline.x;
			double[] _y = isoline.y;

			int lsize = isoline.size;

			// label bit
			boolean labeled = (_style & VISIBLE_LABELS) != 0;

			cgRect extendedModelLimits = (cgRect)model_limits.clone();
			
			// Measures a single digit's height, scaled by the labeling strategy, and grows both
			// the isoline bounds and the clip limits by it, so labels near an edge are still
			// considered.
			if (labeled)
			{	cgText _text = new cgText(0,0,0,0,null,false, true);
				_text.setAttribute(_label.getTextAttribute());
				_text.setText("1");

				cgRect bbox = _text.getBoundingBox(m2d);

				cgRect extendedIsolineLimits = (cgRect)isoline.limits.clone();
				
				double letterHeight = bbox.height;
				
				_label.getTextAttribute().setLineColor(col);
                _label.getTextAttribute().setFillColor(col);
				_label.setValue(scale.getRangeFor(level).getLow());
				cgRect label_extent = _label.getLabelExtent();
				
				cgRect contour_limits = cshape.getDataSource().getModelLimits();

				cgContourLabelingStrategy ls = _labeling_strategy;
				if (ls != null)
				{	double label_scale  = ls.get_label_scale(m2d, contour_limits, label_extent.height + label_extent.height);
				
					letterHeight *= Math.abs(label_scale);
				}

				// e.g. a letter height of 8 moves the edge back 4 and widens by 8, adding 4 on
				// each side.
				extendedIsolineLimits.y -= letterHeight / 2.;
				extendedIsolineLimits.height += letterHeight;
				
				extendedIsolineLimits.x -= letterHeight / 2.;
				extendedIsolineLimits.width += letterHeight;

				// Isolines that miss the view are skipped, except while intersecting labels are
				// suppressed.
				if (!extendedIsolineLimits.intersectsRect(model_limits) && !cshape.isSuppressingIntersectingLabels())
					continue;
				
				extendedModelLimits.y -= letterHeight / 2.;
				extendedModelLimits.height += letterHeight;
				
				extendedModelLimits.x -= letterHeight / 2.;
				extendedModelLimits.width += letterHeight;
			}
			else
			{	if (!isoline.limits.intersectsRect(model_limits) && !cshape.isSuppressingIntersectingLabels())
					continue;
			}

			// With suppression, the clip limits also cover the whole isoline.
			if (cshape.isSuppressingIntersectingLabels())
				extendedModelLimits.add(isoline.limits);
	
			int start_index = 0;
			
			int p_count = lsize;
			int end_index = p_count - 1;
			
			// Breaking out of this labeled block leaves labeled false, so the isoline is drawn as
			// plain sections below.
			labelSearch:
			if (labeled)
			{	cgRect label_extent = _label.getLabelExtent();
				cgRect contour_limits = cshape.getDataSource().getModelLimits();

				// -1 tells the section methods to leave the label unscaled.
				double label_scale = -1.;

				cgContourLabelingStrategy ls = _labeling_strategy;
				if (ls != null)
				{	label_scale  = ls.get_label_scale(m2d, contour_limits, label_extent.height + label_extent.height);
				
					// A zero scale suppresses the labels but still draws the line.
					if (label_scale == 0) // label suppressed
					{	labeled = false;
						break labelSearch;
					}
				}

				double label_gap = label_extent.width;

				label_gap += 2 * _label.getLabelMargin();

			    // Default pixel distance between label positions: the label room plus the
			    // configured spacing.
			    double section_length = label_gap + _label.getLabelSpacing();
			    
			    if (ls != null)
			    {	int i = 0;

				    double length = 0.;

				    Point2D.Double pd = new Point2D.Double(_x[i], _y[i]);
				    Point2D.Double cur_dev_pt = new Point2D.Double();
				    Point2D.Double prev_dev_pt = new Point2D.Double();
					
					m2d.transform(pd, prev_dev_pt);

 					// Sums the device length of the whole isoline so the strategy can choose a
 					// label count.
 					while (i < p_count - 1)
					{	i++;

						pd.x = _x[i];
						pd.y = _y[i];
						
						m2d.transform(pd, cur_dev_pt);
						
						length += cur_dev_pt.distance(prev_dev_pt);

				    	prev_dev_pt.x = cur_dev_pt.x;
				    	prev_dev_pt.y = cur_dev_pt.y;
					}

 					// Zero means no labels; a positive count splits the length evenly but never
 					// below two gaps, e.g. 600 pixels and 4 labels give 150, raised to 200 for a
 					// gap of 100; a negative count keeps the default.
 					int label_count = ls.get_desired_label_count(m2d, contour_limits, length, label_gap);
 					if (label_count == 0)
 					{	labeled = false;
 						break labelSearch;
 					}
 					else
 					{	if (label_count > 0)
 						{	section_length = length / label_count; // in pixels

 							if (section_length < 2 * label_gap)
 								section_length = 2 * label_gap;
 						}
 					}

					// This scale, taken against the extended limits with a single label height,
					// replaces the earlier one.
					label_scale  = _labeling_strategy.get_label_scale(m2d, extendedModelLimits, label_extent.height);
			    }

			    // Each call resumes at the index returned by the previous one until the last point
			    // is reached.
			    while (start_index < end_index)
			    	start_index = render_labeled_section(
			    		shr, extendedModelLimits, level, start_index, p_count, 
			    		_x, _y, label_scale, section_length, isoline.slant);
			}
			
			if (labeled == false)
			{	//render polyline
		        // With suppression on, the sections are clipped against the extended limits
		        // instead of the plain view.
		        if ((_style & VISIBLE_LINES) != 0)
		        {	if (cshape.isSuppressingIntersectingLabels())
				    {	while (start_index < end_index)
	        				start_index = render_section(shr, extendedModelLimits, level, start_index, p_count, _x, _y);				
				    }
					else
					{	while (start_index < end_index)
							start_index = render_section(shr, model_limits, level, start_index, p_count, _x, _y);
					}
		        }
			}
		}
        
        if (show_level_label)
        {	
			if (first_level == last_level)
				_text.setText(" " + ResourceLoader.getString("@99.LEVEL") + " " + Integer.toString(first_level));
			else
				_text.setText(" " + ResourceLoader.getString("@100.LEVELS") + " " + Integer.toString(first_level) + "-" + Integer.toString(last_level));
			
			// Anchored at the left edge, a tenth of the way from top to bottom.
			_text.setAnchor(model_limits.getLeft(), model_limits.getTop() * 0.9 + model_limits.getBottom() * 0.1);
        	shr.render(_text, model_limits);
        }

        int n_errors = _dataProcessor.n_errors();
        if (n_errors != 0)
        {	_text.setText(" " + n_errors + " errors: " + _dataProcessor.errorString());
        	// The error count and first message sit at mid height, the second message three
        	// quarters of the way down.
        	_text.setAnchor(model_limits.getLeft(), model_limits.getCenterY());
        	shr.render(_text, model_limits);
            _text.setText(" " + _dataProcessor.errorString2());
        	_text.setAnchor(model_limits.getLeft(), model_limits.getBottom() * 0.75 + model_limits.getTop() * 0.25);
        	shr.render(_text, model_limits);
        }
	}
	
	/**
	 * Only PROCESSOR_CHANGED is handled; it supplies the processor used by rendering and by
	 * setLabelingStrategy.
	 */
	@Override
    public void contourInvalidated(cgContourEvent e)
	{	switch (e.getID())
		{	case cgContourEvent.PROCESSOR_CHANGED:
				_dataProcessor = (ContourDataProcessor)e.getParameter();
				break;
		}
	}

	@Override
    public void setVisible(boolean visible) 
	{	boolean was_visible = isVisible();
		// The style is saved only when a visible visual is hidden, so hiding it again does not
		// overwrite the saved style with 0.
		if (visible == false && was_visible)
			_shownStyle = _style;
		super.setVisible(visible);
		// Hiding clears both style bits; showing again restores the style held before hiding,
		// unless a style was set meanwhile.
		if (visible == false)
			setStyle(0);
		else if (was_visible == false && _style == 0)
			setStyle(_shownStyle);
	}
}

package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgFormatter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackValueAxisNode;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * Track header axis that draws a background box, a name label, optional min and max value labels
 * and a separator line. Label placement depends on the orientation flag, the label widths and
 * whether the renderer's transformation has any of the bits in 0x38 set.
 */
public class cgTrackValueAxis extends cgTrackAxis
{
	/**
	 * the name label
	 */
	private String _name;
	/**
	 * the short name label
	 */
	private String _shortName;
	/**
	 * the minimum value label
	 */
	private String _minLabel;
	/**
	 * the maximum value label
	 */
	private String _maxLabel;
	/**
	 * the label attribute
	 */
	private cgAttribute _labelAttr;
	/**
	 * the axis line attribute
	 */
	private cgAttribute _lineAttr;
	/**
	 * the axis line span 
	 */
	private cgSpan _span;
	/**
	 * horizontal flag: false for a vertical axis; 
	 *                  true for a horizontal axis.
	 */
	private boolean _horizontal = false;
	/**
	 * the scene node
	 */
	private cgWellLogTrackValueAxisNode _node;
	
	/**
	 * Layout mode for the min/name/max labels.
	 * <li/> ALL_ONE_LINE  for all in one line
	 * <li/> NAME_MINMAX   for name separated from min/max.
	 * <li/> SEPARATE_LINES for min/name/max separate lines
	 * <li/> NAME_ONLY for only the name label
	 */
	private enum MinNameMaxLayoutMode{ALL_ONE_LINE, NAME_MINMAX, SEPARATE_LINES, NAME_ONLY};
	
	/**
	 * the spacing factor between two labels on one line
	 */
	private static final double PADDING =1.05D;
	/**
	 * the scale for font shrinkage to avoid the font rendering overlap.
	 */
	private static final double SHRINKING = 0.8D;
	
	/**
	 * Both attributes and the full 0..1 span get defaults here, so render can read the line width,
	 * font and span extent before any setter runs.
	 */
	public cgTrackValueAxis()
	{
		super();
		// axis label attribute
		_labelAttr = new cgGraphicAttribute();
		// axis line attribute
		_lineAttr  = new cgGraphicAttribute();		
		_span = new cgSpan(0.0, 1.0);
	}
	
	@Override 
	public cgNode getNode() 
	{
		// The node is built once, on first request, from the current state. Every setter below
		// forwards to it only after that point, so the two stay in step either way.
		if (_node == null)
		{
			cgWellLogNodeFactory factory = 
				(cgWellLogNodeFactory)cgRenderingEngine.
					getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			cgRect bbox = this.getBoundingBox();
			_node = factory.createWellLogTrackValueAxisNode(
				bbox.getMinX(), bbox.getMinY(), 
				bbox.getMaxX(), bbox.getMaxY());
			// set visibility
	        _node.setVisible(this.isVisible());
	        // set label
	        _node.setLabel(this.getLabel());
	        // set min/max values
	        _node.setMinValue(this.getMinValue());
	        _node.setMaxValue(this.getMaxValue());
	        // set attribute
	        _node.setAttribute(this.getAttribute());
	        // set axis line attribute
	        _node.setLineAttribute(this.getAxisLineAttribute());
	        // set axis label attribute
	        _node.setLabelAttribute(this.getAxisLabelAttribute());
	        // set orientation
	        _node.setHorizontalLayout(!this.getHorizontal());
		}
        return _node;
    }
	
	@Override
	public void setVisible(boolean bVisible) 
	{
		super.setVisible(bVisible);
		if ( _node != null ) 
		{
			_node.setVisible(bVisible);
		}
	}
	
	@Override
	public void setBoundingBox(double fXMin, double fYMin, double fXMax, double fYMax)
	{
		super.setBoundingBox(fXMin, fYMin, fXMax, fYMax);
		if ( _node != null ) 
		{
			_node.setBounds(fXMin, fYMin, fXMax, fYMax);
		}
	}
	
	@Override
	public void setBoundingBox(cgRect bbox)
	{
		super.setBoundingBox(bbox);
		if ( _node != null ) 
		{
			_node.setBounds(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());
		}
	}	
		
	@Override
	public void setSpan(cgSpan span)
	{
		// A null span resets to the full 0..1 span. Any other span is kept only when valid(0..1)
		// returns 0.
		_span = 
			span == null ? 
			new cgSpan(0.0, 1.0) : 
			(span.valid(new cgSpan(0.0, 1.0)) == 0 ? span : null);
			if ( _span == null )
			{
				throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");
			}						
	}
	
	@Override
	public cgSpan getSpan()
	{
		return _span;
	}
	
	@Override
	public void setHorizontal(boolean hor) 
	{
		_horizontal = hor;
		if ( _node != null )
		{
			_node.setHorizontalLayout(!hor);
		}
	}
	
	@Override
	public boolean getHorizontal() 
	{
		return _horizontal;
	}	

	/**
	 * The parameter sets the extent along the axis. A vertical axis keeps its bottom edge and
	 * changes its height; a horizontal one keeps its left edge and changes its width.
	 */
	@Override
	public void setHeight(double width) 
	{
		cgRect bound = getBoundingBox();
		if ( !_horizontal )
		{
			this.setBoundingBox(
				bound.getLeft(),  bound.getBottom(), 
				bound.getRight(), bound.getBottom() + width);
		}
		else
		{
			this.setBoundingBox(
				bound.getLeft(), bound.getBottom(), 
				bound.getLeft() + width, bound.getTop());
		}
	}
	
	@Override
	public double getHeight() 
	{
		if ( !_horizontal )
		{
			return getBoundingBox().getHeight();
		}
		else
		{
			return getBoundingBox().getWidth();
		}
	}	

	@Override
	public void setLabel(String label) 
	{
		// Trim the input text
		if (label == null) 
		{
			_name = null;
		}
		else
		{
			// Only surrounding whitespace is removed. A blank label becomes "" and is still
			// measured and drawn.
			_name = label.trim();
		}
		if (_node != null)
		{
			_node.setLabel(_name);
		}
	}

	@Override
	public String getLabel() 
	{
		return _name;
	}
	
	/**
	 * set the short name of the track axis.
	 * the short name is used when the name of the track is too long.
	 * @param short_name
	 */
	public void setShortLabel(String short_name)
	{
		// Trim the input text
		if (short_name == null) 
		{
			_shortName = null;
		}
		else
		{
			_shortName = short_name.trim();
		}		
	}
	
	/**
	 * get the short name of the track axis, which may be null or empty.
	 * @return the short name of the track axis.
	 */
	public String getShortLabel()
	{
		return _shortName;
	}
	/**
	 * set the minimum value of the axis
	 */
	public void setMinValue(int min)
	{
		// For example, -5 becomes "-5".
		_minLabel = Integer.toString(min);
		if ( _node != null )
		{
			_node.setMinValue(_minLabel);
		}		
	}
	/**
	 * get the min value of the axis
	 */
	public String getMinValue()
	{
		return _minLabel;
	}
	/**
	 * set the maximum value of the axis
	 */
	public void setMaxValue(int max)
	{
		_maxLabel = Integer.toString(max);
		if ( _node != null )
		{
			_node.setMaxValue(_maxLabel);
		}		
	}
	/**
	 * get the maximum value of the axis
	 */
	public String getMaxValue()
	{
		return _maxLabel;
	}	
	/**
	 * set the local minimum value as a floating point value with
	 * a user specified format string
	 * @param min
	 * @param fm
	 */
	public void setMinValue(double min, String fm)
	{
		cgFormatter f = cgFormatter.instance();
		// The format string is set on the formatter returned by instance() and stays set after
		// this call.
		f.setFormatString(fm);
		_minLabel = f.form(min);
		if ( _node != null )
		{
			_node.setMinValue(_minLabel);
		}				
	}
	/**
	 * set the local maximum value as a floating point value with
	 * a user specified format string
	 * @param max
	 * @param fm
	 */	
	public void setMaxValue(double max, String fm)
	{
		cgFormatter f = cgFormatter.instance();
		f.setFormatString(fm);
		_maxLabel = f.form(max);
		if ( _node != null )
		{
			_node.setMaxValue(_maxLabel);
		}				
	}	
	/**
	 * set the minimum value of the axis
	 */
	public void setMinValue(String min)
	{
		// Null or empty values are stored but skipped by render.
		_minLabel = min;
		if ( _node != null )
		{
			_node.setMinValue(min);
		}		
	}
	/**
	 * set the maximum value of the axis
	 */
	public void setMaxValue(String max)
	{
		_maxLabel = max;
		if ( _node != null )
		{
			_node.setMaxValue(max);
		}		
	}	
	
	/**
	 * set the axis line attribute
	 * @param attr
	 */
	public void setAxisLineAttribute(cgAttribute attr)
	{ 
		_lineAttr = attr; 
		if (_node != null )
		{
			_node.setLineAttribute(attr);
		}
	}
	
	/**
	 * get the axis line attribute
	 * @return axis line attribute
	 */
	public cgAttribute getAxisLineAttribute() 
	{ 
		return _lineAttr; 
	}
	
	@Override
	public void setAxisLabelAttribute(cgAttribute attr)
	{
		_labelAttr = attr;
		if (_node != null )
		{
			_node.setLabelAttribute(_labelAttr);
		}
	}
	
	@Override
	public cgAttribute getAxisLabelAttribute()
	{
		return _labelAttr;
	}
	
	@Override
	public void render(cgShapeRenderer rd, cgRect bbox)
	{
		cgRect bounds = getBoundingBox();

		// Hit testing gets the whole bounding box as one filled rectangle and no labels, so any
		// point on the header picks the axis.
		if (rd instanceof cgPickingRenderer)
		{
			cgGraphicAttribute attr = new cgGraphicAttribute();
			attr.setFillColor(java.awt.Color.black);
			cgRectangle rect = new cgRectangle(bounds);
			rect.setAttribute(attr);
			rect.render(rd, bbox);
			return;
		}
		
		double offset = 0;
		String display_name = null;
		// For a partial span (extent below 1), the background shrinks at its max corner by the
		// transformed size of a unit rectangle. At full span nothing is removed.
		cgRect rg = (_span.getExtent() < 1) ? 
				     rd.getTransformation().transformRect(
				    	new cgRect(0.0, 0.0, 1, 1)) :
				         new cgRect(0.0, 0.0, 0, 0);
		
		cgRectangle rect = new cgRectangle(
			bounds.getMinX(), bounds.getMinY(),
			bounds.getMaxX() - rg.width, bounds.getMaxY() - rg.height);
		rect.setAttribute(this.getAttribute());
		rect.render(rd, bbox);
		
		// for axis line and labels, no scaling
		offset = _lineAttr.getLineWidth();
		// Three quarters of the line width, mapped back to model units, gives the room reserved
		// for the separator. For example, width 2 gives 1.5 before the inverse transform.
		offset *= 0.75;
		rg = rd.getTransformation().inverseTransform(
			new cgRect(0.0, 0.0, offset, offset), null);	
		// Only the edge along the axis shrinks: the height for a vertical axis, the width for a
		// horizontal one.
		if ( !_horizontal )
		{
			offset = rg.height;
			// adjust the bounding box for multirending
			bounds.setRect(bounds.x, bounds.y, bounds.width, bounds.height - offset);	
		}
		else
		{
			offset = rg.width;
			// adjust the bounding box for multirending
			bounds.setRect(bounds.x, bounds.y, bounds.width - offset, bounds.height);				
		}
		
		//=====================================================================
		// compute the font layout: 
		//     MinNameMaxLayoutMode has to be inited!
		//=====================================================================
		FontRenderContext frc = new FontRenderContext(null, true, false);
		// get the local font for the labels
		Font label_font = _labelAttr.getFont();
		
		// get parameters for rendering
		double name_width = 0, name_height = 0;
		// A null name leaves both sizes 0, which lets the layout test below be decided by the min
		// and max widths alone.
		if(_name != null)
		{
			// get the size of the bounding box of the string.
			Rectangle2D name_bs = label_font.getStringBounds(_name, frc);
			name_width = name_bs.getWidth();
			name_height = name_bs.getHeight();
		}
		
		// min/max label width
		double min_width = 0;
		if (_minLabel != null && _minLabel.length() > 0)
		{
			min_width = label_font.getStringBounds(_minLabel, frc).getWidth();
		}
		double max_width = 0;
		if (_maxLabel != null && _maxLabel.length() > 0)
		{
			max_width = label_font.getStringBounds(_maxLabel, frc).getWidth();
		}
		
		/*
		 * logic:
		 * a) check whether the name may overlap with the min/max labels
		 *    and choose the layout mode accordingly
		 * b) if the name is too long, use the short name
		 */
		double length;
		// readjust length as the available space
		if (!_horizontal)
		{
			// vertical axis
			length = getBoundingBox().getWidth() - 5;
		}
		else
		{
			length = getBoundingBox().getHeight() - 5;
		}
		MinNameMaxLayoutMode labelLayout;
		double label_height = name_height;
		// check the min/max placement
		// try all in one line
		if  (min_width * SHRINKING >= length || max_width * SHRINKING >= length)
		{
			// the min/max labels alone will occupy the whole bar; then do not print the min/max labels
			labelLayout = MinNameMaxLayoutMode.NAME_ONLY;
		}
		// shrink to decide to do one line rendering or to change to multiple lines
		/*
		 * Now check whether the name label is halfly hit by the min or max label
		 */
		else if((name_width/2 + min_width) * PADDING > length / 2 || (name_width/2 + max_width) * PADDING > length / 2)
		{
			// now try further
			// try separate min/max lines if min+max+name > length
			if ((min_width + max_width) * PADDING >= length)
			{
				// separate min/max lines
				labelLayout = MinNameMaxLayoutMode.SEPARATE_LINES;
				// use shrinkage to avoid the font overlapping phenomenon!!!
				label_height *= SHRINKING;
				name_width *= SHRINKING;
				min_width *= SHRINKING;
				max_width *= SHRINKING;
			}
			else
			{
				// now try single name label
				if (min_width == 0 && max_width == 0)
				{
					// single name label
					labelLayout = MinNameMaxLayoutMode.ALL_ONE_LINE;
				}
				else
				{
					// name - min/max
					labelLayout = MinNameMaxLayoutMode.NAME_MINMAX;
				}
			}
		}
		else
		{
			labelLayout = MinNameMaxLayoutMode.ALL_ONE_LINE;
		}
		
		// check transformation
        int trType = rd.getTransformation().getType();
        // Any of these bits set selects the cgText constructors that take an explicit height,
        // width and angle. Otherwise sizes are passed as 0.
        final boolean transformed = (trType & 0x38) != 0;		
		
		// get name 
		if (_name != null)
		{
			display_name = getDisplayName(name_width, length);
			// get the size of the bounding box of the string.
			if ( transformed )
			{
				Rectangle2D name_bs = label_font.getStringBounds(display_name, frc);
				name_width = name_bs.getWidth();
			}
			cgText name;
			
			switch ( labelLayout )
			{
				case ALL_ONE_LINE:
					if ( !_horizontal )
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, 0, 0, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, label_height, name_width, 1.5707964F, 5, display_name, false, true);						
						}
					}
					else
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, 0, 0, -1.5707964F, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, label_height, name_width, 0.0F, 5, display_name, false, true);						
						}
					}
					break;
				case NAME_MINMAX:
					if ( !_horizontal )
					{
						if ( !transformed )
						{
							// The name sits 0.1 above the bottom edge here, leaving the top edge
							// to the min and max labels drawn below.
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getBottom() + 1/10d, 0, 0, 10, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getBottom() + 1/10d, label_height, name_width, 1.5707964F, 9, display_name, false, true);						
						}
					}
					else
					{
						if ( !transformed )
						{
							name = new cgText(bounds.getLeft() + 1/10d, (bounds.getBottom() + bounds.getTop()) / 2, 0, 0, -1.5707964F, 10, display_name, false, true);
						}
						else
						{
							name = new cgText(bounds.getLeft() + 1/10d, (bounds.getBottom() + bounds.getTop()) / 2, label_height, name_width, 0.0F, 7, display_name, false, true);						
						}
					}
					break;
				case SEPARATE_LINES:
					if ( !_horizontal )
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, 0, label_height, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, label_height, name_width * 0.8, 1.5707964F, 5, display_name, false, true);						
						}
					}
					else
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getRight() + bounds.getLeft()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, 0, label_height, -1.5707964F, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getRight() + bounds.getLeft()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, label_height, name_width * 0.8, 0.0F, 5, display_name, false, true);						
						}
					}
					break;
				case NAME_ONLY:
					if ( !_horizontal )
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, 0, label_height, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2, label_height, name_width, 1.5707964F, 5, display_name, false, true);						
						}
					}
					else
					{
						if ( !transformed )
						{
							name = new cgText((bounds.getRight() + bounds.getLeft()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, 0, label_height, -1.5707964F, 5, display_name, false, true);
						}
						else
						{
							name = new cgText((bounds.getRight() + bounds.getLeft()) / 2, (bounds.getBottom() + bounds.getTop()) / 2, label_height, name_width, 0.0F, 5, display_name, false, true);						
						}
					}
					break;
				default:
					// Every enum value has a case, so this and the other default branches are not
					// reached while the enum keeps four values.
					throw new RuntimeException("Error: name label layout mode!");
			}
			
			name.setAttribute(this._labelAttr);
			rd.render(name, bbox);		
		}
		// get min
		if (_minLabel != null && _minLabel.length() > 0)
		{
			cgText min;
			if ( !_horizontal )
			{
				switch (labelLayout)
				{
					case ALL_ONE_LINE:
						if ( !transformed )
						{
							min = new cgText(bounds.getLeft() + 4, (bounds.getTop() + bounds.getBottom()) / 2, 0, 0, 7, _minLabel, false, true);
						}
						else
						{
							min = new cgText(bounds.getLeft() + 4, (bounds.getTop() + bounds.getBottom()) / 2, label_height, min_width, 1.5707964F, 8, _minLabel, false, true);
						}
						break;
					case NAME_MINMAX:
						if ( !transformed )
						{
							min = new cgText(bounds.getLeft() + 2, bounds.getTop(), 0, label_height, 2, _minLabel, false, true);
						}
						else
						{
							min = new cgText(bounds.getLeft() + 2, bounds.getTop(), label_height, min_width, 1.5707964F, 2, _minLabel, false, true);
						}
						break;
					case SEPARATE_LINES:
						if ( !transformed )
						{
							min = new cgText(bounds.getLeft() + 2, bounds.getTop(), 0, label_height, 2, _minLabel, false, true);
						}
						else
						{
							min = new cgText(bounds.getLeft() + 2, bounds.getTop(), label_height, min_width, 1.5707964F, 2, _minLabel, false, true);
						}
						break;
					case NAME_ONLY:
						// In NAME_ONLY a min or max label that is too wide is never drawn, not
						// even clipped.
						min = null;
						break;
					default:
						throw new RuntimeException("Error: minimum label layout mode!");
				}
			}
			else
			{
				switch (labelLayout)
				{
					case ALL_ONE_LINE:
						if ( !transformed )
						{
							min = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getTop() - 4, 0, 0, -1.5707964F, 7, _minLabel, false, true);
						}
						else
						{
							min = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getTop() - 4, label_height, min_width, 0.0F, 10, _minLabel, false, true);
						}
						break;
					case NAME_MINMAX:
						if ( !transformed )
						{
							min = new cgText(bounds.getRight(), bounds.getTop() - 2, 0, label_height, -1.5707964F, 2, _minLabel, false, true);
						}
						else
						{
							min = new cgText(bounds.getRight(), bounds.getTop() - 2, label_height, min_width, 0.0F, 3, _minLabel, false, true);
						}
						break;
					case SEPARATE_LINES:
						if ( !transformed )
						{
							min = new cgText(bounds.getRight(), bounds.getTop() - 2, 0, label_height, -1.5707964F, 2, _minLabel, false, true);
						}
						else
						{
							min = new cgText(bounds.getRight(), bounds.getTop() - 2, label_height, min_width, 0.0F, 3, _minLabel, false, true);
						}
						break;
					case NAME_ONLY:
						min = null;
						break;
					default:
						throw new RuntimeException("Error: minimum label layout mode!");
				}
			}
			if ( min != null )
			{
				min.setAttribute(this._labelAttr);
				rd.render(min, bbox);
			}
		}
		// get max
		if (_maxLabel != null && _maxLabel.length() > 0)
		{
			cgText max;
			if ( !_horizontal )
			{
				switch (labelLayout)
				{
					case ALL_ONE_LINE:
						if ( !transformed )
						{
							max = new cgText(bounds.getRight() - 4, (bounds.getTop() + bounds.getBottom()) / 2, 0, 0, 9, _maxLabel, false, true);
						}
						else
						{
							max = new cgText(bounds.getRight() - 4, (bounds.getTop() + bounds.getBottom()) / 2, label_height, max_width, 1.5707964F, 10, _maxLabel, false, true);
						}
						break;
					case NAME_MINMAX:
						if ( !transformed )
						{
							max = new cgText(bounds.getRight() - 2, bounds.getTop(), 0, label_height, 4, _maxLabel, false, true);
						}
						else
						{
							max = new cgText(bounds.getRight() - 2, bounds.getTop(), label_height, max_width, 1.5707964F, 1, _maxLabel, false, true);
						}
						break;
					case SEPARATE_LINES:
						if ( !transformed )
						{
							// In SEPARATE_LINES max goes to the bottom edge while min stays at the
							// top, giving three separate lines.
							max = new cgText(bounds.getRight() - 2, bounds.getBottom(), 0, label_height, 3, _maxLabel, false, true);
						}
						else
						{
							max = new cgText(bounds.getRight() - 2, bounds.getBottom(), label_height, max_width, 1.5707964F, 3, _maxLabel, false, true);
						}
						break;
					case NAME_ONLY:
						max = null;
						break;
					default:
						throw new RuntimeException("Error: maximum label layout mode!");
				}
			}
			else
			{
				switch (labelLayout)
				{
					case ALL_ONE_LINE:
						if ( !transformed )
						{
							max = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getBottom() + 4, 0, 0, -1.5707964F, 9, _maxLabel, false, true);
						}
						else
						{
							max = new cgText((bounds.getLeft() + bounds.getRight()) / 2, bounds.getBottom() + 4, label_height, max_width, 0.0F, 8, _maxLabel, false, true);
						}
						break;
					case NAME_MINMAX:
						if ( !transformed )
						{
							max =  new cgText(bounds.getRight(), bounds.getBottom() + 2, 0, label_height, -1.5707964F, 4, _maxLabel, false, true);
						}
						else
						{
							max = new cgText(bounds.getRight(), bounds.getBottom() + 2, label_height, max_width, 0.0F, 4, _maxLabel, false, true);
						}
						break;
					case SEPARATE_LINES:
						if ( !transformed )
						{
							max = new cgText(bounds.getLeft(), bounds.getBottom()+1, 0, label_height, -1.5707964F, 3, _maxLabel, false, true);
						}
						else
						{
							max = new cgText(bounds.getLeft(), bounds.getBottom()+1, label_height, max_width, 0.0F, 2, _maxLabel, false, true);
						}
						break;
					case NAME_ONLY:
						max = null;
						break;
					default:
						throw new RuntimeException("Error: maximum label layout mode!");
				}
			}
			if (max != null)
			{
				max.setAttribute(this._labelAttr);
				rd.render(max, bbox);
			}
		}
		// draw the axis line
		cgLine line;
		// The line is drawn after the labels, so it paints over any label that reaches it. The
		// -1.01+offset places it inside the reduced bounds.
		if ( !_horizontal )
		{
			// plot a horiz. line separation the track header and the 'value panel': min/max/name
			line = new cgLine(
				bounds.getLeft(), bounds.getTop()-1.01+offset, 
				bounds.getRight(), bounds.getTop()-1.01+offset);
		}
		else
		{
			// plot a vert. line separation the track header and the 'value panel': min/max/name				
			line = new cgLine(
				bounds.getRight()-1.01+offset, bounds.getBottom(), 
				bounds.getRight()-1.01+offset, bounds.getTop());
		}
		line.setAttribute(_lineAttr);
		rd.render(line, bbox);
	}
	
	/**
	 * Picks the text for the name label. The full name is used when it fits with padding: width 90
	 * gives 94.5 < 95, so it is kept. Otherwise the short name is used if it is set, even when it
	 * is empty. Failing that, a trailing bracketed part is cut off.
	 */
	String getDisplayName(double name_width, double length)
	{
		if (name_width * PADDING < length)
		{
			return _name;
		}
		// otherwise try further short name
		else
		{
			// short name is specified
			if (_shortName != null)
			{
				return _shortName;
			}
			// now do the truncating using '(' or '{'
			if (_name == null)
			{
				return _name;
			}
			// The cut applies only when the first ")" is the last character, and it happens at the
			// first "(". For example, "GR (API)" becomes "GR " with the space kept. Parentheses
			// are tried before braces.
			if (_name.indexOf("(") != -1 && _name.indexOf(")") == _name.length()-1)
			{
				return _name.substring(0, _name.indexOf("("));
			}
			// truncate '{' and '}'
			if (_name.indexOf("{") != -1 && _name.indexOf("}") == _name.length()-1)
			{
				return _name.substring(0, _name.indexOf("{"));
			}
			// no truncating
			return _name;
		}
	}	
}

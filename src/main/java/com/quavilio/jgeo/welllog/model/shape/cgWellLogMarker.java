/*
 * Models a marker at one depth on a well log. It draws a line across a unit-wide track (0 to 1 on
 * the cross axis), with an optional annotation label and a formatted depth label. There are two
 * ways to draw it. The render path calls updateStartEndDepthsAndReturnOffset, then drawLine, then
 * writeText once per label. The scene-graph path uses a cgWellLogMarkerNode that getNode builds on
 * first call from the current state. Each setter updates its field and, once that node exists,
 * forwards the change to it. The transformation stored in _tr by the render path is read later by
 * writeText, so the offset update must run before any label is written.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgTextShapeNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogMarkerNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;

import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Calendar;

/**
 *  cgWellLogMarker represents a marker over the well bore.
 *  Used to show the depth of horizons, formations or events.
 *  Well Log Markers often are used over the WellLog object to 
 *  show the position of Formation Top or for other means.
 */

public class cgWellLogMarker extends cgCommonShape
{
	  // Constante for label and depth alignment
	  // Horitzontal label alignment for annotation and depth label 
	  //
	  //        ALG_LEFT                ALG_RIGHT
	  //        | LABEL                      LABEL |
	  //        |                                  |
	  //        |                                  |
	  //        |---------ALG_CENTER---------------|
	  //
	  public static final int CG_ALG_CENTER = 0;
	  public static final int CG_ALG_LEFT   = 1;
	  public static final int CG_ALG_RIGHT  = 2;
	  //--------------------------------------------
	  // Position of both depth and annotation 
	  // label over marker line.
	  //        CG_POS_HIGH
	  //        LABEL
	  //        |
	  //        |
	  //        |
	  //        | LABEL
	  //        CG_POS_LOW
	  public static final int CG_POS_NONE    = 3;
	  /**
	   * The position setters keep the two labels apart: giving one label LOW or HIGH moves the
	   * other label to the opposite side if it held the same value, while NONE hides a label
	   * without moving the other.
	   */
	  public static final int CG_POS_LOW     = 4;
	  public static final int CG_POS_HIGH    = 5;

	  /**
	   * Holds the last transformation passed to getBoundingBox or render; writeText reads its type
	   * and scale signs to place the labels.
	   */
	  private cgTransformation _tr = null;
	  /**
	   * The default depth -9999 is also tested in getStringDepth: a displayed value equal to it
	   * yields an empty depth label.
	   */
	  private double   _depth = -9999;
	  /**
	   * Holds the value shown in the depth label, which may differ from the drawn position;
	   * setDepth(double) resets it to the depth, while setDepth(double, double) sets it
	   * separately.
	   */
	  private double   _depth_value = _depth;
	  private String   _label = null;
	  /**
	   * A null format makes getStringDepth and getDepthFormat fall back to _default_format.
	   */
	  private Format   _format = null;
	  private NumberFormat _default_format = NumberFormat.getNumberInstance();
	  /**
	   * Scratch Calendar that getStringDepth reuses to build each time label, so formatting does
	   * not allocate a new Calendar.
	   */
	  private Calendar _time = Calendar.getInstance();
	  /**
	   * Non-null only after a DateFormat was set; it is a copy of that format's calendar time and
	   * acts as the zero point for time-based depth values.
	   */
	  private Calendar _time_base = null;
	  /**
	   * The Calendar field that one unit of the depth value adds to _time_base, for example
	   * seconds.
	   */
	  private int      _field_unit = Calendar.SECOND;
	  /**
	   * Both attributes must be cgGraphicAttribute instances for clone to work, since clone casts
	   * them before duplicating.
	   */
	  private cgAttribute _lineAttr  = new cgGraphicAttribute();
	  private cgAttribute _labelAttr = new cgGraphicAttribute();

	  /**
	   * Reused shapes for the render path; writeText replaces _text with a new cgText on every
	   * call.
	   */
	  private cgText     _text = new cgText();
	  private cgLine     _line = new cgLine();
	  /**
	   * False means depth runs along Y and the line spans x from 0 to 1; true means depth runs
	   * along X and the line spans y from 0 to 1.
	   */
	  private boolean    _horizontal = false;

	  private int _depth_alg = CG_ALG_CENTER;
	  private int _label_alg = CG_ALG_CENTER;
	  private int _depth_pos = CG_POS_LOW;
	  private int _label_pos = CG_POS_HIGH;
	  /**
	   * Extent along the depth axis used for culling and the bounding box;
	   * updateStartEndDepthsAndReturnOffset overwrites these initial unbounded values.
	   */
	  private double _start_depth = -Double.MAX_VALUE;
	  private double _end_depth = Double.MAX_VALUE;
		
	  /**
	   * Created lazily by getNode; while it is null the setters only update fields.
	   */
	  private cgWellLogMarkerNode _node;

	  /**
	   * A static 1x1 image provides a Graphics2D used only to measure text, and all instances
	   * share it.
	   */
	  private static Graphics2D _g2;
	  static {
	    BufferedImage _bi = new BufferedImage(1,1,BufferedImage.TYPE_INT_RGB);
	    _g2 = _bi.createGraphics();
	  }

	  public cgWellLogMarker()
	  {
	  }

	  /**
	   * The setters run while _node is still null, so only the fields are set.
	   */
	  public cgWellLogMarker(double depth, String label)
	  {
		  this.setDepth(depth);
		  this.setLabel(label);
	  }

	  /**
	   * Alignment values other than the three CG_ALG constants are ignored, leaving CENTER in
	   * place.
	   */
	  public cgWellLogMarker(double depth, int depth_alignment, 
			  String label, int label_alignment)
	  {
		  this(depth,  label);
		  if(depth_alignment==CG_ALG_CENTER || depth_alignment == CG_ALG_LEFT
				  || depth_alignment == CG_ALG_RIGHT)
			  _depth_alg = depth_alignment;
		  if(label_alignment==CG_ALG_CENTER || label_alignment == CG_ALG_LEFT
				  || label_alignment == CG_ALG_RIGHT)
			  _label_alg = label_alignment;
	  }

	  //============================================================================
	  // cgCommonShape Methods
	  //============================================================================
	  public cgNode getNode()
	  {
		  // The node is built once and copies the current state; later changes reach it through
		  // the setters.
		  if(_node == null)
		  {
			  cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			  _node = factory.createWellLogMarkerNode(this.getDepth(), this.getDepthValue(), this.getLabel());
			  _node.setVisible(this.isVisible());
			  // A format is passed only when one was set, and through getDepthFormat, so a
			  // DateFormat gets its stored base calendar back first; with no format the node
			  // receives null.
			  _node.setDepthLabelFormat(_format != null? this.getDepthFormat(): null);
			  
			  // getTimeFieldUnit throws for non-DateFormat formats, so it is only called behind
			  // this check.
			  if(_format instanceof DateFormat)
				  _node.setTimeFieldUnit(this.getTimeFieldUnit());
			  
			  _node.setDepthLabelAlignment(getNodeDepthLabelAlignment());
			  // NONE is expressed as an invisible label, because getNodeDepthLabelPosition maps
			  // NONE to the under position.
			  _node.setDepthLabelVisible(this.getDepthLabelPosition()!= CG_POS_NONE);
			  _node.setDepthLabelPosition(getNodeDepthLabelPosition());
			  _node.setAnnotationLabelAlignment(getNodeAnnotationLabelAlignment());
			  _node.setAnnotationLabelVisible(this.getAnnoLabelPosition()!= CG_POS_NONE);
			  _node.setAnnotationLabelPosition(getNodeAnnotationLabelPosition());
			  _node.setAttribute(this.getLineAttribute());
			  _node.setLabelAttribute(this.getLabelAttribute());
		  }
		  return _node;
	  }
	  
	  /**
	   * Keeps the node's visibility in step with the shape.
	   */
	  public void setVisible(boolean visible)
	  {
		 super.setVisible(visible);
		 if(_node != null)
			 _node.setVisible(visible);
	  }

	  /**
	   * Out-of-range values are ignored; valid ones are converted to the node's TextAlignment enum
	   * before forwarding.
	   */
	  public void setDepthLabelAlignment(int depth_alignment)
		{
		  if(depth_alignment==CG_ALG_CENTER || depth_alignment == CG_ALG_LEFT
					|| depth_alignment == CG_ALG_RIGHT)
		    {
			  _depth_alg =   depth_alignment;
			  if(_node != null)
				  _node.setDepthLabelAlignment(getNodeDepthLabelAlignment());
		    }	
		}

		public int getDepthLabelAlignment()
		{
			return _depth_alg;
		}

		public void setAnnoLabelAlignment(int label_alignment)
		{
		    if(label_alignment==CG_ALG_CENTER || label_alignment == CG_ALG_LEFT
					|| label_alignment == CG_ALG_RIGHT)
		    {
		    	_label_alg =   label_alignment;
				  if(_node != null)
					  _node.setAnnotationLabelAlignment(getNodeAnnotationLabelAlignment());
		    }
		}

		public int getAnnoLabelAlignment()
		{
			return _label_alg;
		}

		/**
		 * Example with the defaults (depth LOW, label HIGH): setting the depth label to HIGH also
		 * moves the annotation label to LOW. Both node positions are refreshed because either one
		 * may have changed.
		 */
		public void setDepthLabelPosition(int depth_position)
		{
			if(depth_position==CG_POS_LOW || depth_position == CG_POS_HIGH
					|| depth_position == CG_POS_NONE)
			{
				_depth_pos = depth_position;
				if(_depth_pos != CG_POS_NONE && _label_pos==_depth_pos)
				{
					if(_label_pos == CG_POS_LOW)
						_label_pos = CG_POS_HIGH;
					else 
						_label_pos = CG_POS_LOW;
				}
				
				if(_node != null)
				{
					_node.setDepthLabelVisible(depth_position != CG_POS_NONE);
					_node.setDepthLabelPosition(getNodeDepthLabelPosition());
					_node.setAnnotationLabelPosition(getNodeAnnotationLabelPosition());
				}
			}
		}

		public int getDepthLabelPosition()
		{
			return _depth_pos;
		}

		/**
		 * Mirror of setDepthLabelPosition: claiming a side pushes the depth label to the other
		 * side if it was there.
		 */
		public void setAnnoLabelPosition(int label_position)
		{
		    if(label_position==CG_POS_LOW || label_position == CG_POS_HIGH
					|| label_position == CG_POS_NONE)
		    {
		    	_label_pos = label_position;
				if(_label_pos != CG_POS_NONE && _depth_pos==_label_pos)
				{
					if(_depth_pos == CG_POS_LOW)
						_depth_pos = CG_POS_HIGH;
					else 
						_depth_pos = CG_POS_LOW;
				}
				
				if(_node != null)
				{
					_node.setAnnotationLabelVisible(label_position != CG_POS_NONE);
					_node.setAnnotationLabelPosition(getNodeAnnotationLabelPosition());
					_node.setDepthLabelPosition(getNodeDepthLabelPosition());
				}
	
		    }
		}

		public int getAnnoLabelPosition()
		{
			return _label_pos;
		}

		public void        setHorizontal(boolean  horizontal)
		{
			_horizontal = horizontal;
		}

		public boolean     isHorizontal()
		{
			return _horizontal;
		}

		/**
		 * Resets the displayed value to the depth, replacing any value set through the
		 * two-argument form.
		 */
		public void setDepth(double depth)
		{
			this._depth = depth;
			this._depth_value = _depth;
			if(_node != null)
				_node.setDepth(depth);
		}
		
		/**
		* The cgWellLogMarker maps the depth (usually the 
		* Y-axes) graph range. A simple scenario could be a time base cgWellLog. In order
		* to set the depth in meters and optionally the value i.e. in seconds relative to 
		* the base time we can use this method as illustrated in the following code fragment:
		* <i>
		* import java.util.Calendar;
		*
		* Calendar calendar = Calendar.getInstance();
		* calendar.setTime(....);
		*
		* SimpleDateFormat date_format =
		* new SimpleDateFormat("'on' MMM d, yyyy 'at' HH:mm:ss:mmm");
		* date_format.setCalendar(calendar);
		*
		* wellLogMarker.setDepthFormat(date_format,Calendar.SECOND);
		*
		* ...
		* double depth = 120.2; // 2 min past
		* wellLogMarker.setDepth(depth,depth);
		* 
		* </i>
		*/
		public void setDepth(double depth, double value)
		{
			// The depth places the marker, while the value only feeds the depth label text.
			this._depth = depth;
			this._depth_value = value;
			if(_node != null)
			{
				_node.setDepth(depth);
				_node.setValue(value);
			}
		}

		/**
		* Return the depth at which is located the WellLogMarker.
		* 
		* @return double
		*/
		public double getDepth()
		{
			return _depth;
		}

		/**
		* Return the value at which is located the WellLogMarker.
		* 
		* @return double
		*/
		public double getDepthValue()
		{
			return _depth_value;
		}

		/**
		* Set the Format object to represent the Depth axes value.
		* If the format is null then a default format is used.
		*/
		public void setDepthFormat(Format format)
		{
			// A DateFormat is routed to the two-argument form with seconds as the unit. Any other
			// format, including null, clears the time base and falls back to seconds.
			if(format instanceof DateFormat)
				this.setDepthFormat((DateFormat)format, Calendar.SECOND);
			else
			{
				_format = format;
				_time_base = null;
				_field_unit = Calendar.SECOND;
			}

			if(_node != null)
				_node.setDepthLabelFormat(format);
		}

		/**
		* Set the DateFormat object to represent the time value and the time
		* field unit used by this DateFormat parser.
		*/
		public void setDepthFormat(DateFormat format, int time_field_unit)
		{
			// The format must be non-null, since its calendar is read at once; the calendar's
			// current time is copied as the base, so later changes to that calendar do not move
			// it.
			_format = format;
			_time_base = Calendar.getInstance();
			_time_base.setTime(format.getCalendar().getTime());
			_field_unit = time_field_unit;
			
			if(_node != null)
			{
				_node.setDepthLabelFormat(format);
				_node.setTimeFieldUnit(time_field_unit);
			}
		}

		public Format getDepthFormat() 
		{
			// Calling this getter has a side effect: it reinstalls the stored base Calendar on the
			// DateFormat each time. With no format set, the shared default NumberFormat is
			// returned, carrying whatever fraction digits getStringDepth last set on it.
			if(_format == null)
				return _default_format;
			else if(_format instanceof DateFormat)
				((DateFormat)_format).setCalendar(_time_base);

			return _format;
		}

		/**
		* Return the Calendar.Field unit used to set the depth axes
		* if the depth format is time base.
		* 
		* @return int
		*/
		 public int getTimeFieldUnit()
		 {
		   // Throws for a null format as well as for any non-date format.
		   if(!(_format instanceof DateFormat))
		     throw new UnsupportedOperationException(
		       "This marker depth is not formatted for time base"
		     );

		   return _field_unit;
		 }

		 protected String getStringDepth()
		 {
		   // The -9999 default value produces an empty label rather than a number.
		   if(_depth_value==-9999)
		     return "";

		   if(_format == null)
		   {
		       // Raising the minimum fraction digits above the maximum also raises the maximum, so
		       // the result has exactly 4 digits for values between 0 and 1 in magnitude and 2
		       // digits otherwise. For example, 0.5 gives "0.5000" and 12.3 gives "12.30" in an
		       // English locale.
		       _default_format.setMaximumFractionDigits(1);
		       if(Math.abs(_depth_value)>0.0 && Math.abs(_depth_value)<1.0)
		         _default_format.setMinimumFractionDigits(4);
		       else
		         _default_format.setMinimumFractionDigits(2);

		     return _default_format.format(_depth_value);
		   }
		   else if(_time_base == null)
		   {
		     // Non-date formats receive the value boxed as a Double.
		     return _format.format(new Double(_depth_value));
		   }
		   else
		   {
		     // The scratch calendar is cleared and then reset to the base on each call, so earlier
		     // labels leave no trace.
		     _time.clear();
		     _time.setTime(_time_base.getTime());
		     // The value is truncated to int before being added. For example, a base of 10:00:00
		     // with the unit SECOND and a value of 120.2 adds 120 seconds, giving 10:02:00.
		     _time.add(_field_unit,(int)_depth_value);
		     return _format.format(_time.getTime());
		   }
		 }


		 public void setLabel(String new_label)
		 {
		   _label = new_label;
			if(_node != null)
				_node.setAnnotationLabel(new_label);
		 }

		 public String getLabel()
		 {
		   return _label;
		 }

		 public void setLineAttribute(cgAttribute attr)
		 {
		   _lineAttr = attr;
			if(_node != null)
				_node.setAttribute(attr);
		 }

		 public cgAttribute getLineAttribute()
		 {
		   return _lineAttr;
		 }

		 public void setLabelAttribute(cgAttribute attr)
		 {
		   _labelAttr = attr;
			if(_node != null)
				_node.setLabelAttribute(attr);
		 }

		 public cgAttribute getLabelAttribute()
		 {
		   return _labelAttr;
		 }

	
		/**
		 * Refreshes the depth extent for this transformation first. The box spans the full unit
		 * cross axis and ten padding offsets on each side of the depth.
		 */
		public cgRect getBoundingBox(cgTransformation tr)
		{
			this.updateStartEndDepthsAndReturnOffset(tr);
			if(!_horizontal)
				return new cgRect(0.0,_start_depth,1.0,_end_depth);
			else
				return new cgRect(_start_depth,0.0,_end_depth,1.0);
		}

		/**
		 * Attributes, transformation and shapes are duplicated so the clone shares no mutable
		 * drawing state. The node is dropped, so the clone builds its own on the next getNode
		 * call.
		 */
		public Object clone()
		{
			cgWellLogMarker clone = (cgWellLogMarker) super.clone();
			clone._lineAttr = (this._lineAttr != null)? ((cgGraphicAttribute)this._lineAttr).duplicate(): null;
			clone._labelAttr = (this._labelAttr != null)? ((cgGraphicAttribute)this._labelAttr).duplicate(): null;
			clone._tr = (this._tr != null)? this._tr.cloneTransformation(): null;
			clone._text = (cgText)this._text.clone();
			clone._line = (cgLine)this._line.clone();
			clone._node = null; 
			return clone;
		}

		public void render(cgShapeRenderer rd, cgRect bbox)
		{
			double min_d,max_d;
			// Get the bounds for this element
			if(!_horizontal)
			{
				// For a vertical layout, the bottom of the box is taken as the lower depth bound
				// and the top as the upper bound.
				min_d = bbox.getBottom();
				max_d = bbox.getTop();
			}
			else
			{
				min_d = bbox.getLeft();
				max_d = bbox.getRight();
			}
			
			// This must run before writeText, because it stores the renderer's transformation in
			// _tr and supplies the padding used for the labels.
			Point2D offset = this.updateStartEndDepthsAndReturnOffset(rd.getTransformation());
			// Skip drawing when the marker lies outside the visible range
			if(_start_depth>max_d || _end_depth<min_d)
				return;

			// Picking renderer: use a thin rectangle around the marker line
			if(rd instanceof cgPickingRenderer)
			{
				// Picking uses a filled band 0.01 depth units on each side of the marker, so the
				// line can be hit.
				cgRectangle rect;
				if(!_horizontal)
					rect = new cgRectangle(0.0,_depth - .01,1.0,_depth + .01);
				else
					rect = new cgRectangle(_depth - .01,0.0,_depth + .01,1.0);

				rect.setAttribute(this._lineAttr);
				rect.render(rd,bbox);


			}		
			else
			{
				// Draw the marker like a line
				this.drawLine(rd,bbox,_depth);
				// Draw the annotation label
				if(_label != null)
					this.writeText(rd,bbox,_label, _labelAttr, 
					 	_label_pos,_label_alg,offset);

				// Draw the depth label
				String depthLabel = this.getStringDepth();
				// getStringDepth returns text, possibly empty, and writeText still skips the label
				// when its position is NONE.
				if(depthLabel != null)
					this.writeText(rd,bbox,depthLabel,_labelAttr,
						_depth_pos,_depth_alg,offset);

		    }
		}
		
		private Point2D updateStartEndDepthsAndReturnOffset(cgTransformation transformation)
		{
			// Without a transformation the padding is 3 model units on each axis. With one, a 3 by
			// 3 square is mapped back into model units. Example: at 2 device units per metre along
			// Y, the padding height is 1.5, so the extent becomes depth minus 15 to depth plus 15.
			Point2D offset = new Point2D.Double(3,3);
			if(transformation != null)
			{
				// Stores the transformation for later use by writeText.
				this._tr =  transformation;
				Rectangle2D rg = this._tr.inverseTransform(new cgRect(0,0,3,3));
				offset.setLocation(rg.getWidth(),rg.getHeight());
			}

			// Set the start and end depths ten offsets around the marker
			this._start_depth = _horizontal? _depth - Math.abs(offset.getX())*10:_depth - Math.abs(offset.getY())*10;
			this._end_depth = _horizontal? _depth + Math.abs(offset.getX())*10:_depth + Math.abs(offset.getY())*10;
			return offset;
		}

		/**
		 * Draws at the given depth, which need not be _depth, reusing the single _line shape with
		 * the current line attribute.
		 */
		public void drawLine(cgShapeRenderer rd, cgRect bbox, double depth)
		{
			if(!_horizontal)
				_line.setLine(0,depth,1,depth);
			else
				_line.setLine(depth,0,depth,1);

			_line.setAttribute(_lineAttr);
			rd.render(_line,bbox);
		}
		
		private void writeText(cgShapeRenderer rd, cgRect bbox, String text_str, cgAttribute attr,
				int position, int alignment, Point2D padding)
		{
			// A hidden label is never built or rendered.
			if(position==CG_POS_NONE)
				return;

			 // Any rotation or general transform bit counts as transformed; pure translation and
			 // scaling do not.
			 int trType = this._tr.getType();
			 boolean transformed = (trType & 
					  (AffineTransform.TYPE_GENERAL_ROTATION|
					     AffineTransform.TYPE_GENERAL_TRANSFORM|
					     AffineTransform.TYPE_QUADRANT_ROTATION))!=0;

			// In this branch the padding moves the label off the line toward one screen side. The
			// sign of the scale on the depth axis decides whether that offset is added or
			// subtracted, so HIGH and LOW keep their screen sides when the axis is flipped.
			if(!transformed)
			{
				// As the _tr transformation is only translation and scale we can keep 
				// using the cgText with rotation = 0
				if(!_horizontal)
				{
					if(position==CG_POS_HIGH)
					{
						// The cross-axis anchor is 0.5 for CENTER, the X padding for LEFT and 1
						// minus the X padding for RIGHT. The integer anchor argument stays the
						// same for both scale signs; only the depth offset flips.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(0.5,_depth-padding.getY(),0,0,
										8,text_str,false,true);
							else
								_text = new cgText(0.5,_depth+padding.getY(),0,0,
										8,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(padding.getX(),_depth-padding.getY(),0,0,
									2,text_str,false,true);
							else
								_text = new cgText(padding.getX(),_depth+padding.getY(),0,0,
										2,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(1-padding.getX(),_depth-padding.getY(),0,0,
									4,text_str,
										false,true);
							else
								_text = new cgText(1-padding.getX(),_depth+padding.getY(),0,0,
										4,text_str,
										false,true);
					}
					else if(position==CG_POS_LOW)
					{
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(0.5,_depth+padding.getY(),0,0,
										10,text_str,false,true);
							else
								_text = new cgText(0.5,_depth-padding.getY(),0,0,
										10,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(padding.getX(),_depth+padding.getY(),0,0,
									1,text_str,false,true);
							else
								_text = new cgText(padding.getX(),_depth-padding.getY(),0,0,
										1,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(1-padding.getX(),_depth+padding.getY(),0,0,
									3,text_str,false,true);
							else
								_text = new cgText(1-padding.getX(),_depth-padding.getY(),0,0,
										3,text_str,false,true);
					}
				}
				else
				{
					// As long as the _tr transformation is only translation and scale we can keep 
					// using the cgText with rotation = -Math.PI/2
					if(position==CG_POS_HIGH)
					{
						// For horizontal markers, LEFT sits at 1 minus the Y padding and RIGHT at
						// the Y padding. When the X scale is negative, the integer anchor argument
						// for LEFT and RIGHT is swapped as well as the depth offset, while CENTER
						// keeps its own.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),0.5,0,0, 
										(float) -Math.PI/2, 
										8,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),0.5,0,0, 
										(float) -Math.PI/2, 
										8,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),1-padding.getY(),0,0, 
									(float) -Math.PI/2,
									2,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),1-padding.getY(),0,0, 
										(float) -Math.PI/2,
										4,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),padding.getY(),0,0, 
									(float) -Math.PI/2,
									4,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),padding.getY(),0,0, 
										(float) -Math.PI/2,
										2,text_str,false,true);
					}
					else if(position==CG_POS_LOW)
					{
						// Same scheme as the HIGH case above, with the depth offset reversed so
						// the label lands on the other side of the line.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),0.5,0,0, 
										(float) -Math.PI/2,
										10,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),0.5,0,0, 
										(float) -Math.PI/2,
										10,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),1-padding.getY(),0,0, 
									(float) -Math.PI/2,
									1,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),1-padding.getY(),0,0, 
										(float) -Math.PI/2,
										3,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),padding.getY(),0,0, 
									(float) -Math.PI/2,
									3,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),padding.getY(),0,0, 
										(float) -Math.PI/2,
										1,text_str,false,true);
					}
				}
			}
			else
			{
				// Rotated views need the measured text size; width and height are passed to cgText
				// in the order height, then width.
				double text_width  = this.getTextBounds(attr,text_str).getWidth();
				double text_height = this.getTextBounds(attr,text_str).getHeight();

				if(!_horizontal)
				{
					if(position==CG_POS_HIGH)
					{
						// Vertical markers under rotation use a text angle of -π/2 for a positive
						// Y scale and +π/2 for a negative one. Here HIGH adds the padding for a
						// positive scale, the reverse of the unrotated branch.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(0.5,_depth+padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
									7,text_str,false,true);
							else
								_text = new cgText(0.5,_depth-padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
									7,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(padding.getX(),_depth+padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
										2,text_str,false,true);
							else
								_text = new cgText(padding.getX(),_depth-padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
										2,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(1-padding.getX(),_depth+padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
										1,text_str,false,true);
							else
								_text = new cgText(1-padding.getX(),_depth-padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
										1,text_str,false,true);
					}
					else if(position==CG_POS_LOW)
					{
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(0.5,_depth-padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
									9,text_str,false,true);
							else
								_text = new cgText(0.5,_depth+padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
									9,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(padding.getX(),_depth-padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
										4,text_str,false,true);
							else
								_text = new cgText(padding.getX(),_depth+padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
										4,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleY() >= 0)
								_text = new cgText(1-padding.getX(),_depth-padding.getY(),text_height,text_width,
										((float)-Math.PI/2), 
										3,text_str,false,true);
							else
								_text = new cgText(1-padding.getX(),_depth+padding.getY(),text_height,text_width,
										((float)Math.PI/2), 
										3,text_str,false,true);
					}
				}
				else
				{
					if(position==CG_POS_HIGH)
					{
						// Horizontal markers under rotation use angle 0. A negative X scale swaps
						// the anchor argument for CENTER, LEFT and RIGHT and flips the depth
						// offset.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),0.5,text_height,text_width,0,
										7,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),0.5,text_height,text_width,0,
										9,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),1-padding.getY(),text_height,text_width,0,
										1,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),1-padding.getY(),text_height,text_width,0,
										3,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth+padding.getX(),padding.getY(),text_height,text_width,0,
										2,text_str,false,true);
							else
								_text = new cgText(_depth-padding.getX(),padding.getY(),text_height,text_width,0,
										4,text_str,false,true);
					}
					else if(position==CG_POS_LOW)
					{
						// The LOW mirror of the case above, with the opposite offset sign and the
						// paired anchor arguments.
						if(alignment==CG_ALG_CENTER)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),0.5,text_height,text_width,0,
										9,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),0.5,text_height,text_width,0,
										7,text_str,false,true);
						else if(alignment==CG_ALG_LEFT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),1-padding.getY(),text_height,text_width,0,
										3,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),1-padding.getY(),text_height,text_width,0,
										1,text_str,false,true);
						else if(alignment==CG_ALG_RIGHT)
							if (_tr.getScaleX() >= 0)
								_text = new cgText(_depth-padding.getX(),padding.getY(),text_height,text_width,0,
										4,text_str,false,true);
							else
								_text = new cgText(_depth+padding.getX(),padding.getY(),text_height,text_width,0,
										2,text_str,false,true);
					}
				}
			}

			// The attribute is applied after construction because each branch creates a fresh
			// cgText.
			_text.setAttribute(attr);
			rd.render(_text,bbox);
		}

		/**
		 * Returns a box whose top sits at minus the ascent and whose height is ascent plus
		 * descent, with the width measured in the attribute's font. Null or empty text measures
		 * the empty string.
		 */
		private Rectangle2D getTextBounds(cgAttribute attr, String text)
		{
			if (text!=null && text.length()!=0)
				synchronized(_g2)
				{
					FontMetrics fm = _g2.getFontMetrics(attr.getFont());
					return new Rectangle2D.Double(0.0,-fm.getAscent(),fm.stringWidth(text), fm.getAscent()+fm.getDescent());
				}
			else
				synchronized(_g2)
				{
					FontMetrics p_fm = _g2.getFontMetrics(attr.getFont());
					return new Rectangle2D.Double(0.0,-p_fm.getAscent(),p_fm.stringWidth(""), p_fm.getAscent()+p_fm.getDescent());
				}
	}
		
		private cgTextShapeNode.TextAlignment getNodeDepthLabelAlignment()
		{
			// Any value other than LEFT or CENTER maps to RIGHT.
			if(this.getDepthLabelAlignment() == cgWellLogMarker.CG_ALG_LEFT)
				return cgTextShapeNode.TextAlignment.ALG_LEFT;
			else if(this.getDepthLabelAlignment() == cgWellLogMarker.CG_ALG_CENTER)
				return cgTextShapeNode.TextAlignment.ALG_CENTER;
			return cgTextShapeNode.TextAlignment.ALG_RIGHT;
		}
		
		private cgWellLogMarkerNode.LabelPosition getNodeDepthLabelPosition()
		{
			// Every value other than HIGH, including NONE, maps to under the marker; visibility is
			// set separately.
			if(this.getDepthLabelPosition() == cgWellLogMarker.CG_POS_HIGH)
				return cgWellLogMarkerNode.LabelPosition.LBP_ABOVE_MARKER;
			return cgWellLogMarkerNode.LabelPosition.LBP_UNDER_MARKER;
		}
		
		private cgTextShapeNode.TextAlignment getNodeAnnotationLabelAlignment()
		{
			// Same mapping as the depth label alignment, applied to the annotation label.
			if(this.getAnnoLabelAlignment() == cgWellLogMarker.CG_ALG_LEFT)
				return cgTextShapeNode.TextAlignment.ALG_LEFT;
			else if(this.getAnnoLabelAlignment() == cgWellLogMarker.CG_ALG_CENTER)
				return cgTextShapeNode.TextAlignment.ALG_CENTER;
			return cgTextShapeNode.TextAlignment.ALG_RIGHT;
		}
		
		private cgWellLogMarkerNode.LabelPosition getNodeAnnotationLabelPosition()
		{
			// Same mapping as the depth label position; NONE is handled through visibility.
			if(this.getAnnoLabelPosition() == cgWellLogMarker.CG_POS_HIGH)
				return cgWellLogMarkerNode.LabelPosition.LBP_ABOVE_MARKER;
			return cgWellLogMarkerNode.LabelPosition.LBP_UNDER_MARKER;
		}
	}

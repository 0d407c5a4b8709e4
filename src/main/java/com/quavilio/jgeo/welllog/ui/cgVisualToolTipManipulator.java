package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;
import com.quavilio.jgeo.welllog.model.track.cgRowContainer;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.view.cgOverlayLayer;
import com.quavilio.jgeo.welllog.view.cgTrackPane;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.font.TextLayout;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import javax.swing.AbstractAction;

/**
 * Shows delayed tooltips for shapes in a track view and its optional top and bottom annotation
 * views. A single shared text field serves all three, so at most one tooltip is visible at a time,
 * and it is added to the overlay layer of whichever view the pointer is in.
 */
public class cgVisualToolTipManipulator extends cgVisualManipulatorBase
{
	//view ids
	final public static int TOP_ANNOTATION_VIEW    = 1;
	final public static int TRACK_VIEW             = 2;
	final public static int BOTTOM_ANNOTATION_VIEW = 3;

	/* interactive object to get the mouse screen and model coorindates. */
	private java.awt.Point     _dvsPtr;
	private java.awt.geom.Point2D _mdlPtr;
	
	//track and annotation views
	private cgPlotView _track_view = null;
	private cgPlotView _top_view = null;
	private cgPlotView _bot_view = null;
	
	private cgShapeSelector _top_selector;
	private cgShapeSelector _bot_selector;
	
	//tooltip string builder
	private StringBuilder _builder = new StringBuilder(200);
	
	//listener as app to process the event
	private cgVisualToolTipEventListener _listener = null;
	
	//tooltip text field
	private ToolTipTextField _text_field= new ToolTipTextField();

	//tooltip foreground, background, font
	private Color _tip_fg = Color.black;
	/**
	 * An alpha of 225 out of 255 lets the plot show faintly through the tooltip box.
	 */
	private Color _tip_bg = new Color (255,255,225,225);
	private Font  _tip_font = new cgGraphicAttribute().getFont();
	
	//tooltip fixed position
	private boolean _fixed_pos = false;

	//////////////////////////
	//help variables
	private cgPlotView _view; //saved view
	private cgShape    _selected_visual = null;
    private cgTrack    _selected_track = null;
    private int        _selected_id = 0;
	//
	private cgShape    _saved_visual = null;
    private cgTrack    _saved_track = null;
    private int        _saved_id  = TRACK_VIEW;
	
	private javax.swing.Timer _tip_timer = null;
	
	//as well log panel, track is horizontal or not for each view ?
	private boolean _horizontal      = false;
	private Boolean _initHorizontal  = null;
	
	/**
	  Constructs a cgVisualToolTipManipulator with a default tooltip listener which shows its value tooltip of the well log curves.
	*/
	public cgVisualToolTipManipulator ()
	{
		// A null listener selects the built-in well log curve tooltip in fireVisualToolTipEvent.
		this (null);
	}

	/**
	  Constructs a cgVisualToolTipManipulator with a given listener.
	  @param listener the listener as the app to show the tooltip. A null listener cause the default listener to pick up the curves' value.
	*/
	public cgVisualToolTipManipulator (final cgVisualToolTipEventListener listener)
    {
		_listener = listener;
		
		cgGraphicAttribute attr;
		
        /* Set defaults */
		attr = new cgGraphicAttribute();
        attr.setLineColor (_tip_fg);
		attr.setFont      (_tip_font);
		_text_field.setTextAttribute (attr);
		_text_field.setAttribute     (attr);

		//set box attribute
		attr = new cgGraphicAttribute();
        attr.setFillColor (_tip_bg);
		attr.setFillStyle (1);
		attr.setLineStyle (1);
		_text_field.setBoxAttribute (attr);
		_text_field.setMargin       (5,5);

		//selectors definitions
		_top_selector = new cgShapeSelector ()
		{
			public final void mouseMoved (MouseEvent e)
			{
				// The selector picks first, so its device and model points are current when the
				// manipulator's doSelection reads them.
				super.doSelection (e.getX(), e.getY());
				
				cgVisualToolTipManipulator.this._dvsPtr = super.getDeviceSelectionPoint();
				cgVisualToolTipManipulator.this._mdlPtr = super.getModelSelectionPoint ();


				cgVisualToolTipManipulator.this.doSelection (TOP_ANNOTATION_VIEW, _top_view, e);
			}
			
			public final void mousePressed(java.awt.event.MouseEvent e)
			{
				// Pressing, dragging or leaving forgets the shown tooltip, so the next hover waits
				// the full delay again.
				_saved_visual = null;
				_saved_track = null;
				_saved_id = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();

				cleanToolTip (_top_view);
			}

			public final void mouseDragged(java.awt.event.MouseEvent e)
			{
				_saved_visual = null;
				_saved_track = null;
				_saved_id = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();
				
				cleanToolTip (_top_view);
			}

			public final void mouseExited (MouseEvent e)
			{
				_saved_visual = null;
				_saved_track = null;
				_saved_id = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();
				
				cleanToolTip (_top_view);
			}
		};

		_bot_selector = new cgShapeSelector ()
		{
			public final void mouseMoved (MouseEvent e)
			{
				super.doSelection (e.getX(), e.getY());
				
				cgVisualToolTipManipulator.this._dvsPtr = super.getDeviceSelectionPoint();
				cgVisualToolTipManipulator.this._mdlPtr = super.getModelSelectionPoint ();


				cgVisualToolTipManipulator.this.doSelection (BOTTOM_ANNOTATION_VIEW, _bot_view, e);
			}
			
			public final void mousePressed(java.awt.event.MouseEvent e)
			{
				_saved_visual = null;
				_saved_track = null;
				_saved_id = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();

				cleanToolTip (_bot_view);
			}

			public final void mouseDragged(java.awt.event.MouseEvent e)
			{
				_saved_visual = null;
				_saved_track = null;
				_saved_id = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();
				
				cleanToolTip (_bot_view);
			}

			public final void mouseExited (MouseEvent e)
			{
				_saved_visual = null;
				_saved_track  = null;
				_saved_id     = TRACK_VIEW;

				if (_tip_timer != null)
					_tip_timer.stop ();
				
				cleanToolTip (_bot_view);
			}

		};
    }

	/**
	  Constructs a cgVisualToolTipManipulator with a given annotation views and listener.
	  @param topAnnoView  the top annotaion view
	  @param trackView    the track view
	  @param botAnnoView  the view of the bottom annotation view
	  @param listener     the tooltip listener
	*/
	public cgVisualToolTipManipulator (final cgPlotView topAnnoView, final cgPlotView trackView, final cgPlotView botAnnoView, final cgVisualToolTipEventListener listener)
	{
		this(listener);
		setPlotView (trackView);
		
		setTopAnnotationView    (topAnnoView);
		setBottomAnnotationView (botAnnoView);
	}

	/**
	  Sets and installs a new view for this manipulator.
	  @param trackView The view the manipulator is "connected" to.
	*/

	public void setPlotView  (final cgPlotView trackView)
	{
		_track_view = trackView;
		
		super.setPlotView (trackView);
	}

	/**
	  Sets and installs a new top annotation view for this manipulator.
	  @param topAnnoView The top view the manipulator is "connected" to.
	*/
	public void setTopAnnotationView (final cgPlotView topAnnoView)
	{
		_top_view = topAnnoView;
		
		_top_selector.setPlotView (_top_view);
		
		// A radius of 1 makes the annotation tooltip follow only the shape directly under the
		// pointer.
		_top_selector.getTopShapeSelection().setPickPointRadius (1);
	}

	/**
	  Sets and installs a new bottom annotation view for this manipulator.
	  @param botAnnoView The bottom view the manipulator is "connected" to.
	*/
	public void setBottomAnnotationView (final cgPlotView botAnnoView)
	{
		_bot_view = botAnnoView;
		
		_bot_selector.setPlotView (_bot_view);
		
		//pick point==1 for visual selection
		_bot_selector.getTopShapeSelection().setPickPointRadius(1);

	}
	
	/**
	  Returns the top annotation selector.
	  @return the top selection selector.
	*/
	public cgShapeSelector getTopAnnotationSelector ()
	{
		return _top_selector;
	}

	/**
	  Returns the bottom annotation selector.
	  @return the bottom selection selector.
	*/
	public cgShapeSelector getBottomAnnotationSelector ()
	{
		return _bot_selector;
	}
	
	/**
	  Returns the device point in screen space.
	  @return the device point in screen space.
	*/
	public Point getDeviceSelectionPoint ()
	{
		return _dvsPtr;
	}
	
	/**
	  Returns the model point in model space.
	  @return the model point in model space.
	 */
	public Point2D getModelSelectionPoint ()
	{
		return _mdlPtr;
	}
	
	/**
	  Not supported
	 */
	public Point2D deviceToModel (Point device)
	{
		// One device point can belong to the track view or to either annotation view, so
		// conversion needs a view id. Use deviceToModel(int, Point) instead.
		throw new UnsupportedOperationException ("Not supported due to multiple views envolved");
	}

	/**
	  Not supported
	 */
	public Point2D deviceToModel (int x, int y)
	{
		return deviceToModel (new Point(x,y));
	}
	
	/**
	  Returns the corresponding model point to specified device point with a view in a DeviceSpace.
	 */
	protected Point2D deviceToModel (int view_id, Point device)
	{
		if (view_id== TRACK_VIEW )
			return super.deviceToModel (device);
		else if (view_id== TOP_ANNOTATION_VIEW)
			return _top_selector.deviceToModel (device);
		else if (view_id == BOTTOM_ANNOTATION_VIEW )
			return _bot_selector.deviceToModel (device);
		else 
			throw new IllegalArgumentException ("Wrong view id specified");
	}

	/**
	   Sets whether the tooltip position is fixed or floating
	   @param fixed true for fixed tooltip and false for floating
	 */
	public void setToolTipFixedPosition (boolean fixed)
	{
		_fixed_pos = fixed;
	}

	/**
	   Check tooltip can be fixed or not
	   @return true for fixed tooltip and false for floating
	 */
	public boolean getToolTipFixedPosition ()
	{
		return _fixed_pos;
	}
	
	/**
	  Sets a new tooltip foreground color.
	  @param fg_color the foreground color.
	*/
	public void setToolTipTextColor (final Color fg_color)
	{
		_tip_fg = fg_color;
		
		//set attribute
		_text_field.getTextAttribute().setLineColor (_tip_fg);
	}
	
	/**
	  Returns the current tooltip foreground color.
	  @return the current tooltip foreground color.
	*/
	public Color getToolTipTextColor ()
	{
		return _tip_fg;
	}
    
	/**
	  Sets a new tooltip background color.
	  @param bg_color the background color.
	*/
	public void setToolTipBackgroundColor (final Color bg_color)
	{
		_tip_bg = bg_color;
		
		//set attribute
		_text_field.getBoxAttribute().setFillColor (_tip_bg);
	}
	
	/**
	  Returns the current tooltip background color.
	  @return the current tooltip background color.
	*/
	public Color getToolTipBackgroundColor ()
	{
		return _tip_bg;
	}

	/**
	  Sets tooltip font
	  @param tip_font the tooltip font
	 */
	public void setToolTipTextFont (Font tip_font)
	{
		_tip_font = tip_font;
		_text_field.getTextAttribute().setFont (tip_font);
	}

	/**
	  Get tooltip font
	  @return the tooltip font
	 */
	public Font getToolTipTextFont ()
	{
		return _tip_font;
	}

	/**
	  Sets the tooltip will be displayed as horizontal or not. This method could involve at run time
	*/
	public final void setHorizontal(boolean horizontal)
	{	
		_horizontal = horizontal;
		
		// Only the first call records _initHorizontal, and it never changes after that. All layout
		// geometry follows _initHorizontal, while later calls change only _horizontal and clear
		// the current tooltip. _initHorizontal is unboxed when bounds are computed, so this method
		// must be called at least once before the first tooltip is built.
		if(_initHorizontal == null)
			_initHorizontal = _horizontal; 		
		else
		{
			//clean old tooltip
			_saved_visual = null;
			_saved_track = null;
			_saved_id = TRACK_VIEW;
			
			if (_tip_timer != null)
				_tip_timer.stop ();
			
			cleanToolTip (_track_view);
			cleanToolTip (_bot_view);
			cleanToolTip (_top_view);

			//to remove any old displayed text since they are different with new rotation
			_text_field.setSize (-9999,-9999,0,0);
			_text_field.setText(null, cgWellLogTextField.CG_TEXT_VERTICAL, cgWellLogTextField.CG_TEXT_LEFT);
			
		}
	}

	/**
	  Check the tooltip track is horizontal or not. This method could involve at run time
	*/
	public boolean isHorizontal ()
	{
		return _horizontal;
	}

	//////////////////////////////////////////////////////////
	// mouse listener functions
	//////////////////////////////////////////////////////////

	public final void mousePressed (MouseEvent e)
	{
		//throw away all the saved tooltip shape while a mouse event comes in
		_saved_visual = null;
		_saved_track  = null;
		_saved_id     = TRACK_VIEW;

		if (_tip_timer != null)
			_tip_timer.stop ();

		cleanToolTip (_track_view);
		
	}

	public void mouseClicked (MouseEvent e)
	{	
	}

	/**
	   Call backs for MouseMove Events
	*/
	public final void mouseMoved(MouseEvent e)
	{	
		doSelection (TRACK_VIEW, _track_view, e);
	}

	public final void mouseDragged(MouseEvent e)
	{
		_saved_visual = null;
		_saved_track  = null;
		_saved_id     = TRACK_VIEW;

		if (_tip_timer != null)
			_tip_timer.stop ();
		cleanToolTip (_track_view);
	}

	/**
	   Notifies the owning track pane of an adjustment every time the mouse
	   enters our plot view.
	*/
	public final void mouseEntered(MouseEvent e)
	{	
		((cgTrackPaneBase)_track_view.getParent().getParent()).adjustmentValueChanged (null);
	}

	/**
	   Clears the tooltip every time the mouse exits our plot view.
	*/

	public final void mouseExited(MouseEvent e)
	{
		//clear all the tooltip	
		_saved_visual = null;
		_saved_track  = null;
		_saved_id = TRACK_VIEW;

		if (_tip_timer != null)
			_tip_timer.stop ();
		
		cleanToolTip (_track_view);		
	}

	public void mouseReleased (MouseEvent e)
	{	
	}
	
	//////////////////////////////////////////////////////////////
	// Help Functions Section
	//////////////////////////////////////////////////////////////
	protected void doSelection (final int view_id, final cgPlotView view, final MouseEvent e)
	{
        /* If not enabled, return */
        if (!isEnabled())
            return;
	
		// Overwrites the point the annotation selectors already stored with the raw event point.
		// The model point is left as the selector stored it for annotation views, and is
		// recomputed by selectShapes for the track view.
		_dvsPtr = new java.awt.Point(e.getX(), e.getY());
		_selected_id = view_id;
		_view = view;
		
		Object container = null; // container of the selected shape
		switch (_selected_id)
		{
		case TRACK_VIEW: //track view
			// Must run before the selection is read, because it picks at _dvsPtr and refreshes
			// _mdlPtr for this move.
			selectShapes();
			_selected_visual = getVisualSelection ().getSelectedShape();
			_selected_track  = getVisualSelection ().getSelectedTrack();
			container = _selected_track;
			break;
			
		case TOP_ANNOTATION_VIEW: //top annotation view
			_selected_visual =  getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShape();
			_selected_track = null; //no track for annotation
			container = getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ();
			break;
		case BOTTOM_ANNOTATION_VIEW: //bottom annotation view
			
			_selected_visual = getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShape();
			_selected_track = null; //no track for annotation
			container = getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ();
			break;
		default:
			_selected_visual =  null;
			_selected_track  =  null;
			throw new IllegalArgumentException ("Wrong view id specified");
		}

		if (_selected_visual != null)
		{
			// A shape different from the last shown one starts the hover delay. _saved_visual is
			// cleared first, so a timer that fires later records the current selection rather than
			// an older one.
			if (_saved_visual == null || _saved_visual != _selected_visual)//new shape
			{
				_saved_visual = null; // no saved

				if (_tip_timer == null)
				{
					// The timer is created on the first hover and reused afterwards. Its action
					// reads _selected_visual, _selected_id and _view when it fires, 800 ms after
					// the last (re)start. So it shows whatever was under the mouse at that moment,
					// not the shape that started it. It sets _saved_visual and _saved_track even
					// when nothing is selected.
					_tip_timer = new javax.swing.Timer (800, new AbstractAction ()
						{
							public void actionPerformed(ActionEvent e)
							{
								if (_selected_visual != null)
								{
									fireVisualToolTipEvent (_selected_id,
															_view, _dvsPtr, _mdlPtr, _selected_visual, _selected_track, _builder);
								}
								_saved_visual = _selected_visual;
								_saved_track  = _selected_track;
							}
						});

					// The first firing comes at least 800 ms after start, so calling
					// setRepeats(false) right after start still makes the timer one-shot.
					_tip_timer.start      ();
					_tip_timer.setRepeats (false); //don't repeat here
				}
				else //timer exists
				{
					// A null _saved_track means no track tooltip has been shown yet. Annotation
					// views always select with a null track, so hovering there always takes this
					// branch, and _saved_id is what tells the annotation views apart.
					if (_saved_track == null) //never displayed yet
					{
						if (view_id == TRACK_VIEW) /***on track view***/
						{
							_tip_timer.restart(); //the same action as above	
						}
						else //none track views, need a switch over
						{
							// Moving into a different annotation view restarts the delay and
							// remembers that view. Press, drag, exit and an orientation change
							// reset _saved_id to TRACK_VIEW, which forces a restart on the next
							// annotation hover.
							if (_saved_id != view_id)
							{
								_tip_timer.restart();
								
								_saved_id = view_id;
							}
							else
							{
								// The delay has already run out in this annotation view, so the
								// tooltip for the new shape is shown at once instead of waiting
								// again.
								if (!_tip_timer.isRunning()) //time out
								{
									fireVisualToolTipEvent (_selected_id,
															_view, _dvsPtr, _mdlPtr, _selected_visual, _selected_track, _builder);
									_saved_visual = _selected_visual;
								}
								else //time still not up
								{
									_tip_timer.restart();
								}
							}
						}
					}
					else // one tooltip shown
					{
						// Once a tooltip has been shown on a track, a new curve on the same track
						// updates it at once with no delay. Moving to another track removes the
						// tooltip and waits the full delay again.
						if (_saved_track == _selected_track) // on the same track
						{
							_tip_timer.stop ();
							fireVisualToolTipEvent (_selected_id,
													view, _dvsPtr, _mdlPtr, _selected_visual, _selected_track, _builder);
						}
						else //switch track. Since the saved_track is not null, the tooltip was shown
						{//clean up and restart the timer
							cleanToolTip (view);
							_tip_timer.restart();
						}
					}
				}
			}
			else //same as saved_visual
			{
				// _saved_visual is only set after the timer exists, so the timer is never null
				// here. While the timer is still pending, moves over the same shape do nothing.
				// After it has run out, every move refreshes the tooltip at the new pointer
				// position.
				if (!_tip_timer.isRunning())
				{
					_tip_timer.stop(); //stop the time now and refresh it

					//fire the event repeatedly if mouse still on the shape
					fireVisualToolTipEvent (_selected_id, 
											view, _dvsPtr, _mdlPtr, _selected_visual, _selected_track, _builder);
					
				}
			}
		}
		else //selected null
		{
			if (_tip_timer != null)
			{
				// With nothing under the pointer, the track view cancels any pending tooltip. The
				// annotation views restart the timer instead, so its action fires later with
				// whatever is selected by then.
				if (view_id == TRACK_VIEW)
				{
					_tip_timer.stop();
				}
				else //none track view
				{
					_tip_timer.restart();//or stop
				}
			}
			
			cleanToolTip (view);
		}

		// Fired on every move that passes the enabled check, including moves over empty space,
		// where the shape is null.
		fireVisualEditEvent (container, null, _selected_visual, 1);    
		
	}

	//to update tooltip position
	protected void updateToolTipBounds (int view_id, cgPlotView view, cgWellLogTextField field, Point offset)
	{
		// Fixed tooltips snap to the owning track or annotation edge. Floating ones follow the
		// pointer and are only pushed back inside the view.
		if (_fixed_pos)
			presetBounds (view_id, view, field, offset);
		else
			adjustBounds (view_id, view, field, offset);
	}
	protected void updateToolTipAttribute (cgText text)
	{
		text.setAttribute (_text_field.getTextAttribute ());
	}
	
	//for floating tooltip, adjust its bounds
	private void adjustBounds (final int view_id, final cgPlotView view, final cgWellLogTextField field, final Point offset)
	{
		cgRect view_rect ;

		double flip_x_off = 0.0 ;
		double flip_y_off = 0.0 ;

		cgTransformation vo_tran = field.getTransformation  ();

		//rotated or flipped transformation types
		boolean transformed      = ((vo_tran.getType() & 0x38) != 0);

		if (view_id == TRACK_VIEW) // should be
		{

			Point2D view_start = null;
			Point2D view_end   = null;
			
			if (view.getParent().getParent () instanceof cgTrackPane)
			{
				try
				{
					if (!transformed)
					{
						view_start = vo_tran.inverseTransform(view.getViewPosition()
							 ,null);
						
						view_end = vo_tran.inverseTransform(new Point (view.getViewPosition().x+view.getWidth(),
																	   view.getViewPosition().y+view.getHeight()),null);
					}
					else
					{
						view_start = vo_tran.inverseTransform(new Point (view.getViewPosition().x,
																	   view.getViewPosition().y+view.getHeight()),null);
						
						view_end = vo_tran.inverseTransform(new Point (view.getViewPosition().x+view.getWidth(),
																	   view.getViewPosition().y),null);
					}

				}
				catch (NoninvertibleTransformException e)
				{
					// If the transformation cannot be inverted, the tooltip keeps the bounds
					// buildToolTip gave it.
					return ;
				}
				
				if (!_initHorizontal)
				{
					view_rect = new cgRect (view_start.getX(), 
											view_start.getY(),
											view_end.getX(),
											view_end.getY());
					
					if (!transformed)
					{
						// Converts twice the device offset into model units. For example, offset.x
						// 15 and |scaleX| 3 give 10.
						flip_x_off = 2*offset.x/java.lang.Math.abs (getVisualSelection ().getTransformation ().getScaleX ());
					}
					else
					{
						flip_x_off = vo_tran.inverseTransform (new cgRect (0,0,2*offset.x,2*offset.x)).getWidth ();
						flip_y_off = vo_tran.inverseTransform (new cgRect (0,0,offset.y,offset.y)).getHeight ();
					}
				}
				else
				{
					view_rect = new cgRect (view_start.getX(), 
											view_start.getY(),
											view_end.getX(),
											view_end.getY());
					
					if (!transformed)
					{
						flip_x_off = 2*offset.x/java.lang.Math.abs (getVisualSelection ().getSelectionTransformation ().getScaleX ());
					}
					else
					{
						flip_x_off = vo_tran.inverseTransform (new cgRect (0,0,2*offset.x,2*offset.x)).getWidth ();
						flip_y_off = vo_tran.inverseTransform (new cgRect (0,0,2*offset.y,2*offset.y)).getHeight ();
					}
				}
			}
			else
			{
				view_rect = new cgRect (view.getViewPosition().getX(), 
										view.getViewPosition().getY(),
										view.getViewPosition().getX()+view.getWidth(),
										view.getViewPosition().getY()+view.getHeight());
				view_rect = vo_tran.inverseTransform (view_rect);

				flip_x_off = vo_tran.inverseTransform (new cgRect (0,0,2*offset.x,2*offset.x)).getWidth ();
			}
		}
		else
		{
			if (view_id == TOP_ANNOTATION_VIEW || view_id == BOTTOM_ANNOTATION_VIEW)
			{
				view_rect = new cgRect (view.getViewPosition().x, 
										view.getViewPosition().y,
										view.getViewPosition().x+view.getWidth(),
										view.getViewPosition().y+view.getHeight());
				view_rect = vo_tran.inverseTransform (view_rect);

				flip_x_off = vo_tran.inverseTransform (new cgRect (0,0,2*offset.x,2*offset.x)).getWidth ();

			}
			else
				return ;
		}
		
		double bot  = field.getTextBounds ().getBottom ();
		double top  = field.getTextBounds ().getTop    ();

		double left  = field.getTextBounds ().getLeft  ();
		double right = field.getTextBounds ().getRight ();
		
		// The floating tooltip is only moved when its text bounds stick out of the visible model
		// rectangle. Otherwise it stays where buildToolTip put it.
		if (!view_rect.contains (field.getTextBounds())) // need adjustment
		{
			//vertical adjust
			
			//left the bottom inside world
			if (field.getTextBounds ().getBottom ()-view_rect.getBottom() < 0)
			{
				// Raises the box by the overflow so its bottom rests on the view bottom.
				bot += view_rect.getBottom()-field.getTextBounds ().getBottom ();
				top += view_rect.getBottom()-field.getTextBounds ().getBottom ();
			}

			//shift the top down to inside world
			if (view_rect.getTop()-field.getTextBounds ().getTop() < 0)
			{
				if (!transformed)
				{
					top += view_rect.getTop()-field.getTextBounds ().getTop ();
					bot += view_rect.getTop()-field.getTextBounds ().getTop ();
				}
				else
				{
					// In rotated or flipped views the box jumps to the other side of the pointer
					// by its height plus the gap, rather than sliding to the edge.
					top -= flip_y_off + field.getTextBounds ().getHeight ();
					bot -= flip_y_off + field.getTextBounds ().getHeight ();
				}
			}

			//too long, enforce it to fit exactly one view
			if (view_rect.getTop()-view_rect.getBottom() < field.getTextBounds ().getTop()-field.getTextBounds ().getBottom ())
			{
				// Taller than the view: pinned to the view bottom and allowed to overflow at the
				// top.
				bot = view_rect.getBottom ();
				top = bot + field.getTextBounds ().getHeight ();
			}
			
			//horizontal adjust
			//shift the right inside world
			if (field.getTextBounds ().getLeft ()-view_rect.getLeft() < 0)
			{
				left += view_rect.getLeft()-field.getTextBounds ().getLeft ();
				right += view_rect.getLeft()-field.getTextBounds ().getLeft ();
			}
			//shift the left back inside world
			if (view_rect.getRight()-field.getTextBounds().getRight() < 0)
			{
				// Right overflow flips the box to the left of the pointer by its width plus
				// flip_x_off, then clamps it to the left edge. For example, in view 0..100 with
				// text 90..120 and flip_x_off 10, the box becomes 50..80.
				left -= flip_x_off + field.getTextBounds ().getWidth ();
				right -= flip_x_off + field.getTextBounds ().getWidth ();

				if (left < view_rect.getLeft ())
				{
					left = view_rect.getLeft();
					right = left + field.getTextBounds ().getWidth ();
				}
			}

			//too long, try to fit it within itself
			if (view_rect.getRight() - view_rect.getLeft() < java.lang.Math.abs (field.getTextBounds().getRight()-field.getTextBounds ().getLeft ()))
			{
				left = view_rect.getLeft ();
				right = left + field.getTextBounds ().getWidth ();
			}
			
			// setSize takes the depth-axis pair first, so the argument order swaps with the
			// orientation.
			if (!_initHorizontal)
				field.setSize(bot, top, left, right);
			else
				field.setSize(left, right, top, bot);
		}
	}

	private void presetBounds (int view_id, final cgPlotView view, final cgWellLogTextField field,
							   final Point offset)
	{
		double fix_x = 0 ;
		double fix_y = 0 ;
		double off_x = 0 ;
		double off_y = 0 ;
		double view_y_scale = 1;
		double view_x_scale = 1;
		
		cgTransformation vo_tran = field.getTransformation  ();
		//rotated or flipped transformation types
		boolean transformed      = ((vo_tran.getType() & 0x38) != 0);
		
		//1. Get anchor point for fixed tooltip
		if (view_id == TRACK_VIEW) //should be
		{
			//Note: tooltip bounds are screen coordinates
			//      that is why view has to be involved into the picture
			//      This strategy is different from adjustable one, which based on field bounds
			cgTrack strack = null;
			// Tracks nested through the cgTrack client property have bounding boxes relative to
			// their parent. The loop sums every ancestor's origin to get the position in the
			// outermost track.
			if ( (getVisualSelection ().getSelectedTrack ()).getClientProperty (cgTrack.class.getName ()) != null)
			{
				strack = (cgTrack)(getVisualSelection ().getSelectedTrack ()).getClientProperty (cgTrack.class.getName ());
				
				off_x = strack.getBoundingBox ().getX ();
				off_y = strack.getBoundingBox ().getY ();
				
				while (strack.getClientProperty (cgTrack.class.getName ()) != null)
				{
					strack = (cgTrack)strack.getClientProperty (cgTrack.class.getName ());
					off_x += strack.getBoundingBox ().getX ();
					off_y += strack.getBoundingBox ().getY ();
				}
			}
			
			if (!_initHorizontal)
			{
				//always use the left edge of the shape's owner track
				fix_x = (getVisualSelection ().getSelectedTrack ()).getBoundingBox ().getX ()+off_x;
				
				Point2D fix_p = vo_tran.transform (new Point2D.Double (fix_x,0), null);
				
				off_y = 0 ;
				//for non transformed case
				if (!transformed)
				{
					//sooth the left
					if (fix_p.getX() < view.getViewPosition ().getX ())
						fix_p.setLocation(view.getViewPosition ().getX (), fix_p.getY());
					
					//convert back
					try
					{
						fix_x = vo_tran.inverseTransform (fix_p, null).getX ();
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					//sooth the bottom
					if ( fix_p.getY () > view.getViewPosition ().getY ()+view.getHeight ())
						fix_p.setLocation (fix_p.getX(), view.getViewPosition().getY()+view.getHeight());
					
					try
					{
						fix_x = vo_tran.inverseTransform (fix_p, null).getX ();
					}
					catch (Exception e)
					{
					}
				}
			}
			else
			{
				//always use the top edge of the shape's owner track
				fix_y = (getVisualSelection ().getSelectedTrack ()).getBoundingBox ().getY ()+off_y;
				
				Point2D fix_p = vo_tran.transform (new Point2D.Double (0, fix_y), null);
				
				off_x = 0 ;
				//for non transformed case
				if (!transformed)
				{
					//sooth the top
					if (fix_p.getY() < view.getViewPosition ().getY ())
						fix_p.setLocation(fix_p.getX(),view.getViewPosition ().getY ());
					
					//convert back
					try
					{
						fix_y = vo_tran.inverseTransform (fix_p, null).getY ();
					}
					catch (Exception e)
					{
					}
				}
				else
				{
					//sooth the right
					if ( fix_p.getX () > view.getViewPosition ().getX ()+view.getWidth ())
						fix_p.setLocation (view.getViewPosition().getX()+view.getWidth(), fix_p.getY());

					try
					{
						fix_y = vo_tran.inverseTransform (fix_p, null).getY ();
					}
					catch (Exception e)
					{
					}
				}
			}
			
			if (view.getParent ().getParent () instanceof cgTrackPane)
			{
				cgTrack track = getVisualSelection ().getSelectedTrack ();
				cgTrackView tview = (getVisualSelection ().getSelectedTrack ()).getTrackMapping ().getTrackView (track, view.getViewPosition ());
				
				view_x_scale = vo_tran.getScaleX ();
				view_y_scale = vo_tran.getScaleY ();

				if (!_initHorizontal)
				{
					if (tview != null)
					{
						// The fixed tooltip is anchored at the depth of the top of the visible
						// area, less the track view's depth offset.
						fix_y = deviceToModel (view_id, view.getViewPosition ()).getY ();
						fix_y -= tview.getDepthOffset ();
					}
				}
				else
				{
					if (tview != null)
					{
						fix_x = deviceToModel (view_id, view.getViewPosition ()).getX ();
						fix_x -= tview.getDepthOffset ();
					}
				}
			}
			else
			{
				fix_y = (getVisualSelection ().getSelectedTrack ()).getBoundingBox ().getY ();
				
				Point2D fix_p = getVisualSelection ().getTransformation ().transform (new Point2D.Double (fix_x,fix_y), null);
				
				view_x_scale = getVisualSelection ().getTransformation ().getScaleX ();
				view_y_scale = getVisualSelection ().getTransformation ().getScaleY ();
				
				//sooth the left
				if (fix_p.getX() < view.getViewPosition ().getX ())
					fix_p.setLocation(view.getViewPosition ().getX (), fix_p.getY());
				//sooth the top
				if (fix_p.getY() < view.getViewPosition ().getY ())
					fix_p.setLocation(fix_p.getX(),view.getViewPosition ().getY ());
				
				//convert back
				try
				{
					Point2D tmp = getVisualSelection ().getTransformation ().inverseTransform (fix_p, null);
					fix_x = tmp.getX();
					fix_y = tmp.getY();
				}
				catch (Exception ex)
				{
				}
			}
		}
		else if (view_id == TOP_ANNOTATION_VIEW)
		{
			view_y_scale = getTopAnnotationSelector ().getTopShapeSelection ().getTransformation ().getScaleY ();
			view_x_scale = getTopAnnotationSelector ().getTopShapeSelection ().getTransformation ().getScaleX ();
			
			if (getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer () instanceof cgComponent)
			{
				cgComponent comp ;
				
				comp = ((cgComponent)getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ());
				
				// The anchor is the component's grandparent when that is a row container,
				// otherwise its parent. So the tooltip lines up with the whole column, not the
				// clicked cell.
				if (comp.getParent ().getParent () instanceof cgRowContainer)
					comp = comp.getParent ().getParent ();
				else
					comp = comp.getParent ();
				
				//always go with the left edge of the shape container
				fix_x = comp.getBoundingBox ().getX ();
				fix_y = comp.getBoundingBox ().getY ();
				
				//for non transformed case
				if (!transformed)
				{
					//snoop the left edge within scrolled region
					if (fix_x < view.getViewPosition ().getX () /view_x_scale)
						fix_x = view.getViewPosition ().getX ()/view_x_scale;

					//snoop the top edge within scrolled region
					if (fix_y < view.getViewPosition ().getY ()/view_y_scale)
						fix_y = view.getViewPosition ().getY ()/view_y_scale ;
				}
				else
				{
					Point2D fix_p = null;
					if (!_initHorizontal)
				    {
						fix_p = vo_tran.transform (new Point2D.Double (fix_x, 0), null);
		
						//sooth the bottom
						if (fix_p.getY() > view.getViewPosition ().getY ()+view.getHeight ())
							fix_p.setLocation (fix_p.getX(), view.getViewPosition ().getY ()+view.getHeight ());
						

						try
						{
							fix_x = vo_tran.inverseTransform (fix_p, null).getX ();
						}
						catch (Exception e)
						{
						}
					}
				    else
				    {
						fix_p = vo_tran.transform (new Point2D.Double (0, fix_y), null);
	
						//sooth the right
						if (fix_p.getX() > view.getViewPosition ().getX ()+view.getWidth ())
							fix_p.setLocation (view.getViewPosition ().getX ()+view.getWidth (), fix_p.getY());
						

						try
						{
							fix_y = vo_tran.inverseTransform (fix_p, null).getY ();
						}
						catch (Exception e)
						{
						}
					}
				}
			}
			else //not a component container
			{
				//shape's bounding box and visible view
				if (!transformed)
				{
					// Vertical layout takes x from the container's left edge and y from the top of
					// the visible area. Horizontal layout uses the reverse.
					fix_x = !_horizontal ? getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox(null).getX() : view.getViewPosition ().getX ()/view_x_scale;
					fix_y = !_horizontal ? view.getViewPosition ().getY ()/view_y_scale                 : getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox (null).getY();
				}
				else
				{
					fix_x = getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox(null).getX();
					fix_y = getTopAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox (null).getY();
				}
				
			}
		}
		else if (view_id == BOTTOM_ANNOTATION_VIEW)
		{
			view_y_scale = getBottomAnnotationSelector ().getTopShapeSelection ().getTransformation ().getScaleY ();
			view_x_scale = getBottomAnnotationSelector ().getTopShapeSelection ().getTransformation ().getScaleX ();
			
			if (getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer () instanceof cgComponent)
			{
				cgComponent comp ;

 				comp = ((cgComponent)getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ());

				if (comp.getParent ().getParent () instanceof cgRowContainer)
					comp = comp.getParent ().getParent ();
				else
					comp = comp.getParent ();
				
				//always go with the left edge of the shape container
				fix_x = comp.getBoundingBox ().getX ();
				fix_y = comp.getBoundingBox ().getY ();
				
				//for non transformed case
				if (!transformed)
				{
					//snoop the left edge within scrolled region
					if (fix_x < view.getViewPosition ().getX () /view_x_scale)
						fix_x = view.getViewPosition ().getX ()/view_x_scale;
					
					//snoop the top edge within scrolled region
					if (fix_y < view.getViewPosition ().getY ()/view_y_scale)
						fix_y = view.getViewPosition ().getY ()/view_y_scale ;
				}
				else
				{
					Point2D fix_p = null;
					if (!_initHorizontal)
					{
						fix_p = vo_tran.transform (new Point2D.Double (fix_x, 0), null);
		
						//sooth the bottom
						if (fix_p.getY() > view.getViewPosition ().getY ()+view.getHeight ())
							fix_p.setLocation (fix_p.getX(), view.getViewPosition ().getY ()+view.getHeight ());
						

						try
						{
							fix_x = vo_tran.inverseTransform (fix_p, null).getX ();
						}
						catch (Exception e)
						{
						}
					}
				    else
				    {
						fix_p = vo_tran.transform (new Point2D.Double (0, fix_y), null);
	
						//sooth the right
						if (fix_p.getX() > view.getViewPosition ().getX ()+view.getWidth ())
							fix_p.setLocation (view.getViewPosition ().getX ()+view.getWidth (), fix_p.getY());
						

						try
						{
							fix_y = vo_tran.inverseTransform (fix_p, null).getY ();
						}
						catch (Exception e)
						{
						}
					}
				}
			}
			else //not a component container
			{
				//shape's bounding box and visible view
				if (!transformed)
				{
					fix_x = !_horizontal ? getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox(null).getX() : view.getViewPosition ().getX ()/view_x_scale;
					fix_y = !_horizontal ? view.getViewPosition ().getY ()/view_y_scale                 : getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox (null).getY();
				}
				else
				{
					fix_x = getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox(null).getX();
					fix_y = getBottomAnnotationSelector ().getTopShapeSelection ().getSelectedShapeContainer ().getBoundingBox (null).getY();
				}
				
			}		
		}
		else
			//not going to here
			return ;
			
		//2. Adjust the size of floating field
		//use the bottom of floating field as anchor point, always
		if (!_initHorizontal)
		{
			if (!transformed)
			{
				// In the other branch, "-+" parses as minus followed by unary plus, so it means
				// fix_y minus the text height. The sign of the scale decides on which side of the
				// anchor the box grows.
				if (view_y_scale > 0)
					field.setSize(fix_y,
								  fix_y + field.getTextBounds ().getHeight (),
								  fix_x,
								  fix_x + field.getTextBounds ().getWidth ());
				else
					field.setSize(fix_y-+ field.getTextBounds ().getHeight (),
								  fix_y,
								  fix_x,
								  fix_x+field.getTextBounds ().getWidth ());
			}
			else
			{
				// In a rotated or flipped view the growth direction is the reverse of the plain
				// case for the same scale sign.
				if (view_y_scale > 0)
					field.setSize(fix_y-+ field.getTextBounds ().getHeight (),
								  fix_y,
								  fix_x,
								  fix_x + field.getTextBounds ().getWidth ());
				else
					field.setSize(fix_y,
								  fix_y + field.getTextBounds ().getHeight (),
								  fix_x,
								  fix_x + field.getTextBounds ().getWidth ());
			}
		}
		else
		{
			//currently, we have to handle all the situation
			if (!transformed)
			{
				if (view_x_scale > 0)
					field.setSize(fix_x,
							  fix_x+field.getTextBounds().getWidth(),
							  fix_y+field.getTextBounds ().getHeight (),
							  fix_y);
				else
					field.setSize(fix_x-field.getTextBounds().getWidth(),
							  fix_x,
							  fix_y + field.getTextBounds ().getHeight (),
							  fix_y);
			}
			else
			{
				if (view_x_scale > 0) // right
					field.setSize(fix_x-+ field.getTextBounds ().getWidth (),
								  fix_x,
								  fix_y + field.getTextBounds ().getHeight (),
								  fix_y);
				else
					//left
					field.setSize(fix_x,
								  fix_x+field.getTextBounds().getWidth(),
								  fix_y + field.getTextBounds ().getHeight (),
								  fix_y);
			}

		}
	}
	
	private void selectShapes()
	{	
		super.getVisualSelection().pickVisual(_dvsPtr.x, _dvsPtr.y);
		// The track view's model point comes from the base manipulator's conversion, not from a
		// selector.
		_mdlPtr = super.deviceToModel(_dvsPtr);
	}

	//fire event for client to create tooltip
	private void fireVisualToolTipEvent (final int view_id, final cgPlotView view,
										 final Point  view_point,
										 final Point2D local_point,
										 final cgShape visual,
										 final cgTrack track,
										 final StringBuilder builder)
	{
		// A null model point means the pointer is outside the model space of this view, so the
		// tooltip is removed.
		if (local_point == null) //not in this space
		{
			cleanToolTip (view);// clean up
			return ;
		}

		
		if (_listener != null) //for app tooltip
		{
			// Emptied before the listener runs, so the listener always appends to an empty
			// builder.
			if (builder.length () > 0)
				builder.delete(0, builder.length ());
			
			//creat event object
			cgVisualToolTipEvent tip_evt = new cgVisualToolTipEvent (view_point,local_point,visual,track,builder);
			
			// The tooltip text is whatever the listener leaves in the builder. Leaving fewer than
			// two characters hides it.
			_listener.creatingTooltip (tip_evt);
			
			buildToolTip (view_id, view, tip_evt);
			
			tip_evt = null ;
		}
		else //default for well log
		{
			// Without a listener, only well log curves get a tooltip. Other shapes leave the
			// current one untouched. The default text needs the selected cgWLTrack, which only the
			// track view supplies.
			if (visual instanceof cgWellLogCurve)
			{
				if (builder.length () > 0)
					builder.delete(0, builder.length ());
				
				String track_name = ((cgWLTrack)track).getHeaderText();
				cgWellLogCurve curve = (cgWellLogCurve) visual;
				String name = curve.getName();
				// A horizontal track runs depth along x.
				double depth = track.isTrackHorizontal() ? local_point.getX() : local_point.getY();

				cgWellLogRange range;
				if (curve.getData() instanceof cgWellLogWrapAroundData)
				{
					cgWellLogWrapAroundData wrap = (cgWellLogWrapAroundData) curve.getData();
					// Wrap-around curves are sampled from their unwrapped data, so the value shown
					// is the real one and not the wrapped display value.
					range = wrap.getUnwrappedData().getRange(depth, depth);
				}
				else
					range = curve.getData().getRange(depth, depth);

				if (range != null && !range.getIterator().isNull())
				{
					double d1 = range.getIterator().getDepth();
					double value = range.getIterator().getValue();
					if (range.getIterator().next())
					{
						double d2 = range.getIterator().getDepth();
						// Takes the sample nearest the pointer. For example, at depth 100.4 with
						// samples at 100.0 and 100.5, the value at 100.5 is shown.
						if ((java.lang.Math.abs (depth-d1)) > java.lang.Math.abs ((d2-depth)))
							value = range.getIterator().getValue();
					}
					
					// Always two decimals in the default locale's number format, so 1234.5 shows
					// as "1,234.50" where grouping uses commas.
					java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance();
					nf.setMaximumFractionDigits(2);
					nf.setMinimumFractionDigits(2);
					
					String ds = nf.format(new Float((float)depth));
					String vs = nf.format(new Float((float)value));

					builder.append("Track: "+track_name+"\n").append("Log: "+name+"\n").append(" -Depth: ").append(ds+"\n").append(" -Value: ").append(vs);
				}

				cgVisualToolTipEvent tip_evt = new cgVisualToolTipEvent (view_point,local_point,visual,track,builder);

				buildToolTip (view_id, view, tip_evt);
				
				tip_evt = null ;
			}
		}
	}

	//clean up tooltip
	private void cleanToolTip (cgPlotView view)
	{
		if (view == null) //not in this space
		{
			return ;
		}

		// The tooltip is only drawn in views whose grandparent is an overlay layer. Other views
		// are ignored here and in buildToolTip.
		if (!(view.getParent().getParent () instanceof cgOverlayLayer))
		{
			return ;
		}
		
		// Clearing the transformation makes the field's bounds meaningless until buildToolTip sets
		// a new one for the view it is shown in.
		_text_field.setTransformation (null);
		((cgOverlayLayer)view.getParent().getParent ()).getOverlayLayer ().removeShape (_text_field);
		
	}
	
	//construct the tooltip string
	private void buildToolTip (final int view_id, final cgPlotView view, final cgVisualToolTipEvent event)
	{
		// A builder holding fewer than two characters counts as "no tooltip", and any shown
		// tooltip is removed.
		if (event.getTooltipStringBuilder().length () < 2)
		{
			cleanToolTip (view);// clean up
			return ;
		}

		if (!(view.getParent().getParent () instanceof cgOverlayLayer))
		{
			return ;
		}

		// Copies the text out, because the same builder is cleared and refilled on the next fire.
		String buffer = event.getTooltipStringBuilder ().substring (0, event.getTooltipStringBuilder ().length ()); // get a local string

		int num = _text_field.getSplitText (buffer).length;

		if (num < 1)
		{
			((cgOverlayLayer)view.getParent().getParent ()).getOverlayLayer ().removeShape (_text_field);
			return ;
		}

		double layout_bounds_w;
		double width = 0; // longest string's length

		//loop through the string to get the final width
		for (int i=0; i < num; i++)
		{
			String str = _text_field.getSplitText (buffer)[i];
			TextLayout layout = _text_field.getTextLayout (str);
			
			if (layout != null)
			{
				// Width is the widest line's bounds plus ascent, descent and leading, as padding.
				// For example, bounds 100 + ascent 12 + descent 3 + leading 1 gives 116 device
				// units.
				layout_bounds_w = layout.getBounds ().getWidth ()+layout.getDescent ()+layout.getAscent ()+layout.getLeading ();
				
				if (layout_bounds_w > width)
					width = layout_bounds_w;
			}
		}

		//update horizontal
		_text_field.setHorizontal (_initHorizontal);
		// The text is set differently depending on whether the orientation now differs from the
		// one recorded by the first setHorizontal call.
		_text_field.setText (buffer, _horizontal == _initHorizontal? cgWellLogTextField.CG_TEXT_HORIZONTAL : cgWellLogTextField.CG_TEXT_VERTICAL, cgWellLogTextField.CG_TEXT_LEFT);
		
		double view_x_scale  = 1;
		double view_y_scale  = 1;

		// Device-space distance from the pointer to the tooltip corner. The floating layout
		// doubles offset.x to get the distance it jumps when flipping to the other side.
		Point off = new Point(15,25); //offset
		cgTransformation apo_tran ; //annotation space
		cgTransformation tpo_tran ; //track space
		//don't forget to scale the size when rotated

		if (view_id == TRACK_VIEW)
		{
			//field width, off_x width scale
			double x_off = 0;
			double y_off = 0;

			int trType = getVisualSelection ().getTransformation ().getType ();
			
			//rotated or flipped transformation types
			boolean transformed      = ((trType & 0x38) != 0);

			
			view_x_scale = java.lang.Math.abs(getVisualSelection ().getTransformation ().getScaleX ());
			view_y_scale = java.lang.Math.abs(getVisualSelection ().getTransformation ().getScaleY ());

			if (view.getParent().getParent () instanceof cgTrackPane)
			{
				cgTrackPane track_pane = (cgTrackPane)view.getParent().getParent ();
				cgTrackMapping track_mapping = track_pane.getTrackMapping ();

				tpo_tran = getVisualSelection ().getTransformation ().cloneTransformation (); //local var, should be ok
				
				// Extends the selection transformation with the track mapping's depth scale and
				// start or end depth. This lets the field bounds below be given in depth units
				// along the depth axis, which is y when vertical and x when horizontal.
				if (!_initHorizontal)
				{
					if (track_mapping.isDescending ())
					{
						tpo_tran.scale (1.0, -track_mapping.getDepthScale ());
						tpo_tran.translate (0, -track_mapping.getEndDepth ());
					}
					else
					{
						tpo_tran.scale (1.0, track_mapping.getDepthScale ());
						tpo_tran.translate (0, -track_mapping.getStartDepth());
					}
				}
				else
				{
					if (track_mapping.isDescending ())
					{
						tpo_tran.scale (-track_mapping.getDepthScale (), 1.0);
						tpo_tran.translate (-track_mapping.getEndDepth(), 0 );
					}
					else
					{
						tpo_tran.scale (track_mapping.getDepthScale (), 1.0);
						tpo_tran.translate (-track_mapping.getStartDepth(), 0);
					}
				}
								
				_text_field.setTransformation (tpo_tran);

				//offset
				//need to consider the depth offset since it scrolling position depends on that
				cgTrack track = getVisualSelection ().getSelectedTrack ();
				cgTrackView tview = (getVisualSelection ().getSelectedTrack ()).getTrackMapping ().getTrackView (track, event.getSelectionPointInViewSpace ());
				
				if (tview != null)
				{

					// Depth values from deviceToModel are shifted by the track view's depth offset
					// before being used as field bounds.
					double depth_off = tview.getDepthOffset ();
					
					if (!_horizontal) //not rotated
					{
						if (!transformed)
						{
							// With a negative scale, only one tenth of the offset is used as the
							// gap in depth units.
							if (tpo_tran.getScaleY() > 0)
								y_off = tpo_tran.inverseTransform (new cgRect (0,0,off.y,off.y)).getHeight ();
                            else
                                y_off = tpo_tran.inverseTransform (new cgRect (0,0,off.y/10.0,off.y/10.0)).getHeight ();
						}
						else
						{
							if (tpo_tran.getScaleX () > 0)
								x_off = tpo_tran.inverseTransform (new cgRect (0,0,off.y/10.0,off.y/10.0)).getWidth ();
							else
								x_off = tpo_tran.inverseTransform (new cgRect (0,0,off.y,off.y)).getWidth ();

						}
						
						Point2D mp = super.deviceToModel (new Point (event.getSelectionPointInViewSpace ().x, event.getSelectionPointInViewSpace ().y));
						
						//left is offset* scale + its x in view space
						//right should consider the string length
						if (!transformed)
						{
							_text_field.setSize (mp.getY()-depth_off+y_off,
											 0,
											 (event.getSelectionPointInViewSpace ().getX ()+off.x)/view_x_scale,
											 (event.getSelectionPointInViewSpace ().getX ()+off.x+width+(_text_field.getXMargin()))/view_x_scale);
						}
						else
						{
							//get x delta to construct bounds
							cgRect rg   = tpo_tran.inverseTransform (new cgRect (0, 0, width+(_text_field.getXMargin()), width+(_text_field.getXMargin())));
							cgRect off_rg   = tpo_tran.inverseTransform (new cgRect (0, 0, off.x, off.x));
							
							Point2D left_p ;

							
							try
							{
								left_p = tpo_tran.inverseTransform (event.getSelectionPointInViewSpace(), null);
							}
							catch (Exception e)
							{
								left_p = event.getSelectionPointInViewSpace ();
							}
							
							_text_field.setSize (mp.getX()-depth_off+x_off,
											 0,
											 (left_p).getY()-off_rg.getHeight (),
											 (left_p).getY()-off_rg.getHeight ()-rg.getHeight ());	
						}
					}
					else //horizontal
					{
						if (!transformed)
						{
							if (tpo_tran.getScaleX() > 0)
								x_off = tpo_tran.inverseTransform (new cgRect (0,0,off.x,off.x)).getWidth ();
                            else
                                x_off = tpo_tran.inverseTransform (new cgRect (0,0,off.x/10.0,off.x/10.0)).getWidth ();
						}
						else
						{
							if (tpo_tran.getScaleY () > 0)
								y_off = tpo_tran.inverseTransform (new cgRect (0,0,off.x/10.0,off.x/10.0)).getHeight ();
							else
								y_off = tpo_tran.inverseTransform (new cgRect (0,0,off.x,off.x)).getHeight ();
						}
						
						Point2D mp = super.deviceToModel (new Point (event.getSelectionPointInViewSpace ().x, event.getSelectionPointInViewSpace ().y+off.y));

						if (!transformed)
						{
							//left is offset* scale + its y in view space
							//right should consider the string length
							_text_field.setSize (mp.getX()-depth_off+x_off,
												 mp.getX()-depth_off+(x_off+(width+(_text_field.getXMargin()))/java.lang.Math.abs(tpo_tran.getScaleX())),
												 0,
												 (event.getSelectionPointInViewSpace ().getY ()+off.y)/view_y_scale);
						}
						else
						{
							//get y delta to construct bounds
							cgRect rg   = tpo_tran.inverseTransform (new cgRect (0, 0, width+(_text_field.getXMargin()), width+(_text_field.getXMargin())));
							cgRect off_rg   = tpo_tran.inverseTransform (new cgRect (0, 0, off.y, off.y));

							Point2D left_p ;

							
							try
							{
								left_p = tpo_tran.inverseTransform (event.getSelectionPointInViewSpace(), null);
							}
							catch (Exception e)
							{
								left_p = event.getSelectionPointInViewSpace ();
							}
							
							_text_field.setSize (mp.getY()-depth_off+y_off,
											 mp.getY()-depth_off+y_off+rg.getHeight (),
											 (left_p).getX()-off_rg.getWidth (),
											 0.0);
							
							// Moves the box so its right edge sits at the former left edge, so the
							// text extends away from the pointer. For example, left 50 and width
							// 20 become 30..50.
							_text_field.setSize (_text_field.getTextBounds().getBottom(),
												 _text_field.getTextBounds().getTop(),
												 _text_field.getTextBounds().getLeft()-_text_field.getTextBounds().getWidth(),
												 _text_field.getTextBounds().getLeft());
						}
					}
				}
			}
			else //doodle layer
			{
				_text_field.setTransformation (view.getTransformation ());
				
				Point2D mp ;

				try
				{
					mp = getVisualSelection ().getTransformation ().inverseTransform (event.getSelectionPointInViewSpace (), null);
				}
				catch (Exception e)
				{
					mp = event.getSelectionPointInViewSpace ();
				}
				//left is offset* scale + its x in view space
				//right should consider the string length
				if (!transformed)
				{
					_text_field.setSize (mp.getY()+off.y/view_y_scale,
									 0,
									 mp.getX()+off.x/view_x_scale,
									 mp.getX()+(off.x+width+(_text_field.getXMargin()))/view_x_scale);
				}
				else
				{
					//get delta to construct bounds
					cgRect rg_xy   = getVisualSelection ().getTransformation ().inverseTransform (new cgRect (0, 0, off.x, off.y));
					cgRect rg_w   = getVisualSelection ().getTransformation ().inverseTransform (new cgRect (0, 0, off.x+width+(_text_field.getXMargin()), off.x+width+(_text_field.getXMargin())));
					
					//we can't simply use x and y adjust and enforce the field size
					//cause bottom left corner in model space means down-left corner in view space
					//                      top, right 
					_text_field.setSize (mp.getY()+rg_xy.getHeight (),
										 mp.getY()+rg_w.getHeight (),
										 mp.getX()-rg_xy.getWidth (),
										 0.0);
					
					_text_field.setSize (_text_field.getTextBounds().getBottom(),
										 _text_field.getTextBounds().getTop(),
										 _text_field.getTextBounds().getLeft()-_text_field.getTextBounds().getWidth(),
										 _text_field.getTextBounds().getLeft());
				}
				
			}
		}
		else if (view_id == TOP_ANNOTATION_VIEW || view_id == BOTTOM_ANNOTATION_VIEW)
		{
		    // Annotation views use their own selection transformation, independent of the track
		    // mapping.
		    apo_tran = new cgTransformation(); // annotation view space
			if (view_id == TOP_ANNOTATION_VIEW)
			{
				_text_field.setTransformation (getTopAnnotationSelector ().getTopShapeSelection ().getSelectionTransformation ());
				
				apo_tran = getTopAnnotationSelector ().getTopShapeSelection ().getTransformation ().cloneTransformation ();
				view_x_scale = apo_tran.getScaleX ();
				view_y_scale = apo_tran.getScaleY ();
			}
			else
			{
				_text_field.setTransformation (getBottomAnnotationSelector ().getTopShapeSelection ().getSelectionTransformation ());
				
				apo_tran = getBottomAnnotationSelector ().getTopShapeSelection ().getTransformation ().cloneTransformation ();
				view_x_scale = apo_tran.getScaleX ();
				view_y_scale = apo_tran.getScaleY ();
			}
			
			//rotated or flipped transformation types
			boolean transformed      = ((apo_tran.getType() & 0x38) != 0);
			
			if (!_horizontal) //field width, off_x width scale
			{
				if (!transformed)
					_text_field.setSize ((event.getSelectionPointInViewSpace ().getY ()+off.y)/view_y_scale,
									 0,
									 (event.getSelectionPointInViewSpace ().getX ()+off.x)/view_x_scale,
									 (event.getSelectionPointInViewSpace ().getX ()+off.x+width+(_text_field.getXMargin()))/view_x_scale);
				else
				{
					cgRect rg_xy    = apo_tran.inverseTransform (new cgRect (0, 0, off.x, off.y));
					cgRect rg_w     = apo_tran.inverseTransform (new cgRect (0, 0, off.x+width+(_text_field.getXMargin()), off.x+width+(_text_field.getXMargin())));
					
					Point2D mp ;
					try
					{
						mp = apo_tran.inverseTransform (event.getSelectionPointInViewSpace(), null);
					}
					catch (Exception e)
					{
						mp = event.getSelectionPointInViewSpace ();
					}
					
					_text_field.setSize (mp.getX()+rg_xy.getHeight (),
										 0.0,
										 mp.getY()-rg_xy.getWidth (),
										 mp.getY()-rg_w.getWidth ());
				}
			}
			else //field height, off_y height scale
			{
				//we have to handle all the situation
				if (!transformed)
				{
					_text_field.setSize ((event.getSelectionPointInViewSpace ().getX ()+off.x)/view_x_scale,
									 (event.getSelectionPointInViewSpace ().getX ()+off.x+width+(_text_field.getXMargin()))/view_x_scale,
									 0,
									 (event.getSelectionPointInViewSpace ().getY ()+off.y)/view_y_scale);
				}
				else
				{
					//get delta to construct bounds
					cgRect rg_xy   = apo_tran.inverseTransform (new cgRect (0, 0, off.x, off.y));
					cgRect rg_w   = apo_tran.inverseTransform (new cgRect (0, 0, off.y+width+(_text_field.getYMargin()), off.y+width+(_text_field.getYMargin())));

					Point2D mp ;
					try
					{
						mp = apo_tran.inverseTransform (event.getSelectionPointInViewSpace(), null);
					}
					catch (Exception e)
					{
						mp = event.getSelectionPointInViewSpace ();
					}
					_text_field.setSize (mp.getY()+rg_xy.getHeight (),
									 mp.getY()+rg_w.getHeight (),
									 mp.getX()-rg_xy.getWidth (),
									 0);
					
					_text_field.setSize (_text_field.getTextBounds().getBottom(),
										 _text_field.getTextBounds().getTop(),
										 _text_field.getTextBounds().getLeft()-_text_field.getTextBounds().getWidth(),
										 _text_field.getTextBounds().getLeft());
				}
			}
		}
		else
		{
			throw new RuntimeException ("Visual tooltip processes with wrong view ID!");
		}

		//fit the tooltip position to the view
		if (_text_field.getTransformation () != null)
			updateToolTipBounds (view_id, view, _text_field, off);

		//draw the tooltip
		if (!((cgOverlayLayer)view.getParent().getParent ()).getOverlayLayer ().containsShape (_text_field))
			((cgOverlayLayer)view.getParent().getParent ()).getOverlayLayer ().addShape (_text_field);
		else
		    _text_field.invalidateShape ();
	}
	
	class ToolTipTextField extends cgWellLogTextField
    {
		private int _x_margin, _y_margin;
		/**
		 * Reported whatever transformation is passed in, so the field's extent never depends on
		 * its current text or position.
		 */
		private cgRect _bbox = new cgRect (-Double.MAX_VALUE,-Double.MAX_VALUE,Double.MAX_VALUE,Double.MAX_VALUE);
		
        public ToolTipTextField ()
        {
			super();
            
			_x_margin = _y_margin = 5;
			
			super.setMargin (_x_margin, _y_margin);
        }

        public ToolTipTextField (String text, double start, double end, double left, double right)
        {
			super(text, start, end, left, right, 0, 3);
            
			_x_margin = _y_margin = 5;
			super.setMargin (_x_margin, _y_margin);
        }


		public int getXMargin ()
		{
			return _x_margin;
		}

		public int getYMargin ()
		{
			return _y_margin;
		}
		
		public void setMargin(int x_margin, int y_margin)
		{
			_x_margin = x_margin;
			_y_margin = y_margin;
			
			super.setMargin (x_margin, y_margin);
		}
		
		
		public cgRect getBoundingBox(cgTransformation tr)
		{
			return _bbox;
		}
		
		protected TextLayout getTextLayout (String text)
		{
			// Empty lines and a missing text attribute give no layout, and the width loop skips
			// them.
			if ((getTextAttribute () == null) || (text.length() == 0))
				return null;
			
			// Measures with the same antialiasing and fractional-metrics hints used globally, so
			// computed widths match the drawn text.
			boolean anti_aliased = (JCarnac.getRenderingHints().containsValue(java.awt.RenderingHints.VALUE_ANTIALIAS_ON));
			
			boolean frac_metrics = (JCarnac.getRenderingHints().containsValue(java.awt.RenderingHints.VALUE_FRACTIONALMETRICS_ON));
			
			java.awt.font.FontRenderContext frc = new java.awt.font.FontRenderContext(null, anti_aliased, frac_metrics);
			return new TextLayout (text,((cgGraphicAttribute)getTextAttribute ()).getFont(),frc);
		}
			
		protected String[] getSplitText (String text)
		{
			return super.getSplitText (text);
		}
		
		protected void updateTextAttribute (cgText text)
		{
			// Text attributes go through the manipulator, so a subclass overriding
			// updateToolTipAttribute controls how each line is styled.
			cgVisualToolTipManipulator.this.updateToolTipAttribute (text);
		}
	}
}

package com.quavilio.jgeo.welllog.ui;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.welllog.model.track.cgTrack;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Carries the pick points, shape and track for one tooltip request. Listeners append the text to
 * the shared builder.
 */
public class cgVisualToolTipEvent
{
	/**
	 * Constructor that creates a TooltipEvent based on the following parameters
	 * @param view_point the location of mouse click in view coordinate system.
	 * @param local_point the location of mouse click in local coordinate system.
	 * @param visual cgShape which is close to the mouse click.
	 * @param track cgTrack of the invocation.
	 * @param builder StringBufferBuilder that collects the information.
	 */
	public cgVisualToolTipEvent(Point view_point, Point2D local_point, cgShape visual, cgTrack track, StringBuffer builder)
	{
		// This constructor always throws. A null literal argument is ambiguous between the two
		// constructors unless it is cast.
		throw new UnsupportedOperationException("Must be constructed with type StringBuilder instead!");
	}
	
	public cgVisualToolTipEvent(Point view_point, Point2D local_point, cgShape visual, cgTrack track, StringBuilder builder)
	{
		// The arguments are stored without copying, so changes to the passed Point show through
		// the getters.
		_view_point = view_point;
		_local_point = local_point;
		_visual     = visual;
		_track      = track;
		_builder    = builder;
	}
	
	
	/**
	 * Get the location of the mouse click(point) relative to the cgPlotView
	 * @return the point where the mouse was clicked relative to the entire view.
	 */
	public Point getSelectionPointInViewSpace()
	{
		return _view_point;
	}
	
	/**
	 * Get the location of the mouse click(point) relative to the cgPlotView
	 * @return the point where the mouse was clicked relative to the local track coordinate space.
	 */
	public Point2D getSelectionPointInModelSpace()
	{
		return _local_point;
	}
	
	/**
	 * Get the cgVisual(shape) object that was found near the mouse click.
	 * @return the cgShape visual closest to the mouse click.
	 */
	public cgShape getVisual()
	{
		return _visual;
	}
	
	/**
	 * Get the cgTrack that is invoking the tooltip.
	 * @return the cgTrack that is invoking the tooltip.
	 */
	public cgTrack getTrack()
	{
		return _track;
	}
	
	/**
	 * Get the StringBuilder that is used to compose the tooltip.
	 * @return the StringBuilder that is used to compose the tooltip.
	 */
	public StringBuilder getTooltipBufferString()
	{
		return _builder;
	}
	
	/**
	 * Returns the same builder as getTooltipBufferString.
	 */
	public StringBuilder getTooltipStringBuilder()
	{
		return _builder;
	}
	
	private Point  _view_point;
	private Point2D  _local_point;
	private cgShape  _visual;
	private cgTrack  _track;
	private StringBuilder _builder;
}

/*
 * Visitor adapter whose every visit overload only logs "method not overridden by" followed by the
 * runtime class name. A subclass overrides just the subsurface kinds it handles; any other kind is
 * passed over, leaving a log record at the instance's level, FINE by default. None of these
 * defaults throws, though each is declared to.
 */
package com.quavilio.jgeo.wellbore.model.subsurface;

import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class DefaultSubsurfaceObjectVisitor implements SubsurfaceObjectVisitor
{
	/**
	 * The logger is named after the interface, not this class, so one logging setting covers every
	 * visitor subclass.
	 */
	private static final Logger _my_logger=Logger.getLogger( SubsurfaceObjectVisitor.class.getName( ) );

	// log message for visit methods that a subclass has not overridden
	private static final String _LOG_MSG="method not overridden";

	/**
	 * Per instance. At FINE the records are dropped under the default java.util.logging setup,
	 * which publishes INFO and above.
	 */
	private Level _log_level=Level.FINE;

	/**
	 * A subclass can raise this, for example to WARNING, to make visits it does not override
	 * visible.
	 */
	protected final void setLogLevel( Level log_level )
	{
		_log_level=log_level;
	}

	protected final Level getLogLevel( )
	{
		return _log_level;
	}

	/**
	 * Each of the ten defaults below has the same body, so adding a kind to
	 * SubsurfaceObjectVisitor needs a matching default here or every subclass must supply it.
	 */
	public void visit( WellboreGeometry wb_geometry ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( Casing casing ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( GenericGeometrySection wb_geom_sect ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( Cement cement ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( Hole hole ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( CompletionString comp_string ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( SubsurfaceCompletion completion ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( CompletionComponent completion_comp ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( SqueezedInterval squeezed_intv ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	public void visit( Perforation perf ) throws SubsurfaceObjectVisitorException
	{
		_my_logger.log( getLogLevel( ) , _get_log_msg( ) );
	}

	private String _get_log_msg( )
	{
		// Built on each call from the runtime class, so a subclass my.pkg.DepthReport logs "method
		// not overridden by my.pkg.DepthReport".
		String log_msg=_LOG_MSG + " by " + this.getClass( ).getName( );
		return log_msg;
	}
}

package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.xmlparser.ParserArgsHelper;

import java.util.logging.Logger;

public class DepthIntervalParserArgsHelper extends ParserArgsHelper {

	private static final String _my_class_name = 
		DepthIntervalParserArgsHelper.class.getName() ;
	
	private static final Logger _my_logger = 
		Logger.getLogger( _my_class_name ) ;

	/**
	 * Kept here so nested parsers can share the parsed depth interval.
	 */
	private DepthInterval _depth_interval; // stored here for nested parsers to access
	

	public final void setDepthInterval(DepthInterval depth_interval ) {
		_depth_interval = depth_interval ;
	}
	

	public final DepthInterval getDepthInterval() {
		// Checked only when assertions are enabled; without them a null interval is returned to
		// the caller.
		assert( _depth_interval != null ) ;
		return _depth_interval ;
	}

	/**
	    * This final methods ensures that objects/variable set by nested parsers 
	    * get reset by implementing the following method.
	 */
	@Override
	protected final void clearArgs() {
		// Cleared before the subclass hook runs, matching the order used by every level of this
		// helper chain.
		_depth_interval = null;
		clearDepthIntervalParserArgs();
	}


	/**
	    * This method is implemented by classes which have additional objects to clear.
	    */
	   protected void clearDepthIntervalParserArgs() {

		   // Warns only for subclasses that do not override this hook; an instance of this exact
		   // class clears without a warning.
		   if ( ! _my_class_name.equals( this.getClass().getName() ) ) {
			   _my_logger.warning( this.getClass().getName() 
					   				+ " should override this method" );
		   }
	   }
	

}

package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;

import java.util.logging.Logger;

public class DepthIntervalDiameterMeasurementObjectParserArgsHelper extends
		DepthIntervalParserArgsHelper {

	private static final String _my_class_name = 
		DepthIntervalDiameterMeasurementObjectParserArgsHelper.class.getName() ;
	
	private static final Logger _my_logger = 
		Logger.getLogger( _my_class_name ) ;


	   /**
	    * Kept here so one nested parser can store the measurement and another can read it.
	    */
	   private DiameterMeasurement _diameter_measurement ; // stored here for nested parsers to access


	   public final void setDiameterMeasurement( DiameterMeasurement diameter_measurement )
	   {
		   _diameter_measurement = diameter_measurement ;
	   }

	   public final DiameterMeasurement getDiameterMeasurement()
	   {
		   return _diameter_measurement ;
	   }

	   /**
	    * This final methods ensures that objects/variable set by nested parsers 
	    * get reset by implementing the following method.
	    */
	   @Override
	   protected final void clearDepthIntervalParserArgs()
	   {
		   // The own field is nulled before the subclass hook, so every clear starts from the base
		   // fields upward.
		   _diameter_measurement = null ;

		   // Subclasses add their own fields by overriding the hook, not
		   // clearDepthIntervalParserArgs, which is final.
		   clearDepthIntervalDiameterMeasurementParserArgs() ;
	   }

	   /**
	    * This method is implemented by classes which have additional objects to clear.
	    */
	   protected void clearDepthIntervalDiameterMeasurementParserArgs()
	   {
	      // No warning when this class itself is the runtime type; any subclass that leaves the
	      // hook alone logs a warning on every clear.
	      if ( ! _my_class_name.equals( this.getClass().getName() ))
	      {
	         _my_logger.warning( this.getClass().getName() + " should override this method" ) ;
	      }
	   }
}

package com.quavilio.jgeo.welllog.model.shape;

import java.util.EventObject;

/**
 * This is a type of event that is sent by a crossplotView when users decide to switch its auto-scaling preference on or off.
 *
 * @see cgAutoScalable#addScaleChangeListener(cgScaleChangeEventListener)
 * @see cgAutoScalable#removeScaleChangeListener(cgScaleChangeEventListener)
 */
public class cgScaleEvent extends EventObject
{
   public enum GridCommand
   {
      UPDATE,
      KEEP_SAME,
      SET_TO_DEFAULT
   }

   private GridCommand _grid_command;
   private Double _tick_start;
   private Double _tick_end;

   public cgScaleEvent( Object visual, GridCommand gridCommand, Double valueTickStart, Double valueTickEnd )
   {
       super( visual );
       _grid_command = gridCommand;
       // Tick values are kept only for UPDATE. KEEP_SAME and SET_TO_DEFAULT store NaN, so check
       // getGridCommand before reading them. Under UPDATE the getters return whatever was passed
       // in, including null.
       if( _grid_command == GridCommand.UPDATE )
       {
           _tick_start = valueTickStart;
           _tick_end   = valueTickEnd;
       }
       else
       {
           _tick_start = Double.NaN;
           _tick_end   = Double.NaN;
       }
   }

   public GridCommand getGridCommand( )
   {
       return _grid_command;
   }

   /**
    * The grid- minimum and maximum tick values must always be set by the event initiator and this method is used
    * for tick value propagation to users of this class.
    *
    * @return
    *      Returns the scale-range minimum.
    */
   public Double getGridValueTickStart( )
   {
       return _tick_start;
   }

   /**
    * The grid- minimum and maximum tick values must always be set by the event initiator and this method is used
    * for tick value propagation to users of this class.
    *
    * @return
    *      Returns the scale-range maximum.
    */
   public Double getGridValueTickEnd( )
   {
       return _tick_end;
   }

}

/*
 * Draws a three-point polyline that joins a label to a component shape through an elbow joint. The
 * point count and coordinate arrays come from a TetheredShapeConnectorPoints holder and go
 * straight to the cgPolyline constructor. Every connector is given the same static light-gray fill
 * attribute object.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.tether;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;

import java.awt.Color;

public class TetheredShapeConnector extends cgPolyline {
   // --------------------------------------------------------------------------
   //                            STATIC MEMBERS
   // --------------------------------------------------------------------------
   private static cgAttribute _default_attribs = new cgGraphicAttribute();
   static {
      _default_attribs.setFillColor(Color.LIGHT_GRAY);
   }
   
   // --------------------------------------------------------------------------
   //                              CONSTRUCTORS
   // --------------------------------------------------------------------------
   public TetheredShapeConnector(TetheredShapeConnectorPoints 
                                    initial_points) {
      // The holder returns its coordinates in label, elbow joint, component shape order, so the
      // polyline's vertices follow that order.
      super(initial_points.getNumPointPairs(),
            initial_points.getXPoints(),
            initial_points.getYPoints());
      setAttribute(_default_attribs);
   }
   
   @Override
   public Object clone() {
      throw new UnsupportedOperationException(getClass().getName() +
            " does not currently support clone()");
   }
}

package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Internal package use only
 */
class cgTopBoxModel extends cgContainerModel
{
   private cgTopBox _top;

   /**
    * Links this model to the top box whose bounds it reports.
    */
   void setTopBox(cgTopBox top)
   {
   	_top = top;
   }
   
   public cgTopBox getTopBox()
   {
	return _top;
   }

   /**
    * Gets the bounding rectangle of the top box in this model
    * @return bounds of the top box
    */
   @Override
   public cgRect getBoundingBox()
   {
      // setTopBox must be called first, otherwise this throws NullPointerException.
      return _top.getBoundingBox();
   }   
   
    /**
     * Render the model.
    * @param rd cgModelRenderer used for render.
    * @param bbox rectangle to be rendered.
    */
   @Override
   public void render(cgModelRenderer rd, cgRect bbox)
   {
       super.render(rd, bbox);
      
   }
   
}

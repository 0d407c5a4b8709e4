package com.quavilio.jgeo.welllog.model.track.internal;

import java.awt.geom.Point2D;

/**
 * Interface for layout mechanism inside cgBox.
 * This interface let a cgBox consist of many embeded cgBox objects. It is a container
 * of cgBox. 
 * <b>No function in this interface shall invoke invalidateShape/invalidateLayout</b>
 */
public interface cgShapeLayout 
{
   /**
    * This function is called when a component needs to be laid out. 
    * @param parent Component for which layout is desired.
    */
   void layout(cgBox parent); 

   /**
    * This function is called when a component needs to know desired layout size if this component.
    * @param parent Component for which layout is desired.
    * @param origSize size defined in getPreferredSize
    * @return Preferrec layout size.
    */
   Point2D getPreferredLayoutSize(cgBox parent, Point2D origSize);

}

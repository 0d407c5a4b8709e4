package com.quavilio.jgeo.welllog.model.scenegraph;

import java.awt.Color;

/**
 * Value axis that also displays a color map. Set the map once, right after the node is created and
 * before it is rendered.
 */
public interface cgWellLogTrackColormapAxisNode extends cgWellLogTrackValueAxisNode
{
   /**
    * Specifies the color map that is displayed in this axis node. This setter method
    * must be invoked one time, usually right after the instance has been created.
    *
    * @param map
    *     The argument is an array of color elements.
    */
   void setColorMap( Color[ ] map );

   /**
    * Returns the array of colors that is used for color map rendering by this node.
    *
    * @return
    *     An array of color elements.
    */
   Color[ ] getColorMap( );
}

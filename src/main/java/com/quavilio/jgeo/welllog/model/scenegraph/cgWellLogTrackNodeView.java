package com.quavilio.jgeo.welllog.model.scenegraph;

/**
 * Read-only view of a track's geometry along its horizontal direction and of its measured depth
 * range. Each extent is the maximum minus the minimum. For example, depths 1200 and 1500 give a
 * depth extent of 300.
 */
public interface cgWellLogTrackNodeView
{
   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *       The the uppermost horizontal coordinate of the track.
    */
   double getMinBounds( );

   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *       The the lowermost horizontal coordinate of the track.
    */
   double getMaxBounds( );

   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *        The length along the X direction of the track.
    */
   double getBoundsExtent( );

   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *     The upper bounds coincide with the minimum value of the measured depth range
    *     that is assigned to this track node. The left hand side of the track has a
    *     real world measured depth (MD) coordinate.
    */
   double getMinDepth( );

   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *     The lower bounds coincide with the maximum value of the measured depth range
    *     that is assigned to this track node. The right hand side of the track has a
    *     real world measured depth (MD) coordinate.
    */
   double getMaxDepth( );

   /**
    * A well log track traditionally displays a continuous depth range.
    *
    * @return
    *     The difference between the lowermost and uppermost measured depth range
    *     that is assigned to this track node.
    */
   double getDepthExtent( );
}

package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgCompositeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;

/**
 * Composite track node whose children sit in one of two groups: root (principal) nodes and overlay
 * nodes. moveToOverlayNode and moveToRootNode move a single child between the groups, for example
 * when cloned track state is applied after a track change. x, y and width below zero are ignored
 * and the old value is kept, so a negative argument can never be used to clear or reset a bound. y
 * and the depth limits are measured depth, and a track cannot reach a negative depth. The bottom
 * depth is often unknown while the track is being built. Give a provisional non-negative height
 * first, then finish with setDepthLimits once the lower bound is known. The background attribute
 * fills the full bounds. The border is hidden by default and takes its look from the border
 * attribute. A non-opaque track lets nodes below it in Z order show through, which suits stacking
 * several tracks.
 */
public interface cgWellLogTrackNode< T extends cgNode > extends cgCompositeNode< T >
{
   /**
    * Defines the fill and pattern of the node's background area. This
    * area is the full size of the bounds of this node.
    *
    * @param attr
    *     An instance of an {@link cgAttribute} object.
    */
   void setBackgroundAttribute( cgAttribute attr );

   /**
    * Returns the fill and pattern of the node's background area.
    * The attribute specifies the color and pattern of the
    * area that fills the bounds of this node.
    *
    * @return
    *     An instance of {@link cgAttribute}
    */
   cgAttribute getBackgroundAttribute( );

   /**
    * Defines the stroke and pattern of the node's border.
    *
    * @param attr
    *     An instance of an {@link cgAttribute} object.
    */
   void setBorderAttribute( cgAttribute attr );

   /**
    * Returns the stroke and pattern of the node's border.
    *
    * @return
    *     An instance of {@link cgAttribute}
    */
   cgAttribute getBorderAttribute( );

   /**
    * Changes transparency visual settings of this instance.
    *
    * @param b
    *     For this node to be opaque with respect to other nodes under it in the Z order, set to <code>true</code>.
    *     For this node to be nonopaque so that nodes under it in the Z order show through,
    *     set to <code>false</code>.
    *     This method has the same effect on the logical opacity of this node as {@link #setVisible(boolean)} does to
    *     its visibility.
    */
   void setOpaque( boolean b );

   /**
    * Multi track visualization can be handled in a more convenient way, if the background of a track node is transparent and
    * only foreground elements are rendered opaque to the screen in front of it.
    *
    * @return
    *     Returns <code>true</code> when this node is opaque.
    */
   boolean isOpaque( );

   /**
    * Enables and shows an optional boundary around the geometry area of this node.
    * The appearance of the border is defined by the stroke and pattern of the node's border attribute.
    *
    * @param b
    *     The value is either <code>true</code> to show the border, or <code>false</code> to hide it.
    *     By default boundaries are not procedurally visible.
    */
   void setBorderVisible( boolean b );

   /**
    * Returns the visibility property of the optional boundary
    * of this well log track node.
    *
    * @return
    *     The value is either <code>true</code> if the border is visible, otherwise <code>false</code> is returned.
    *     By default boundaries are not procedurally visible.
    */
   boolean isBorderVisible( );

   /**
    * Moves and resizes this track node to the specified coordinates and logical depth interval.
    *
    * @param x
    *     The absolute position of the left side of the track node. The value must be greater than or equal to 0.0.
    *     If the argument is less than this value, it is kept unchanged.
    * @param y
    *     The measured depth that coincides with the upper bound of the track. The value must be greater than or equal to 0.0.
    *     If the argument is less than zero, it is kept unchanged. It is normal, that the depth of the lower bounds of the
    *     track node cannot yet be determined after instantiation.
    * @param width
    *     The width of the track node. The value must be greater than or equal to 0.0. If the argument is less than this value,
    *     it is kept unchanged.
    * @param height
    *     The vertical size of this track node. This value is computed from the argument that initializes the lower
    *     depth bound of the track. The given depth argument, as well as the computed parameter value, must be both greater
    *     than or equal to 0.0. If the argument is less than this value, it is kept unchanged. It is normal, that the
    *     height of this track node can be calculated not until the bottom border of the track is known. In this case, it
    *     is okay to initialize a non-negative value, and then adapt to the final geometry configuration when the track bottom
    *     is known.
    */
   void setBounds( double x, double y, double width, double height );

   /**
    * Sets the logical measured depth range of the track.
    * <p>
    * The track geometry is delimited by the uppermost and lowermost measured depth coordinate, which must
    * be greater than or equal to 0.0. That is, track visuals cannot be assigned to a negative measured depth.
    * </p>
    *
    * @param min_md
    *     The measured depth that coincides with the upper bound of the track. The value must be greater
    *     than or equal to 0.0. If the argument is less than zero, it is kept unchanged.
    * @param max_md
    *     The measured depth of the lower bounds of the track. The value must be greater than or equal to 0.0.
    *     If the argument is less than zero, it is kept unchanged. It is good practice to finish the track
    *     configuration by setting the lower depth bound coordinate on completion of the track construction process.
    */
   void setDepthLimits( double min_md, double max_md );

   /**
    * This method is useful when cloned track state is applied at the end of a track change operation.
    * <p>
    * - the single track node supplied, will be included in the list of overlay nodes.
    * </p>
    *
    * @see
    *        #moveToRootNode(T)
    * @param node
    *        A render node instance that is inserted into the group of overlay nodes.
    */
   void moveToOverlayNode( T node );

   /**
    * This method is useful when cloned track state is applied at the end of a track change operation.
    * <p>
    * - the single track node supplied, will be included in the list of root nodes.
    * </p>
    *
    * @see
    *        #moveToOverlayNode(T)
    * @param node
    *        A standard track node type is moved to the list of principal nodes.
    */
   void moveToRootNode( T node );

}

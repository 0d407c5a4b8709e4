package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

/**
 * Axis node that shows the name of the owner's data in a labeled bounds area. The bounds area and
 * the label text take separate attributes, so changing one leaves the other unchanged. getLabel
 * and getLabelBoundsAttribute return null until they have been set. setLabelSize replaces a
 * default optimum size, and the width and height it reports back are in logical units (m or ft).
 * The horizontal layout flag rotates the labels as a group, so any size set for the label field
 * should match the chosen layout.
 */
public interface cgWellLogTrackLabelAxisNode extends cgWellLogDataVisualNode
{
   /**
    * The method should be used to provide the name of the data that is assigned to the 'owner'
    * object of this node.
    *
    * @param s
    *     The name of the entity that this node displays.
    */
   void setLabel( String s );

   /**
    * Returns the name of the displayed entity. This string, if available, is pretty much
    * associated with the 'owner' object of this instance and its visual appearance is
    * determined by the attribute that has been assigned to this instance.
    *
    * @return
    *     The name of the entity, if available.
    *     If none has been specified, the method will return <code>null</code> instead.
    * @see
    *     #setLabel(java.lang.String)
    */
   String getLabel( );

   /**
    * This setter method can be used to specify the optimum size of the label field, if the caller thinks
    * that the default size is not appropriate and should be optimized.
    *
    * @param x
    *     The expected width of the logarithmic range label field. Note that this label field is
    *     not included in this value.
    * @param y
    *     The expected height of the logarithmic range label field. Note that this label field is
    *     not included in this value.
    */
   void setLabelSize( double x, double y );

   /**
    * The method reports the optimum width of the axis node label field, if such a field is available.
    *
    * @return
    *     The width of the label field that is available, [m or ft].
    */
   double getLabelWidth( );

   /**
    * This method reports the optimum height of the axis node label field, if such a field is available.
    *
    * @return
    *     The height of the label field, [m or ft].
    */
   double getLabelHeight( );

   /**
    * Specifies the layout orientation of the axis and text label.
    * <p>
    * The argument tells if the labels are aligned along the horizontal direction, or parallel to
    * the vertical direction.
    * </p>
    *
    * @param b
    *     Set to <code>true</code>, if the labels are aligned along the horizontal direction, or to
    *     <code>false</code>, if they have a vertical layout.
    */
   void setHorizontalLayout( boolean b );

   /**
    * The method tells if the layout of this node, including labels and axes, has
    * a horizontal orientation.
    * <p>
    * The horizontal orientation is specified if the text labels are rotated and written
    * from left to right.
    * </p>
    *
    * @return
    *     In case of horizontal labels, the method returns <code>true</code>.
    *     It returns <code>false</code>, if the labels are not rotated and written
    *     from top to bottom.
    */
   boolean isHorizontalLayout( );

   /**
    * Sets the rendering attribute of the labeled bounds area.
    *
    * @param attr
    *     The argument is an instance of the {@link cgAttribute}
    *     interface class.
    */
   void setLabelBoundsAttribute( cgAttribute attr );

   /**
    * Returns the rendering attribute assigned to the labeled bounds area.
    *
    * @return
    *     An instance of the {@link cgAttribute} interface class.
    *     If no attribute has been assigned, <code>null</code> will be returned instead.
    */
   cgAttribute getLabelBoundsAttribute( );

   /**
    * This setter method is used to
    * specify the color, pattern, anti-alias rendering, etc.
    * of the text or axis labels.
    *
    * @param attr
    *     An instance of an {@link cgAttribute} object.
    */
   void setLabelAttribute( cgAttribute attr );

   /**
    * Reports color, pattern, anti-alias rendering, etc.
    * that is applied to the text or axis labels.
    *
    * @return
    *     An instance of an {@link cgAttribute} object.
    */
   cgAttribute getLabelAttribute( );

   /**
    * Positions the whole node in logical coordinates. This is separate from setLabelSize, which
    * only specifies the optimum size of the label field inside it.
    */
   void setBounds( double x, double y, double width, double height );
}

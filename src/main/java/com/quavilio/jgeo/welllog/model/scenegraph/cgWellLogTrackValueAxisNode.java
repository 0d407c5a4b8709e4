package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

/**
 * Axis node for one data range. It holds a name label, textual minimum and maximum boundary
 * values, an axis line with ticks, and separate line and label attributes. Label, minimum and
 * maximum are free display strings that are never parsed as numbers. A null or empty string stores
 * nothing and draws nothing. By default the labels are written vertically downwards and the axis
 * runs along X. Horizontal layout flips both, so the labels run along X and the axis runs along Y.
 * The line attribute's stroke and pattern style the axis and ticks. The label attribute's fill and
 * pattern style the text.
 */
public interface cgWellLogTrackValueAxisNode extends cgWellLogDataVisualNode
{
   /**
    * The method should be used to provide the name of the data that is assigned to the 'owner'
    * object of this node.
    *
    * @param s
    *     The name of the entity that this node displays. Nothing will be preserved and nothing will
    *     be drawn if <code>null</code> or an empty string is supplied.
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
    * This method can be used to specify a description of the minimum boundary value of
    * the data range that this instance is attached to. The argument must be a descriptive
    * string of any length that best indicates the specific minimum boundary value of the range.
    *
    * @param s
    *     The minimum value of the data range, as a readable string. Nothing will be preserved
    *     and nothing will be drawn if <code>null</code> or an empty string is supplied.
    */
   void setMinValue( String s );

   /**
    * Returns a description of the minimum boundary value, as it has been set by a preceding
    * invocation of the corresponding setter method.
    *
    * @return
    *     The string preserved for this node, in case it has been specified before, or <code>null</code>.
    */
   String getMinValue( );

   /**
    * This method can be used to specify a description of the maximum boundary value of
    * the data range that this instance is attached to. The argument must be a descriptive
    * string of any length that best indicates the specific maximum boundary value of the range.
    *
    * @param s
    *     The maximum value of the data range, as a readable string. Nothing will be preserved
    *     and nothing will be drawn if <code>null</code> or an empty string is supplied.
    */
   void setMaxValue( String s );

   /**
    * Returns a description of the maximum boundary value, as it has been set by a preceding
    * invocation of the corresponding setter method.
    *
    * @return
    *     The string preserved for this node, in case it has been specified before, or <code>null</code>.
    */
   String getMaxValue( );

   /**
    * Specifies the layout orientation of the axis and text label.
    * <p>
    * The argument tells if the labels are aligned along the horizontal direction, or parallel to
    * the vertical direction.
    * </p>
    *
    * @param doHorizontalLayout
    *     Set to <code>true</code>, if the axis boundary labels should be written parallel to the X direction
    *     and the axis itself be vertical parallel to the Y direction.
    *     By default this flag is set to <code>false</code>, which
    *     means that the axis boundary labels should be written vertically downwards
    *     and the axis itself will be horizontal parallel to the X direction.
    */
   void setHorizontalLayout( boolean doHorizontalLayout );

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
    * Sets the attribute that is used to highlight the axis and ticks that is
    * associated with the object that this instance is assigned to.
    * <p>
    * If a line attribute has been specified, the point line stroke and
    * pattern portion of this object will be applied to the rendering pipeline
    * for rendering of axis graphics.
    * </p>
    *
    * @param attr
    *     An instance of the {@link cgAttribute} interface class.
    */
   void setLineAttribute( cgAttribute attr );

   /**
    * Returns the attribute that is used to highlight the axis and ticks.
    * <p>
    * If a line attribute has been specified, the point line stroke and
    * pattern portion of this object will be applied to the rendering pipeline
    * for rendering of axis graphics.
    * </p>
    *
    * @return
    *     Returns the attribute that defines the fill and outline properties of the
    *     axis and ticks graphics.
    */
   cgAttribute getLineAttribute( );

   /**
    * Sets the attribute that is used to highlight text and labels.
    * <p>
    * If a text attribute has been specified, the fill and
    * pattern portion of this object will be applied to the rendering pipeline
    * for rendering of text and axis boundary labels.
    * </p>
    *
    * @param attr
    *     An instance of the {@link cgAttribute} interface class.
    */
   void setLabelAttribute( cgAttribute attr );

   /**
    * Returns the attribute that is used to highlight text and labels.
    * <p>
    * If a text attribute has been specified, the fill and
    * pattern portion of this object will be applied to the rendering pipeline
    * for rendering of text and axis boundary labels.
    * </p>
    *
    * @return
    *     Returns the attribute that defines the fill and outline properties of the
    *     text graphics.
    */
   cgAttribute getLabelAttribute( );

   /**
    * Sets the rectangle in which the axis, ticks and labels are laid out.
    */
   void setBounds( double x, double y, double width, double height );
}

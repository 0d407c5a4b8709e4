package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgTextShapeNode;

/**
 * Data visual node that draws one text string inside a rectangular bounds area. The bounds are
 * node-local logical coordinates. When the bounds are expandable, the width and height given to
 * setBounds are a starting size that may be adjusted to fit the current text before rendering, so
 * they are not guaranteed to stay as set. The alignment decides where the text sits within those
 * bounds, and it is applied together with the expandable flag at render time. The margins inset
 * the text from the bounds edges along x and y in logical units (m or ft). The text attribute is
 * separate from the attribute of the bounds area, so styling the text leaves the area as it was.
 * Rotated orientation puts the baseline parallel to the vertical axis. Upright orientation keeps
 * it horizontal. The 3D-effect flag is stored either way, but it only changes the drawing when the
 * text color is in an RGB-consistent color space.
 */
public interface cgWellLogTextFieldNode extends cgWellLogDataVisualNode
{
   /**
    * Specifies the geometry of the text node, in node-local and logical coordinate space.
    *
    * @param x       The X-coordinate of the left hand side of the text shape's bounding box.
    * @param y       The Y-coordinate of the top side of the text shape's bounding box..
    * @param width   The width of the text shape's bounding box.
    * @param height  The height of the text shape's bounding box.
    */
   void setBounds( double x, double y, double width, double height );

   /**
    * Depending on whether this argument is <code>true</code> or <code>false</code>, the size of its
    * geometry bounds may adjust to the length of the text string.
    *
    * @param b
    *     Specifies if the text node's bounds are dynamically expandable.
    */
   void setBoundsExpandable( boolean b );

   /**
    * The return value specifies if the size of the text node bounds may expand
    * in response to a change of the text string's length.
    * <p>
    * The result is considered when the node is rendered as specified by
    * the horizontal and vertical alignment modes of this instance.
    * </p>
    *
    * @return
    *     Depending on whether this argument is <code>true</code> or <code>false</code>, the size of
    *     the text shape bounds will be adjusted to accommodate the current length of
    *     the text string, prior to rendering.
    */
   boolean areBoundsExpandable( );

   /**
    * Sets the text that is to be drawn.
    *
    * @param text
    *     The string of characters that is drawn when this text node is rendered.
    */
   void setText( String text );

   /**
    * The text string is drawn when this text node is rendered.
    *
    * @return
    *     Returns the text that is used for rendering.
    */
   String getText( );

   /**
    * Normally the text of this instance is drawn horizontal, but a
    * vertical orientation can also be specified.
    * <p>
    * Upright orientation means that the baseline of the text string is
    * parallel to the horizontal axis.<br>
    * Rotated orientation means that the baseline of the text string is
    * parallel to the vertical axis.
    * </p>
    *
    * @param text_orient
    *     Specifies which text orientation is to be used.
    */
   void setTextOrientation( TextOrientation text_orient );

   /**
    * If a vertical orientation is specified, the text is rotated,
    * so that the baseline is parallel to the vertical axis.
    * If not, the baseline is parallel to the horizontal axis
    * and the text is not rotated.
    *
    * @return
    *     Returns whether upright or rotated text orientation will apply when
    *     this instance is rendered.
    */
   TextOrientation getTextOrientation( );

   /**
    * Specifies which vertical and  horizontal alignment should be used to
    * synchronize the text with the geom bounds
    * of this text node.
    *
    * @param alignment
    *     Any of the {@link cgTextShapeNode.TextAlignment} enumerator
    *     constants.
    */
   void setTextAlignment( cgTextShapeNode.TextAlignment alignment );

   /**
    * Specifies which vertical and horizontal alignment
    * is used to synchronize the node's geometry bounds with the
    * text of this instance when it is rendered to screen in 2D visualization mode.
    *
    * @return
    *     Any of the {@link cgTextShapeNode.TextAlignment} enumerator
    *     constants.
    */
   cgTextShapeNode.TextAlignment getTextAlignment( );

   /**
    * Sets color, pattern, and anti-alias rendering of the text.
    *
    * @param textAttr
    *     An instance of a {@link cgAttribute} class.
    */
   void setTextAttribute( cgAttribute textAttr );

   /**
    * The text string has text-specific rendering attributes, that may be
    * different from those attributes used for rendering of the
    * rectangular bounds-area.
    *
    * @return
    *     An instance of a {@link cgAttribute} class.
    */
   cgAttribute getTextAttribute( );

   /**
    * Sets the size of the space between the edges of the geom node bounds and
    * the drawn text along the <b>x</b> direction.
    *
    * @param hmargin
    *     The space between the left side of the node bounds and the left side of the
    *     drawn text.
    */
   void setHorizontalMargin( double hmargin );

   /**
    * The return value tells the size of the space between the edges of the node geom bounds and
    * the drawn text along the <b>x</b> direction.
    *
    * @return
    *     The space between the left hand side of the bounds area and the left hand side of the drawn text [m or ft].
    */
   double getHorizontalMargin( );

   /**
    * Sets the size of the space between the edges of the geom node bounds and
    * the drawn text along the <b>y</b> direction.
    *
    * @param vmargin
    *     The space between the left side of the node bounds and the left side of the
    *     drawn text [m or ft].
    */
   void setVerticalMargin( double vmargin );

   /**
    * The return value tells the size of the space between the edges of the node geom bounds and
    * the drawn text along the <b>y</b> direction.
    *
    * @return
    *     The space between the left hand side of the bounding box and the left hand side of the drawn text.
    */
   double getVerticalMargin( );

   /**
    * Enables visualization of a 3D-effect appearance, applying a combination of
    * dark and light color variants to the text rendering, depending on the available
    * rendering color.
    *
    * @param set3D
    *     Set to <code>true</code>, if a 3D-effect appearance should be applied to the text.
    *     Set to <code>false</code>, make this text appear flat and 2-dimensional.
    */
   void set3DEffectEnabled( boolean set3D );

   /**
    * Specifies whether this instance is configured to visualize the string with a 3D-effect appearance.
    * The 3D-effect cannot have any visual impact if the text color attribute is not selected
    * in a RGB-consistent color space.
    *
    * @return
    *     Set to <code>true</code>, if a 3D-effect appearance is applied to the text.
    *     Returns <code>false</code>, if this node's text string will not appear 3-dimensional.
    */
   boolean is3DEffectEnabled( );
}

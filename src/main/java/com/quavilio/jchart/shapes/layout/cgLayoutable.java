package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Every component implementing this interface can be added to a cgLayoutManager for 
 * management. These instances should implement <tt>sizeUpdate(LayoutMessage)</tt> (cgLayoutManager calls it) 
 * so you can add successfully to manager. Also these instances should make use of the <tt>LayoutManager</tt> 
 * that belongs to its parent.<br/>
 * Special interface is made for cohesion of sizes between layout and container. Also layout algorithm are coded
 * inside container, which causes code duplication. So separate content size and content location. Size will be more
 * itemize (maximal, preferred, minimal) and location can be calculate.<br/>
 * Layoutables can be one of four basic types:<br/>
 * <li>Leaf: no children (example: axis, labels)</li>
 * <li>Recursive leaf: container with space (example: axes group, containing labels)</li>
 * <li>Grouping element: every recursive leaf implemented as single IChartLayoutable instance, handle as recursive leaf.</li>
 * <li>After that group of recursive leaf's is a grouping elements, which manages layouting or its internals;</li>
 * <li>Root level container: which over time have own layout and in last is rendered (for performance). 
 * Handling any layout, but primarily<br/>
 * Mayor features are 3 <b>layer separation</b>:;
 * <ol>
 * <li><b>Model</b> layer, providing data;</li>
 * <li><b>Logical presentation</b> layer, location\size interface and layout;</li>
 * <li><b>View</b> layer (graphics library) for rendering "physical" methods, such as style, 
 * font, dimensions, line location, and something shapes, etc. It is high level layer. 
 * We use <b>cgCarnac2D</b> library.</li>
 * </ol>
 * 
 */
public interface cgLayoutable
{
	/**
	 * Sets the preferred layout dimensions after call to <tt>update()</tt> method.
	 *
	 * @param width width in device coordinate system.
	 * @param height height in device coordinate system.
	 */
	public void setPreferredSize(double width,double height)
		throws java.lang.UnsupportedOperationException;

	/**
	 * Returns the preferred layout width. it is result of last call to <tt>update()</tt> method.
	 *
	 * @return the preferred layout width.
	 */
	public double getPreferredWidth();

	/**
	 * Returns the preferred layout height. it is result of last call to <tt>update()</tt> method.
	 * 
	 * @return the preferred layout height.
	 */
	public double getPreferredHeight();

	/**
	 * Returns the bounds (which is and origin coordinate (left bottom corner) and width and height) 
	 * set to for this component. The width and height of the returned instance may have no meaning if they 
	 * are outside the fixed area of this component. This method is meant for conveniently determining if a 
	 * particular component is within the clip bounds of a graphics operation, but the component should 
	 * be operating within its bounds at all times.
	 * Implementing classes should <b>always</b> return same object
	 * 
	 * @return the bounds of this component.
	 */
	public cgRect getBounds();

	/**
	 * Sets the bounds of this component. The width and height values must be nonnegative.<br/>
	 * Component will be invalidated whenever its size is changed.
	 * <i>Note: Whenever you call method <tt>setBounds()</tt> in method <tt>updateLayout()</tt>
	 * you will have to <b>NOT CHANGE</b> incoming instance <tt>bounds</tt>. This is pretty
	 * severe stuck and can not be handled effectively even with heigh level view API. Internally
	 * you will have to handle with 3 different instances, since incoming instance remain same, but
	 * must be copied into new or shared bounds instance. In multiple cgLayoutable components is better 
	 * to calculate its bounds directly into internal bounds instance.</i>
	 * 
	 * @param bounds bounding rectangle.
	 */
	public void setBounds(cgRect bounds);

	/**
	 * Invalidates the layout, indicating that if the layout manager
	 * has cached information it should be discarded.
	 */
	public void invalidateLayout();

	/**
	 * If layout is <code>isInvalid() == true</code> than <code>update()</code> shall be called.
	 *
	 * @return boolean value whether component should be updated layout or not.
	 */
	public boolean isInvalid();

	/**
	 * Updates (lays out) container.This method is guaranteed to be called before any other sizeUpdate() calls, except 
	 * for sizeUpdate(componentResized) messages.
	 * <p/>
	 * <b>Warning!!</b> As layout is container a layout of several layoutables in many levels, there NEEDS to be delayed making of layout bounds.
	 * It will enables to the other layouts bounds usage and lessen a misleading cascade layout changes.
	 * As an example is axis label text orientation, which needs final calculations in JavaTextLayout.
	 * It can only be made in the axis' <tt>updateLayout()</tt>.
	 */
	public void updateLayout();

	/**
	 * Whether component should be visually represented.
	 * 
	 * @return a boolean value whether component should visually represented.
	 */
	public boolean isEmpty();

	/**
	 * Gets the parent layout. Can be null if parent layout doesn't exist.
	 * @return the parent layout. Can be null if parent layout doesn't exist.
	 */
	public cgLayoutable getParentLayout();

	/**
	 * Sets the parent layout. Can be null if parent layout doesn't exist.
	 * @param parentLayout the parent layout. Can be null if parent layout doesn't exist.
	 */
	public void setParentLayout(cgLayoutable parentLayout);
}

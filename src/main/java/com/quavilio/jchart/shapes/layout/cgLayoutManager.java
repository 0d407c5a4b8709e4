package com.quavilio.jchart.shapes.layout;

/**
 * Manages the drawing area of each set of elements (Layoutable instance). 
 * Classes  implementing this interface will know all of the Components it needs to col out using the 
 * LayoutMessage instances sent to it.<br/><br/>
 * Separate content size and content layout. So container can have its own calculation 
 * multiple inclusion to the layouts and dramatically reduces code duplication. Layout 
 * must know how much space will take drawings (maximum, preferred minimum and minimum) 
 * and allocation pixels into its drawing area. Container knows what to record (and if you need to 
 * inform about the problems that may occur)
 */
public interface cgLayoutManager extends cgLayoutable, Cloneable
{
	/**
	 * Creates copy of the LayoutManager
	 *
	 * @param parent copy of the LayoutManager parent.
	 *
	 * @throws UnsupportedOperationException if implementing class does not support clone.
	 *
	 * @see java.lang.Cloneable
	 */
	public cgLayoutManager duplicate(cgLayoutable parent);

	/**
	 * If the LayoutManager uses a per-component string, adds the component 
	 * <code>comp</code> to the layout, associating it with the string specified by <code>constraints</code>.  
	 * If the LayoutManager also supports a notion of positions, it should add this component at given position.
	 * Implementing classes will determine whether this message is important to them.
	 * 
	 * @param item item to be added.
	 * @param constraints object specified layout instructions.
	 * 
	 * @see java.awt.LayoutManager2
	 */
	public void addItem (cgLayoutable item,Comparable<?> constraints);
	
	/**
	 * Removes the specified component from the layout.
	 * 
	 * @param item the component to be removed.
	 */
	public void removeItem(cgLayoutable item);
	
	/**
	 * Removes all items from the layout. Layout will be invalidated only if 
	 * some items really exists.
	 */
	public void clear(); 
}

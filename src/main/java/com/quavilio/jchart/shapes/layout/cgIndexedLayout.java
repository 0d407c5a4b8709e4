package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.util.cgPropertyVector;

import java.util.Iterator;
import java.util.List;

/**
 * Each Layout is as Vector of Layoutables and can be added to any layout container as 
 * another layout. It can be translated, scaled, rotated and bounds can be adjusted to fill space.<br> 
 */
abstract public class cgIndexedLayout extends cgAbstractLayout
{
	/**
	 * Item list which invalidates its parent layout whenever items are added or removed.
	 */
	static private class ItemContainer extends cgPropertyVector<cgLayoutable>
	{
		/**
		 * A null parent turns the add and remove hooks into no-ops.
		 */
		private cgIndexedLayout _parent;

		/**
		 * Creates new container and sets its parent
		 *
		 * @param parent container parent. Must be layout
		 */
		public ItemContainer(cgIndexedLayout parent)
		{
			_parent = parent;
		}

		/**
		 * Creates a duplicate of the container
		 *
		 * @param parent parent layout of the duplicate.
		 *
		 * @return the duplicate.
		 */
		public ItemContainer duplicate(cgIndexedLayout parent)
		{
			// The copy is pointed at its own layout, so edits to the copy invalidate that layout
			// and not the original.
			ItemContainer clone = (ItemContainer)super.clone();
			clone._parent = parent;
			return clone;
		}

		/**
		 * Called if item is added to container
		 *
		 * @param insertedItem inserted item (not index)
		 *
		 * @see cgPropertyVector#fireAdded(int, Object)
		 */
		protected void fireAdded(int index,cgLayoutable insertedItem)
		{
			if(_parent != null)
				_parent.invalidateLayout();
		}

		/**
		 * Called if item is removed from container
		 *
		 * @param removedItem removed item
		 *
		 * @see cgPropertyVector#fireRemoved(Object)
		 */
		protected void fireRemoved(cgLayoutable removedItem)
		{
			if(_parent != null)
				_parent.invalidateLayout();
		}
	}

	/**
	 * Always fit to provided available bounds or not.
	 */
	private boolean _fitBounds;

	/**
	 * All items in layout
	 */
	private ItemContainer _items;

	/**
	 * Creates a new indexed layout.
	 * 
	 * @param fitBounds flag if should or not to fit to provided bounds.
	 * @param parent parent instance.
	 */
	protected cgIndexedLayout(boolean fitBounds,cgLayoutable parent)
	{
		super(parent);
		this._fitBounds = fitBounds;
		this._items = new ItemContainer(this);
	}

	/**
	 * Creates copy of the layout
	 * 
	 * @return Object copy of the layout
	 * 
	 */
	protected Object clone()
	{
		cgIndexedLayout clone = (cgIndexedLayout)super.clone();
		// Gives the clone its own item container bound to the clone, rather than one tied to this
		// layout.
		clone._items = this._items.duplicate(clone);
		return clone;
	}

	/**
	 * Adds the item to the layout. If <code>constraints</code> is an <code>Integer</code>,
	 * the item is inserted at that position, otherwise it is appended.
	 * @param l the component to be added.
	 * @param constraints the position of the added component, or any other value to append it.
	 */
	public void addItem(cgLayoutable l,Comparable<?> constraints)
	{
		if((constraints == null) || !(constraints instanceof java.lang.Integer))
			_items.add(l);
		else
		{
			int index = ((Integer)constraints).intValue();
			this._items.add(index,l);
		}
		this.invalidateLayout();
	}

	/**
	 * Removes the specified component from the layout. Layout will be invalidated only if 
	 * component is really removed, i.e. item exists in layout items list.
	 * 
	 * @param l the component to be removed.
	 */
	public void removeItem(cgLayoutable l)
	{
		// Only the first occurrence of a duplicated item is removed. An absent item changes
		// nothing and invalidates nothing.
		int index = this._items.indexOf(l);
		if(index < 0) return;
		this._items.remove(index);
		this.invalidateLayout();
	}

	/**
	 * Calculates whether all items are empty.
	 * 
	 * @return true if no item is non-empty.
	 */
	public boolean isEmpty()
	{
		// An empty item list counts as empty.
		boolean empty = true;
		cgLayoutable item;
		for(int i=0; i < _items.size(); i++)
		{
			item = _items.get(i);
			if(item.isEmpty() == false)
			{
				empty = false;
				break;
			}
		}
		return empty;
	}

	/**
	 * Removes all items from the layout. Layout will be invalidated only if 
	 * some items really exists.
	 */
	public void clear() 
	{
		if(this._items.size() > 0)
		{
			this._items.clear();
			this.invalidateLayout();
		}
	}

	/**
	 * Returns mutable data structure of all layout items.
	 * 
	 * @return returns list of all items.
	 */
	public List<cgLayoutable> getItems() 
	{
		// This is the live container, not a copy. Adds and removes made through it reach its hooks
		// and invalidate this layout.
		return this._items;
	}

	/**
	 * Returns whether to fit to available bounds.
	 * 
	 * @return boolean value whether to fit to available bounds.
	 */
	public boolean isFitBounds() 
	{
		return this._fitBounds;
	}

	/**
	 * Flag, if scale all items to fill entire available bound or not.
	 *
	 * @param fitBounds if scale all items to fill entire available bound or not.
	 * 
	 * @see #isFitBounds()
	 */
	public void setFitBounds(boolean fitBounds)
	{
		// An unchanged flag causes no invalidation.
		if(fitBounds == _fitBounds) return;
		_fitBounds = fitBounds;
		this.invalidateLayout();
	}

	/**
	 * Sets the same bounds to all non-empty items and marks the layout valid.
	 *
	 * @param bounds area to be set to all elements
	 */
	void setToAll(cgRect bounds)
	{
		// Every non-empty item receives the same rectangle instance, and empty items keep their
		// previous bounds.
		Iterator<cgLayoutable> iter = this.getItems().iterator();
		while(iter.hasNext())
		{
			cgLayoutable item = iter.next();
			if(item.isEmpty()) continue;
			item.setBounds(bounds);
		}
		// Marks this layout valid; cgGridLayout.updateLayout returns right after calling this.
		this.setNotInvalid();
	}
}

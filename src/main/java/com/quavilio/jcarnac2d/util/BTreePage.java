package com.quavilio.jcarnac2d.util;

/** The page is the main organizing structure for the tree.  A page is
 * made up of a collection of items and a reference to the next lower level
 * for this page to key ranges contained in the current page.  The page knows
 * it's size.
 */
class BTreePage implements Cloneable
{
    /**
     * The array has a fixed capacity; how many slots are in use is tracked separately.
     */
    private BTreeItem[] _items = null;

    /**
     * Reference to the next lower level page.
     */
    private BTreePage _nextLevel = null;
    /**
     * Holds the number of used slots. Only the constructor and setCount change it, never put.
     */
    private int _pages_filled = 0;

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // The next-level chain is cloned recursively, but the item array copy is shallow. The
        // clone shares BTreeItem objects whose getPage still returns the original page.
        BTreePage clone = (BTreePage)super.clone();
        if(clone._nextLevel != null)
            clone._nextLevel = (BTreePage)clone._nextLevel.clone();
        if(clone._items != null)
            clone._items = clone._items.clone();
        return clone;
    }

    /** Create a page with room for page_size items.
     */
    public BTreePage(int page_size)
    {
        // A negative page_size throws NegativeArraySizeException.
        _items = new BTreeItem[page_size];
        _pages_filled = 0;
    }

    /** Return the count of the number of items in the page.
     */
    public int getCount()
    {
        return _pages_filled;
    }

    /**
     * Sets the number of items in the page.
     */
    public void setCount(int count)
    {
        _pages_filled = count;
    }

    /** Return the item at the associated position.
     */
    public BTreeItem getItem(int i)
    {
        // There is no check against getCount, so slots past the count may return null.
        return _items[i];
    }

    /** Return all the items in the page.
     */
    public BTreeItem[] getItems()
    {
        return _items;
    }

    /**
     * Returns the next lower level page.
     */
    public BTreePage getNextLevel()
    {
        return _nextLevel;
    }

    /**
     * Sets the next lower level page.
     */
    public void setNextLevel(BTreePage nextLevel)
    {
        _nextLevel = nextLevel;
    }

    /** Put an item at the given position for this level.
     */
    public void put(int index, BTreeItem item)
    {
        // This leaves both the count and the item's page unchanged; callers update them
        // separately.
        _items[index] = item;
    }
}

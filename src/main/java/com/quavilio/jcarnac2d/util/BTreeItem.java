package com.quavilio.jcarnac2d.util;

/**
 * This class is package-private and is used only with BTreePage in this package.
 */
class BTreeItem implements Cloneable
{

    /**
     * The index key of this item.
     */
    private int _key;
    
    /**
     * The logical record attached to the key.
     */
    private Object _value;

    /**
     * The page this item belongs to.
     */
    private BTreePage _page;

    /**
     * The page stays null until setPage is called.
     */
    public BTreeItem(int key, Object value)
    {
        _key = key;
        _value = value;
    }

    /**
     * Returns the index key.
     */
    public int getKey()
    {
        return _key;
    }

    /**
     * Returns the value attached to the key.
     */
    public Object getValue()
    {
        return _value;
    }

    /**
     * Sets the value that identifies the logical record attached to the
     * index value.
     */
    public void setValue(Object value)
    {
        this._value = value;
    }

    /**
     * Returns the page of this item.
     */
    public BTreePage getPage()
    {
        return _page;
    }

    /**
     * Sets the page of this item.
     */
    public void setPage(BTreePage page)
    {
        _page = page;
    }
    
    public int compareTo( int key) throws ClassCastException
    {
        // Subtracting as long avoids int overflow. For example, key Integer.MAX_VALUE and _key -1
        // give +2^31 instead of a wrapped negative. The result is positive when the argument is
        // greater than this item's key.
        long differ = (long) key - this._key;
        if(differ < 0)
            return -1;
        if(differ >0)
            return 1;
        return 0;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        // This is a shallow copy: the clone shares the value object and the page reference.
        BTreeItem clone = (BTreeItem)super.clone();
        
        return clone;
    }

}

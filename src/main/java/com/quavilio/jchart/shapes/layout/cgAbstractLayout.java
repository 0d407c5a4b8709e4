package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;

/**
 * Base for layouts. It keeps the bounds, the parent to notify and a dirty flag that only
 * setNotInvalid clears.
 */
public abstract class cgAbstractLayout implements cgLayoutManager
{

    private cgLayoutable _parentLayout;
    private cgRect _area;
    private boolean _isInvalid = true;

    /**
     * Creates new layout for specified layoutable object.
     *
     * @param parent parent object of created layout mechanism.
     */
    protected cgAbstractLayout(cgLayoutable parent)
    {
        _parentLayout = parent;
        _area = new cgRect(0, 0, 0, 0);
    }

    /**
     * @see Object#clone()
     */
    @Override
    protected Object clone()
    {
        cgAbstractLayout clone;
        try
        {
            clone = (cgAbstractLayout)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new UnsupportedOperationException(e);
        }
        // The copy starts dirty and gets its own bounds rect. setBounds changes the rect in place,
        // so a shared rect would move the original along with the copy.
        clone._isInvalid = true;
        clone._area = new cgRect(_area);

        return clone;
    }

    /**
     * @see cgLayoutable#invalidateLayout()
     */
    public void invalidateLayout()
    {
        // Marks this layout and every ancestor up the parent chain dirty.
        _isInvalid = true;
        if (_parentLayout != null)
        {
            _parentLayout.invalidateLayout();
        }
    }

    /**
     * Returns the bounding rect.
     *
     * @return a rectangle
     */
    public cgRect getBounds()
    {
        // Returns the live rect. Changing it directly does not mark the layout dirty.
        return _area;
    }

    /**
     * Sets the bouinding rect.
     *
     * @param r a rectangle
     */
    public void setBounds(cgRect r)
    {
        // An equal rect is ignored, so repeated calls do not dirty the parent chain. Null resets
        // to a zero rect and always invalidates.
        if ((r != null) && (r.equals(_area) == false))
        {
            _area.setFrame(r);
            invalidateLayout();
        }
        else if (r == null)
        {
            _area.setFrame(0, 0, 0, 0);
            invalidateLayout();
        }
    }

    /**
     * @see cgLayoutable#setPreferredSize(double, double)
     */
    public abstract void setPreferredSize(double width, double height) throws UnsupportedOperationException;

    /**
     * @see cgLayoutable#getPreferredWidth()
     */
    public abstract double getPreferredWidth();

    /**
     * @see cgLayoutable#getPreferredHeight()
     */
    public abstract double getPreferredHeight();

    /**
     * @see cgLayoutManager#updateLayout()
     */
    public abstract void updateLayout();

    /**
     * @see cgLayoutable#isEmpty()
     */
    public abstract boolean isEmpty();

    /**
     * @see cgLayoutManager#duplicate(cgLayoutable)
     */
    public cgLayoutManager duplicate(cgLayoutable parentItem)
    {
        cgAbstractLayout clone = (cgAbstractLayout)this.clone();
        clone._parentLayout = parentItem;
        return clone;
    }

    /**
     * @see cgLayoutable#getParentLayout()
     */
    public cgLayoutable getParentLayout()
    {
        return _parentLayout;
    }

    /**
     * @see cgLayoutable#setParentLayout(cgLayoutable)
     */
    public void setParentLayout(cgLayoutable layoutable)
    {
        // Only this layout is marked dirty. Neither the old nor the new parent is told.
        _parentLayout = layoutable;
        _isInvalid = true;
    }

    /**
     * @see cgLayoutable#isInvalid()
     */
    public boolean isInvalid()
    {
        return _isInvalid;
    }

    /**
     * @see cgLayoutManager#addItem(cgLayoutable, Comparable)
     */
    public abstract void addItem(cgLayoutable item, Comparable<?> constarint);

    /**
     * @see cgLayoutManager#removeItem(cgLayoutable)
     */
    public abstract void removeItem(cgLayoutable item);

    /**
     * @see cgLayoutManager#clear()
     */
    public abstract void clear();

    /**
     * Sets the flag of "invalid layout state" into false value. This function
     * must be called from updateLayout function of the concrete layout
     * mechanism when update process of the layout items is finished.
     */
    protected void setNotInvalid()
    {
        _isInvalid = false;
    }

    /**
     * Returns preferred size of the specified component.
     *
     * @param component item for which requested a preferred sizes
     * @return prefered size of component
     */
    protected cgRect getComponentPreferredSize(cgLayoutable component)
    {
        // NaN means absent or empty, so callers can tell it from a real preferred size of 0.
        if (component == null)
        {
            return new cgRect(0, 0, Double.NaN, Double.NaN);
        }
        else if (component.isEmpty() == true)
        {
            return new cgRect(0, 0, Double.NaN, Double.NaN);
        }
        else
        {
            return new cgRect(0, 0, component.getPreferredWidth(), component.getPreferredHeight());
        }
    }

}

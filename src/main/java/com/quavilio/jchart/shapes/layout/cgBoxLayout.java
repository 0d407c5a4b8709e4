package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;

import java.util.Iterator;

/**
 * The cgBoxLayout class places components in a single line.
 * The components can be placed in a either horizontal or vertical
 * orientation, as determined by the layout's direction.
 *
 */
public class cgBoxLayout extends cgIndexedLayout
{
    
    /**
     * <code>Direction</code> specifies layout orientation of <code>cgBoxLayout</code>.
     *
     */
    public enum Direction
    {
        /**
         * Specifies that components are layouted along line from left to right.
         */
        LeftToRight,
        /**
         * New name of orientation <code>LeftToRight</code>.
         */
        LEFT_TO_RIGHT,
        /**
         * Specifies that components are layouted along line from right to left.
         */
        RightToLeft,
        /**
         * New name of orientation <code>RightToLeft</code>.
         */
        RIGHT_TO_LEFT,
        /**
         * Specifies that components are layouted along line from top to bottom.
         */
        TopToBottom,
        /**
         * New name of orientation <code>TopToBottom</code>.
         */
        TOP_TO_BOTTOM,
        /**
         * Specifies that components are layouted along line from bottom to top.
         */
        BottomToTop,
        /**
         * New name of orientation <code>BottomToTop</code>.
         */
        BOTTOM_TO_TOP;

        /**
         * Method should be used to convert old enum values to new one. Former <code>cgBoxLayout</code> has
         * typical java enum style the most recent has SUN enum style.
         *
         * @param direction ond enum value to be converted.
         * @return converted to new format enum value.
         */
        public static Direction convertToNewEnumValues(Direction direction)
        {
            // Maps each old-style name to its upper-case twin. Upper-case values and null come
            // back unchanged.
            if (direction == Direction.BottomToTop)
            {
                return BOTTOM_TO_TOP;
            }
            else if (direction == Direction.LeftToRight)
            {
                return LEFT_TO_RIGHT;
            }
            else if (direction == Direction.RightToLeft)
            {
                return RIGHT_TO_LEFT;
            }
            else if (direction == Direction.TopToBottom)
            {
                return TOP_TO_BOTTOM;
            }
            return direction;
        }
    }
    private Direction _direction;
    
    /**
     * Creates a <code>cgBoxLayout</code> with the specified 
     * <code>direction</code>
     */
    public cgBoxLayout(Direction orient,
            boolean fitBounds,
            cgLayoutable parentLayout)
    {
        super(fitBounds, parentLayout);
        // The direction is converted to the upper-case constants, which are the only ones that
        // isVertical and setItemBounds test.
        _direction = Direction.convertToNewEnumValues(orient);
    }

    /**
     * @see cgLayoutable#setPreferredSize(double, double)
     */
    public void setPreferredSize(double width, double height) throws UnsupportedOperationException
    {
        // Negative sizes clamp to 0. An empty item list makes this a no-op.
        if (width < 0) width = 0;
        if (height < 0) height = 0;
        
        int size = getItems().size();
        
        if (size == 0)
        {
            return;
        }
        
        // The size is split evenly along the main axis only. Example: width 300 horizontally over
        // 3 items gives each 100 wide at the full height.
        if (isVertical())
        {
            height = height / size;
        }
        else
        {
            width = width / size;
        }
       
        for(int i = 0; i < size; i++)
        {
            getItems().get(i).setPreferredSize(width, height);
        }
        
    }

    /**
     * @see cgLayoutable#getPreferredWidth()
     */
    public double getPreferredWidth()
    {
        double w = 0;
        
        boolean vertical = isVertical();
        
        for(int i = 0; i < getItems().size(); i++)
        {
            cgLayoutable item = getItems().get(i);
            if (!item.isEmpty())
            {
                // Vertical boxes stack, so width is the widest item. Horizontal boxes sum the
                // widths. Empty items add nothing.
                if (vertical)
                {
                    w = Math.max(w, item.getPreferredWidth());
                }
                else
                {
                    w += item.getPreferredWidth();
                }
            }
        }
        
        return w;
    }

    /**
     * @see cgLayoutable#getPreferredHeight()
     */
    public double getPreferredHeight()
    {
        double h = 0;
        
        boolean vertical = isVertical();
        
        for(int i = 0; i < getItems().size(); i++)
        {
            cgLayoutable item = getItems().get(i);
            if (!item.isEmpty())
            {
                if (!vertical)
                {
                    h = Math.max(h, item.getPreferredHeight());
                }
                else
                {
                    h += item.getPreferredHeight();
                }
            }
        }
        
        return h;
    }

    /**
     * @see cgLayoutManager#updateLayout()
     */
    public void updateLayout()
    {
        if (isInvalid() == false)
        {
            return;
        }
        if(getItems().size() == 0)
        {
            setNotInvalid();
            return;
        }
        
        /*
         * Determine:
         * 1.) Shrinking from preferred bounds to current bounds.
         * 2.) Empty maximal area control size 0
         */
        int controlCount = 0;
        cgRect contentSize = new cgRect(0, 0, 0, 0);
        cgRect layoutArea = getBounds();
        // With empty bounds the layout returns before setNotInvalid. It stays dirty, so the next
        // call tries again.
        if (layoutArea.isEmpty() == true)
        {
            setToAll(layoutArea);
            return;
        }
        boolean vertical = isVertical();
        Iterator<cgLayoutable> iter = getItems().iterator();
        while (iter.hasNext())
        {
            cgLayoutable item = iter.next();
            if (item.isEmpty() == true)
            {
                continue;
            }
            cgRect controlSize = getComponentPreferredSize(item);
            if (Double.isNaN(controlSize.width) || Double.isNaN(controlSize.height))
            {
                continue;
            }
            // Items whose preferred rect is empty count as auto-sized and are measured later from
            // the leftover space.
            if (!controlSize.isEmpty())
            {
                if (vertical)
                {
                    contentSize.height += controlSize.height;
                    if (controlSize.width > contentSize.width)
                    {
                        contentSize.width = controlSize.width;
                    }
                }
                else
                {
                    contentSize.width += controlSize.width;
                    if (controlSize.height > contentSize.height)
                    {
                        contentSize.height = controlSize.height;
                    }
                }
            }
            else
            {
                controlCount++;
            }
        }
        
        /*
         * Now we can compute
         * 1.) Size of item
         * 2.) Offset of item
         * 3.) whrinking
         */
        double shrink = vertical ? contentSize.height / layoutArea.height :
            contentSize.width / layoutArea.width;
        // size1 is the main-axis space left over for auto-sized items, split evenly among them.
        double size1 = Math.abs(vertical ?
            layoutArea.height - contentSize.height :
            layoutArea.width - contentSize.width);
        // shrink is 0 only when no item has a non-empty preferred size. 1 keeps the division by
        // shrink in setItemBounds finite.
        if (shrink == 0)
        {
            shrink = 1;
        }
        if (controlCount > 0)
        {
            size1 /= controlCount;
        }
        double size2 = vertical ? layoutArea.width : layoutArea.height;
        double pos1 = vertical ? layoutArea.y : layoutArea.x;
        double pos2 = !vertical ? layoutArea.y : layoutArea.x;
        setItemBounds(pos1, pos2, size1, size2, shrink);
        
        setNotInvalid();
    }
    
    /**
     * @return true if cgBoxLayout has vertical orientation.
     * 
     * @see #Direction.TOP_TO_BOTTOM
     * @see #Direction.BOTTOM_TO_TOP
     */
    public boolean isVertical()
    {
        return Direction.TOP_TO_BOTTOM.equals(_direction)
            || Direction.BOTTOM_TO_TOP.equals(_direction);
    }

    /**
     * Returns the orientation of cgBoxLayout.
     */
    public Direction getOrientation()
    {
        return _direction;
    }
    
    /**
     * Sets the orientation of cgBoxLayout.
     * 
     * @see #Direction
     */
    public void setOrientation(Direction direction)
    {
        // Converting first keeps an old-style value from being mistaken for a change.
        direction = Direction.convertToNewEnumValues(direction);
        if (_direction != direction)
        {
            _direction = direction;
            invalidateLayout();
        }
    }
    
    /**
     * Sets the position of the items.
     */
    private void setItemBounds(double pos1, double pos2, double size1,
        double size2, double shrink)
    {
        int start = 0;
        int inc = 1;
        int end = getItems().size();
        // Reversed directions walk the items from last to first. The last item gets the lowest
        // coordinate. end is inclusive here.
        if (Direction.RIGHT_TO_LEFT.equals(_direction)
            || Direction.BOTTOM_TO_TOP.equals(_direction))
        {
            start = getItems().size() - 1;
            inc = -1;
            end = 0;
        }
        boolean vertical = isVertical();
        for(int i = start; inc == -1 ? i >= end : i < end; i += inc)
        {
            cgLayoutable item = getItems().get(i);
            if (item.isEmpty() == true)
            {
                continue;
            }
            cgRect controlSize = getComponentPreferredSize(item);
            if (Double.isNaN(controlSize.width) || Double.isNaN(controlSize.height))
            {
                continue;
            }
            if (controlSize.isEmpty())
            {
                //Size is computed automatically.
                cgRect bb = vertical ?
                    new cgRect(pos2, pos1, pos2 +
                    size2, pos1 + size1) :
                    new cgRect(pos1, pos2, pos1 +
                    size1, pos2 + size2);
                item.setBounds(bb);
                pos1 += size1;
            }
            else
            {
                //Size is preferred, but if fitBounds is on shrinking.
                double dim1 = vertical ? controlSize.height : controlSize.width;
                double dim2 = !vertical ? controlSize.height : controlSize.width;
                double dsize1 = dim1 / shrink;
                // Without fitBounds an item is never drawn longer than its preferred size; it is
                // centred in its slot of length dsize1. With fitBounds it fills the slot. Example:
                // slot 80 and preferred 40 give 40 without fitBounds, 80 with it.
                dim1 = !isFitBounds() ? Math.min(dsize1, dim1) : dsize1;
                dim2 = !isFitBounds() ? Math.min(size2, dim2) : size2;
                // d1 and d2 centre the item inside its slot on each axis.
                double d1 = (dsize1 - dim1) / 2;
                double d2 = (size2 - dim2) / 2;
                cgRect bb = vertical ? new cgRect(pos2 + d2, pos1 + d1,
                    pos2 + d2 + dim2, pos1 + d1 + dim1) :
                        new cgRect(pos1 + d1, pos2 + d2, pos1 + d1 + dim1,
                        pos2 + d2 + dim2);
                item.setBounds(bb);
                pos1 += dsize1;
            }
        }
    }
    
}

package com.quavilio.jchart.shapes.layout;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.i18n.ResourceLoader;

import java.awt.geom.Point2D;

/**
 * This layout divides the layoutable object into horizontal and vertical parts
 * and lays out up to five subobjects according to directions: north, south,
 * west, east and center. Sides without a preferred size share the
 * remaining space.
 *
 * @see cgBoxLayout
 */
public class cgCrossLayout extends cgAbstractLayout
{
	/**
     * <p>
     * This enumeration defines the positions of components in the cross layout.
     * </p>
     */
    public enum Position
    {
		/**
		 * The center position.
		 */
        Center("@670ENUM_POSITION_CENTER"),
		/**
		 * The new name of alignment <code>Center</code>.
		 */
        CENTER("@670ENUM_POSITION_CENTER"),
		/**
		 * The east position.
		 */
        East("@671ENUM_POSITION_EAST"),
		/**
		 * The new name of alignment <code>East</code>.
		 */
        EAST("@671ENUM_POSITION_EAST"),
		/**
		 * The north position.
		 */
        North("@672ENUM_POSITION_NORTH"),
		/**
		 * The new name of alignment <code>North</code>.
		 */
        NORTH("@672ENUM_POSITION_NORTH"),
		/**
		 * The west position.
		 */
        West("@673ENUM_POSITION_WEST"),
		/**
		 * The new name of alignment <code>West</code>.
		 */
        WEST("@673ENUM_POSITION_WEST"),
		/**
		 * The south position.
		 */
        South("@674ENUM_POSITION_SOUTH"),
		/**
		 * The new name of alignment <code>South</code>.
		 */
        SOUTH("@674ENUM_POSITION_SOUTH");
        private String _name;

        private Position(String name)
        {
            _name = name;
        }

        @Override
		public String toString()
		{
            // The display name is looked up through ResourceLoader at each call.
            return ResourceLoader.getString(_name);
        }

        public static Position convertToNewEnumValues(Position position)
        {
            if (position == Position.Center)
            {
                return CENTER;
            }
            else if (position == Position.North)
            {
                return NORTH;
            }
            else if (position == Position.East)
            {
                return EAST;
            }
            else if (position == Position.South)
            {
                return SOUTH;
            }
            else if (position == Position.West)
            {
                return WEST;
            }
            return position;
        }
    }
    private cgLayoutable _west;
    private cgLayoutable _east;
    private cgLayoutable _north;
    private cgLayoutable _south;
    private cgLayoutable _center;
    private boolean _verticalFlip;
    private boolean _horizontalFlip;

    /**
     * Creates new layout for specified layoutable object.
     *
     * @param parent parent object of created layout mechanism.
     */
    public cgCrossLayout(final cgLayoutable parent)
    {
        super(parent);
    }

    /**
     * Not supported by this class. Generaly components placed in this layout
     * do not support set of preferred sizes.
     *
     * @see cgLayoutable#setPreferredSize(double, double)
     */
    public void setPreferredSize(final double width, final double height) throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException("Cross layout cannot set preferred size for its subcomponent");
    }

    /**
     * @see cgLayoutable#getPreferredWidth()
     */
    public double getPreferredWidth()
    {
        // North, south and centre share one column, so the widest of them counts. West and east
        // widths are added to it. Only null is checked here, not isEmpty.
        double w = 0;
        if (_north != null || _south != null)
        {
            if (_north == null)
            {
                w = _south.getPreferredWidth();
            }
            else if (_south == null)
            {
                w = _north.getPreferredWidth();
            }
            else
            {
                w = Math.max(_south.getPreferredWidth(),
                    _north.getPreferredWidth());
            }
            if (_center != null)
            {
                w = Math.max(w, _center.getPreferredWidth());
            }
        }
        else
        {
            if (_center != null)
            {
                w = _center.getPreferredWidth();
            }
        }
        if (_west != null)
        {
            w += _west.getPreferredWidth();
        }
        if (_east != null)
        {
            w += _east.getPreferredWidth();
        }
        
        return w;
    }

    /**
     * @see cgLayoutable#getPreferredHeight()
     */
    public double getPreferredHeight()
    {
        // West, east and centre share one row, so the tallest of them counts. North and south
        // heights are added to it.
        double h = 0;
        if (_west != null || _east != null)
        {
            if (_west == null)
            {
                h = _east.getPreferredHeight();
            }
            else if (_east == null)
            {
                h = _west.getPreferredHeight();
            }
            else
            {
                h = Math.max(_east.getPreferredHeight(),
                    _west.getPreferredHeight());
            }
            if (_center != null)
            {
                h = Math.max(h, _center.getPreferredHeight());
            }
        }
        else
        {
            if (_center != null)
            {
                h = _center.getPreferredHeight();
            }
        }
        if (_north != null)
        {
            h += _north.getPreferredHeight();
        }
        if (_south != null)
        {
            h += _south.getPreferredHeight();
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
        
        cgRect layoutArea = getBounds();
        // top takes the rect's bottom edge and bottom its top edge. All placement and overlap
        // checks below use these names, with bottom - top as the available height.
        double top = layoutArea.getBottom();
        double bottom = layoutArea.getTop();
        double left = layoutArea.getLeft();
        double right = layoutArea.getRight();
        
        double dx1 = getComponentPreferredSize(_west).width;
        double dx2 = getComponentPreferredSize(_east).width;
        // After the swap, dx1 is the width of whichever side is drawn at the left edge and dx2 the
        // one at the right. The placement code below relies on this.
        if (_horizontalFlip)
        {
            double t = dx1;
            dx1 = dx2;
            dx2 = t;
        }
        double dy1 = getComponentPreferredSize(_north).height;
        double dy2 = getComponentPreferredSize(_south).height;
        if (_verticalFlip)
        {
            double t = dy1;
            dy1 = dy2;
            dy2 = t;
        }
        
        // The flags are taken before NaN becomes 0. An absent or empty side (NaN) therefore counts
        // as fixed at size 0 and gets no space. A present side whose preferred size is exactly 0
        // counts as free and is given a share.
        boolean lFixed = dx1 != 0;
        boolean rFixed = dx2 != 0;
        boolean tFixed = dy1 != 0;
        boolean bFixed = dy2 != 0;
        
        if (Double.isNaN(dx1))
        {
            dx1 = 0.0;
        }
        if (Double.isNaN(dx2))
        {
            dx2 = 0.0;
        }
        if (Double.isNaN(dy1))
        {
            dy1 = 0.0;
        }
        if (Double.isNaN(dy2))
        {
            dy2 = 0.0;
        }
        
        /*
         * Check horizontal and vertical overlapping.
         */
        Point2D dx = checkHorizontalOverlapping(lFixed, rFixed, left,
                right, dx1, dx2);
        dx1 = dx.getX();
        dx2 = dx.getY();
        Point2D dy = checkVerticalOverlapping(tFixed, bFixed, top,
                bottom, dy1, dy2);
        dy1 = dy.getX();
        dy2 = dy.getY();
        
        // The centre fills whatever the four side bands leave.
        if (_center != null)
        {
            _center.setBounds(new cgRect(left + dx1, top + dy1,
                right - dx2, bottom - dy2));
        }
        if (_north != null)
        {
            if (!_verticalFlip)
            {
                _north.setBounds(new cgRect(left + dx1, top, right - dx2,
                    top + dy1));
            }
            else
            {
                // With vertical flip, north is drawn in the band at bottom - dy2. After the swap
                // in updateLayout, dy2 holds north's height.
                _north.setBounds(new cgRect(left + dx1, bottom - dy2, right - dx2,
                    bottom));
            }
        }
        if (_south != null)
        {
            if (!_verticalFlip)
            {
                _south.setBounds(new cgRect(left + dx1, bottom - dy2, right - dx2,
                    bottom));
            }
            else
            {
                _south.setBounds(new cgRect(left + dx1, top, right - dx2,
                    top + dy1));
            }
        }
        if (_west != null)
        {
            if (!_horizontalFlip)
            {
                _west.setBounds(new cgRect(left, top + dy1, left + dx1,
                    bottom - dy2));
            }
            else
            {
                // With horizontal flip, west goes to the right band. After the swap, dx2 holds
                // west's width.
                _west.setBounds(new cgRect(right - dx2, top + dy1,
                    right, bottom - dy2));
            }
        }
        if (_east != null)
        {
            if (!_horizontalFlip)
            {
                _east.setBounds(new cgRect(right - dx2, top + dy1,
                    right, bottom - dy2));
            }
            else
            {
                _east.setBounds(new cgRect(left, top + dy1,
                    left + dx1, bottom - dy2));
            }
        }
        
        setNotInvalid();
    }

    /**
     * @see cgLayoutManager#addItem(cgLayoutable, Comparable)
     */
    public void addItem(final cgLayoutable l, final Comparable<?> constarint)
    {
        // Only the upper-case constants match. An old-style value such as Center is a different
        // constant and is rejected unless first passed through convertToNewEnumValues. An occupied
        // slot is replaced without notice.
        if (Position.CENTER.equals(constarint))
        {
            _center = l;
        }
        else
            if (Position.SOUTH.equals(constarint))
            {
            _south = l;
        }
        else
            if (Position.NORTH.equals(constarint))
            {
            _north = l;
        }
        else
            if (Position.WEST.equals(constarint))
            {
            _west = l;
        }
        else
            if (Position.EAST.equals(constarint))
            {
            _east = l;
        }
        else
        {
            throw new IllegalArgumentException("Unknown constraint: " + constarint);
        }
        invalidateLayout();
    }

    /**
     * @see cgLayoutManager#removeItem(cgLayoutable)
     */
    public void removeItem(final cgLayoutable l)
    {
        // Matches by identity and clears only the first slot holding the item. The layout is
        // invalidated even when nothing matched.
        if (_center == l)
        {
            _center = null;
        }
        else
            if (_south == l)
            {
            _south = null;
        }
        else
            if (_north == l)
            {
            _north = null;
        }
        else
            if (_west == l)
            {
            _west = null;
        }
        else
            if (_east == l)
            {
            _east = null;
        }
        invalidateLayout();
    }

    /**
     * @see cgLayoutable#isEmpty()
     */
    public boolean isEmpty()
    {
        // Empty when every occupied slot is empty or no slot is set.
        if (_center != null && !_center.isEmpty())
        {
            return false;
        }
        if (_south != null && !_south.isEmpty())
        {
            return false;
        }
        if (_north != null && !_north.isEmpty())
        {
            return false;
        }
        if (_west != null && !_west.isEmpty())
        {
            return false;
        }
        if (_east != null && !_east.isEmpty())
        {
            return false;
        }
        return true;
    }

    /**
     * @see cgLayoutManager#clear()
     */
    public void clear()
    {
        // Invalidates only when at least one slot was occupied.
        if (_center != null || _south != null || _north != null || _west != null || _east != null)
        {
            _center = null;
            _south = null;
            _north = null;
            _west = null;
            _east = null;
            invalidateLayout();
        }
    }

    /**
     * Returns true when arrangement of subcomponents has vertical flip.
     * Default value of this flag is false an means that objects keeps normal o
     * order to their positions in cross. When func returns true that the
     * arrangement has vertical flip.
     *
     * @return value of vertical flip flag.
     */
    public boolean isVerticalFlip()
    {
        return _verticalFlip;
    }

    /**
     * Sets true when arrangement of subcomponents has vertical flip.
     * Default value of this flag is false an means that objects keeps normal o
     * order to their positions in cross. When func returns true that the
     * arrangement has vertical flip.
     *
     * @param flip new value of vertical flip flag.
     */
    public void setVerticalFlip(final boolean flip)
    {
        if (_verticalFlip != flip)
        {
            _verticalFlip = flip;
            invalidateLayout();
        }
    }

    /**
     * Returns true when arrangement of subcomponents has horizontal flip.
     * Default value of this flag is false an means that objects keeps normal o
     * order to their positions in cross. When func returns true that the
     * arrangement has horizontal flip.
     *
     * @return value of horizontal flip flag.
     */
    public boolean isHorizontalFlip()
    {
        return _horizontalFlip;
    }

    /**
     * Sets true when arrangement of subcomponents has horizontal flip.
     * Default value of this flag is false an means that objects keeps normal o
     * order to their positions in cross. When func returns true that the
     * arrangement has horizontal flip.
     *
     * @param flip new value of horizontal flip flag.
     */
    public void setHorizontalFlip(final boolean flip)
    {
        if (_horizontalFlip != flip)
        {
            _horizontalFlip = flip;
            invalidateLayout();
        }
    }

    /**
     * Returns west component or null if not layouted.
     *
     * @return the west
     */
    public cgLayoutable getWest()
    {
        return _west;
    }

    /**
     * Sets west component or null if not layouted.
     *
     * @param item the west to set
     */
    public void setWest(final cgLayoutable item)
    {
        // null removes the side. Unlike addItem, no constraint check is made.
        this._west = item;
        invalidateLayout();
    }

    /**
     * Returns east component or null if not layouted.
     *
     * @return the east
     */
    public cgLayoutable getEast()
    {
        return _east;
    }

    /**
     * Sets east component or null if not layouted.
     *
     * @param item the east to set
     */
    public void setEast(final cgLayoutable item)
    {
        this._east = item;
        invalidateLayout();
    }

    /**
     * Returns north component or null if not layouted.
     *
     * @return the north
     */
    public cgLayoutable getNorth()
    {
        return _north;
    }

    /**
     * Sets north component or null if not layouted.
     *
     * @param item the north to set
     */
    public void setNorth(final cgLayoutable item)
    {
        this._north = item;
        invalidateLayout();
    }

    /**
     * Returns south component or null if not layouted.
     *
     * @return the south
     */
    public cgLayoutable getSouth()
    {
        return _south;
    }

    /**
     * Sets south component or null if not layouted.
     *
     * @param item the south to set
     */
    public void setSouth(final cgLayoutable item)
    {
        this._south = item;
        invalidateLayout();
    }

    /**
     * Returns center component or null if not layouted.
     *
     * @return the center
     */
    public cgLayoutable getCenter()
    {
        return _center;
    }

    /**
     * Sets center component or null if not layouted.
     *
     * @param item the center to set
     */
    public void setCenter(final cgLayoutable item)
    {
        this._center = item;
        invalidateLayout();
    }

    /**
     * Checks the case of horizontal overlapping and compute the area changing
     * of compoennt if needed.
     *
     * @param lFixed true when west component has fixed size.
     * @param rFixed true when east component has fixed size.
     * @param left left border of available area.
     * @param right right border of available area.
     * @param dx1 may be biggen becomes the fixed component biggest from east
     *        or west component.
     * @param dx2 may be smaller if fixed component smallest from
     *        east or west component.
     * @return Point2D where x is dx1 and y is dx2.
     */
    private Point2D checkHorizontalOverlapping(final boolean lFixed,
            final boolean rFixed, final double left,
            final double right, double dx1, double dx2)
    {
        // Overlap means the fixed sides together need more than the available width.
        if (left + dx1 > right - dx2)
        {
            
            if (lFixed && rFixed)
            {
                // Both sides fixed and too wide share the width in proportion, rounded. Example:
                // width 100 with sides 80 and 40 gives 67 and 33.
                dx1 = Math.round((right - left) * dx1 / (dx1 + dx2));
                dx2 = (right - left) - dx1;
            }
            else
                if (lFixed && dx1 != 0)
                {
                dx1 = right - left;
                dx2 = 0;
            }
            else
                if (rFixed && dx2 != 0)
                {
                dx1 = 0;
                dx2 = right - left;
            }
        }
        else
        {
            if (lFixed == false && rFixed == false)
            {
                // Neither side fixed: each side gets a third of the width, rounded. Example: width
                // 300 gives 100, 100 and a centre of 100.
                dx1 = dx2 = Math.round((right - left) / 3.0);
            }
            else
                if (lFixed == false)
                {
                // A free side takes half of what the fixed side leaves. Example: width 300 with
                // east fixed at 60 gives west 120 and a centre of 120.
                dx1 = Math.round((right - left - dx2) / 2.0);
            }
            else
                if (rFixed == false)
                {
                dx2 = Math.round((right - left - dx1) / 2.0);
            }
        }
        return new Point2D.Double(dx1, dx2);
    }

    /**
     * Checks the case of vertical overlapping and compute the area changing
     * of comopennt if needed.
     *
     * @param tFixed ttue when north component has fixed size.
     * @param bFixed true when south component has fixed size.
     * @param top top border of available area.
     * @param bottom left bottom of available area.
     * @param dy1 may be biggen becomes the fixed component biggest from south or north component.
     * @param dy2 may be smaller if fixed component smallest from south or north component.
     * @return Point2D where x is dy1 and y is dy2.
     */
    private Point2D checkVerticalOverlapping(final boolean tFixed, final boolean bFixed,
            final double top, final double bottom, double dy1, double dy2)
    {
        // Same rules as checkHorizontalOverlapping, applied to the height between top and bottom.
        if (top + dy1 > bottom - dy2)
        {
            if (tFixed && bFixed)
            {
                dy1 = Math.round((bottom - top) * dy1 / (dy1 + dy2));
                dy2 = (bottom - top) - dy1;
            }
            else
                if (tFixed && dy1 != 0)
                {
                dy1 = bottom - top;
                dy2 = 0;
            }
            else
                if (bFixed && dy2 != 0)
                {
                dy1 = 0;
                dy2 = bottom - top;
            }
        }
        else
        {
            if (tFixed == false && bFixed == false)
            {
                dy1 = dy2 = Math.round((bottom - top) / 3.0);
            }
            else
                if (tFixed == false)
                {
                dy1 = Math.round((bottom - top - dy2) / 2.0);
            }
            else
                if (bFixed == false)
                {
                dy2 = Math.round((bottom - top - dy1) / 2.0);
            }
        }
        return new Point2D.Double(dy1, dy2);
    }
}

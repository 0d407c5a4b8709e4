/*
 * Builds the drawable shapes for an axis band: a pair of boundary lines on both long edges of the
 * band, a pair of tick symbols at each tick position, and one formatted text label per tick. Each
 * call takes an orientation code, the band's bounding box and the model-to-device transformation;
 * horizontal codes lay everything out along x, vertical codes along y, and any other code yields
 * null. getLabel formats the tick value, measures it in the label font, asks getAlignment for a
 * cgText alignment code and then decides whether the label has room, returning null to drop it.
 * That room check reads and writes _minLabelPos, _maxLabelPos and _preLabelPos across calls, so
 * labels of one axis must be requested together, edge ticks before interior ones and interior ones
 * in sequence along the axis. Ticks use the nested MySymbol, which paints its symbol in device
 * space.
 */
package com.quavilio.jgeo.welllog.axes;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;

public class cgStandardAxisRenderer implements cgWellLogAxisRenderer 
{
    /**
     * Values for _labelAlign: LA_LEFT anchors labels at the top edge (horizontal codes) or left
     * edge (vertical codes), shifted by the tick plus gap size; LA_RIGHT does the same from the
     * bottom or right edge; any other value, LA_CENTER included, centres them across the band.
     */
    public static final int LA_CENTER = 0;
    public static final int LA_LEFT = 1;
    public static final int LA_RIGHT = 2;

    /**
     * One painter instance of each kind, shared by every renderer; getTick picks between them by
     * the sign of the transformation's scale across the band.
     */
    private static final HorizontalTickPainter HTP = new HorizontalTickPainter();
    private static final VerticalTickPainter VTP = new VerticalTickPainter();

    private double _tickSize;
    private double _labelSize;
    private double _gapSize;
    private float _labelAngle;
    private int _labelAlign;
    /**
     * getLabel may overwrite this with whatever getDateFormat returns, so it holds the format used
     * for the latest date label rather than the one passed in.
     */
    private Format _format;
   
    /**
     * Both are created on the first Double value formatted as a date and then kept: _timeBase is
     * the instant that offsets count from, _time the calendar each such label is computed in.
     */
    private java.util.Calendar _timeBase = null;
    private java.util.Calendar _time = null;

    private cgGraphicAttribute _baseAttr;
    private cgGraphicAttribute _tickAttr;
    private cgGraphicAttribute _labelAttr;
    /**
     * Spacing state shared by successive getLabel calls: the lowest and highest positions a label
     * may take and the last interior position recorded. They start at 0.0 and are reassigned only
     * inside getLabel, so they carry over from one axis to the next when the same renderer is
     * reused.
     */
    private double _minLabelPos;
    private double _maxLabelPos;
	private double _preLabelPos;

    /**
     * Centred labels, no extra rotation and default attributes.
     */
    public cgStandardAxisRenderer(double tickSize, double labelSize, double gapSize, Format format) 
    {
        this(tickSize, labelSize, gapSize, LA_CENTER, format);
    }

    /**
     * No extra rotation and default attributes.
     */
    public cgStandardAxisRenderer(double tickSize, double labelSize, double gapSize, int labelAlign, Format format) 
    {
        this(tickSize, labelSize, gapSize, labelAlign, 0, format);
    }

    /**
     * Passing null attributes makes the full constructor create one default attribute for base,
     * ticks and labels.
     */
    public cgStandardAxisRenderer(double tickSize, double labelSize, double gapSize, int labelAlign, double labelAngle, Format format) 
    {
        this(tickSize, labelSize, gapSize, labelAlign, labelAngle, null, null, null, format);
    }

    /**
     * labelAngle is in radians, since getLabel adds and subtracts Math.PI/2 to it, and it is
     * narrowed to float here.
     */
    public cgStandardAxisRenderer(double tickSize, double labelSize, double gapSize, int labelAlign, double labelAngle, cgGraphicAttribute baseAttr, cgGraphicAttribute tickAttr, cgGraphicAttribute labelAttr, Format format) 
    {
        _tickSize = tickSize;
        _labelSize = labelSize;
        _gapSize = gapSize;
        _labelAlign = labelAlign;
        _labelAngle = (float)labelAngle;

        // The three attributes are used only when none of them is null; if any one is missing the
        // other two are dropped as well, and all three getters then return the same default
        // cgGraphicAttribute object.
        if(baseAttr == null || tickAttr == null || labelAttr == null)
        {
            cgGraphicAttribute defAttr = new cgGraphicAttribute();
            _baseAttr = defAttr;
            _tickAttr = defAttr;
            _labelAttr = defAttr;
        }
        else
        {
            _baseAttr = baseAttr;
            _tickAttr = tickAttr;
            _labelAttr = labelAttr;            
        }

        _format = format;
    }

    /**
     * Returns a composite of two lines, both with the base attribute, one along each long edge of
     * bbox; an unknown orientation code returns null and builds nothing.
     */
    public cgShape getBaseLine(int orient, cgRect bbox, cgTransformation tr) 
    { 
        cgLine baseLine1 = new cgLine();
        cgLine baseLine2 = new cgLine();
        cgCompositeShape baseLine = new cgCompositeShape();

        switch(orient)
        {
        // Horizontal axis: both lines span the full width, one at the top y and one at the bottom
        // y.
        case cgAxisShape.NORTH:
        case cgAxisShape.SOUTH:
        case cgAxisShape.HORIZONTAL_NORTH:
        case cgAxisShape.HORIZONTAL_SOUTH:
            baseLine1.setLine(bbox.getLeft(), bbox.getTop(), bbox.getRight(), bbox.getTop());
            baseLine2.setLine(bbox.getLeft(), bbox.getBottom(), bbox.getRight(), bbox.getBottom());
            break;
        // Vertical axis: both lines run from bottom to top, one at the left x and one at the right
        // x.
        case cgAxisShape.WEST:
        case cgAxisShape.EAST:
        case cgAxisShape.VERTICAL_WEST:
        case cgAxisShape.VERTICAL_EAST:
            baseLine1.setLine(bbox.getLeft(), bbox.getBottom(), bbox.getLeft(), bbox.getTop());
            baseLine2.setLine(bbox.getRight(), bbox.getBottom(), bbox.getRight(), bbox.getTop());
            break;
        default:
            return null;
        }

        baseLine1.setAttribute(_baseAttr);
        baseLine2.setAttribute(_baseAttr);
        baseLine.addShape(baseLine1);
        baseLine.addShape(baseLine2);
  
        return baseLine; 
    }

    /**
     * Builds one tick as two MySymbol shapes of _tickSize by _tickSize at pos, one on each edge of
     * bbox, so the tick is marked on both sides of the band. For horizontal codes a negative y
     * scale swaps both the two alignment codes and the painter; for vertical codes a negative x
     * scale swaps only the painter and the codes stay 7 and 9.
     */
    public cgShape getTick(int orient, cgRect bbox, cgTransformation tr, Object obj, double pos, int tickType, int tickGrade)
    {
        cgCompositeShape tick = new cgCompositeShape();
        cgSymbol tick1, tick2;

        switch(orient)
        {
        case cgAxisShape.NORTH:
        case cgAxisShape.SOUTH:
        case cgAxisShape.HORIZONTAL_NORTH:
        case cgAxisShape.HORIZONTAL_SOUTH:
            if(tr.getScaleY() >= 0)
            {
                tick1 = new MySymbol(pos, bbox.getBottom(), _tickSize, _tickSize, 10, VTP, false, true);
                tick2 = new MySymbol(pos, bbox.getTop(), _tickSize, _tickSize, 8, VTP, false, true);
            }
            else
            {
                tick1 = new MySymbol(pos, bbox.getBottom(), _tickSize, _tickSize, 8, HTP, false, true);
                tick2 = new MySymbol(pos, bbox.getTop(), _tickSize, _tickSize, 10, HTP, false, true);
            }
            break;
        case cgAxisShape.WEST:
        case cgAxisShape.EAST:
        case cgAxisShape.VERTICAL_WEST:
        case cgAxisShape.VERTICAL_EAST:
            if(tr.getScaleX() >= 0)
            {
                tick1 = new MySymbol(bbox.getLeft(), pos, _tickSize, _tickSize, 7, HTP, false, true);
                tick2 = new MySymbol(bbox.getRight(), pos, _tickSize, _tickSize, 9, HTP, false, true);
            }
            else
            {
                tick1 = new MySymbol(bbox.getLeft(), pos, _tickSize, _tickSize, 7, VTP, false, true);                
                tick2 = new MySymbol(bbox.getRight(), pos, _tickSize, _tickSize, 9, VTP, false, true);
            }
            break;
        default:
            return null;
        }

        // Both halves share _tickAttr; MySymbol.render draws nothing when its attribute is null.
        tick1.setAttribute(_tickAttr);
        tick2.setAttribute(_tickAttr);
        tick.addShape(tick1);
        tick.addShape(tick2);

        return tick;
    }

    /**
     * The base version ignores its arguments and returns _format when it is a DateFormat,
     * otherwise null. getLabel calls it only while _format is a DateFormat, stores the result back
     * into _format and formats with it at once, so an override receives the tick value, type,
     * grade and the calendar about to be printed and must return a non-null format.
     */
    protected DateFormat getDateFormat(Object obj, int tickType, int tickGrade, java.util.Calendar calendar)
    {
        if(_format != null && _format instanceof DateFormat)
        	return (DateFormat)_format;
        else
        	return null;
    }

    /**
     * Returns the label shape for tick value obj at pos, or null when the orientation code is
     * unknown or the label is dropped for lack of room. Steps: format the text and a reference
     * string, measure the reference in the label font, build a cgText on the side chosen by
     * _labelAlign, then run one of two spacing checks that depend on whether the reference label
     * fits across the band.
     */
    public cgShape getLabel(int orient, cgRect bbox, cgTransformation tr, Object obj, double pos, int tickType, int tickGrade)
    {        
	    String label, label_ref;
        if(_format != null)
        {
            if(_format instanceof DateFormat)
            {
                // A non-Double value goes straight to the format, after getDateFormat has been
                // asked for a format based on the format's own calendar.
                if(obj instanceof Double == false)
                {
                    _format = getDateFormat(obj, tickType, tickGrade, ((DateFormat)_format).getCalendar());
                    label = _format.format(obj);                
                }
                else
                {
                    // A Double is read as a count of seconds from a time base that is worked out
                    // once, on the first such call, and reused for every later label.
                    if(_timeBase == null)
                    {
                        // The base starts as the current time so that its fields can be compared
                        // with the format calendar's fields below.
                        _timeBase = java.util.Calendar.getInstance();
                        int year = ((DateFormat)_format).getCalendar().get(java.util.Calendar.YEAR);
                        int month = ((DateFormat)_format).getCalendar().get(java.util.Calendar.MONTH);
                        int day = ((DateFormat)_format).getCalendar().get(java.util.Calendar.DAY_OF_MONTH);
                        int hour = ((DateFormat)_format).getCalendar().get(java.util.Calendar.HOUR_OF_DAY);
                        int minute = ((DateFormat)_format).getCalendar().get(java.util.Calendar.MINUTE);
                        int second = ((DateFormat)_format).getCalendar().get(java.util.Calendar.SECOND);
                        
                        // When the format calendar differs from now in the year but matches it in
                        // month, day, hour and minute, the base becomes midnight of today: clear()
                        // zeroes every field and set fills only year, month and day. Seconds are
                        // not compared. In every other case the base takes the calendar's date and
                        // time to the second.
                        if(year != _timeBase.get(java.util.Calendar.YEAR) && month == _timeBase.get(java.util.Calendar.MONTH) 
                            && day == _timeBase.get(java.util.Calendar.DAY_OF_MONTH) && hour == _timeBase.get(java.util.Calendar.HOUR_OF_DAY)
                            && minute == _timeBase.get(java.util.Calendar.MINUTE))
                        {
                            _timeBase.clear();
                            _timeBase.set(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), 
                                java.util.Calendar.getInstance().get(java.util.Calendar.MONTH), 
                                java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH));
                        }
                        else
                            _timeBase.set(year, month, day, hour, minute, second);

                        // Created here so that it exists for the Double path; its fields are
                        // overwritten on every call below.
                        _time = java.util.Calendar.getInstance();
                    }

                    // _time is reset to the base on every call, so offsets from earlier labels
                    // never accumulate.
                    _time.set(_timeBase.get(java.util.Calendar.YEAR), 
                        _timeBase.get(java.util.Calendar.MONTH), 
                        _timeBase.get(java.util.Calendar.DAY_OF_MONTH), 
                        _timeBase.get(java.util.Calendar.HOUR_OF_DAY), 
                        _timeBase.get(java.util.Calendar.MINUTE), 
                        _timeBase.get(java.util.Calendar.SECOND));

                    // intValue truncates toward zero: with a base of 00:00:00 an offset of 3661.7
                    // gives 01:01:01, and -0.5 leaves the base itself.
                    _time.add(java.util.Calendar.SECOND, ((Double)obj).intValue());

                    // The override sees the exact instant about to be printed and may pick a
                    // format for it.
                    _format = getDateFormat(obj, tickType, tickGrade, _time);                    
                    label = _format.format(_time.getTime());      
                }
       
                // For dates the reference string used for measuring is the label itself.
                label_ref = label;
            }
            
            else
            {
                Format format = _format;                        
                // A NumberFormat allowing 0 to 3 fraction digits is replaced, for this call only,
                // by a fresh default-locale NumberFormat showing whole numbers, so 12.7 prints as
                // 13; any other format is used unchanged and _format is never touched here.
                if (_format instanceof NumberFormat && (((NumberFormat)_format).getMinimumFractionDigits() == 0)
                    && (((NumberFormat)_format).getMaximumFractionDigits() == 3))
                {
                    format = NumberFormat.getInstance();                    
                    ((NumberFormat)format).setMaximumFractionDigits(0);              
                    ((NumberFormat)format).setMinimumFractionDigits(0);              
                } 

                label = format.format(obj);
               
                // The reference is the tick grade printed in the same format, so every label of
                // one grade is sized from the same string; label_x and label_y below always come
                // from it.
                label_ref = format.format(new Double(tickGrade));
            }
        }
        else
        {
            // Without a format obj must be non-null, since its toString is used.
            label = obj.toString();
            // The reference is the grade with two zero decimals, e.g. grade 2 gives 2.00.
            label_ref = Integer.toString(tickGrade) + ".00";
        }

        int trType = tr.getType();
	    // Flag taken from the transformation type's bits in the 0x38 mask; it switches both the
	    // text geometry and the spacing checks below, and getAlignment computes it the same way so
	    // the two agree.
	    boolean transformed = (trType & 0x38) !=0;

        // Antialiased, no fractional metrics and no transform, so string bounds are measured in
        // untransformed font space.
        java.awt.font.FontRenderContext frc = new java.awt.font.FontRenderContext(null, true, false);
        java.awt.Font label_font = _labelAttr.getFont();
        java.awt.geom.Rectangle2D label_ref_rectangle = label_font.getStringBounds(label_ref, frc);
        double label_ref_length = label_ref_rectangle.getWidth();

        java.awt.geom.Rectangle2D label_rectangle =label_font.getStringBounds(label, frc);
        // label_length is read only by the flagged branches below, so in practice it is always the
        // label's own width.
        double label_length = transformed ? label_rectangle.getWidth() : label_ref_length;
        // A square whose side is the reference width plus a third of the label size: a reference
        // 30 wide with label size 12 gives a 34 by 34 square. Taking it through the inverse
        // transformation gives label_x and label_y, that extent in model units along x and along
        // y.
        label_ref_rectangle = new java.awt.geom.Rectangle2D.Double(label_ref_rectangle.getX(), label_ref_rectangle.getY(), label_ref_length + _labelSize/3, label_ref_length + _labelSize/3);
        
        cgRect label_rect = tr.inverseTransform(label_ref_rectangle);
        double label_x = label_rect.width;
        double label_y = label_rect.height;

        // Chosen up front; the overflow branches below replace it with code 5.
        int alignment = getAlignment(orient, bbox, tr, pos, tickType);
        cgText text;        

        switch(orient)
        {
        case cgAxisShape.NORTH:
        case cgAxisShape.SOUTH:
        case cgAxisShape.HORIZONTAL_NORTH:
        case cgAxisShape.HORIZONTAL_SOUTH:
            // Unflagged: zero width, _labelSize height, turned a quarter turn back from
            // _labelAngle; the edge offset is tick plus gap divided by the y scale.
            if(!transformed) 
            {
                if(_labelAlign == LA_LEFT)
                    text = new cgText(pos, bbox.getTop() - (_tickSize+_gapSize)/tr.getScaleY(), 0, _labelSize, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
                else if(_labelAlign == LA_RIGHT)
                    text = new cgText(pos, bbox.getBottom() + (_tickSize+_gapSize)/tr.getScaleY(), 0, _labelSize, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
                else
                    text = new cgText(pos, (bbox.getBottom()+bbox.getTop())/2, 0, _labelSize, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
            }
            else
            {
                // Flagged: tick plus gap goes through the inverse transformation and its height is
                // the offset; the text keeps _labelAngle.
                java.awt.geom.Rectangle2D rg = convert(new cgRect(0, 0, _tickSize+_gapSize, _tickSize+_gapSize), tr, true);

                if(_labelAlign == LA_LEFT)
                    text = new cgText(pos, bbox.getTop() - rg.getHeight(), _labelSize, label_length, _labelAngle, alignment, label, false, true);
                else if(_labelAlign == LA_RIGHT)
                    text = new cgText(pos, bbox.getBottom() + rg.getHeight(), _labelSize, label_length, _labelAngle, alignment, label, false, true);
                else
                    text = new cgText(pos, (bbox.getBottom()+bbox.getTop())/2, _labelSize, label_length, _labelAngle, alignment, label, false, true);
            }
            
            text.setAttribute(_labelAttr);          

            // The reference label is at least as tall, in model units, as the band: the text gets
            // code 5 and a rotation set by the flag and the y-scale sign, and labels are then
            // thinned by the text's own length.
            if(label_y >= bbox.getHeight())
            {
                text.setAlignment(5);

                if(!transformed)
                    text.rotate(0f);
                else if(tr.getScaleY() > 0)
                    text.rotate(-(float)Math.PI/2);
                else
                    text.rotate((float)Math.PI/2);

                // text_w is the text's height when flagged or its width otherwise, plus a third of
                // the label size; text_x is that length converted to model units along x.
                double text_w = transformed ? text.getHeight() + _labelSize/3 : text.getWidth() + _labelSize/3;
                java.awt.geom.Rectangle2D rg = tr.inverseTransform(new java.awt.geom.Rectangle2D.Double(0, 0, text_w, text_w));
                double text_x = rg.getWidth();

                // Allowed range of label positions: half a label in from each side of bbox, sized
                // from the reference when unflagged and from the text when flagged.
                if(!transformed)
                {
                    _minLabelPos = bbox.getLeft() + label_x/2;
                    _maxLabelPos = bbox.getRight() - label_x/2;
                }
                else
                {
                    _minLabelPos = bbox.getLeft() + text_x/2;
                    _maxLabelPos = bbox.getRight() - text_x/2;
                }

                // Edge detection uses exact equality, so an edge tick must carry bbox's coordinate
                // exactly. Example with bbox from 0 to 100 and label_x = text_x = 10: min 5, max
                // 95. pos 0 is kept and shifted right to 5, since 90 > 10; pos 12 is dropped as
                // within 10 of min and recorded; pos 20 is dropped as within 10 of 12; pos 30 is
                // kept and recorded; pos 90 is dropped as within 10 of max; pos 100 is kept and
                // shifted left to 95.
                if(pos == bbox.getLeft())
                {
                    _minLabelPos = bbox.getLeft() + text_x/2;
                    if(Math.abs(_maxLabelPos - (pos + text_x/2)) > text_x)
                        text.setAnchor(text.getAnchorX() + text_x/2, text.getAnchorY());
                    else
                        return null;
                }
                else if(pos == bbox.getRight())
                {
                    // The right-edge label is kept only when its shifted position stays more than
                    // one text length above min.
                    if(Math.abs(pos - text_x/2 - _minLabelPos) > text_x)
                        text.setAnchor(text.getAnchorX() - text_x/2, text.getAnchorY());
                    else
                    	return null;
                }
                else
                {
                    // An interior label too close to min is dropped but still recorded, so the
                    // next one is measured from here.
                    if(Math.abs(pos - _minLabelPos) <= text_x)
                    {
                        _preLabelPos = pos;
                        return null;
                    }
                    else if(Math.abs(pos - _preLabelPos) <= text_x || Math.abs(_maxLabelPos - pos) <= text_x)
                        return null;
                    else
                    	_preLabelPos = pos;
                }                
            }

            else
            {
                // The label fits across the band: spacing is now measured in device units against
                // _labelSize rather than the text's length.
                if(pos == bbox.getLeft() || pos == bbox.getRight())
                {
                    // At an edge tick the range is recomputed as bbox inset by half the label size
                    // in model units. Only the right-edge label can be dropped, when the whole
                    // range is no longer than one label size on screen: a range of 8 device units
                    // with label size 10 drops it.
                    java.awt.geom.Rectangle2D rg = tr.inverseTransform(new java.awt.geom.Rectangle2D.Double(0, 0, _labelSize/2, _labelSize/2));
                    
                    _minLabelPos = bbox.getLeft() + rg.getWidth();
                    _maxLabelPos = bbox.getRight() - rg.getWidth();
                   
                    rg = null;
 
                    cgRect rc = tr.transformRect(new cgRect(0, 0, Math.abs(_maxLabelPos - _minLabelPos), Math.abs(_maxLabelPos - _minLabelPos)));
                    // Which side of the transformed square gives the on-screen length depends on
                    // the flag.
                    double size = transformed ? rc.height : rc.width;

                    if(pos == bbox.getRight() && size <= _labelSize)
                    {
                        rc = null;
                        return null;
                    }
                    rc = null;
                }
                else
                {
                    // Interior labels use _minLabelPos and _maxLabelPos left by an earlier edge
                    // call; positions outside bbox are dropped outright.
                    if(pos > bbox.getLeft() && pos < bbox.getRight())
                    {
                        // A label closer than one label size on screen to either end is dropped:
                        // with label size 10, a pos 6 device units from _minLabelPos is dropped.
                        cgRect rc1 = tr.transformRect(new cgRect(0, 0, Math.abs(pos - _minLabelPos), Math.abs(pos - _minLabelPos)));
                        cgRect rc2 = tr.transformRect(new cgRect(0, 0, Math.abs(pos - _maxLabelPos), Math.abs(pos - _maxLabelPos)));
                        
                        double size1 = transformed ? rc1.height : rc1.width;
                        double size2 = transformed ? rc2.height : rc2.width;
 
                        if(size1 <= _labelSize || size2 <= _labelSize)
                        {
                            rc1 = null;
                            rc2 = null;
                            return null;
                        }
                    }
                    else
                        return null;
                }
            }

            break;
        // Vertical codes mirror the horizontal case with x and y swapped: bottom plays the part of
        // left, top the part of right.
        case cgAxisShape.WEST:
        case cgAxisShape.EAST:
        case cgAxisShape.VERTICAL_WEST:
        case cgAxisShape.VERTICAL_EAST:

            // Unflagged: the text keeps _labelAngle and the edge offset is tick plus gap divided
            // by the x scale.
            if(!transformed) 
            {
                if(_labelAlign == LA_LEFT)
                    text = new cgText(bbox.getLeft() + (_tickSize+_gapSize)/tr.getScaleX(), pos, 0, _labelSize, _labelAngle, alignment, label, false, true);
                else if(_labelAlign == LA_RIGHT)
                    text = new cgText(bbox.getRight() - (_tickSize+_gapSize)/tr.getScaleX(), pos, 0, _labelSize, _labelAngle, alignment, label, false, true);
                else
                    text = new cgText((bbox.getLeft()+bbox.getRight())/2, pos, 0, _labelSize, _labelAngle, alignment, label, false, true);
            }
            else
            {
                // Flagged: the offset is the width of the inverse-transformed tick-plus-gap
                // square, and the text is turned a quarter turn whose direction follows the sign
                // of the y scale.
                java.awt.geom.Rectangle2D rg = convert(new cgRect(0, 0, _tickSize+_gapSize, _tickSize+_gapSize), tr, true);

                if(_labelAlign == LA_LEFT)
                {
                    if(tr.getScaleY() > 0)
                        text = new cgText(bbox.getLeft() + rg.getWidth(), pos, _labelSize, label_length, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
                    else
                        text = new cgText(bbox.getLeft() + rg.getWidth(), pos, _labelSize, label_length, (float)(_labelAngle + Math.PI/2), alignment, label, false, true);
                }
                else if(_labelAlign == LA_RIGHT)
                {
                    if(tr.getScaleY() > 0)
                        text = new cgText(bbox.getRight() - rg.getWidth(), pos, _labelSize, label_length, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
                    else
                        text = new cgText(bbox.getRight() - rg.getWidth(), pos, _labelSize, label_length, (float)(_labelAngle + Math.PI/2), alignment, label, false, true);
                }
                else
                {
                    if(tr.getScaleY() > 0)
                        text = new cgText((bbox.getLeft()+bbox.getRight())/2, pos, _labelSize, label_length, (float)(_labelAngle - Math.PI/2), alignment, label, false, true);
                    else
                        text = new cgText((bbox.getLeft()+bbox.getRight())/2, pos, _labelSize, label_length, (float)(_labelAngle + Math.PI/2), alignment, label, false, true);
                }
            }

            text.setAttribute(_labelAttr);

            // The reference label is at least as wide, in model units, as the band: same thinning
            // as the horizontal case, with text_y along y.
            if(label_x >= bbox.getWidth())
            {
                text.setAlignment(5);
                // Here the unflagged text gets the quarter turn, its direction set by the y-scale
                // sign, while the flagged text gets rotate(0f).
                if(!transformed)
                {
                    if(tr.getScaleY() > 0)
                        text.rotate(-(float)Math.PI/2);
                    else
                        text.rotate((float)Math.PI/2);
                }
                else
                    text.rotate(0f);

                double text_w = transformed ? text.getHeight() + _labelSize/3 : text.getWidth() + _labelSize/3;
                java.awt.geom.Rectangle2D rg = tr.inverseTransform(new java.awt.geom.Rectangle2D.Double(0, 0, text_w, text_w));
                double text_y = rg.getHeight();

                // Range of label positions, half a label in from the bottom and the top.
                if(!transformed)
                {
                    _minLabelPos = bbox.getBottom() + label_y/2;
                    _maxLabelPos = bbox.getTop() - label_y/2;
                }
                else
                {
                    _minLabelPos = bbox.getBottom() + text_y/2;
                    _maxLabelPos = bbox.getTop() - text_y/2;
                }

                // Exact equality again: only a pos equal to bbox.getBottom() is shifted up and
                // tested against max.
                if(pos == bbox.getBottom())
                {
                    _minLabelPos = bbox.getBottom() + text_y/2;
                    if(Math.abs(_maxLabelPos - (pos + text_y/2)) > text_y)
                        text.setAnchor(text.getAnchorX(), text.getAnchorY() + text_y/2);
                    else
                        return null;
                }
                else if(pos == bbox.getTop())
                {
                    if(Math.abs(pos - text_y/2 - _minLabelPos) > text_y)
                        text.setAnchor(text.getAnchorX(), text.getAnchorY() - text_y/2);
                    else
                    	return null;
                }
                else
                {
                    // Same rule as the horizontal branch: too close to min means dropped but
                    // recorded in _preLabelPos.
                    if(Math.abs(pos - _minLabelPos) <= text_y)
                    {
                        _preLabelPos = pos;
                        return null;
                    }
                    else if(Math.abs(pos - _preLabelPos) <= text_y || Math.abs(_maxLabelPos - pos) <= text_y)
                        return null;
                    else
                    	_preLabelPos = pos;
                }
            }
            else
            {
                // Fitting labels: device-space spacing as in the horizontal branch, with bottom
                // and top as the ends; the side read from each transformed square is the opposite
                // one to the horizontal case.
                if(pos == bbox.getBottom() || pos == bbox.getTop())
                {
                    java.awt.geom.Rectangle2D rg = tr.inverseTransform(new java.awt.geom.Rectangle2D.Double(0, 0, _labelSize/2, _labelSize/2));
                   
                    _minLabelPos = bbox.getBottom() + rg.getHeight();
                    _maxLabelPos = bbox.getTop() - rg.getHeight();

                    rg = null;

                    cgRect rc = tr.transformRect(new cgRect(0, 0, Math.abs(_maxLabelPos - _minLabelPos), Math.abs(_maxLabelPos - _minLabelPos)));
                    double size = transformed ? rc.width : rc.height;

                    if(pos == bbox.getTop() && size <= _labelSize)
                    {
                        rc = null;
                        return null;
                    }
                    rc = null;
                }
                else
                {
                    // Positions outside bbox along y are dropped; interior ones need more than one
                    // label size on screen to both ends.
                    if(pos > bbox.getBottom() && pos < bbox.getTop())
                    {
                        cgRect rc1 = tr.transformRect(new cgRect(0, 0, Math.abs(pos - _minLabelPos), Math.abs(pos - _minLabelPos)));
                        cgRect rc2 = tr.transformRect(new cgRect(0, 0, Math.abs(pos - _maxLabelPos), Math.abs(pos - _maxLabelPos)));
                        
                        double size1 = transformed ? rc1.width : rc1.height;
                        double size2 = transformed ? rc2.width : rc2.height;

                        if(size1 <= _labelSize || size2 <= _labelSize)
                        {
                            rc1 = null;
                            rc2 = null;
                            return null;
                        }
                    }
                    else
                        return null;
                }
            }
            
            break;

        default:
            return null;
        }
        
        // Reached only when every check above has passed.
        return text;
    }

    /**
     * tickGrade is ignored; the current _format is returned, which getLabel may have replaced.
     */
    public Format getLabelFormat(int tickGrade)
    {
        return _format;
    }

    public double getTickSize()
    {
        return _tickSize;
    }

    public double getLabelSize()
    {
        return _labelSize;
    }

    public double getGapSize()
    {
        return _gapSize;
    }

    public float getLabelAngle()
    {
        return _labelAngle;
    }

    public int getLabelAlignment()
    {
        return _labelAlign;
    }

    public cgGraphicAttribute getBaseAttribute()
    {
        return _baseAttr;
    }

    public cgGraphicAttribute getTickAttribute()
    {
        return _tickAttr;
    }

    public cgGraphicAttribute getLabelAttribute()
    {
        return _labelAttr;
    }

    /**
     * Maps orientation, _labelAlign, the transformation flag, tick type and scale signs to a
     * cgText alignment code. Type 2 always gets the base code for its branch; types 1 and 3 differ
     * only when _labelAngle is exactly 0 and pos lies within half a label size of the left or
     * bottom edge (type 1) or the right or top edge (type 3); any other type gets the base code.
     * Every inner path returns, so control never falls through into the next orientation group.
     */
    private int getAlignment(int orient, cgRect bbox, cgTransformation tr, double pos, int type)
    {
        int trType = tr.getType();
	    boolean transformed = (trType & 0x38) !=0;

        switch(orient)
        {
        case cgAxisShape.NORTH:
        case cgAxisShape.SOUTH:
        case cgAxisShape.HORIZONTAL_NORTH:
        case cgAxisShape.HORIZONTAL_SOUTH:
            switch(_labelAlign)
            {
            // Base code 7 or 9 when unflagged, chosen by the sign of the x scale; 10 when flagged,
            // where the edge codes follow the y scale instead.
            case LA_LEFT:
                if(!transformed)
                {
                    if(type == 2)
                        return tr.getScaleX() >= 0 ? 7 : 9;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 1 : 4;
                        else
                            return tr.getScaleX() >= 0 ? 7 : 9;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 2 : 3;
                        else
                            return tr.getScaleX() >= 0 ? 7 : 9;
                    }
                    else
                        return tr.getScaleX() >= 0 ? 7 : 9;
                }
                else
                {
                    if(type == 2)
                         return 10;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 3 : 1;
                        else
                            return 10;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 1 : 3;
                        else
                            return 10;
                    }
                    else
                        return 10;
                }
            // Mirror of LA_LEFT: base 9 or 7 unflagged, 8 flagged.
            case LA_RIGHT:
                if(!transformed)
                {
                    if(type == 2)
                        return tr.getScaleX() >= 0 ? 9 : 7;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 3 : 2;
                        else
                            return tr.getScaleX() >= 0 ? 9 : 7;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 4 : 1;
                        else
                            return tr.getScaleX() >= 0 ? 9 : 7;
                    }
                    else
                        return tr.getScaleX() >= 0 ? 9 : 7;
                }
                else
                {
                    if(type == 2)
                         return 8;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 4 : 2;
                        else
                            return 8;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 2 : 4;
                        else
                            return 8;
                    }
                    else 
                        return 8;
                }
            // Centred labels keep code 5 away from the edges. Example: unflagged, type 1, angle 0,
            // pos 2 from the left edge and label size 10: since 2 < 5 the code is 10 for a
            // non-negative x scale, 8 otherwise.
            default:
                if(!transformed)
                {
                    if(type == 2)
                        return 5;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 10 : 8;
                        else
                            return 5;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleX() >= 0 ? 8 : 10;
                        else
                            return 5;
                    }
                    else 
                        return 5;
                }
                else
                {
                    if(type == 2)
                         return 5;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getLeft()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 9 : 7;
                        else
                            return 5;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getRight()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 7 : 9;
                        else
                            return 5;
                    }
                    else
                        return 5;
                }
            }
            
        // Vertical codes have fixed base codes (7 or 8 for LA_LEFT, 9 or 10 for LA_RIGHT, 5 when
        // centred), and every edge choice follows the sign of the y scale.
        case cgAxisShape.WEST:
        case cgAxisShape.EAST:
        case cgAxisShape.VERTICAL_WEST:
        case cgAxisShape.VERTICAL_EAST:
            switch(_labelAlign)
            {
            case LA_LEFT:
                if(!transformed)
                {
                    if(type == 2)
                        return 7;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 1 : 2;
                        else
                            return 7;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 2 : 1;
                        else
                            return 7;
                    }
                    else 
                        return 7;
                }
                else
                {
                    if(type == 2)
                         return 8;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 2 : 4;
                        else
                            return 8;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 4 : 2;
                        else
                            return 8;
                    }
                    else
                        return 8;
                }
            case LA_RIGHT:
                if(!transformed)
                {
                    if(type == 2)
                        return 9;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 3 : 4;
                        else
                            return 9;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 4 : 3;
                        else
                            return 9;
                    }
                    else
                        return 9;
                }
                else
                {
                    if(type == 2)
                         return 10;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 1 : 3;
                        else
                            return 10;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 3 : 1;
                        else
                            return 10;
                    }
                    else 
                        return 10;
                }
            default:
                if(!transformed)
                {
                    if(type == 2)
                        return 5;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 10 : 8;
                        else
                            return 5;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                        {
                            return tr.getScaleY() >= 0 ? 8 : 10;
                        }
                        else
                            return 5;
                    }
                    else 
                        return 5;
                }
                else
                {
                    if(type == 2)
                         return 5;
                    else if(_labelAngle == 0 && type == 1)
                    {
                        if(Math.abs(pos - bbox.getBottom()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 7 : 9;
                        else
                            return 5;
                    }
                    else if(_labelAngle == 0 && type == 3)
                    {
                        if(Math.abs(pos - bbox.getTop()) < _labelSize/2)
                            return tr.getScaleY() >= 0 ? 9 : 7;
                        else
                            return 5;
                    }
                    else
                        return 5;
                }
            }

            // Unknown orientation codes get 5.
            default:
                return 5; 
        }
    }

    /**
     * Applies tran to rg, inverted when inversed is true; with a null tran rg itself is returned,
     * which compiles only because cgRect is a Rectangle2D. Setting rg to null clears only the
     * local parameter.
     */
    private static java.awt.geom.Rectangle2D convert(cgRect rg, cgTransformation tran, boolean inversed)
    {
        java.awt.geom.Rectangle2D rect;

        if(tran != null)
        {
            if(inversed)
            {
                rect = tran.inverseTransform(rg);
                rg = null;
               
                return rect;
            }
            else
            {
                rect = tran.transformRect(rg);
                rg = null;
               
                return rect;
            }
        }

        return rg;
    }      

    /**
     * Tick symbol whose render paints in device space: its unrotated bounding box is mapped
     * through the renderer's transformation, and the painter draws with a transformation built
     * from that device box.
     */
    static class MySymbol extends cgSymbol
    {
        public MySymbol(double x, double y, double w, double h, int alignment, cgSymbolPainter painter, boolean fixedpoint, boolean fixedsize)
        {
            super(x, y, w, h, alignment, painter, fixedpoint, fixedsize);
        }

        public void render(cgShapeRenderer fp, cgRect bbox)
        {
            // Nothing is drawn without visibility, an attribute and a painter.
            if(isVisible() == false || getAttribute() == null || getSymbolPainter() == null)
                return;
            
            cgTransformation oldtr = fp.getTransformation();
            
            // For a picking renderer only the bounding box under the current transformation is
            // drawn and the painter is never called.
            if(fp instanceof cgPickingRenderer)
            {
                cgRect box = getBoundingBox(oldtr);
                
                if(box != null)
                    fp.draw(box);                    
                
                return;
            }
            
            // A model renderer's transformation is swapped for a new default cgTransformation
            // while painting; each later return puts oldtr back, so the renderer is left as it was
            // for the next shape.
            if(fp instanceof cgModelRenderer)           
                ((cgModelRenderer)fp).setTransformation(new cgTransformation());
            
            fp.setAttribute(getAttribute());
            
            cgTransformation fittr = null;
            cgRect rr;
            cgRect box = getBoundingBoxWithoutRotation(oldtr);

            // No box: put oldtr back and draw nothing.
            if(box == null)
            {
                if(fp instanceof cgModelRenderer)
                    ((cgModelRenderer)fp).setTransformation(oldtr);
                return;
            }

            // The model box is taken into device units with the original transformation, and fittr
            // is built from a rectangle at the origin of the symbol's bounding-box width and
            // height together with that device box.
            box = oldtr.transformRect(box);
            rr = new cgRect(0, 0, getBoundingBoxWidth(), getBoundingBoxHeight());
            fittr = new cgTransformation(rr, box, false, false);                       
            getSymbolPainter().draw(fp, fittr, this);
            
            if(fp instanceof cgModelRenderer)
                ((cgModelRenderer)fp).setTransformation(oldtr);
        }       
    }
}

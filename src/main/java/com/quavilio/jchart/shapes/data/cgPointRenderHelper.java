/*
 * Helpers for point-based renderers. formateValue picks a point's label text from the label
 * attribute's mode: formatted values, values only at range extremes, or an annotation string.
 * preparePointLabel takes that text, measures it, places a box offset from the point in the chosen
 * compass direction, and registers it with the label helper, plus an optional connector line.
 * prepareSymbol sets a point symbol's alignment and size.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgDrawLabelHelper;
import com.quavilio.jchart.util.cgFontMetrics;
import com.quavilio.jchart.util.cgRange;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.text.Format;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper class that gathers some commonly used functionality in renderers for point-based data visuals.
 */
class cgPointRenderHelper
{
  /**
   * Width and height that prepareSymbol falls back to when a symbol dimension is zero or negative.
   */
  private final static int DEFAULT_SYMBOL_SIZE=5;

  /**
   * Returns null when no label applies. x_value is always needed, y_value only when two_dim is
   * true; the ranges are read only in VALUE_EXTREMA mode, and series_number is used only as an
   * index into anno_series.
   */
  public static String formateValue(cgChartLabelAttribute la, boolean two_dim, boolean vertical, int series_number, Double x_value, Double y_value, cgRange x_range, cgRange y_range, cgChartStringSeries anno_series)
  {
    if (la==null || x_value==null || (two_dim==true && y_value==null))
      return null;

    cgChartLabelAttribute.LabelMode label_mode=la.getLabelMode();

    // Add label if necessary.
    if (label_mode==null || cgChartLabelAttribute.LabelMode.NONE.equals(label_mode))
      return null;

    Format formatProvider=la.getFormatProvider();

    // Formatter is mandatory.
    if (formatProvider==null)
      return null;

    String text=null;
    if (cgChartLabelAttribute.LabelMode.VALUES.equals(label_mode))
    {
      if (two_dim)
        text=formatTwoDimLabel(formatProvider,vertical,x_value,y_value);
      else
      {
        try
        {
          text=formatProvider.format(x_value);
        }
        catch (IllegalArgumentException exception)
        {
          Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO,"Cannot format double with formatter "+formatProvider.getClass(),exception);
          // Format.format throws IllegalArgumentException for objects it cannot handle, so the raw
          // double is printed instead, for example 2.5 gives "2.5".
          text=Double.toString(x_value.doubleValue());
        }
      }
    }
    else if (cgChartLabelAttribute.LabelMode.VALUE_EXTREMA.equals(label_mode))
    {
      if (two_dim==true)
      {
        // Uses exact equality, so only a point lying exactly on one of the four range bounds gets
        // a label; any single match is enough.
        if (x_value.doubleValue()==x_range.getMin() || x_value.doubleValue()==x_range.getMax() || y_value.doubleValue()==y_range.getMin() || y_value.doubleValue()==y_range.getMax())
          text=formatTwoDimLabel(formatProvider,vertical,x_value,y_value);
      }
      else
      {
        if (x_value.doubleValue()==x_range.getMin() || x_value.doubleValue()==x_range.getMax())
        {
          try
          {
            text=formatProvider.format(x_value);
          }
          catch (IllegalArgumentException exception)
          {
            Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO,"Cannot format double with formatter "+formatProvider.getClass(),exception);
            text=Double.toString(x_value.doubleValue());
          }
        }
      }
    }
    else if (cgChartLabelAttribute.LabelMode.FROM_LABEL_SERIES.equals(label_mode))
    {
      // An index past the end of the series yields no label instead of an exception.
      if (anno_series!=null && series_number<anno_series.getStringCount())
      {
        text=anno_series.getString(series_number);
      }
      else
        text=null;
    }
    return text;
  }

  /**
   * Joins both values as "first; second". When vertical is true x comes first, otherwise y does,
   * so x=1, y=2, vertical=false gives "2; 1" with a plain number format. If either value fails to
   * format, both fall back to Double.toString.
   */
  private static String formatTwoDimLabel(Format formatProvider, boolean vertical, Double x_value, Double y_value)
  {
    try
    {
      return formatProvider.format((vertical==true) ? x_value : y_value)+"; "+
          formatProvider.format((vertical==true) ? y_value : x_value);
    }
    catch (IllegalArgumentException exception)
    {
      Logger.getLogger(cgChartDataVisual.class.getName()).log(Level.INFO,"Cannot format double with formatter "+formatProvider.getClass(),exception);
      return Double.toString(((vertical) ? x_value : y_value).doubleValue())+"; "+
          Double.toString(((vertical) ? y_value : x_value).doubleValue());
    }
  }

  public static void preparePointLabel(cgChartLabelAttribute la, String text, double x, double y, double bbox_w, double bbox_h, cgTransformation scaleTr, cgDrawLabelHelper labelHelper, cgDrawConnectionHelper linesHelper)
  {
    if (la==null)
      return;

    // Add label if necessary.
    if (text!=null && text.length()>0)
    {
      Font font=la.getFont();
      if (font==null)
        font=cgFontMetrics.createDefaultFont();
      // The text is measured in font units, and a box of that size centred on the origin is passed
      // through scaleTr to get half extents in drawing units.
      Rectangle2D size=cgFontMetrics.getStringBounds(text,font);
      double w=0.5*size.getWidth();
      double h=0.5*size.getHeight();
      size=scaleTr.transformRect(new cgRect(-w,-h,w,h));
      w=0.5*size.getWidth();
      h=0.5*size.getHeight();

      // With OFFSET_FROM_DATA the bounding box size of the data point is added to the label
      // distance, so labels clear the point's extent.
      double label_shift_x=(cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) ? bbox_w : 0;
      double label_shift_y=(cgChartLabelAttribute.LabelPosition.OFFSET_FROM_DATA.equals(la.getLabelPosition())) ? bbox_h : 0;

      // d (offset of label from the point) = (r + dx) * scaleTr.getScaleX() + sign*w ;
      double dx=Math.signum(scaleTr.getScaleX())*(Math.abs(scaleTr.getScaleX())*(la.getDistance()+label_shift_x)+w);
      double dy=Math.signum(scaleTr.getScaleY())*(Math.abs(scaleTr.getScaleY())*(la.getDistance()+label_shift_y)+h);
      double lc_x=x;
      double lc_y=y;
      // A null or unmatched arrangement leaves the label centred on the point itself.
      cgChartLabelAttribute.LabelArrangement label_arrange=la.getLabelArrangement();

      if (cgChartLabelAttribute.LabelArrangement.TO_NORTHWEST.equals(label_arrange))
      {
        //Change both dimensions.
        lc_x=x-dx;
        lc_y=y-dy;
      }
      else if (cgChartLabelAttribute.LabelArrangement.TO_NORTH.equals(label_arrange))
        //Change only y coordinate.
        lc_y=y-dy;
      else if (cgChartLabelAttribute.LabelArrangement.TO_NORTHEAST.equals(label_arrange))
      {
        //Change both dimensions.
        lc_x=x+dx;
        lc_y=y-dy;
      }
      else if (cgChartLabelAttribute.LabelArrangement.TO_EAST.equals(label_arrange))
        //Change only x coordinate.
        lc_x=x+dx;
      else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTHEAST.equals(label_arrange))
      {
        //Change both dimensions.
        lc_x=x+dx;
        lc_y=y+dy;
      }
      else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTH.equals(label_arrange))
        //Change only y coordinate.
        lc_y=y+dy;
      else if (cgChartLabelAttribute.LabelArrangement.TO_SOUTHWEST.equals(label_arrange))
      {
        //Change both dimensions.
        lc_x=x-dx;
        lc_y=y+dy;
      }
      else if (cgChartLabelAttribute.LabelArrangement.TO_WEST.equals(label_arrange))
        //Change only x coordinate.
        lc_x=x-dx;

      // The connector runs from the data point to the label centre.
      if (linesHelper!=null && la.isConnectionVisible())
        linesHelper.addLine(x,y,lc_x,lc_y);

      // The box is centred on the label position. labelHelper and scaleTr are dereferenced
      // unconditionally, so callers must supply both.
      cgRect bb=new cgRect(lc_x-w,lc_y-h,lc_x+w,lc_y+h);
      labelHelper.addLabel(text,bb);
    }
  }


  /**
   * Does nothing for a null symbol. Each non-positive dimension is replaced separately, so width 0
   * and height 8 gives size 5 by 8.
   */
  public static void prepareSymbol(cgChartSymbol symbol)
  {
    if (symbol!=null)
    {
      // Centered alignment.
      symbol.setAlignment(5);
      symbol.setSizeInDeviceSpace(true);
      symbol.setSize((symbol.getWidth()<=0) ? DEFAULT_SYMBOL_SIZE : symbol.getWidth(),(symbol.getHeight()<=0) ? DEFAULT_SYMBOL_SIZE : symbol.getHeight());
    }
  }
}

package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.JCarnac;
import com.quavilio.jcarnac2d.util.PolyShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRGBData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.data.cgWellLogWrapAroundData;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogFillNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;

public class cgWellLogFill extends cgWellLogDataVisual
{
   // the second data source
   private cgWellLogData _source2;

   // the coordinates mapping parameters
   private double _scale_factor2;
   private double _offset2;

   // the range of values
   private double _min_value2 = Double.NaN;
   /**
    * The saved limits are where autoscale and reset return to; the working limits may be widened
    * or autoscaled.
    */
   private double _min_value2_save;
   private double _max_value2 = 0;
   private double _max_value2_save = _max_value2;

   // the ignore null flag
   private boolean _ignoreNull2 = false;
   /**
    * True once setIgnoreNull was called; the explicit value then overrides the sources' own
    * settings.
    */
   private boolean _isIgnored2Set = false;

   // the dynamic range change flags
   private boolean _isMinValue2Reset = false;
   /**
    * Set only by the explicit limit setters; both must be set for the partial-span widening to
    * apply.
    */
   private boolean _isMaxValue2Reset = false;

   // the dynamic change color
   private boolean _change_color = false;

   // the positive/negative fill color
   private boolean _pn_fill = false;
   private Paint _fill_color = null;
   private Paint _ps_fill_color = null;
   private Paint _ng_fill_color = null;

   // the positive/negative fill switch
   private boolean _ps_on = true;
   private boolean _ng_on = true;

   // the color values average
   private boolean _aveColor = true;

   // the curve names
   private String _curveRef_1 = null;
   private String _curveRef_2 = null;

   // the second autoscale
   private boolean _autoScale2Activated = false;

   // the value axis references
   private ArrayList<cgTrackValueAxis> _anno_references2 = new ArrayList<cgTrackValueAxis>();
   private ArrayList<String> _axis_min_value2_list = new ArrayList<String>();
   private ArrayList<String> _axis_max_value2_list = new ArrayList<String>();

   // the shape node
   private cgWellLogFillNode _shapeNode;

   // the conversions
   private cgAbstractConversion _conversion2 = null;

   // the color part
   private Color[] _color_array = null;
   private cgWellLogData _color_source = null;
   private cgWellLogData _color_source2 = null;
   private cgAbstractConversion _color_conversion = null;
   /**
    * Index 0 holds depths, index 1 values, and for RGB data 1..3 the red, green and blue values.
    */
   private double[][] _color_depth_values = (double[][])null;
   private double[][] _color_depth_values2 = (double[][])null;
   /**
    * Cursors into the colour arrays, shared between render and calcColormapFill.
    */
   private int _color_idx = 0;
   private int _color_idx2 = 0;

   // a reuseable generic poly shape
   private final PolyShape _polyShape = new PolyShape();

   // the transparent color
   static final Color transparent = new Color(0, 0, 0, 0);

   // the class of a plain transformation
   private static final Class<? extends cgTransformation> _cgTransformationClass = new cgTransformation().getClass();

   /**
    * Constructor
    */
   public cgWellLogFill()
   {
      _source2 = null;
      _min_value2_save = 1.0d;
      _min_value2 = _min_value2_save;

      _max_value2_save = 1.0d;
      _max_value2 = _max_value2_save;
   }

   /**
    * Creates a new graphical object that renders both data sources with the full span
    */
   public cgWellLogFill(cgWellLogData from, cgWellLogData to)
   {
      this(from, to, new cgSpan(0.0d, 1.0d));
   }

   /**
    * Constructor
    */
   public cgWellLogFill(cgWellLogData from, cgWellLogData to, cgSpan span)
   {
      super(from, span);

      _source2 = to;

      // Wrap-around sources are rejected before any state changes.
      if (from instanceof cgWellLogWrapAroundData || to instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Sorry, this class has not supported any wrapped data" +
                                                         " source to be bounded with.");

      // A new visual takes its second limits from the second source. Without one, both limits
      // start at the 1.0 default that setData2 and setBothData test for.
      if (_source2 != null)
      {
         _min_value2 = _min_value2_save = _source2.getMinValue();
         _max_value2 = _max_value2_save = _source2.getMaxValue();

         calculateTransformation();
      }
      else
      {
         _min_value2_save = 1.0d;
         _min_value2 = _min_value2_save;

         _max_value2_save = 1.0d;
         _max_value2 = _max_value2_save;
      }
   }

   /**
    * Overridden methods of cgWellLogDataVisual
    */
   public cgNode getNode()
   {
      // The node is built lazily from the current state. Later setters update it only once it
      // exists.
      if (_shapeNode == null)
      {
         cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
         _shapeNode = factory.createWellLogFillNode(_source, _source2);

         // set the VISIBILITY
         _shapeNode.setVisible(isVisible());

         // set the ATTRIBUTE
         _shapeNode.setAttribute(getAttribute());

         // set the CONVERSIONS
         _shapeNode.setConversion(getConvertor(), getConvertor2());

         // set the WELLLOG_DATA
         _shapeNode.setNullIgnored(isNullIgnored(), isNullIgnored());
         // set the SPAN
         _shapeNode.setSpan(getSpan());

         // set the VALUE_RANGE
         _shapeNode.setStartingValueExtent(getMinValue(), getMaxValue());
         _shapeNode.setEndingValueExtent(getMinValue2(), getMaxValue2());

         // set the COLOR
         _shapeNode.setColorData(getColorData(), getColorData2());
         _shapeNode.setColorConversion(getColorConvertor());
         _shapeNode.setColorMap(getColorArray());
         _shapeNode.setColorValuesAveraged(getAveColor());

         // set the FILL
         _shapeNode.setPositiveNegativeFillEnabled(isPnFill());

         _shapeNode.setNegativeFillColor(getNegativeFillColor());
         _shapeNode.setPositiveFillColor(getPositiveFillColor());

         _shapeNode.setNegativeFillEnabled(isNegativeFill());
         _shapeNode.setPositiveFillEnabled(isPositiveFill());

         //  set the MIRROR
         _shapeNode.setDataMirrored(getReverse());
      }
      return _shapeNode;
   }

   public void setVisible(boolean vis)
   {
      super.setVisible(vis);

      if (_shapeNode != null)
      {
         _shapeNode.setVisible(vis);
      }
   }

   public void setAttribute(cgAttribute attr)
   {
      super.setAttribute(attr);

      if (_shapeNode != null)
      {
         _shapeNode.setAttribute(attr);
      }
   }

   public void setSpan(cgSpan span)
   {
      super.setSpan(span);

      // recompute the second transformation when the value range of the
      // second data source is collapsed
      if (_min_value2 == _max_value2 && getConvertor2() != null)
         calcTransform2();

      if (_shapeNode != null)
      {
         _shapeNode.setSpan(span);
      }
   }

   public cgRect getBoundingBox(cgTransformation tran)
   {
      double min_d, max_d;
      // The bounding box covers the union of both sources' depths and the whole normalised value
      // width 0..1. Without sources it is unbounded.
      if (_source != null && _source2 != null)
      {
         // try to find out the minimum and maximum depth values
         min_d = Math.min(_source.getMinDepth(), _source2.getMinDepth());
         max_d = Math.max(_source.getMaxDepth(), _source2.getMaxDepth());
      }
      else if (_source != null && _source2 == null)
      {
         min_d = _source.getMinDepth();
         max_d = _source.getMaxDepth();
      }
      else if (_source == null && _source2 != null)
      {
         min_d = _source2.getMinDepth();
         max_d = _source2.getMaxDepth();
      }
      else
      {
         min_d = -Double.MAX_VALUE;
         max_d = Double.MAX_VALUE;
      }

      // estimate the bounding box here
      if (!_horizontal)
      {
         return new cgRect(0.0d, min_d, 1.0d, max_d);
      }
      else
      {
         return new cgRect(min_d, 0.0d, max_d, 1.0d);
      }
   }

   public void setIgnoreNull(boolean ignored)
   {
      super.setIgnoreNull(ignored);

      _ignoreNull2 = ignored;
      _isIgnored2Set = true;

      // The setting is pushed into the second source too, and the explicit flag stops render from
      // deriving it from the sources.
      if (_source2 instanceof cgWellLogAbstractData)
         ((cgWellLogAbstractData)_source2).setNullIgnored(_ignoreNull2);

      if (_shapeNode != null)
      {
         _shapeNode.setNullIgnored(ignored, ignored);
      }
   }

   protected void calcTransform2()
   {
      if (_source2 == null)
         return;

      // calculate the scale factor
      if (_max_value2 != _min_value2)
      {
         double mmin2 = getMicroPositionedMinValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());
         double mmax2 = getMicroPositionedMaxValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());

         // find the scale factor and offset
         if (mmax2 != mmin2)
         {
            // Normalises converted values so that the micro-positioned left edge maps to 0 and the
            // right edge to 1.
            _scale_factor2 = 1.0 / (mmax2 - mmin2);
            _offset2 = mmin2;
         }
         else
         {
            // Fallback when both micro-positioned edges coincide. Example: converted range 0..100,
            // span min 0.2 and extent 0.3 give scale 0.01 and offset 0.5 * 100 + 0 = 50.
            _scale_factor2 = 1.0 / (getConvertedMaxValue2() - getConvertedMinValue2());
            _offset2 = (1 - getSpan().getExtent() - getSpan().getMin()) *
                       (getConvertedMaxValue2() - getConvertedMinValue2()) + getConvertedMinValue2();
         }
      }
      else // the value range of the second data source is a collapsed one
         if (!getConvertor().equal(getConvertor2()))
         {
            _scale_factor2 = 1.0d;
            _offset2 = getMicroPositionedMinValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                   getSpan());
         }
   }

   public void setConvertor(cgAbstractConversion cvt)
   {
      super.setConvertor(cvt);
      if (_shapeNode != null)
      {
         _shapeNode.setConversion(cvt, _shapeNode.getEndingConversion());
      }
   }

   public void setConvertor2(cgAbstractConversion cvt)
   {
      // A first conversion, or clearing it, only stores it. Only a change between two different
      // conversions is pushed into the second source.
      if (cvt == null || _conversion2 == null)
      {
         _conversion2 = cvt;
         calcTransform2();
      }
      else if (!_conversion2.equal(cvt))
      {
         if (_source2 instanceof cgWellLogAbstractData)
            ((cgWellLogAbstractData)_source2).setDataConvertor(cvt);
         _conversion2 = cvt;
         calcTransform2();
      }

      if (_shapeNode != null)
         _shapeNode.setConversion(_shapeNode.getStartingConversion(), cvt);
   }

   public cgAbstractConversion getConvertor2()
   {
      return _conversion2;
   }

   public void setReverse(boolean reverse)
   {
      super.setReverse(reverse);
      if (_shapeNode != null)
      {
         _shapeNode.setDataMirrored(reverse);
      }
   }

   public void setColorConvertor(cgAbstractConversion cvt)
   {
      _color_conversion = cvt;

      if (_shapeNode != null)
         _shapeNode.setColorConversion(cvt);
   }

   public cgAbstractConversion getColorConvertor()
   {
      return _color_conversion;
   }

   /**
    * Without a second conversion, the first source's conversion applies.
    */
   private double getConvertedMinValue2()
   {
      if (_conversion2 != null)
         return _conversion2.convert(getMinValue2());
      else
         return _conversion.convert(getMinValue2());
   }

   private double getConvertedMaxValue2()
   {
      if (_conversion2 != null)
         return _conversion2.convert(getMaxValue2());
      else
         return _conversion.convert(getMaxValue2());
   }

   /**
    * Returns the minimum value of the second data source. When a partial span is used and
    * both limits have been set, the limits are widened to the value range of the data source.
    */
   public double getMinValue2()
   {
      // With a partial span and both second limits set explicitly, the limits are widened to the
      // source's full value range and never narrowed. Example: limits 20..80 and source range
      // 0..100 become 0..100. Reversed limits 80..20 become 100..0. The widened values are stored
      // back into the fields, so one call is enough for both getters.
      if (getSpan().getExtent() < 1.0d && _isMinValue2Reset &&
          _isMaxValue2Reset && _source2 != null && _source2.getMinValue() != _source2.getMaxValue())
      {
         // now re-arrange the value range
         if (_min_value2 < _max_value2)
         {
            _min_value2 = (_source2.getMinValue() < _min_value2) ? _source2.getMinValue() : _min_value2;
            _max_value2 = (_source2.getMaxValue() > _max_value2) ? _source2.getMaxValue() : _max_value2;
         }
         if (_min_value2 > _max_value2)
         {
            _min_value2 = (_source2.getMaxValue() > _min_value2) ? _source2.getMaxValue() : _min_value2;
            _max_value2 = (_source2.getMinValue() < _max_value2) ? _source2.getMinValue() : _max_value2;
         }
      }

      return _min_value2;
   }

   public double getMaxValue2()
   {
      // Same widening as getMinValue2, so the two getters give a consistent pair whichever is
      // called first.
      if (getSpan().getExtent() < 1.0d && _isMinValue2Reset &&
          _isMaxValue2Reset && _source2 != null && _source2.getMinValue() != _source2.getMaxValue())
      {
         // now re-arrange the value range
         if (_min_value2 < _max_value2)
         {
            _min_value2 = (_source2.getMinValue() < _min_value2) ? _source2.getMinValue() : _min_value2;
            _max_value2 = (_source2.getMaxValue() > _max_value2) ? _source2.getMaxValue() : _max_value2;
         }
         if (_min_value2 > _max_value2)
         {
            _min_value2 = (_source2.getMaxValue() > _min_value2) ? _source2.getMaxValue() : _min_value2;
            _max_value2 = (_source2.getMinValue() < _max_value2) ? _source2.getMinValue() : _max_value2;
         }
      }
      return _max_value2;
   }

   /**
    * Recalculates the transformation of both data sources.
    */
   protected void calcTransform()
   {
      calculateTransformation();
   }

   // helper class for calcTransform() and calcTransform2()
   private void calculateTransformation()
   {
      // Nothing is calculated while the second minimum is still NaN.
      if (Double.isNaN(_min_value2))
         return;

      // get the scale factor
      if (_max_value == _min_value && _max_value2 == _min_value2)
      {
         _scale_factor = 1.0d;
         _offset = getMicroPositionedMinValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                              getSpan());
         double mmax = getMicroPositionedMaxValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                                  getSpan());
         double mmax2 = getMicroPositionedMaxValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                              getSpan());

         _scale_factor2 = 1.0d / (mmax2 - mmax);
         _offset2 = mmax2 - mmax;

         _curveRef_1 = null;
         _curveRef_2 = null;
      }
      else if (_max_value == _min_value)
      {
         double mmin2 = getMicroPositionedMinValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());
         double mmax2 = getMicroPositionedMaxValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());
         if (mmax2 != mmin2)
         {
            _scale_factor2 = 1.0d / (mmax2 - mmin2);
            _offset2 = mmin2;
         }
         else
         {
            _scale_factor2 = 1.0d / (getConvertedMaxValue2() - getConvertedMinValue2());
            _offset2 = (1 - getSpan().getExtent() - getSpan().getMin()) *
                       (getConvertedMaxValue2() - getConvertedMinValue2()) + getConvertedMinValue2();
         }

         // without a second convertor both data sources share the second transformation
         if (_conversion2 == null)
         {
            _scale_factor = _scale_factor2;
            _offset = _offset2;
         }

         if (getSpan().getExtent() < 1.0d)
         {
            double mmin = getMicroPositionedMinValue(_source, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                     getSpan());
            double mmax = getMicroPositionedMaxValue(_source, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                     getSpan());
            if (mmax != mmin)
            {
               _scale_factor = 1.0d / (mmax - mmin);
               _offset = mmin;
            }
            else
            {
               _scale_factor = 1.0d / (getConvertedMaxValue2() - getConvertedMinValue2());
               _offset = (1 - getSpan().getExtent() - getSpan().getMin()) *
                         (getConvertedMaxValue2() - getConvertedMinValue2()) + getConvertedMinValue2();
            }
         }

         _curveRef_1 = null;
         _curveRef_2 = ((_source2 != null) ? _source2.getDataName() : _curveRef_2);
      }
      else if (_max_value2 == _min_value2)
      {
         double mmin = getMicroPositionedMinValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                                  getSpan());
         double mmax = getMicroPositionedMaxValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                                  getSpan());

         // find the scale factor and offset
         if (mmax != mmin)
         {
            _scale_factor = 1.0d / (mmax - mmin);
            _offset = mmin;
         }
         else
         {
            _scale_factor = 1.0d / (getConvertedMaxValue() - getConvertedMinValue());
            _offset = (1 - getSpan().getExtent() - getSpan().getMin()) *
                      (getConvertedMaxValue() - getConvertedMinValue()) + getConvertedMinValue();
         }
         // The second source shares the first transformation unless a partial span gives it its
         // own micro-position.
         _scale_factor2 = _scale_factor;
         _offset2 = _offset;

         if (getSpan().getExtent() < 1.0d)
         {
            double mmin2 = getMicroPositionedMinValue2(_source2, getConvertedMinValue(), getConvertedMaxValue(),
                                                       getSpan());
            double mmax2 = getMicroPositionedMaxValue2(_source2, getConvertedMinValue(), getConvertedMaxValue(),
                                                       getSpan());

            if (mmax2 != mmin2)
            {
               _scale_factor2 = 1.0d / (mmax2 - mmin2);
               _offset2 = mmin2;
            }
            else
            {
               _scale_factor2 = 1.0d / (getConvertedMaxValue() - getConvertedMinValue());
               _offset2 = (1 - getSpan().getExtent() - getSpan().getMin()) *
                         (getConvertedMaxValue() - getConvertedMinValue()) + getConvertedMinValue();
            }
         }

         _curveRef_1 = ((_source != null) ? _source.getDataName() : _curveRef_1);
         _curveRef_2 = null;
      }
      else
      {
         // find the scale factor and offset of the 2nd data source
         double mmin2 = getMicroPositionedMinValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());
         double mmax2 = getMicroPositionedMaxValue2(_source2, getConvertedMinValue2(), getConvertedMaxValue2(),
                                                    getSpan());
         if (mmax2 != mmin2)
         {
            _scale_factor2 = 1.0d / (mmax2 - mmin2);
            _offset2 = mmin2;
         }
         else
         {
            _scale_factor2 = 1.0d / (getConvertedMaxValue2() - getConvertedMinValue2());
            _offset2 = (1 - getSpan().getExtent() - getSpan().getMin()) *
                       (getConvertedMaxValue2() - getConvertedMinValue2()) + getConvertedMinValue2();
         }

         // find the scale factor and offset of the 1st data source
         double mmin = getMicroPositionedMinValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                                  getSpan());
         double mmax = getMicroPositionedMaxValue(getData(), getConvertedMinValue(), getConvertedMaxValue(),
                                                  getSpan());
         if (mmax != mmin)
         {
            _scale_factor = 1.0d / (mmax - mmin);
            _offset = mmin;
         }
         else
         {
            _scale_factor = 1.0d / (getConvertedMaxValue() - getConvertedMinValue());
            _offset = (1 - getSpan().getExtent() - getSpan().getMin()) *
                      (getConvertedMaxValue() - getConvertedMinValue()) + getConvertedMinValue();
         }
         _curveRef_1 = ((_source != null) ? _source.getDataName() : _curveRef_1);
         _curveRef_2 = ((_source2 != null) ? _source2.getDataName() : _curveRef_2);
      }
   }

   /**
    * Maps the lower value limit to the value that would sit at the track's left edge (position 0),
    * so that after normalising, min lands at span.getMin() and max at span.getMax(). Only a span
    * whose extent lies strictly between 1.0e-6 and 1 is adjusted; a full or near-empty span
    * returns min unchanged, which also keeps the division by the extent away from zero. Example:
    * min 0, max 100, span 0.25..0.75 gives (0*0.75 - 100*0.25) / 0.5 = -50.
    */
   protected final double getMicroPositionedMinValue2(cgWellLogData source, double min,
                                                      double max, cgSpan span)
   {
      double minValue = min;

      if (span != null && span.getExtent() > 1.0e-6 && span.getExtent() < 1.0)
      {
         if (source != null && source.getMinValue() != source.getMaxValue())
         {
            if (span.getMin() == 0)
            {
               minValue = min;
            }
            else
            {
               minValue = min * span.getMax() - max * span.getMin();
               minValue /= span.getExtent();
            }
         }
         else // the data source is missing or its value range collapses
         {
            if (min != max)
            {
               // For a missing or constant source, the reference value ref is placed at its
               // relative position inside the span, and the left edge is solved so that ref lands
               // exactly there. Example: min 0, max 100, ref 50, span 0.2..0.7 gives aspect 0.2 +
               // 0.5 * 0.5 = 0.45 and a left edge of (50 - 45) / 0.55 = 9.09, and (50 - 9.09) /
               // (100 - 9.09) = 0.45.
               double ref = (source != null) ? source.getMaxValue() : max;
               double aspect = span.getMin() + ((ref - min) / (max - min)) * span.getExtent();
               // An aspect of exactly 1 would divide by zero below, so min is kept in that case.
               // When ref equals max, the left edge is ref itself.
               if (aspect != 1.0)
               {
                  if (ref != max)
                     minValue = (ref - aspect * max) / (1 - aspect);
                  else
                     minValue = ref;
               }
            }
         }
      }
      return minValue;
   }

   /**
    * Companion of getMicroPositionedMinValue2: returns the value at the track's right edge
    * (position 1). Example: min 0, max 100, span 0.25..0.75 gives a left edge of -50 and (0 +
    * (0.25 - 1) * -50) / 0.25 = 150, so 0 maps to 0.25 and 100 to 0.75. With span 0..0.5 the first
    * branch gives 0 + 100 / 0.5 = 200. A missing source or a collapsed source range returns max
    * unchanged.
    */
   protected final double getMicroPositionedMaxValue2(cgWellLogData source, double min,
                                                      double max, cgSpan span)
   {
      double maxValue = max;

      if (span != null && span.getExtent() > 1.0e-6 && span.getExtent() < 1.0 &&
          source != null && source.getMinValue() != source.getMaxValue())
      {
         if (span.getMin() == 0)
         {
            maxValue = min + (max - min) / span.getMax();
         }
         else
         {
            maxValue = min + (span.getMin() - 1) * getMicroPositionedMinValue2(source, min, max, span);
            maxValue /= span.getMin();
         }
      }
      return maxValue;
   }

   public void setBothData(cgWellLogData from, cgWellLogData to)
   {
      if (from instanceof cgWellLogWrapAroundData || to instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Sorry, this class has not supported any wrapped data" +
                                                         " source to be bounded with.");

      super.setData(from);

      boolean source2_initiated = (_source2 != null);

      _source2 = to;

      if (_source2 != null)
      {
         if (_source2 instanceof cgWellLogAbstractData && _isIgnored2Set)
            ((cgWellLogAbstractData)_source2).setNullIgnored(_ignoreNull2);

         // Replacing an existing second source always resets the limits to the new source's range
         // and clears the explicit-limit flags.
         if (source2_initiated)
         {
            _min_value2 = _min_value2_save = _source2.getMinValue();
            _max_value2 = _max_value2_save = _source2.getMaxValue();
            _isMaxValue2Reset = false;
            _isMinValue2Reset = false;
            calcTransform();
         }
         else if (_min_value2 == 1.0d && _max_value2 == 1.0d)
         {
            _min_value2 = _min_value2_save = _source2.getMinValue();
            _max_value2 = _max_value2_save = _source2.getMaxValue();
            _isMaxValue2Reset = false;
            _isMinValue2Reset = false;
            calcTransform();
         }
      }
      else
      {
         _min_value2_save = 1.0d;
         _min_value2 = _min_value2_save;

         _max_value2_save = 1.0d;
         _max_value2 = _max_value2_save;
         _isMaxValue2Reset = false;
         _isMinValue2Reset = false;
      }

      if (_shapeNode != null)
         _shapeNode.setData(from, to);
   }

   /**
    * Sets the second data source.
    */
   public void setData2(cgWellLogData to)
   {
      if (to instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Sorry, this class has not supported a " +
                                                         "wrapped data source to be bounded with.");
      boolean source2_initiated = (_source2 != null);

      _source2 = to;

      if (_source2 != null)
      {
         if (_source2 instanceof cgWellLogAbstractData && _isIgnored2Set)
            ((cgWellLogAbstractData)_source2).setNullIgnored(_ignoreNull2);

         if (source2_initiated)
         {
            _min_value2 = _min_value2_save = _source2.getMinValue();
            _max_value2 = _max_value2_save = _source2.getMaxValue();
            _isMaxValue2Reset = false;
            _isMinValue2Reset = false;
            calcTransform();
         }
         else if (_min_value2 == 1.0d && _max_value2 == 1.0d)
         {
            _min_value2 = _min_value2_save = _source2.getMinValue();
            _max_value2 = _max_value2_save = _source2.getMaxValue();
            _isMaxValue2Reset = false;
            _isMinValue2Reset = false;
            calcTransform();
         }
      }
      else
      {
         _min_value2_save = 1.0d;
         _min_value2 = _min_value2_save;

         _max_value2_save = 1.0d;
         _max_value2 = _max_value2_save;
         _isMaxValue2Reset = false;
         _isMinValue2Reset = false;
      }

      if (_shapeNode != null)
         _shapeNode.setData(_shapeNode.getStartingData(), to);
   }

   public void setData(cgWellLogData from)
   {
      if (from instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Sorry, this class has not supported a " +
                                                         "wrapped data source to be bounded with.");

      super.setData(from);

      if (_shapeNode != null)
         _shapeNode.setData(from, _shapeNode.getEndingData());
   }

   public cgWellLogData getData2()
   {
      return _source2;
   }

   /**
    * Get the scale factor of the second data source.
    */
   public double getScaleFactor2()
   {
      return _scale_factor2;
   }

   /**
    * Get the offset of the second data source.
    */
   public double getOffset2()
   {
      return _offset2;
   }

   /**
    * set the color source of the visual (as a curve parameter)
    */
   public void setColorData(cgWellLogData data)
   {
      if (data instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Wrong! cgWellLogWrapAroundData is not supported for color data base.");

      _color_source = data;

      if (_shapeNode != null)
      {
         _shapeNode.setColorData(data, _shapeNode.getEndingColorData());
      }
   }

   /**
    * set the second color source of the visual
    */
   public void setColorData2(cgWellLogData data)
   {
      if (data instanceof cgWellLogWrapAroundData)
         throw new UnsupportedOperationException("Wrong! cgWellLogWrapAroundData is not supported for color data base.");

      _color_source2 = data;

      if (_shapeNode != null)
      {
         _shapeNode.setColorData(_shapeNode.getStartingColorData(), data);
      }
   }

   public cgWellLogData getColorData()
   {
      return _color_source;
   }

   public cgWellLogData getColorData2()
   {
      return _color_source2;
   }

   /**
    * Define the color tables, this is used to match the color source.
    * The color can only be selected from this tables then.
    */
   public void setColorArray(Color[] color_array)
   {
      // Stored as a copy, and getColorArray also returns a copy.
      _color_array = (color_array != null ? color_array.clone() : null);

      if (_shapeNode != null)
      {
         _shapeNode.setColorMap(_color_array);
      }
   }

   /**
    * Returns the color table, if any
    */
   public Color[] getColorArray()
   {
      if (_color_array != null)
         return _color_array.clone();
      else return null;
   }

   /**
    * Add a annotation value axis reference to the second data source that adopts the same value range
    */
   public void addValueAxisReference2(cgTrackValueAxis axis)
   {
      // A null axis or an axis that is already listed is ignored. The three lists stay
      // index-aligned, and the null slots mean the axis strings have not been recorded yet.
      if (axis == null || _anno_references2.contains(axis))
         return;

      _anno_references2.add(axis);
      _axis_min_value2_list.add(null);
      _axis_max_value2_list.add(null);

      // Both client properties point back to this fill, and removeValueAxisReference2 clears them.
      axis.putClientProperty(cgShape.class.getName(), this);
      axis.putClientProperty(cgWellLogFill.class.getName(), this);
   }

   /**
    * remove a value axis reference to the second data source
    */
   public void removeValueAxisReference2(cgTrackValueAxis axis)
   {
      if (axis == null)
         return;
      // The entry is removed from all three lists at the same index, so they stay aligned.
      int idx = _anno_references2.indexOf(axis);
      if (idx != -1)
      {
         _anno_references2.remove(idx);
         _axis_min_value2_list.remove(idx);
         _axis_max_value2_list.remove(idx);

         axis.putClientProperty(cgShape.class.getName(), null);
         axis.putClientProperty(cgWellLogFill.class.getName(), null);
      }
   }

   /**
    * Get the value axis references attached with the second data source
    */
   public Iterator<cgTrackValueAxis> getValueAxisReference2()
   {
      return _anno_references2.iterator();
   }

   /**
    * Sets the Minimum Value
    */
   public void setMinValue(double min)
   {
      super.setMinValue(min);

      if (_shapeNode != null)
      {
         _shapeNode.setStartingValueExtent(getMinValue(), getMaxValue());
      }
   }

   /**
    * Sets the Maxinum Value
    */
   public void setMaxValue(double max)
   {
      super.setMaxValue(max);

      if (_shapeNode != null)
      {
         _shapeNode.setStartingValueExtent(getMinValue(), getMaxValue());
      }
   }

   public void setValueLimits(double min, double max)
   {
      super.setValueLimits(min, max);

      if (_shapeNode != null)
      {
         _shapeNode.setStartingValueExtent(getMinValue(), getMaxValue());
      }
   }

   /**
    * Sets the Minimum Value of the 2nd data source
    */
   public void setMinValue2(double min)
   {
      _min_value2_save = min;
      _min_value2 = min;
      _isMinValue2Reset = true;

      // recalculate the transformation
      calcTransform();

      if (_shapeNode != null)
      {
         _shapeNode.setEndingValueExtent(getMinValue2(), getMaxValue2());
      }
   }

   /**
    * Sets the Maxinum Value of the 2nd data source
    */
   public void setMaxValue2(double max)
   {
      _max_value2_save = max;
      _max_value2 = max;
      _isMaxValue2Reset = true;

      // recalculate the transformation
      calcTransform();

      if (_shapeNode != null)
      {
         _shapeNode.setEndingValueExtent(getMinValue2(), getMaxValue2());
      }
   }

   /**
    * Sets the Minimum and Maxinum values of the 2nd data source
    */
   public void setValueLimits2(double min, double max)
   {
      _min_value2_save = min;
      _min_value2 = min;

      _max_value2_save = max;
      _max_value2 = max;
      _isMaxValue2Reset = true;
      _isMinValue2Reset = true;

      // recalculate the transformation
      calcTransform();

      if (_shapeNode != null)
      {
         _shapeNode.setEndingValueExtent(getMinValue2(), getMaxValue2());
      }
   }

   /**
    * Is one of the autoScale activated?
    */
   public boolean isAutoScaleActivated()
   {
      return super.isAutoScaleActivated() || _autoScale2Activated;
   }

   /**
    * Activates the AutoScale function for all data sources or not.
    */
   public void setAutoScaleActivated(boolean activated)
   {
      setAutoScaleActivated(activated, activated);
   }

   /**
    * Activates the AutoScale function for each data source in this visual.
    */
   public void setAutoScaleActivated(boolean first_activated, boolean second_activated)
   {
      boolean first_notify_avoidable = false,
              second_notify_avoidable = false;
      // When the first flag turns off, its reset already notifies, so the second reset may skip
      // its own notification. When it turns on, the KEEP_SAME notice below is skipped.
      if (first_activated != super.isAutoScaleActivated())
      {
         if (!first_activated)
         {
            first_notify_avoidable = true;
         }
         else
         {
            second_notify_avoidable = true;
         }
      }
      super.setAutoScaleActivated(first_activated);

      // With a partial span the second autoscale flag is left as it is; only the first source's
      // flag changes.
      if (getSpan().getExtent() < 1.0)
         return;

      if (second_activated != _autoScale2Activated)
      {
         _autoScale2Activated = second_activated;

         if (!second_activated)
         {
            invalidateDefaultProperties2(first_notify_avoidable);
         }
         else
            if (!second_notify_avoidable)
            {
               notifyListeners(new Object(), cgScaleEvent.GridCommand.KEEP_SAME, Double.NaN, Double.NaN);
            }
      }
   }

   /**
    * Applies the autoscale to both data sources.
    * A null info restores the default properties.
    */
   public void applyAutoScale(cgAutoScalingInfo info)
   {
      if (info == null)
      {
         super.applyAutoScale(null);

         // The default-grid notice is skipped when the first source exists with autoscale on,
         // because super.applyAutoScale(null) covers that case.
         boolean notify_avoidable = (_source != null && super.isAutoScaleActivated());

         resetDefaultProperties2(notify_avoidable);

         return;
      }

      boolean itself = (info).isOneScaledVisual();
      cgLogDepthRange range = (info).getVisibleDepthRange();

      if (range == null)
         return;

      // don't scale the first data source by itself if it is a reference line
      if (itself && getData() != null)
      {
         if (getData() instanceof cgWellLogReferenceLine)
         {
            if (!super.isAutoScaleActivated())
               itself = false;
         }
         else
         {
            // When the second source is present and will not be autoscaled on its own (it is not a
            // reference line, or it is one with second autoscale off), the first source is scaled
            // together with it rather than by itself.
            if (getData2() != null &&
                (!(getData2() instanceof cgWellLogReferenceLine) ||
                 getData2() instanceof cgWellLogReferenceLine && !_autoScale2Activated))
            {
               itself = false;
               info = new cgAutoScalingInfo(range, itself);
            }
         }
      }

      super.applyAutoScale(info);

      if (getData2() != null && _autoScale2Activated &&
          !(getSpan().getExtent() < 1.0))
      {
         // get the start depth of the visible part
         double start_depth = range.getStart();
         // get the end depth of the visible part
         double end_depth = range.getEnd();

         // minimum and maximum values range
         double min_range_value2 = Double.MAX_VALUE;
         double max_range_value2 = -Double.MAX_VALUE;

         cgWellLogRange d_range2 = getData2().getRange(start_depth, end_depth);
         // if the second range is available
         if (d_range2 != null && d_range2.getRangeSize() >= 3)
         {
            // range values
            cgWellLogIterator d_iterator2 = d_range2.getIterator();

            // loop over the values of the range
            while (!d_iterator2.atEnd())
            {
               if (!d_iterator2.isNull())
               {
                  // check for min value
                  min_range_value2 = Math.min(min_range_value2, d_iterator2.getValue());
                  // check for max value
                  max_range_value2 = Math.max(max_range_value2, d_iterator2.getValue());
               }
               // increment iterator values
               d_iterator2.next();
            }
         }
         else // data2 is a small range, < 3
         {
            min_range_value2 = getData2().getMinValue();
            max_range_value2 = getData2().getMaxValue();
         }
         // a collapsed or empty range falls back to the saved value limits
         if (min_range_value2 == max_range_value2 || min_range_value2 > max_range_value2)
         {
            min_range_value2 = _min_value2_save;
            max_range_value2 = _max_value2_save;
         }

         // set the new value range of the second data source
         resetValueLimits2(min_range_value2, max_range_value2);

         // update the value axis reference for each annotation track
         for (int i = 0; i < _anno_references2.size(); i++)
         {
            // The axis's own min/max strings are recorded only the first time, so
            // resetDefaultProperties2 can restore them after any number of autoscales.
            if (_axis_min_value2_list.get(i) == null || _axis_max_value2_list.get(i) == null)
            {
               _axis_min_value2_list.set(i, _anno_references2.get(i).getMinValue());
               _axis_max_value2_list.set(i, _anno_references2.get(i).getMaxValue());
            }

            // The number of fraction digits follows the axis's current minimum string. Example:
            // "12.345" gives "%2.3f". A string without a dot keeps "%2.1f", and six or more digits
            // give "%2.6f".
            String format = "%2.1f";
            String min_reference2 = _anno_references2.get(i).getMinValue();
            if (min_reference2.indexOf(".") != -1)
            {
               String min_str = min_reference2;
               int fraction_digits = min_str.length() - min_str.indexOf(".") - 1;
               switch (fraction_digits)
               {
                  case 1: format = "%2.1f"; break;
                  case 2: format = "%2.2f"; break;
                  case 3: format = "%2.3f"; break;
                  case 4: format = "%2.4f"; break;
                  case 5: format = "%2.5f"; break;
                  default: format = "%2.6f";
               }
            }

            _anno_references2.get(i).setMinValue(min_range_value2, format);
            _anno_references2.get(i).setMaxValue(max_range_value2, format);
         }

         // A reference line as the second source never sends a grid update, and a scale that is
         // not by itself sends NaN limits with KEEP_SAME.
         if (itself)
         {
            // no grid update when the second data source is a reference line
            if (getData2() instanceof cgWellLogReferenceLine)
            {
               itself = false;
               min_range_value2 = Double.NaN;
               max_range_value2 = Double.NaN;
            }
         }
         else
         {
            min_range_value2 = Double.NaN;
            max_range_value2 = Double.NaN;
         }
         notifyListeners(this, itself ? cgScaleEvent.GridCommand.UPDATE: cgScaleEvent.GridCommand.KEEP_SAME,
                         min_range_value2, max_range_value2);
      }
   }

   // set default properties for the second data, backup the original ones.
   private void resetDefaultProperties2(boolean notify_avoidable)
   {
      resetValueLimits2(_min_value2_save, _max_value2_save);

      // update the value axis reference for each annotation track
      for (int i = 0; i < _anno_references2.size(); i++)
      {
         // Only axes whose strings were recorded by applyAutoScale are restored. Their slots are
         // cleared to null afterwards so that the next autoscale records them again.
         if (_axis_min_value2_list.get(i) != null || _axis_max_value2_list.get(i) != null)
         {
            _anno_references2.get(i).setMinValue(_axis_min_value2_list.get(i));
            _anno_references2.get(i).setMaxValue(_axis_max_value2_list.get(i));
            _axis_min_value2_list.set(i, null);
            _axis_max_value2_list.set(i, null);
         }
      }

      // Listeners get SET_TO_DEFAULT unless the caller said the notice is redundant. Without a
      // first source it is always sent.
      if (getData() == null || !notify_avoidable)
         notifyListeners(this, cgScaleEvent.GridCommand.SET_TO_DEFAULT, Double.NaN, Double.NaN);
   }

   // restores the default properties of the second data source and repaints
   private void invalidateDefaultProperties2(boolean notify_avoidable)
   {
      resetDefaultProperties2(notify_avoidable);

      if (isVisible())
      {
         // invalidate and ensure to repaint all the components that are attached
         // with this data curve
         for (int i = 0; i < _anno_references2.size(); i++)
         {
            if (_anno_references2.get(i) != null)
            {
               _anno_references2.get(i).invalidate();
            }
         }
         // The full depth range is invalidated along the depth axis, across the track width 0..1.
         if (_horizontal)
         {
            // invalidate the data visual
            invalidateShape(-Double.MAX_VALUE, 0.0d, Double.MAX_VALUE, 1.0d);
         }
         else
         {
            // invalidate the data visual
            invalidateShape(0.0d, -Double.MAX_VALUE, 1.0d, Double.MAX_VALUE);
         }
      }
   }

   // sets the value range of the second data source
   private void resetValueLimits2(double min, double max)
   {
      // Only the working limits change. The saved limits stay, so a later reset can return to
      // them.
      _min_value2 = min;
      _max_value2 = max;

      // should re-calculate the transformation since now we have changed
      // the value range.
      calcTransform();

      if (_shapeNode != null)
      {
         _shapeNode.setEndingValueExtent(_min_value2, _max_value2);
      }
   }

   /**
    * Positive/negative fill values switch
    */
   public void setPnFill(boolean pnf)
   {
      _pn_fill = pnf;

      if (_shapeNode != null)
      {
         _shapeNode.setPositiveNegativeFillEnabled(pnf);
      }
   }

   /**
    * Check if this cgWellLogFill instance is positive/negative fill supported.
    */
   public boolean isPnFill()
   {
      return _pn_fill;
   }

   /**
    * Get whether the color values are averaged.
    */
   public boolean getAveColor()
   {
      return _aveColor;
   }

   /**
    * set to average the color values
    */
   public void setAveColor(boolean aveColor)
   {
      _aveColor = aveColor;

      if (_shapeNode != null)
      {
         _shapeNode.setColorValuesAveraged(aveColor);
      }
   }

   protected boolean allowSquared()
   {
      return false;
   }

   /**
    * Define the color for positive fill values.
    */
   public void setPositiveFillColor(Paint c)
   {
      _ps_fill_color = c;

      if (_shapeNode != null)
         _shapeNode.setPositiveFillColor(c);
   }

   /**
    * Returns the positive fill color.
    */
   public Paint getPositiveFillColor()
   {
      return _ps_fill_color;
   }

   /**
    * Define the color for negative fill values.
    */
   public void setNegativeFillColor(Paint c)
   {
      _ng_fill_color = c;

      if (_shapeNode != null)
         _shapeNode.setNegativeFillColor(c);
   }

   /**
    * Get the color for negative fill values.
    */
   public Paint getNegativeFillColor()
   {
      return _ng_fill_color;
   }

   /**
    * Get first curve Reference
    */
   public String getCurveRef1()
   {
      return _curveRef_1;
   }

   /**
    * Get second curve Reference
    */
   public String getCurveRef2()
   {
      return _curveRef_2;
   }

   /**
    * Creates a clone of this object.
    */
   public Object clone()
   {
      cgWellLogFill clone = (cgWellLogFill)super.clone();

      // copy the reference lists
      // the axis min and max values are cleared up.
      clone._anno_references2 = new ArrayList<cgTrackValueAxis>(_anno_references2.size());
      clone._axis_min_value2_list = new ArrayList<String>(_anno_references2.size());
      clone._axis_max_value2_list = new ArrayList<String>(_anno_references2.size());

      // after clone(), two objects would share the same pattern instance.
      if (getAttribute() != null)
         if (getAttribute().getFillColor() instanceof cgWellLogPattern)
            clone.getAttribute().setFillColor((cgWellLogPattern)getAttribute().getFillColor());
      if (_ps_fill_color instanceof cgWellLogPattern)
         clone._ps_fill_color = (cgWellLogPattern)_ps_fill_color;
      if (_ng_fill_color instanceof cgWellLogPattern)
         clone._ng_fill_color = (cgWellLogPattern)_ng_fill_color;

      // The clone builds its own node on first use instead of sharing this one.
      clone._shapeNode = null;

      // return the sucessfully created copy
      return clone;
   }

   // calculate the color from the color source
   private Paint calcColormapFill(double[][] color_depth_values, double[][] color_depth_values2,
                                  cgTransformation trans)
   {
      // a null value in any of the color data sources gives a transparent fill
      if (_color_source instanceof cgWellLogRGBData && color_depth_values.length==4)
      {
        // red data source is NULL, value[1][x]
        // green data source is NULL, value[2][x]
        // blue data source is NULL, value[3][x]
        if (color_depth_values[1][_color_idx] ==
                    ((cgWellLogRGBData)_color_source).getRedData().getNullValue() ||
            color_depth_values[2][_color_idx] ==
                    ((cgWellLogRGBData)_color_source).getGreenData().getNullValue() ||
            color_depth_values[3][_color_idx] ==
                    ((cgWellLogRGBData)_color_source).getBlueData().getNullValue())
            return transparent;
      }
      else if (color_depth_values[1][_color_idx] == _color_source.getNullValue())
         return transparent;

      // the color of the first color source
      Color pn1;

      if (_color_source instanceof cgWellLogRGBData && color_depth_values.length==4)
      {
          cgWellLogRGBData rgbData = ((cgWellLogRGBData)_color_source);
          cgAbstractConversion rc = rgbData.getRedConversion();
          cgAbstractConversion gc = rgbData.getGreenConversion();
          cgAbstractConversion bc = rgbData.getBlueConversion();
          // double red, green, blue values
          double rd, gd, bd;
          // A channel without a conversion contributes 0. A converted value outside 0..1 makes the
          // Color constructor throw.
          if (rc != null)
              rd = rc.convert(color_depth_values[1][_color_idx]);
          else
              rd = 0.0d;

          if (gc != null)
              gd = gc.convert(color_depth_values[2][_color_idx]);
          else
              gd = 0.0d;

          if (bc != null)
              bd = bc.convert(color_depth_values[3][_color_idx]);
          else
              bd = 0.0d;

          pn1 = new Color((float)rd, (float)gd, (float)bd);
      }
      else
      {
         float c;
         // calculate the mapped index
         if (_color_conversion != null)
         {
             c = (float)_color_conversion.convert(color_depth_values[1][_color_idx]);
             // find the average colour value between the start and the end
             // of the tables
             if (_aveColor)
             {
                // Averages with the previous colour sample. The index is moved back for one read
                // and restored, and at index 0 the sample is averaged with itself.
                _color_idx--;
                c = (c + (float)_color_conversion.convert(color_depth_values[1][_color_idx < 0?0:_color_idx])) / 2.0f;
                _color_idx++;
             }

         }
         else
         {
            // the color source does NOT have a convertor
            c = (float)((color_depth_values[1][_color_idx] - _color_source.getMinValue()) /
                        (_color_source.getMaxValue() - _color_source.getMinValue()));
            // find the average colour value between the start and the end
            // of the tables
            if (_aveColor)
            {
               _color_idx--;
               c = (c + (float)((color_depth_values[1][_color_idx <0?0:_color_idx] - _color_source.getMinValue()) /
                               (_color_source.getMaxValue() - _color_source.getMinValue()))) / 2.0f;
               _color_idx++;
            }
         }
         // Values outside the converted range are clamped, so the colour lookup stays in bounds.
         if (c < 0.0f) c = 0.0f;
         if (c > 1.0f) c = 1.0f;
         int i;
         if (_color_array != null)
         {
            // Maps c in 0..1 to a colour table index. Example: 10 colours and c = 0.37 give index
            // 3. c = 1 is handled separately so that it gives the last entry rather than index 10.
            i = (c < 1.0f) ? (int) Math.floor(_color_array.length * c) : _color_array.length - 1;
            pn1 = _color_array[i];
         }
         else
            pn1 = new Color(c, c, c);
      }

      // Without second colour data the first colour is used as a solid fill.
      if (color_depth_values2 == null || color_depth_values2[0].length == 0)
         return pn1;

      Color pn2;
      // ONLY when the second curve data is set.
      if (_color_source2 instanceof cgWellLogRGBData && color_depth_values2.length == 4)
      {
          // double red, green, blue values
          double rd, gd, bd;

          cgWellLogRGBData rgbData = ((cgWellLogRGBData)_color_source2);
          cgAbstractConversion rc = rgbData.getRedConversion();
          cgAbstractConversion gc = rgbData.getGreenConversion();
          cgAbstractConversion bc = rgbData.getBlueConversion();

          if (rc != null)
          {
            rd = rc.convert(color_depth_values2[1][_color_idx2]);
          }
          else
            rd = 0.0d;

          if (gc != null)
          {
            gd = gc.convert(color_depth_values2[2][_color_idx2]);
          }
          else
            gd = 0.0d;

          if (bc != null)
          {
            bd = bc.convert(color_depth_values2[3][_color_idx2]);
          }
          else
            bd = 0.0d;

          pn2 = new Color((float)rd, (float)gd, (float)bd);
      }
      else
      {
         float c;

         // calculate the mapped index
         if (_color_conversion != null)
         {
            c = (float)_color_conversion.convert(color_depth_values2[1][_color_idx2]);
            // find the average colour value between the start and the end
            // of the tables
            if (_aveColor)
            {
               _color_idx2 --;
               c = (c + (float)_color_conversion.convert(color_depth_values2[1][_color_idx2 <0?0:_color_idx2])) / 2.0f;
               _color_idx2 ++;
            }
         }
         else // the second color source does NOT have a convertor
         {
            c = (float)((color_depth_values2[1][_color_idx2] - _color_source2.getMinValue()) /
                        (_color_source2.getMaxValue() - _color_source2.getMinValue()));
            // find the average colour value between the start and the end
            // of the tables
            if (_aveColor)
            {
                _color_idx2 --;
               c = (c + (float)((color_depth_values2[1][_color_idx2 < 0 ? 0 : _color_idx2]
                                 - _color_source2.getMinValue()) / (_color_source2.getMaxValue() -
                                                                    _color_source2.getMinValue()))) / 2.0f;
               _color_idx2 ++;
            }
         }
         if (c < 0.0f) c = 0.0f;
         if (c > 1.0f) c = 1.0f;
         int i;
         if (_color_array != null)
         {
            i = (c < 1.0f) ? (int) Math.floor(_color_array.length * c) : _color_array.length - 1;
            pn2 = _color_array[i];
         }
         else
            pn2 = new Color(c, c, c);
      }

      // depending on the orientation, find the points to transform
      // for the gradient
      Point2D p2d1, p2d2;
      if (_horizontal)
      {
         // The gradient runs across the track width (0 to 1) at the current depth of the first
         // colour source, from the first colour to the second. It is cyclic beyond those two
         // points.
         p2d1 = trans.transform(new Point2D.Double(_color_depth_values[0][_color_idx], 1), null);
         p2d2 = trans.transform(new Point2D.Double(_color_depth_values[0][_color_idx], 0), null);
      }
      else
      {
         p2d1 = trans.transform(new Point2D.Double(1, _color_depth_values[0][_color_idx]), null);
         p2d2 = trans.transform(new Point2D.Double(0, _color_depth_values[0][_color_idx]), null);
      }
      return new GradientPaint(p2d2, pn1, p2d1, pn2, true);
   }

   private static boolean patchStartDepthsValues(double[] depths, double[] values,
                                                 double min_d)
   {
      // Only patches when min_d lies strictly between the first two depths. With fewer than two
      // samples, or with min_d on or outside a sample, the arrays stay as they are and false is
      // returned.
      if (!(depths.length > 1 &&
            min_d > depths[0] && min_d < depths[1]))
         return false;

      // the v value
      double v, curr_depth, curr_value, next_depth, next_value;
      curr_depth = depths[0];
      curr_value = values[0];
      next_depth = depths[1];
      next_value = values[1];

      // Linear interpolation of the value at min_d between the first two samples. Example: depths
      // 100 and 110, values 2 and 4, min_d 104 gives 0.6 * (2 - 4) + 4 = 2.8. The first sample
      // becomes (104, 2.8). The arrays are changed in place.
      v = (Math.abs(next_depth - min_d) / Math.abs(next_depth - curr_depth)) *
          (curr_value - next_value) + next_value;

      depths[0] = min_d;
      values[0] = v;
      return true;
   }

   private static boolean patchEndDepthsValues(double[] depths, double[] values,
                                               double max_d)
   {
      // Only patches when max_d lies strictly between the last two depths. With fewer than two
      // samples nothing changes and false is returned.
      if (!(depths.length > 1 &&
            max_d > depths[depths.length - 2] && max_d < depths[depths.length - 1]))
         return false;

      // the v value
      double v, prev_depth, prev_value, curr_depth, curr_value;
      prev_depth = depths[depths.length - 2];
      prev_value = values[values.length - 2];

      curr_depth = depths[depths.length - 1];
      curr_value = values[values.length - 1];

      // Example: the last depths are 200 and 210 with values 5 and 9, and max_d is 206. This gives
      // (4 / 10) * (5 - 9) + 9 = 7.4, so the last sample becomes (206, 7.4).
      v = (Math.abs(curr_depth - max_d) / Math.abs(curr_depth - prev_depth)) *
          (prev_value - curr_value) + curr_value;

      depths[depths.length - 1] = max_d;
      values[values.length - 1] = v;
      return true;
   }

   @Override
   public void render(cgShapeRenderer rd, cgRect bbox)
   {
      // get the attribute corresponding to the current shape
      cgAttribute attr = getAttribute();


      // 'null ignored' property affects the depth measurement and null value,
      // so both data source should have the same null ignored option!
      // set the same null ignored value both source1 and source2
      boolean ignored = false, ignored2 = false;
      // Unless setIgnoreNull was called, the null handling comes from the sources themselves. When
      // only one source is a cgWellLogAbstractData, its setting applies to both. When the two
      // settings disagree, nulls are not skipped, because skipping changes the depth pairing of
      // both sources.
      if (!_isIgnored2Set)
      {
         if (_source instanceof cgWellLogAbstractData)
         {
            ignored = ((cgWellLogAbstractData)_source).isNullIgnored();
            if (_source2 instanceof cgWellLogAbstractData)
            {
               ignored2 = ((cgWellLogAbstractData)_source2).isNullIgnored();
            }
            else // source1 is, but source2 not.
            {
               ignored2 = ignored;
            }
         }
         else if (_source2 instanceof cgWellLogAbstractData) // source1 not, but source2 is.
         {
            ignored2 = ((cgWellLogAbstractData)_source2).isNullIgnored();
            ignored = ignored2;
         }
         if (ignored != ignored2)
            _ignoreNull2 = false;
         else
            _ignoreNull2 = ignored;
      }

      // the depth step to skip, none
      double speed = 0.0;

      // check if this attribute is valid, if not create the default attributes
      if (attr == null)
      {
         // A missing attribute is replaced by a default, which is stored on the visual for later
         // passes.
         attr = new cgGraphicAttribute();
         attr.setLineStyle(2);
         setAttribute(attr);
      }

      // the visible depth range
      double min_d, max_d;
      if (!_horizontal)
      {
          min_d = bbox.getBottom();
          max_d = bbox.getTop();
      }
      else
      {
          min_d = bbox.getLeft();
          max_d = bbox.getRight();
      }

      // In pn-fill mode the positive colour wins over the attribute fill when it is set.
      if (_pn_fill)
      {
          if (_ps_fill_color == null)
          {
              _fill_color = attr.getFillColor();
          }
          else
          {
              _fill_color = _ps_fill_color;
          }
      }
      else
      {
          _fill_color = attr.getFillColor();
      }

      double[][] arrays = (double[][])null;
      double[] depth1 = null;
      double[] value1 = null;

      int indexSource1 = 0;
      // -9999 serves as the null value when a source is missing.
      double v1, null1 = (_source == null) ? -9999.0d : _source.getNullValue();
      v1 = -9999.0d;

      double[] depth2 = null;
      double[] value2 = null;

      int indexSource2 = 0;
      double v2, null2 = (_source2 == null) ? -9999.0d : _source2.getNullValue();
      v2 = -9999.0d;

      // limit the depth range to the common range of the data sources
      double min_data = -Double.MAX_VALUE, max_data = Double.MAX_VALUE;

      // Drawing is limited to the depth range shared by both sources and the first colour source.
      if (_source != null && min_data < _source.getMinDepth())
         min_data = _source.getMinDepth();
      if (_source != null && max_data > _source.getMaxDepth())
         max_data = _source.getMaxDepth();

      if (_source2 != null && min_data < _source2.getMinDepth())
         min_data = _source2.getMinDepth();
      if (_source2 != null && max_data > _source2.getMaxDepth())
         max_data = _source2.getMaxDepth();

      // judge for color source data limitation.
      if (_color_source != null && min_data < _color_source.getMinDepth())
         min_data = _color_source.getMinDepth();
      if (_color_source != null && max_data > _color_source.getMaxDepth())
         max_data =_color_source.getMaxDepth();

      // When nulls are skipped, the whole common data range is drawn instead of just the visible
      // box, so that contours joining across skipped nulls start and end at the same depths.
      if (min_d < min_data || _ignoreNull2)
         min_d = min_data;
      if (max_d > max_data || _ignoreNull2)
         max_d = max_data;


      // stop if the depth range is empty
      if (max_d <= min_d)
         return;

      // positions used for a missing data source
      double const1 = 0, const2 = 1;

      // re-calculate the scale factor for _source1 if color source is there.
      if (_color_source != null &&
          (_source instanceof cgWellLogReferenceLine ||
           _source2 instanceof cgWellLogReferenceLine))
         calcTransform();

      // When one source is missing, the other one, or else the first colour source, provides the
      // depths for both contours.
      if (_source != null)
      {
         arrays = _source.getDepthAndValueArrays(min_d, max_d);
         depth1 = arrays[0];
         value1 = arrays[1];
      }
      else // _source == null
         if (_source2 != null)
         {
            arrays = _source2.getDepthAndValueArrays(min_d, max_d);
            depth1 = arrays[0];
            value1 = arrays[1];
         }
         else
            if (_color_source != null)
            {
               arrays = _color_source.getDepthAndValueArrays(min_d, max_d);
               depth1 = arrays[0];
               value1 = arrays[1];
            }
      // A zero scale factor marks a missing first source. Its x is then fixed at const1 + span min
      // in the loop, and its depths come from the second source or the colour source.
      _scale_factor = (_source == null) ? 0.0d : _scale_factor;

      if (_source2 != null)
      {
         arrays = _source2.getDepthAndValueArrays(min_d, max_d);
         depth2 = arrays[0];
         value2 = arrays[1];
      }
      else // _source2 == null
         if (_source != null)
         {
            arrays = _source.getDepthAndValueArrays(min_d, max_d);
            depth2 = arrays[0];
            value2 = arrays[1];
         }
         else
            if (_color_source != null)
            {
               arrays = _color_source.getDepthAndValueArrays(min_d, max_d);
               depth2 = arrays[0];
               value2 = arrays[1];
            }
      _scale_factor2 = (_source2 == null) ? 0.0d : _scale_factor2;

      // fill up the depth and value arrays of both data sources at the range ends
      // by interpolating the neighbouring data
      if (depth1 != null)
      {
         // When the start could not be patched and the other source is a reference line, the
         // reference line's first depth is aligned with this source's.
         if (!patchStartDepthsValues(depth1, value1, min_d))
            if (_source2 instanceof cgWellLogReferenceLine)
               depth2[0] = depth1[0];
         if (!patchEndDepthsValues(depth1, value1, max_d))
            if (_source2 instanceof cgWellLogReferenceLine)
               depth2[depth2.length - 1] = depth1[depth1.length - 1];
      }
      if (depth2 != null)
      {
         if (!patchStartDepthsValues(depth2, value2, min_d))
            if (_source instanceof cgWellLogReferenceLine)
               depth1[0] = depth2[0];
         if (!patchEndDepthsValues(depth2, value2, max_d))
            if (_source instanceof cgWellLogReferenceLine)
               depth1[depth1.length - 1] = depth2[depth2.length - 1];
      }

      // An empty depth array means there is nothing to fill.
      if (depth1 == null || depth1.length == 0)
          return;
      if (depth2 == null || depth2.length == 0)
          return;

      // attempt to find the depth and value values for the color source
      if (_color_source != null)
      {
         // attempt to find out whether the range for the color source is
         // out of the range for datasource1
         if (_color_source.getMinDepth() > max_d)
         {
            // use the first value and the last value, just leave the
            // whole array a constant.
            _color_depth_values =
               _color_source.getDepthAndValueArrays(_color_source.getMinDepth(), _color_source.getMaxDepth());
         }
         else
         {
            _color_depth_values = _color_source.getDepthAndValueArrays(min_d, max_d);
            // Patch works to fill up the blank track range
            patchStartDepthsValues(_color_depth_values[0], _color_depth_values[1], min_d);
            patchEndDepthsValues(_color_depth_values[0], _color_depth_values[1], max_d);
         }

         // reset the color count
         if (_color_depth_values[0].length <= 0)
             return;
         _color_idx = 0;
      }
      else
      {
         _color_depth_values = (double[][])null;
      }

      // do the same for the second color source
      if (_color_source2 != null)
      {
         // attempt to find out whether the range for the color source is
         // out of the range for datasource1
         if (_color_source2.getMinDepth() > max_d)
         {
            // use the first value and the last value, just leave the
            // whole array a constant.
            _color_depth_values2 =
               _color_source2.getDepthAndValueArrays(_color_source2.getMinDepth(), _color_source2.getMaxDepth());
         }
         else
         {
            _color_depth_values2 = _color_source2.getDepthAndValueArrays(min_d, max_d);
            // Patch works to fill up the blank track range
            patchStartDepthsValues(_color_depth_values2[0], _color_depth_values2[1], min_d);
            patchEndDepthsValues(_color_depth_values2[0], _color_depth_values2[1], max_d);
         }

         // reset the color count
         if (_color_depth_values2[0].length <= 0)
             return;
         _color_idx2 = 0;
      }
      else
      {
         _color_depth_values2 = (double[][])null;
      }

      // the contour buffers of both data sources and of the fill polygon
      int arraySize = 250;
      double[] x1 = new double[arraySize];
      double[] y1 = new double[arraySize];

      double[] x2 = new double[arraySize];
      double[] y2 = new double[arraySize];

      double[] x = new double[arraySize];
      double[] y = new double[arraySize];

      int index1 = 0, index2 = 0;
      // the point of crossover between two data sources
      Point2D.Double cross_p = new Point2D.Double(0.0, 0.0);
      // four points of the two line parts
      Point2D.Double p1 = new Point2D.Double(0.0, 0.0), p2 = new Point2D.Double(0.0, 0.0),
                     p3 = new Point2D.Double(0.0, 0.0), p4 = new Point2D.Double(0.0, 0.0);

      boolean cross_p_found = false, color_p_found = false, updated_color = false;

      // Colour data makes the first segment's fill colour computed before anything is drawn.
      if (_color_depth_values != null && _color_depth_values[0].length > 0)
         updated_color = true;

      boolean stopEnd = false;
      double m = min_data;
      boolean updated1 = false, updated2 = false;
      double[] fm = new double[6];

      // matrix of the current transformation
      rd.getTransformation().getMatrix(fm);

     // flags cached for the loop
     boolean sourceIsReferenceLine = _source instanceof cgWellLogReferenceLine;
     boolean source2IsReferenceLine = _source2 instanceof cgWellLogReferenceLine;
     boolean colorSourceIsNull = _color_source == null;
     boolean colorSource2IsNull = _color_source2 == null;
     boolean skipNullValues = _ignoreNull2;
     // Without a second conversion, the second source uses the first one.
     cgAbstractConversion conversion2 = (_conversion2 != null) ? _conversion2 : _conversion;


      while (true)
      {
         // Stops when either source or either colour source runs out. The segment collected so far
         // is still flushed below before returning.
         if (indexSource1 >= depth1.length || indexSource2 >= depth2.length ||
             ( _color_depth_values != null && _color_depth_values[0].length > 0 &&
              _color_idx >= _color_depth_values[0].length ) ||
             ( _color_depth_values2 != null && _color_depth_values2[0].length > 0 &&
              _color_idx2 >= _color_depth_values2[0].length ) )
            stopEnd = true; // which means that the count of depth1 or depth2 reaches at its end.

         if (indexSource1 < value1.length)
            v1 = value1[indexSource1];

         if (indexSource2 < value2.length)
         {
            v2 = value2[indexSource2];
         }

         // v != v is true only for NaN, so NaN counts as a null value just like the source's null
         // value.
         boolean v1IsNull = (v1 != v1) || v1 == null1;
         boolean v2IsNull = (v2 != v2) || v2 == null2;

         // at the end or at a null value, output the contour area collected so far
         // and reset the pointers.
         if (stopEnd || (v1IsNull || v2IsNull) && !skipNullValues)
         {
            // draw the contour segment of both data sources
            if (index1 > 0 && index2 > 0)
            {
               // limit m to the data range, avoiding a line stroke at the end.
               if (m > max_data)
               { m = max_data; }

               // interpolation the x for m value
               x1[index1] = interpolate(m, x1[index1 - 1], y1[index1 - 1], x1[index1], y1[index1]);
               y1[index1] = m;

               x2[index2] = interpolate(m, x2[index2 - 1], y2[index2 - 1], x2[index2], y2[index2]);
               y2[index2] = m;

               // render the fill shape
               fillShape(rd, fm, x1, y1, x2, y2, index1, index2, attr, x, y);

               // add the line end point as an initial point to continue an idential line
               x1[0] = x1[index1]; // keep the end point as an initial point
               y1[0] = y1[index1];

               x2[0] = x2[index2];
               y2[0] = y2[index2];

               index1 = 0;
               index2 = 0;

               // mark reference lines as updated when there is no color source
               if (colorSourceIsNull)
                  if (colorSource2IsNull)
                  {
                     if (sourceIsReferenceLine)
                        updated1 = true;
                     if (source2IsReferenceLine)
                        updated2 = true;
                  }
            }

            if (stopEnd)
            {
               // terminate this method!
               return;
            }

            // reset the first line point
            if (v1IsNull)
            {
               // -1 means no contour is in progress. The next valid sample starts a new one at
               // index 0.
               index1 = -1;
            }
            else
            {
               // add the line end point as an initial point to continue an idential line
               if (index1 > 0)
                  if (updated1)
                  {
                      x1[0] = x1[index1]; // keep the end point as an initial point for the first data source.
                      y1[0] = y1[index1];
                      index1 = 0;
                  }
            }

            // reset the second line point
            if (v2IsNull)
            {
               index2 = -1;
            }
            else
            {
               // add the line end point as an initial point to continue an idential line
               if (index2 > 0)
                  if (updated2)
                  {
                      x2[0] = x2[index2]; // keep the end point as an initial point for the second data source.
                      y2[0] = y2[index2];
                      index2 = 0;
                  }
            }

            // Reference-line segments keep their colour-split state across a null flush.
            cross_p_found = false;
            if (!sourceIsReferenceLine && !source2IsReferenceLine)
               color_p_found = false;
         }


         // skip the null values of both data sources
         if (skipNullValues)
          {
              // When nulls are skipped, both sources move to their next non-null sample, and
              // drawing ends when either one runs out.
              while (v1IsNull)
              {
                  indexSource1++;
                  if (indexSource1 >= depth1.length)
                      return;
                  v1 = value1[indexSource1];
                  v1IsNull = (v1 != v1) || v1 == null1;
              }
              while (v2IsNull)
              {
                  indexSource2++;
                  if (indexSource2 >= depth2.length)
                      return;
                  v2 = value2[indexSource2];
                  v2IsNull = (v2 != v2) || v2 == null2;
              }
          }

         // translate the value v1 into the correct coordinate system
         if (!v1IsNull && indexSource1 < depth1.length)
         {
             double d1 = depth1[indexSource1];
             // After a null gap, the clip depth is raised to the first valid sample, so the
             // restarted contour is not drawn back over the gap.
             if (index1 < 0)
                 min_data = Math.max(min_data, d1); // to bring in the contour area.

             // index1 only moves forward after the last point has been accepted: the source
             // advanced, a colour split or a cross point was found, or a new contour starts after
             // a null. Otherwise the point at index1 is only tentative and is overwritten by the
             // next sample.
             if (updated1 || color_p_found || cross_p_found || index1 < 0)
                 index1++;
             if (index1 >= x1.length)
             {
                x1 = adjustArraySize(x1);
                y1 = adjustArraySize(y1);
             }

             double v1c = _conversion.convert(v1);
             // A zero scale factor puts the first contour at the left edge of the span. Otherwise
             // the converted value is normalised with the first transformation, so the value at
             // _offset maps to 0.
             v1c = (_scale_factor == 0.0d) ? (const1 + getSpan().getMin()) : ((v1c - _offset) * _scale_factor);

             if (!isHorizontal())
             {
                 // Vertical mirror inside the span: v becomes span min + span max - v. Example:
                 // span 0.2..0.7 maps 0.3 to 0.6. In a horizontal track the unreversed value is
                 // flipped over the whole track, and the reversed one becomes v + 1 - min - max.
                 if (_reverse)
                     v1c = 1 - v1c - (1 - getSpan().getMin() - getSpan().getMax());
             }
             else
             {
                 if (!_reverse)
                     v1c = 1 - v1c;
                 else // (_reverse) == true
                     v1c += 1 - getSpan().getMin() - getSpan().getMax();
             }

             x1[index1] = v1c;
             y1[index1] = d1;
         }

         // translate the value v2 into the correct coordinate system
         if (!v2IsNull && indexSource2 < depth2.length)
         {
             double d2 = depth2[indexSource2];
             if (index2 < 0)
                 min_data = Math.max(min_data, d2); // to bring in the contour area.

             if (updated2 || color_p_found || cross_p_found || index2 < 0)
                 index2++;
             if (index2 >= x2.length)
             {
                x2 = adjustArraySize(x2);
                y2 = adjustArraySize(y2);
             }

             double v2c = conversion2.convert(v2);
             // A missing second source puts the second contour at span max, i.e. at the right edge
             // of the span.
             v2c = _scale_factor2 == 0.0d ? (const2 * getSpan().getMax()) :
                        ((v2c - _offset2) * _scale_factor2);

             if (!isHorizontal())
             {
                 if (_reverse)
                     v2c = 1 - v2c - (1 - getSpan().getMin() - getSpan().getMax());
             }
             else
             {
                 if (!_reverse)
                     v2c = 1 - v2c;
                 else // (_reverse) == true
                     v2c += 1 - getSpan().getMin() - getSpan().getMax();
             }
             x2[index2] = v2c;
             y2[index2] = d2;
         }

         // the data order should be increasing
         if (index1 > 0 && y1[index1 - 1] > y1[index1])
         {
            failData(y1[index1 - 1], y1[index1]);
            return;
         }
         if (index2 > 0 && y2[index2 - 1] > y2[index2])
         {
            failData(y2[index2 - 1], y2[index2]);
            return;
         }

         // clip the contour of the first data source at min_data
         if (index1 == 1 && min_data > y1[index1 - 1])
         {
            x1[index1 - 1] = interpolate(min_data, x1[index1 - 1], y1[index1 - 1], x1[index1], y1[index1]);
            y1[index1 - 1] = min_data;

            if (min_data >= y1[index1])
               index1--;
         }

         // Adjust the contour area for _source2(the second data source)
         if (index2 == 1 && min_data > y2[index2 - 1])
         {
            x2[index2 - 1] = interpolate(min_data, x2[index2 - 1], y2[index2 - 1], x2[index2], y2[index2]);
            y2[index2 - 1] = min_data;

            if (min_data >= y2[index2])
               index2--;
         }

         if (index1 > 0 && y1[index1 - 1] > y1[index1])
         {
            failData(y1[index1 - 1], y1[index1]);
            return;
         }
         if (index2 > 0 && y2[index2 - 1] > y2[index2])
         {
            failData(y2[index2 - 1], y2[index2]);
            return;
         }

          if (index1 >= 0 && index2>=0)
          {
             // split both contours at the next depth of the color sources
             if ( (_color_depth_values != null) && (_color_depth_values[0].length > 0))
             {
                 // Split depth: the nearest of both contour ends and the next colour sample
                 // depths. Contours are cut there so that each fill has one colour.
                 double cd = Math.min(y1[index1], y2[index2]);

                 cd = Math.min(cd, _color_depth_values[0][_color_idx]);

                 if (_color_depth_values2 != null && (_color_depth_values2[0].length > 0))
                     cd = Math.min(cd, _color_depth_values2[0][_color_idx2]);

                 if (index1 > 0)
                 {
                    // A split at the previous depth itself gives a zero-length step, so only the
                    // depth is set.
                    if (cd == y1[index1 - 1])
                    {
                       color_p_found = true;
                       y1[index1] = cd;
                    }
                    else if ((cd > y1[index1 - 1]) && (cd < y1[index1]))
                    {
                       x1[index1] = interpolate(cd, x1[index1 - 1], y1[index1 - 1], x1[index1], y1[index1]);
                       y1[index1] = cd;
                       color_p_found = true;
                    }
                 }

                 // a new point in the right area
                 if (index2 > 0)
                 {
                    if (cd == y2[index2 - 1])
                    {
                       color_p_found = true;
                       y2[index2] = cd;
                    }
                    else if ((cd > y2[index2 - 1]) && (cd < y2[index2]))
                    {
                        x2[index2] = interpolate(cd, x2[index2 - 1], y2[index2 - 1], x2[index2], y2[index2]);
                        y2[index2] = cd;
                        color_p_found = true;
                    }
                 }
             }

          }
          // the first data source is a reference line and the second one has a null value
          else if (index1 >= 0 && index2 == -1 && sourceIsReferenceLine)
          {
              // A reference line next to a null gap of the other source is still cut at the other
              // source's depths, so its colour keeps in step.
              if (_color_depth_values != null && _color_depth_values[0].length > 0)
              {
                 double cd = depth2[indexSource2];

                 if (index1 > 0)
                 {
                    if ((cd >= y1[index1 - 1]) && (cd < y1[index1]))
                    {
                       y1[index1] = cd;
                       color_p_found = true;
                    }
                 }
              }
          }
          else
             if (index2 >= 0 && index1 == -1 && source2IsReferenceLine)
             {
                 if (_color_depth_values != null && _color_depth_values[0].length > 0)
                 {
                    double cd = depth1[indexSource1];

                    if (index2 > 0)
                    {
                       if ((cd >= y2[index2 - 1]) && (cd < y2[index2]))
                       {
                          y2[index2] = cd;
                          color_p_found = true;
                       }
                    }
                 }
             }

         // cross-finding for positive/negative fill
         if (cross_p_found)
            cross_p_found = false; // the previous cross point starts the next segment
         else
            if (_pn_fill && index1 > 0 && index2 > 0)
            {
                p1.x = x1[index1]; p1.y = y1[index1];
                p2.x = x1[index1 - 1]; p2.y = y1[index1 - 1];

                p3.x = x2[index2]; p3.y = y2[index2];
                p4.x = x2[index2 - 1]; p4.y = y2[index2 - 1];

                // on a crossover, both contours end at the cross point
                cross_p_found = findCrossOver(p1, p2, p3, p4, cross_p);
                if (cross_p_found && !Double.isNaN(cross_p.x))
                {
                    // update the first line point according to the cross-finding result.
                    if (y1[index1] != y1[index1 - 1]) // if not a straight line
                        x1[index1] = cross_p.x;
                    y1[index1] = cross_p.y;

                    // update the second line according to the cross-finding result.
                    if (y2[index2] != y2[index2 - 1]) // if not a straight line
                        x2[index2] = cross_p.x;
                    y2[index2] = cross_p.y;
                }
            }

          // The fill colour is set on the shared attribute, so every later fill uses it until the
          // next colour change.
          if (updated_color)
          {
             // fetch the fill color from the color sources
             if (_color_depth_values != null)
              if (_color_idx < _color_depth_values[0].length) {
                _fill_color = calcColormapFill(_color_depth_values, _color_depth_values2,
                                               rd.getTransformation());
              }

             attr.setFillColor(_fill_color);
          }

          // if a cross-point is found or the fill color has changed,
          // fill the collected segment.
          if (cross_p_found || color_p_found || updated_color)
          {
             if (index1 > 0 && index2 > 0)
             {
                 // calculate the fill polygon points according to the contours of both data sources
                 fillShape(rd, fm, x1, y1, x2, y2, index1, index2, attr, x, y);
                 // add the line end point as an initial point to continue an idential line
                 x1[0] = x1[index1];
                 y1[0] = y1[index1];

                 x2[0] = x2[index2];
                 y2[0] = y2[index2];

                 index1 = 0;
                 index2 = 0;
             }
             else if (index1 > 0 && index2 == -1 && sourceIsReferenceLine)
                       {
                           x1[0] = x1[index1];
                           y1[0] = y1[index1];

                           index1 = 0;
                       }
                       else if (index2 > 0 && index1 == -1 && source2IsReferenceLine)
                            {
                                 x2[0] = x2[index2];
                                 y2[0] = y2[index2];

                                 index2 = 0;
                            }
          }

          // flow control
          stopEnd = false;

          // the depth to advance both data sources to
          m = Math.min((index1 >= 0) ? y1[index1] : depth1[indexSource1],
                       (index2 >= 0) ? y2[index2] : depth2[indexSource2]);

          // advance the first data source
          updated1 = m >= depth1[indexSource1];
          if (updated1)
          {
              double d = depth1[indexSource1];
              // Moves to the next sample. A zero speed moves exactly one sample, and a decreasing
              // depth aborts through failData.
              do
              {
                  indexSource1++;

                  if (indexSource1 >= depth1.length)
                  {
                      stopEnd = true;
                      break;
                  }

                  double dn = depth1[indexSource1];

                  if (d > dn)
                  {
                     failData(d, dn);
                     return;
                  }

                  d = dn;
              }
              while ((d+ speed) > depth1[indexSource1]);
          }
          updated2 = m >= depth2[indexSource2];
          if (updated2)
          {
              double d = depth2[indexSource2];

              do
              {
                  indexSource2++;

                  if (indexSource2 >= depth2.length)
                  {
                      stopEnd = true;
                      break;
                  }

                  double dn = depth2[indexSource2];
                  if (d > dn)
                  {
                      failData(d, dn);
                      return;
                  }

                  d = dn;
              }
              while ((d+ speed) > depth2[indexSource2]);
          }

          // advance the color sources
          updated_color = false;
          if (_color_depth_values != null && _color_depth_values[0].length > 0)
          {
            // Every colour sample at or before m is consumed. Running past the last one ends the
            // drawing after the next flush.
            while (m >= _color_depth_values[0][_color_idx] && _color_idx < _color_depth_values[0].length)
            {
                updated_color = true;
                _color_idx++;

                if (_color_idx >= _color_depth_values[0].length)
                {
                    stopEnd = true;
                    break;
                }
            }
          }

          if (_color_depth_values2 != null && _color_depth_values2[0].length > 0)
          {
            while (m >= _color_depth_values2[0][_color_idx2] && _color_idx2 < _color_depth_values2[0].length)
            {
                updated_color = true;
                _color_idx2++;

                if (_color_idx2 >= _color_depth_values2[0].length)
                {
                    stopEnd = true;
                    break;
                }
            }
          }
      } // end of while
    }

   /**
    * Only debug mode turns out-of-order depths into an AssertionError; otherwise the caller just
    * stops drawing.
    */
   private void failData(double d1, double d2)
   {
      if (JCarnac.isDebug())
      {
         throw new AssertionError("Welllog Data has incorrect data order:" + d1 + "<" + d2);
      }
   }

   // for cross-point finding
   private boolean intersect(double p1x, double p1y, double p2x, double p2y, double p3x, double p3y,
                             double p4x, double p4y, Point2D.Double result)
   {
      // Find intersection of lines defined by {(p1,p2), (p3,p4)}

      double A1 = p2y-p1y, B1 = p1x-p2x, C1 = A1*p1x+B1*p1y;
      double A2 = p4y-p3y, B2 = p3x-p4x, C2 = A2*p3x+B2*p3y;
      double det = A1*B2 - A2*B1;

      // A determinant within ±1e-9 counts as parallel or colinear, and no intersection is
      // reported.
      if (-1.0E-9 < det && det < 1.0E-9)
      { // Lines may be colinear, overlapping, or parallel
         return false;
      }
      else
      {
         double x = (B2*C1 - B1*C2)/det, y = (A1*C2 - A2*C1)/det;
         if ((x >= p1x || x >= p2x) && (x <= p1x || x <= p2x) &&
             (y >= p1y || y >= p2y) && (y <= p1y || y <= p2y))
         {
            result.x = x; result.y = y;
            return true;
         }
         else return false;
      }
   }

   /**
    * p1 and p3 are the newer end points and p2 and p4 the older ones, so p1.y >= p2.y and p3.y >=
    * p4.y. The vertical-segment checks rely on this order. Returns true with result set when the
    * segments meet.
    */
   private boolean findCrossOver(Point2D.Double p1, Point2D.Double p2, Point2D.Double p3, Point2D.Double p4,
                                 Point2D.Double result)
   {
     if (p2.y == p1.y)
     {
       // Two horizontal segments at the same depth report a NaN x, which tells the caller to keep
       // both x values.
       if (p3.y == p4.y && p3.y == p1.y)
       { // both segments are horizontal at the same depth
           result.x = Double.NaN;
           result.y = p3.y;

           return true;
       }
       else
       {
            // the first segment is horizontal => y = p1.y => interpolate x
            double y = p1.y;
            double x = interpolate(y, p3.x, p3.y, p4.x, p4.y);

            if (((p1.x > p2.x && x >= p2.x && x <= p1.x) || (p1.x < p2.x && x >= p1.x && x <= p2.x)) &&
                ((p3.x > p4.x && x >= p4.x && x <= p3.x) || (p3.x < p4.x && x >= p3.x && x <= p4.x)))
            {
                result.x = x;
                result.y = y;

                return true;
            }
        }
     }

     if (p3.y == p4.y)
     {
         // the second segment is horizontal => y = p3.y => interpolate x
         double y = p3.y;
         double x = interpolate(y, p1.x, p1.y, p2.x, p2.y);

         if (((p1.x > p2.x && x >= p2.x && x <= p1.x) || (p1.x < p2.x && x >= p1.x && x <= p2.x)) &&
             ((p3.x > p4.x && x >= p4.x && x <= p3.x) || (p3.x < p4.x && x >= p3.x && x <= p4.x)))
         {
             result.x = x;
             result.y = y;

             return true;
         }
     }

     // both segments are vertical
     if (p2.x - p1.x == 0.0d && p4.x - p3.x == 0.0d)
     {
         if (p1.x == p3.x)
         {
             // Overlapping vertical segments on one x meet at an end point. The second segment's
             // point is used when the first source is a reference line.
             if (p3.y >= p2.y && p3.y <= p1.y || p4.y >= p2.y && p4.y <= p1.y)
             {
                 if (_source instanceof cgWellLogReferenceLine)
                 {
                    result.x = p3.x;
                    result.y = p3.y;
                 }
                 else
                 {
                    result.x = p1.x;
                    result.y = p1.y;
                 }
                 return true;
             }
         }
         return false;
     }

    // the first segment is vertical
    if (p2.x - p1.x == 0.0d)
    {
        // y = k2 * x + c2 on the second segment, evaluated at p1.x
        double k2 = (p4.y - p3.y) / (p4.x - p3.x);
        // Intercept averaged over both end points of the second segment.
        double c2 = (p4.y + p3.y - k2 * (p4.x + p3.x)) / 2.0d;
        double y = k2 * p1.x + c2;

        if (y >= p4.y && y <= p3.y && y >= p2.y && y <= p1.y)
        {
            result.x = p1.x;
            result.y = y;
            return true;
        }
        return false;
    }

    // the second segment is vertical
    if (p4.x - p3.x == 0.0d)
    {
        // y = k1 * x + c1 on the first segment, evaluated at p4.x
        double k1 = (p2.y - p1.y) / (p2.x - p1.x);
        double c1 = (p2.y + p1.y - k1 * (p2.x + p1.x)) / 2.0d;
        double y = k1 * p4.x + c1;

        if (y >= p4.y && y <= p3.y && y >= p2.y && y <= p1.y)
        {
            result.x = p3.x;
            result.y = y;
            return true;
        }
        return false;
    }
        // p1 is shared by both segments
        if (p1.x == p3.x && p1.y == p3.y ||
            p1.x == p4.x && p1.y == p4.y)
        {
            result.x = p1.x;
            result.y = p1.y;
            return true;
        }
        // p2 is shared by both segments
        if (p2.x == p3.x && p2.y == p3.y ||
            p2.x == p4.x && p2.y == p4.y)
        {
            result.x = p2.x;
            result.y = p2.y;
            return true;
        }

        // intersect y = k1 * x + c1 and y = k2 * x + c2
        double k1 = (p2.y - p1.y) / (p2.x - p1.x);
        double k2 = (p4.y - p3.y) / (p4.x - p3.x);
        double c1 = p1.y - k1 * p1.x;
        double c2 = p3.y - k2 * p3.x;

        if (Math.abs(k1 - k2) < 1.0e-07)
           return false; // parallel segments

        double x = (c2 - c1) / (k1 - k2);
        double y = k1 * x + c1;
        if (!((p1.x > p2.x && x >= p2.x && x <= p1.x) || (p1.x < p2.x && x >= p1.x && x <= p2.x)))
            return false;
        if (!((p3.x > p4.x && x >= p4.x && x <= p3.x) || (p3.x < p4.x && x >= p3.x && x <= p4.x)))
            return false;

        result.x = x;
        result.y = y;
        return true;
   }

   public boolean isPositiveFill()
   {
      return _ps_on;
   }

   public boolean isNegativeFill()
   {
      return _ng_on;
   }

   public void setPositiveFill(boolean visible)
   {
      _ps_on = visible;
      if (_shapeNode != null)
      {
          _shapeNode.setPositiveFillEnabled(visible);
      }
   }

   public void setNegativeFill(boolean visible)
   {
      _ng_on = visible;
      if (_shapeNode != null)
      {
          _shapeNode.setNegativeFillEnabled(visible);
      }
   }

   /**
    * Builds one closed polygon between the two contours and fills it. The polygon is x2/y2 from 0
    * to index2, then x1/y1 from index1 back to 0, then back to the first point of the second
    * contour, i.e. index1 + index2 + 3 points. x and y are only scratch buffers; a buffer grown
    * here is not handed back to the caller. Sets _change_color as a side effect, and in pn-fill
    * mode it also changes the fill colour of attr.
    */
   private void fillShape(cgShapeRenderer rd, double[] fm, double[] x1, double[] y1, double[] x2, double[] y2,
                          int index1, int index2, cgAttribute attr, double[] x, double[] y)
   {
       // the depth extents of both contours
       double first1 = y1[0], last1 = y1[index1], first2 = y2[0], last2 = y2[index2];

       // make sure the polygon buffers are large enough
       int len = index1 + index2 + 3;
       while (len > x.length)
       {
          x = adjustArraySize(x);
          y = adjustArraySize(y);
       }

       // the two data sources may NOT intersect each other!!!
       if (first1 >= last2 || first2 >= last1)
           return;

       int i = 0; // record the final point count!!!

       double t;
       for (int j = 0; j <= index2; j++)
       {
          // add contents of the second contour
          y[i] = y2[i];
          t = x2[i];
          // Positions are clamped to ±1000000, so extreme values cannot overflow when they are
          // converted to device coordinates.
          if (t < - 1000000) t = -1000000;
          if (t > 1000000) t = 1000000;
          x[i] = t;
          i++;
       } // now i->(index2 + 1)
       for (int j = index1; j >= 0; j--)
       {
           // add contents of the first contour in reverse order
           y[i] = y1[j];
           t = x1[j]; if (t < - 1000000) t = -1000000; if (t > 1000000) t = 1000000;
           x[i] = t;
           i++;
       }// now i->(index2 + index1 + 2)
       y[i] = y2[0];
       t = x2[0];

       if (t < - 1000000) t = -1000000;
       if (t > 1000000) t = 1000000;
       x[i] = t;

       double s;
       s = 0.0;
       // Shoelace sum: s is twice the signed area of the closed polygon, and its sign tells which
       // curve lies on the larger x side. Example: the second contour at x = 1 and the first at x
       // = 0, both from depth 0 to 1, give the points (1,0) (1,1) (0,1) (0,0) (1,0) and s = 2.
       // That is not negative, so the segment counts as positive. The sum is only needed when
       // positive/negative fill is on or one of the two fills is switched off.
       if (_pn_fill || !_ps_on || !_ng_on) // the sign of the polygon area decides positive or negative fill
       {
          for (int ii = 0; ii <= i; ii++)
          {
              if (ii == 0)
                 s += (y[ii] - y[i]) * (x[ii] + x[i]);
              else
                 s += (y[ii] - y[ii - 1]) * (x[ii] + x[ii - 1]);
          }
          _change_color = (s < 0.0);

          // if not valid positive filling, return directly
          if (!_change_color && !_ps_on)
             return;
          // if not valid negative filling
          if (_change_color && !_ng_on)
             return;
       }

       Paint fillPaint, fPaint;
       boolean picking = rd instanceof cgPickingRenderer;

       if (_pn_fill)
       {
          // When neither pn colour is set, the positive colour is taken from the current fill and
          // the negative colour is its RGB inverse. Example: (200, 50, 0) gives (55, 205, 255).
          // Both are stored in the fields, so this happens only once. A fill that is not a Color
          // leaves the negative colour null, so those segments are skipped.
          if (_ng_fill_color == null && _ps_fill_color == null)
          {
             // derive the negative color from the fill color
             _ps_fill_color = _fill_color;
             if (_fill_color instanceof Color)
             {
                _ng_fill_color = new Color(255 - ((Color)_fill_color).getRed(),
                                           255 - ((Color)_fill_color).getGreen(),
                                           255 - ((Color)_fill_color).getBlue());
             }
          }

          // The roles of the positive and negative colours are swapped in horizontal tracks,
          // because the value axis is flipped there.
          if (_change_color)
          {
              if (!isHorizontal())
              {
                  if (_ng_fill_color == null)
                  {
                      return;
                  }
                  attr.setFillColor(_ng_fill_color);
              }
              else
              {
                  if (_ps_fill_color == null)
                  {
                      return;
                  }
                  attr.setFillColor(_ps_fill_color);
              }
          }
          else
          {
              if (!isHorizontal())
              {
                  if (_ps_fill_color == null)
                  {
                      return;
                  }
                  attr.setFillColor(_ps_fill_color);
              }
              else
              {
                  if (_ng_fill_color == null)
                  {
                      return;
                  }
                  attr.setFillColor(_ng_fill_color);
              }
          }
       }

       // render the polygon
       fillPaint = attr.getFillColor();
       Color lineColor = attr.getLineColor();

       cgTransformation tr = rd.getTransformation();
       // The direct device-coordinate path is used only for exactly cgTransformation. Any
       // subclass, or a picking renderer, goes through the shape renderer.
       boolean transformIsPlain = tr.getClass() == _cgTransformationClass;

       Graphics2D g = rd.getGraphics();
       boolean fastPath = !picking && transformIsPlain && g != null;
       if (fastPath)
       {
           // fill the polygon directly in device coordinates
           int nPts = i + 1;
           int[] xInt = new int[nPts];
           int[] yInt = new int[nPts];

           // In horizontal tracks depth runs along x, so the two arrays are passed in swapped
           // order.
           if (_horizontal)
               ShapeUtils.transformTwoArrays(fm, y, xInt, x, yInt, nPts);
           else
               ShapeUtils.transformTwoArrays(fm, x, xInt, y, yInt, nPts);

           // The paint and the stroke are restored afterwards, because the Graphics2D is shared
           // with other shapes.
           fPaint = g.getPaint();
           g.setPaint(fillPaint);

           Stroke stroke = g.getStroke();
           g.setStroke(attr.getStroke());
           g.fillPolygon(xInt, yInt, nPts);

           g.setPaint(fPaint);
           g.setStroke(stroke);

        }
        else
        {
           // render through the shape renderer
           boolean fillPaintIsAColor = fillPaint instanceof Color;

           cgRect rect = null;
           if (!_horizontal)
           {
               rect = new cgRect(0.0d, Math.min(first2, first1),
               1.0d, Math.max(last2, last1));

               // the x,y order should be kept!
               _polyShape.setCoordinates(rect, i + 1, true, x, y);
           }
           else
           {
               rect = new cgRect(Math.min(first2, first1), 0.0d,
                                 Math.max(last2, last1), 1.0d);
               _polyShape.setCoordinates(rect, i + 1, true, y, x);
           }

           // A Color fill also becomes the line colour, so the outline below matches the fill. The
           // comparison is by reference.
           if (lineColor != fillPaint && fillPaintIsAColor)
           {
               lineColor = (Color)fillPaint;
           }
           attr.setLineColor(lineColor);
           rd.setAttribute(attr);

           rd.fill(_polyShape);

           // outline the polygon when the line matches the fill or when picking
           if (lineColor == fillPaint || rd instanceof cgPickingRenderer)
           {
              rd.draw(_polyShape);
           }
        }
   }

   // doubles the size of the array, keeping its content
   private double[] adjustArraySize(double[] a)
   {
      // The content is copied into the lower half of the new array, and the upper half stays 0.
      double[] new_array = new double[a.length * 2];

      System.arraycopy(a, 0, new_array, 0, a.length);

      return new_array;
   }

   /**
     * Linear interpolation of x at the given y between the points (xa, ya) and (xb, yb).
     */
   private final double interpolate(double y, double xa, double ya, double xb, double yb)
   {
      // Equal depths return xa, which avoids a division by zero. Example: y 5 between (0,0) and
      // (10,10) gives 5.
      if (yb == ya)
        return xa;
      else
        return xa + (xb - xa) / (yb - ya) * (y - ya);
   }

}

/*
 * Draws a well log curve by reading depth and value samples from the data source, converting and
 * scaling each value into the span, and drawing the points as polylines. A curve is split at null
 * samples unless nulls are ignored. Each setter updates the inherited state and then forwards the
 * change to the scene-graph node, but only after getNode has lazily created that node through the
 * rendering engine's node factory. Points collect in the _x and _y buffers, which double in size
 * when full and are flushed every 2500 points. Drawing uses integer Graphics2D polylines for a
 * plain transformation and a cgPolyline otherwise.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogCurveNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class cgWellLogCurve extends cgWellLogDataVisual
{
    /**
     * These scratch point buffers are reused across render calls, and only the first size entries
     * are valid during a pass. In vertical layout, x holds the scaled value and y holds the depth.
     */
    protected double[] _x;
    protected double[] _y;

    protected double _v;

    protected cgWellLogRange _range;

    protected cgWellLogIterator _iterator;

    /**
     * This field stays null until getNode first runs, and clones reset it to null so that each
     * clone builds its own node.
     */
    private cgWellLogCurveNode _shapeNode;

    /**
     * This is the exact runtime class of a plain cgTransformation. drawPolylines compares classes
     * by identity, so subclasses never take the fast path.
     */
    private final Class<? extends cgTransformation> _cgTransformationClass = new cgTransformation().getClass();

    public cgWellLogCurve()
    {
        // The buffers start with room for 250 points, and render doubles them as needed.
        _x = new double[250];
        _y = new double[250];
    }
   /**
    * Initializes class datamember.
    *
    * @param s  the well log data associated with this instance.
    */

    public cgWellLogCurve( cgWellLogData s )
    {
        // The default span covers the whole unit range from 0.0 to 1.0.
        this( s, new cgSpan( 0.0, 1.0 ) );
    }


   /**
    * Initializes class datamember.
    *
    * @param s    the well log data associated with this instance.
    * @param span The span of this instance.
    */
    public cgWellLogCurve( cgWellLogData s, cgSpan span )
    {
        super( s, span );

        _x = new double[250];
        _y = new double[250];
    }

    public cgNode getNode()
    {
        if ( _shapeNode == null )
        {
            // The node is built from the current visible, attribute, conversion, null, span,
            // extent and mirror state.
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory( cgWellLogNodeFactory.class );
            _shapeNode = factory.createWellLogCurveNode( _source );
            _shapeNode.setVisible( isVisible() );
            _shapeNode.setAttribute( getAttribute() );
            _shapeNode.setConversion( getConvertor() );
            _shapeNode.setNullIgnored( isNullIgnored() );
            _shapeNode.setSpan( getSpan() );
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
            _shapeNode.setDataMirrored( getReverse() );
        }

        return (cgNode) (_shapeNode);
    }

    public void setVisible(boolean vis)
    {
        super.setVisible(vis);

        if (_shapeNode != null)
            _shapeNode.setVisible(vis);
    }

    public void setData( cgWellLogData data )
    {
        super.setData( data );

        if (_shapeNode != null)
            _shapeNode.setData( data );
    }

    public void setSpan( cgSpan span )
    {
        super.setSpan( span );

        if (_shapeNode != null)
            _shapeNode.setSpan( span );
    }

    public void setConvertor( cgAbstractConversion cvt )
    {
        super.setConvertor( cvt );

        if (_shapeNode != null)
            _shapeNode.setConversion( cvt );
    }

    public void setReverse( boolean reverse )
    {
        super.setReverse( reverse );

        if (_shapeNode != null)
            _shapeNode.setDataMirrored( reverse );
    }

    public void setIgnoreNull( boolean ignored )
    {
        super.setIgnoreNull( ignored );

        if (_shapeNode != null)
            _shapeNode.setNullIgnored( ignored );
    }

    public void setMinValue( double min )
    {
        super.setMinValue( min );

        if ( _shapeNode != null )
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
    }

    public void setMaxValue( double max )
    {
        super.setMaxValue( max );

        if ( _shapeNode != null )
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
    }

    public void setValueLimits( double min, double max )
    {
        super.setValueLimits( min, max );

        if ( _shapeNode != null )
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
    }

    public void applyAutoScale( cgAutoScalingInfo info )
    {
        super.applyAutoScale( info );

        // The node's extent follows the auto-scaled limits only while auto-scaling is active.
        if ( _shapeNode != null && isAutoScaleActivated() )
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
    }

    public void setAutoScaleActivated( boolean activated )
    {
        super.setAutoScaleActivated( activated );

        // Turning auto-scaling off pushes the current limits to the node. Turning it on leaves the
        // node unchanged until the next applyAutoScale.
        if ( _shapeNode != null && !activated )
            _shapeNode.setValueExtent( getMinValue(), getMaxValue() );
    }

    public void setAttribute( cgAttribute attr )
    {
        super.setAttribute( attr );

        if ( _shapeNode != null )
            _shapeNode.setAttribute( attr );
    }


    public String getName()
    {
        return _name;
    }

    public String getValueUnit()
    {
        return super.getValueUnit();
    }

    public void render( cgShapeRenderer rd, cgRect bbox )
    {
        if( _source == null )
            return;

        int size = 0;
        cgRect rg = rd.getTransformation().inverseTransform( new cgRect(0.0, 0.0, 1.0, 1.0), null );
        double min_d, max_d;

        // Widen the requested depth range by one device pixel on each side.
        if( !isHorizontal() )
        {
            // In vertical layout, depth runs along y, so the y edges of bbox bound the query.
            // Horizontal layout uses the x edges instead.
            min_d = bbox.getBottom() - rg.height;
            max_d = bbox.getTop() + rg.height;
        }
        else
        {
            min_d = bbox.getLeft() - rg.width;
            max_d = bbox.getRight() + rg.width;
        }

        cgAttribute attr = getAttribute();
        if( attr == null )
        {
            // A missing attribute is replaced by a default and stored through setAttribute, which
            // also passes it to an existing node.
            attr = new cgGraphicAttribute();
            setAttribute( attr );
        }

        // Until the null-ignore flag has been set explicitly, it is copied from a
        // cgWellLogAbstractData source on each render.
        if ( _source instanceof cgWellLogAbstractData && !isNullIgnoredFlagInitiated( ) )
            _ignoreNull = ((cgWellLogAbstractData)_source).isNullIgnored();

        // Index 0 holds the depths and index 1 holds the matching values inside the widened range.
        double[][] arrays = _source.getDepthAndValueArrays( min_d, max_d );
        double[] depths = arrays[0];

        if ( depths.length == 0 )
        {
            return;
        }

        double[] values = arrays[1];

        int idx = 0;
        double v;
        double nullValue = _source.getNullValue();
        while ( idx < depths.length )
        {
            v = values[idx];

            // Because v != v is true only for NaN, both NaN and the source's null marker count as
            // null.
            boolean isNull = v != v || v == nullValue;

            if ( isNull )
            {
                // When nulls are not ignored, a null sample ends the current polyline and leaves a
                // gap. When nulls are ignored, the sample is skipped and its neighbours are
                // joined.
                if ( !_ignoreNull && size > 0 )
                {
                    drawPolylines( rd, size, attr );
                    size = 0;
                }

                idx++;
                continue;
            }

            // convert the value from default conversion
            _v = _conversion.convert( v );
             if( !isHorizontal() )
             {
                 // For example, with an offset of 10 and a scale factor of 0.02, the value 35 maps
                 // to (35 - 10) * 0.02 = 0.5.
                 _x[size] = ( _v - _offset ) * _scale_factor;
                 // Reversal maps x to min + max - x. With a span of 0.0 to 0.5, the value 0.1
                 // becomes 1 - 0.1 - 0.5 = 0.4.
                 if( _reverse )
                     _x[size] = 1.0 - _x[size] - (1.0 - getSpan().getMin() - getSpan().getMax());
                 // This is to prevent that the polyline height approaches to near infinity.
                 if( _x[size] < -1e6 ) _x[size] = -1e6;
                 if( _x[size] > 1e6 ) _x[size] = 1e6;
                 _y[size] = depths[idx];
             }
             else
             {
                 _y[size] = ( _v - _offset ) * _scale_factor;
                 // When not reversed, the value becomes 1 - y. When reversed, it is shifted by 1 -
                 // min - max, so with a span of 0.0 to 0.5 the value 0.1 becomes 0.6.
                 if( !_reverse )
                     _y[size] = 1.0 - _y[size];
                 else
                     _y[size] = _y[size] + (1.0 - getSpan().getMin() - getSpan().getMax());

                 // This is to prevent that the polyline height approaches to near infinity.
                 if( _y[size] < -1e6 ) _y[size] = -1e6;
                 if( _y[size] > 1e6 ) _y[size] = 1e6;
                 // In horizontal layout, depth runs along x.
                 _x[size] = depths[idx];
             }

            size++;

            // The buffers double as soon as they fill, so index size is always writable on the
            // next point; for example, storing the 250th point grows them to 500.
            if( size >= _x.length )
            {
                _x = adjustArraySize( _x );
                _y = adjustArraySize( _y );
            }

            // Long runs are drawn in chunks of 2501 points. The last point is carried over as the
            // new first point, so the next chunk joins without a gap.
            if( size > 2500 )
            {
                drawPolylines( rd, size, attr );
                _x[0] = _x[size - 1];
                _y[0] = _y[size - 1];
                size = 1;
            }

            idx++;
        }

        // Draw the remaining points
        if( size > 0 )
            drawPolylines( rd, size, attr );
    }

    /**
     * Returns a new array of twice the length holding the old contents, and the caller must
     * reassign its field to it.
     */
    protected double[] adjustArraySize( double[] array )
    {
        double[] new_array = new double[ array.length * 2 ];
        for( int i = 0; i < array.length; i++ )
            new_array[i] = array[i];

        return new_array;
    }

    /**
     * Method available in order to clone.
     *
     * @return An Object. This object shall be cast in cgWellLogCurve.
     */
    public Object clone()
    {
        cgWellLogCurve clone = (cgWellLogCurve)super.clone();

        // The point buffers are copied so that the clone and the original do not share scratch
        // storage while rendering.
        clone._x = _x.clone();
        clone._y = _y.clone();

        clone._shapeNode = null;

        return clone;
    }

    protected void drawPolylines( cgShapeRenderer rd, int size, cgAttribute attr )
    {
        // A picking renderer is sent to pline.render, so the shape renders itself against that
        // renderer.
        boolean picking = rd instanceof cgPickingRenderer;

        Graphics2D g = rd.getGraphics();
        // The fast path needs a non-picking renderer, a transformation of exactly the
        // cgTransformation class and a non-null Graphics2D.
        boolean fastPath = !picking && (rd.getTransformation().getClass() == _cgTransformationClass)
                && g != null;
        if( fastPath )
        {
            int[] xi = new int[size];
            int[] yi = new int[size];
            double[] fm = new double[6];
            rd.getTransformation().getMatrix( fm );
            // Only the first size points are converted to rounded, clamped device pixels.
            ShapeUtils.transformTwoArrays( fm, _x, xi, _y, yi, size );
            // The shared Graphics2D gets its previous color and stroke back after drawing, so
            // later shapes are not affected.
            Color oldColor = g.getColor();
            g.setColor( attr.getLineColor() );
            Stroke oldStroke = g.getStroke();
            g.setStroke( attr.getStroke() );
            g.drawPolyline( xi, yi, size );
            g.setColor( oldColor );
            g.setStroke( oldStroke );

        }
        else
        {
            // The general path builds a polyline from the first size points and lets the renderer
            // apply its own transformation.
            cgPolyline pline = new cgPolyline( size, _x, _y );
            pline.setAttribute( attr );
            if( picking )
                pline.render( rd, null );
            else
                rd.render( pline, null );
        }
    }

}

package com.quavilio.jchart.shapes.data;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgEllipse;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgChartSelectionAttribute;
import com.quavilio.jchart.attributes.cgRoseLabelAttribute;
import com.quavilio.jchart.datasource.cgChartDataSeries;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.datasource.cgChartStringSeries;
import com.quavilio.jchart.shapes.cgChartSymbol;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgDrawConnectionHelper;
import com.quavilio.jchart.util.cgPropertyVector;
import com.quavilio.jchart.util.cgRoseBinLayout;

import java.util.List;

/**
 * Class implements polar display of the line chart.
 * Curves are drawn from points given in polar coordinates
 * by pairs of radius and angle data series.
 */

public class cgPolarLineChartVisual extends cgRoseDiagramVisual {
    
    /**
     * Initial value of _startAngle in degrees.
     */
    private static final int DEFAULT_START_ANGLE = 90;
    private static final int MAX_POINTS = 256;
    
    private cgPropertyVector<Integer> _radiusIndices;
    private cgPropertyVector<Integer> _angleIndices;
    private cgPropertyVector<Integer> _annoIndices;
    /**
     * Data points and the angle grid lines both use getStartAngle().
     */
    private double _startAngle = DEFAULT_START_ANGLE;
    private cgEllipse _ellipse;
    private cgLine _line;
    private cgCurveShape _curveShape;
    private boolean _pieVisible;
    private boolean _ellipseVisible; 
    private cgGraphicAttribute _gridsAttribute;
    private cgGraphicAttribute _mainAttr;
    private int _maxPoints = 0;    
    private double[] _pointBufferX; //plot points in XY
    private double[] _pointBufferY;    
    private cgDrawConnectionHelper _linesHelper; //draw connection lines if needed

    /**
     * Constructor
     * @param binLayout layout of the angle and distance bins
     */
    public cgPolarLineChartVisual(cgRoseBinLayout binLayout) {
        super(binLayout);
        _pieVisible = true;
        _ellipseVisible = true;
        _ellipse = new cgEllipse();
        _line = new cgLine();
        _curveShape = new cgCurveShape();
        
        _gridsAttribute = new cgGraphicAttribute();
        _gridsAttribute.setLineStyle(3);
        // Fill style 2 keeps the grid ellipses unfilled, the same value used for curves.
        _gridsAttribute.setFillStyle(2);        
        _mainAttr = new cgGraphicAttribute();        

        _radiusIndices = new cgPropertyVector<>();
        _angleIndices = new cgPropertyVector<>();
        _annoIndices = new cgPropertyVector<>();
        // Edits to any of the three index lists are reported to the data event handler; the cast
        // requires that handler to be a cgChartEventListener.
        _radiusIndices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());
        _angleIndices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());
        _annoIndices.addChartAttributeEventListener((cgChartEventListener) getDataEventHandler());
        
        //helper that draws label connection lines
        _linesHelper = new cgDrawConnectionHelper();        
    }

    /**
     * Gets the list of radius data series.
     * The length of this list defines the number of curves to render.
     */
    public List<Integer> getRadiusIndicesSeries() {
        // The live list is returned, so changes made through it raise the listener events.
        return _radiusIndices;
    }    

    /**
     * Gets the list of angle data series.
     * The length of this list must be the same, as length for radius indices series.
     */
    public List<Integer> getAngleIndicesSeries() {
        return _angleIndices;
    }

    /**
     * Gets the list of annotation data series.
     * This list define the labels for each point.
     */
    public List<Integer> getAnnotationIndicesSeries() {
        return _annoIndices;
    }

    /**
     * Sets whether to render radius pie grid lines 
     */
    public void setPieGridsVisible(boolean visible) {
        _pieVisible = visible;
    }
    
    /**
     * Sets whether to render ellipse grid lines 
     */    
    public void setEllipseGridsVisible(boolean visible) {
        _ellipseVisible = visible;
    }
    
    /**
     * Checks whether to render radius pie grid lines 
     */    
    public boolean isPieGridsVisible() {
        return _pieVisible;
    }    

    /**
     * Checks whether to render ellipse grid lines 
     */    
    public boolean isEllipseGridsVisible() {
        return _ellipseVisible;
    }
  
    /**
     * Allows properly setup graphic attribute to define grid style.
     * @param attr
     */
    public void setGridsGraphicAttribute(cgGraphicAttribute attr) {
        // The line style of this attribute is set to 3 again after every grid render.
        _gridsAttribute = attr;
    }

    /**
     * Gets grids graphic style attribute
     */    
    public cgGraphicAttribute getGridsGraphicAttribute() {
        return _gridsAttribute;
    }
    
    /**
     * Renders a chart. Called from base class.
     * 
     * @param renderer the target renderer that is used to render shape.
     * @param bbox bounding box of the cgChartVisual
     * @param scaleTr  Parent's transformation that is used to convert
     * shape data coordinates (points, sizes and so on) into their display
     * representation.
     */
    @Override
    protected void renderChart(cgShapeRenderer renderer,  cgRect bbox, cgTransformation scaleTr) {
        
        cgChartDataSource data = getData();
        // Called before every step that reads getReducedRadius(), so the grid, labels and curve
        // points all use the same radius for this transformation.
        findReducedRadius(scaleTr);
        renderGridLines(renderer, bbox, scaleTr);
        renderLabels(renderer, bbox, scaleTr);
        
        // Grid lines and labels are drawn even with no data; only the curves need at least one
        // data series.
        if(data != null && data.getDataSeriesCount() > 0) {
            renderCurve(renderer, bbox, scaleTr, data);
        }
    }
       
    /**
     *  renderCurve function and related routines do work
     */    
    private void renderCurve(cgShapeRenderer renderer,  cgRect bbox, 
                             cgTransformation scaleTr, cgChartDataSource data) {
        
        int dsCount = data.getDataSeriesCount();
        int selCount = data.getSelectionSeriesCount();
        int size = _radiusIndices.size();
        
        if(_radiusIndices == null || _angleIndices == null) return;
            
        // Radius and angle entries are paired by position, so when the two lists differ in length
        // no curve is drawn at all.
        if (size != _angleIndices.size()) return;
        
        //Get the buffers..
        double[] pBufX = getXbuffer();
        double[] pBufY = getYbuffer();
        
        //get label connection attributes
        cgChartLabelAttribute la = getLabelAttribute();
        if(la != null) {
            _linesHelper.setConnection(la.getConnection());
        }        
        
        _curveShape.setVertical(isVertical()); 
        _curveShape.setCurveType(cgCurveShape.CurveType.SPLINE_CURVE);
        
        //check data...
        for(int j = 0; j < size; j++) {
            
            Integer radiusIndex = _radiusIndices.get(j);
            Integer angleIndex = _angleIndices.get(j);
            
            if(radiusIndex == null || radiusIndex >= dsCount ||
                angleIndex == null || angleIndex >= dsCount) {
                continue;
            }

            //get series to draw
            cgChartDataSeries radiusDS = data.getDataSeries(radiusIndex);
            cgChartDataSeries angleDS = data.getDataSeries(angleIndex);
                        
            //get the actual data count to render
            int pointCount = Math.min(radiusDS.getDataCount(), angleDS.getDataCount());
            if (pointCount <= 0) continue;
            if (pointCount > pBufX.length) {
                _maxPoints = pointCount;
                pBufX = getXbuffer();
                pBufY = getYbuffer();
            }
            
            //make symbol for this series
            cgChartSymbol symbol = null;
            cgChartDataAttribute da = getDataAttribute();
            int data_symbol_count = (da != null) ? da.getSymbolSeries().size() : 0;
            // Only series whose position is below the symbol count get a symbol; without one, no
            // point labels are prepared and no symbols are drawn for that series.
            if (j < data_symbol_count) {
                    symbol = da.getSymbolSeries().get(j);
                    cgPointRenderHelper.prepareSymbol(symbol);
            }
            int nPoints = preparePoints(data, pointCount, radiusDS, angleDS, j, pBufX, pBufY, symbol, scaleTr);
            
            if(nPoints > 0) {
                _curveShape.setPoints(pBufX, pBufY, nPoints);
                // Each series gets its own attribute, and series beyond the attribute count reuse
                // the last one.
                _curveShape.setAttribute(createCurveAttribute(data, selCount, j));
                _curveShape.render(renderer, bbox);
                // The curve shape is one shared instance, so it is reset after each series before
                // the next one sets its points.
                _curveShape.reset();
                
                renderSymbols(renderer, bbox, symbol, data, selCount, j, nPoints, pBufX, pBufY);
            }
        }
        System.out.println("                 ");
    }
    
    private void renderGridLines(cgShapeRenderer renderer,  cgRect bbox, cgTransformation scaleTr) {
        
        cgRect cbbox = getChartBbox(renderer.getTransformation());
        renderEllipses(renderer, bbox, scaleTr, cbbox);
        if (_pieVisible)
            renderAngleLines(renderer, bbox, scaleTr, cbbox);
    }

    /**
     * Renders the angle grid lines from the center and prepares the angle labels.
     */ 
    private void renderAngleLines(cgShapeRenderer renderer,  cgRect bbox, cgTransformation scaleTr, cgRect cbbox) {
        
        //propagate the line attribute
        _line.setAttribute(_gridsAttribute);
        cgRoseLabelAttribute.AngleLabelMode angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.NONE;
        
        
        if (getLabelAttribute()!=null) 
            angleLabelMode = cgRoseLabelAttribute.AngleLabelMode.convertToNewEnumValues(getLabelAttribute().getAngleLabelMode()); 
        
        int numPies = getBinLayout().getAngleBinsCount();
        // For example 8 angle bins give a line every 45 degrees.
        double azimuth = 360 / (double)numPies;
        double radius = getReducedRadius();
        double x1 = cbbox.getCenterX();
        double y1 = cbbox.getCenterY();
        for (int i = 0; i < numPies; i++) {
            double angle =  azimuth * i;
            // The label is taken before the start angle is added, so labels read 0, 45, ... while
            // the lines sit at 90, 135, ... by default.
            String label = formateValue(angle);
            angle = angle + getStartAngle();
           
            double x2 = x1 + radius * Math.cos(angle * Math.PI / 180);
            double y2 = y1 + radius * Math.sin(angle * Math.PI / 180);
            _line.setLine(x1, y1, x2, y2);
            _line.render(renderer, bbox);
            // Angle labels are prepared only in VALUES mode.
            if (getLabelAttribute()!=null && angleLabelMode != null && cgRoseLabelAttribute.AngleLabelMode.VALUES.equals(angleLabelMode)) {
                double midAngleInRadians = Math.PI / 180 * angle;
                prepareAngleLabel(label, midAngleInRadians, cbbox.getCenterX(), cbbox.getCenterY(), scaleTr); 
            }
        }
    }
 
    /**
     * Renders the concentric distance grid ellipses around the center point
     * and the radius labels.
     */ 
    private void renderEllipses(cgShapeRenderer renderer,  cgRect bbox, cgTransformation scaleTr, cgRect cbbox) {
        cgRect rect = new cgRect();
        _ellipse.setAttribute(_gridsAttribute);
        double tradius = getReducedRadius();
        int numEllipses = getBinLayout().getDistanceBinsCount();        
        
        // Draws count + 1 circles starting from radius zero; for example 4 bins and radius 100
        // give 0, 25, 50, 75 and 100.
        for (int i = 0; i < numEllipses + 1; i++) {
            double radius = ((double)i / numEllipses) * tradius; 
            rect.setFrame(cbbox.getCenterX() - radius, cbbox.getCenterY() - radius, 2 * radius, 2 * radius);
            _ellipse.setRectangle(rect);
            // The outer boundary circle is always drawn, even when ellipse grids are hidden, and
            // uses line style 1.
            if (i == getBinLayout().getDistanceBinsCount()) {
                _gridsAttribute.setLineStyle(1);
                _ellipse.render(renderer, bbox);
            } else if (_ellipseVisible) {
                _ellipse.render(renderer, bbox);
            }
        }
        //restore the default grid line style
        _gridsAttribute.setLineStyle(3);
        //insert labels for ellipses
          if (getLabelAttribute()!=null) {    
              createRadiusLabels(renderer, bbox, scaleTr);
          }
    }
    
    private void renderSymbols(cgShapeRenderer renderer,  cgRect bbox, cgChartSymbol symbol,
                                cgChartDataSource data, int selCount, int seriesNumber, 
                                int nPoints, double[] pBufX, double[] pBufY) {
        
        if(symbol == null) return;
        
        cgChartSymbol selSymbol = null;
        cgChartSelectionAttribute sa = getSelectionAttribute();
        int selectionSymbolCount = (sa != null) ? sa.getSymbolSeries().size() : 0;
        if (selectionSymbolCount > 0) {
                // With fewer selection symbols than series the last one is reused; for example 3
                // symbols and series 5 use index 2.
                int index = (seriesNumber < selectionSymbolCount) ? seriesNumber : (selectionSymbolCount - 1);
                selSymbol = sa.getSymbolSeries().get(index);
                cgPointRenderHelper.prepareSymbol(selSymbol);
        }            

        if (selSymbol == null) {
                // A series with no selection symbol shows selected points with its normal symbol.
                selSymbol = symbol;
        }

        //draw label connection lines if we have them..
        cgChartLabelAttribute la = getLabelAttribute();

        // Connection lines queued by preparePoints for this series are drawn before its symbols.
        if(la != null && la.isConnectionVisible()) {
            _linesHelper.renderLines(renderer, bbox);
            _linesHelper.clear();
        }

        cgChartSelectionSeries ss = null;
        if(seriesNumber < selCount) {
            ss = data.getSelectionSeries(seriesNumber);
        }

        //now we need to render selection point and normal points...
        cgChartDataAttribute da = getDataAttribute();
        int data_extra_attr_count = (da != null) ? da.getExtraAttrSeries().size() : 0;
        int selection_attr_count = (sa != null) ? sa.getAttrSeries().size() : 0;

        for (int i = 0; i < nPoints; i++) {
            //prepare default styling for every symbol
            _mainAttr.copyPropertiesFrom(getDefaultAttribute());

            cgChartSymbol renderSymbol = symbol;
            if(ss != null && ss.isSelected(i)) {
                //this is selection symbol
                if(selection_attr_count > 0) {
                    int index = (seriesNumber < selection_attr_count) ? seriesNumber : (selection_attr_count - 1);
                    _mainAttr.copyPropertiesFrom(sa.getAttrSeries().get(index));
                }
                renderSymbol = selSymbol;
            //check if we have extra attribute for symbol
            } else if(data_extra_attr_count > 0) {
                int index = (seriesNumber < data_extra_attr_count) ? seriesNumber : (data_extra_attr_count - 1);
                _mainAttr.copyPropertiesFrom(da.getExtraAttrSeries().get(index));
            }
            
            // _mainAttr is also the curve's attribute, but this series' curve has already been
            // rendered, so overwriting it here is harmless.
            renderSymbol.setAttribute(_mainAttr);
            
            renderSymbol.setAnchor(pBufX[i], pBufY[i]);
            renderSymbol.render(renderer, bbox);
        }
    }
    
    private cgGraphicAttribute createCurveAttribute(cgChartDataSource data, 
                            int selCount, int seriesNumber) {
        
        _mainAttr.copyPropertiesFrom(getDefaultAttribute());
        
        //check data attribute
        cgChartDataAttribute da = getDataAttribute();
        int dataAttrCount = (da != null) ?  da.getAttrSeries().size()  : 0;                
        if(dataAttrCount > 0) {
            int index = (seriesNumber < dataAttrCount) ? seriesNumber : (dataAttrCount - 1);
            _mainAttr.copyPropertiesFrom(da.getAttrSeries().get(index));
        }
        
        //the curve is never filled
        if(_mainAttr.getFillStyle() != 2) {
            _mainAttr.setFillStyle(2);
        }        
        
        return _mainAttr;
    }
    
    private int preparePoints(cgChartDataSource data, int pointCount,
                    cgChartDataSeries radiusSeries, cgChartDataSeries angleSeries,
                    int seriesNumber, double[] pBufX, double[] pBufY, 
                    cgChartSymbol symbol, cgTransformation scaleTr) {
        
        //check annotation
        cgChartStringSeries annoSeries = null;
        int annoCount = _annoIndices.size();
        int asCount = data.getLabelSeriesCount();
            
        // Annotation series are matched to curves by position; an index at or beyond the label
        // series count gives no annotation.
        if(annoCount > 0 && seriesNumber < annoCount) {                    
            Integer annoIndex = _annoIndices.get(seriesNumber);
                    
            if (annoIndex != null && annoIndex < asCount) {
                annoSeries = data.getLabelSeries(annoIndex);
            }
        }
        
        boolean vertical = isVertical();
        int nPoints = 0;
        double xCoord, yCoord;
        cgChartLabelAttribute la = getLabelAttribute();
        xCoord = 0; yCoord = 0;
        
        for(int i = 0; i < pointCount; i++) {
             double radius = radiusSeries.getValue(i);
             double angle =  normalizeAngle(angleSeries.getValue(i));
                       
             angle = angle + getStartAngle();
             radius = calculateRadius(radius, scaleTr);

             //convert to VC
             xCoord = radius * Math.cos(angle * Math.PI / 180);
             yCoord = radius * Math.sin(angle * Math.PI / 180);

             // When not vertical, x and y are swapped; with the default start of 90, angle 0 gives
             // (0, r) when vertical and (r, 0) otherwise.
             pBufX[nPoints] = (vertical) ? xCoord : yCoord;
             pBufY[nPoints] = (vertical) ? yCoord : xCoord;
             
             //prepare the point label and its connection line
             if(symbol != null) {
                 // The label is formatted from the raw radius and angle values, not from the
                 // computed x and y.
                 String label = cgPointRenderHelper.formateValue(la, true, vertical,
                     seriesNumber, radiusSeries.getValue(i), angleSeries.getValue(i), getValueRange(), getValueRange(), annoSeries);
                

                 
                cgPointRenderHelper.preparePointLabel(la, label, pBufX[nPoints], pBufY[nPoints],
                     symbol.getWidth(), symbol.getHeight(), scaleTr, getLabelDrawHelper(), _linesHelper);
             }             
             nPoints++;
        }        
        return nPoints;
    }
    
    
    /**
     * Wraps the angle into [0, 360]; for example -30 gives 330 and 725 gives 5, while exactly 360
     * stays 360.
     */
    private double normalizeAngle(double angle) {
        //we get the angle in degrees we need to normalize it....
        double normAngle = angle;
        
        //normalize the angle
        while(normAngle < 0) normAngle += 360;
        while(normAngle > 360) normAngle -= 360;
        
        return normAngle;
    }

    /**
     * Maps a data distance onto the reduced radius measured from zero; for example start 0, 5 bins
     * of width 20 give an end of 100, so with a reduced radius of 200 a value of 50 maps to 100
     * before the scale factor.
     */
    private double calculateRadius(double r, cgTransformation tr) {
        double distanceBinsCount = getBinLayout().getDistanceBinsCount();
        double distanceStart = getBinLayout().getDistanceStart();
        double distanceBinWidth = getBinLayout().getDistanceBinWidth();
        double distanceEnd = distanceStart + (distanceBinsCount * distanceBinWidth);
        double radio = getReducedRadius() / distanceEnd;

        return (r * radio) * calculateScale(tr);
    }      

    /**
     * Returns the larger absolute scale divided by the smaller, so it is at least 1; for example
     * scales 2 and 1 give 2, and a null transformation gives 1.
     */
    private double calculateScale(cgTransformation tr) {
        boolean scaleVertical = false;
        double scaleFactor = 1;
        
        if(tr != null) {
            scaleVertical = Math.abs(tr.getScaleX()) < Math.abs(tr.getScaleY()); 
            
            scaleFactor = (scaleVertical) ?
                (Math.abs(tr.getScaleY()) / Math.abs(tr.getScaleX())) :
                (Math.abs(tr.getScaleX()) / Math.abs(tr.getScaleY()));
        }
        
        return scaleFactor;
    }    
    
    private double[] getYbuffer() {
        // One array of MAX_POINTS is kept and reused for every series and every render; a new
        // array is made only when _maxPoints exceeds MAX_POINTS.
        if(_maxPoints > MAX_POINTS) return new double[_maxPoints];
        
        if(_pointBufferX == null) {
            _pointBufferX = new double[MAX_POINTS];
        }        
        return _pointBufferX;
    }

    private double[] getXbuffer() {
        if(_maxPoints > MAX_POINTS) return new double[_maxPoints];
        
        if(_pointBufferY == null) {
            _pointBufferY = new double[MAX_POINTS];
        }
        return _pointBufferY;
    }    
}

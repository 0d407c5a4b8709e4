/*
 * Builds one well-log track (cgWLTrack) from a track element in an XML DOM and records its left
 * and right positions and visibility. process() resets per-track state with init(), walks the
 * element's children to read track settings and hand each shape element to a dedicated
 * sub-processor, then buildTrack() applies background, header/footer text, grid styling and an
 * optional depth axis. Each shape method adds the finished shape to the track and, depending on
 * the LegendDisplay value, places its value axis in the top and/or bottom annotation boxes. The
 * grid, font and symbol processors are injected and shared across tracks; the grid processor
 * gathers grid settings that setTrackGrid() reads at the end. Value-axis ranges from fills and
 * curves are tracked so a logarithmic grid can reuse them.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jgeo.welllog.axes.cgStandardAxisRenderer;
import com.quavilio.jgeo.welllog.axes.cgWellLogAxisRenderer;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogReflectivity;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSquaredCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSymbolCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;
import com.quavilio.jgeo.welllog.model.track.cgTrackLabelAxis;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.text.NumberFormat;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One instance can be reused for many tracks: process() calls init() first, which resets the
 * track, shape and attribute fields, while the injected processors and data supplier are kept.
 */
public class XMLTrackProcessor {
	
	/**
	 * The track being built; created in process() and returned by getLogTrack().
	 */
	private cgWLTrack _track;
	/**
	 * Each shape field holds a shape only while its element is being processed; the matching
	 * process method sets it back to null once the shape is attached, so the next element of that
	 * kind starts from null.
	 */
	private cgWellLogCurve _curve;
	private cgWellLogSquaredCurve _sqrcurve;
	private cgWellLogSymbolCurve _symcurve;
	private cgWellLogFill _fill;
	private cgWellLogLithology _lith;
	private cgWellLogReflectivity _ref;
	private cgWellLogMarker _marker;
	private cgWellLogLabel _label;
	private cgWellLogTextField _text;
	private cgWellLogImage _image;
	private cgWellLogPolyMarker _pmarker;
	private XMLGridProcessor _gridProc;
	private XMLFontProcessor _fontProc;
	private XMLSymbolProcessor _symbolProc;
	/**
	 * Passed to the fill, reflectivity, curve and lithology sub-processors; marker, label, text,
	 * image and poly-marker processors do not receive it.
	 */
	private LogDataSupplier _supplier;

	//attributes
	private String id;
	/**
	 * Settings read from the track element; init() restores their defaults before each track.
	 */
	private Color color;
	private String bgMode;
	private String desc;
	private boolean lineVisible;
	private boolean numberVisible;
	private String legend;
	/**
	 * Read from LeftPosition and RightPosition and only exposed through the getters; buildTrack()
	 * does not apply them to the track.
	 */
	private float left;
	private float right;
	private boolean visible;
	
	//value checks
	private float minValue;
	/**
	 * minValue and maxValue hold the value-axis range seen by the last bounds check. init() resets
	 * the two flags below, so each track starts without a stored range.
	 */
	private float maxValue;
	/**
	 * Set by the first bounds check of a track; setTrackGrid() needs it true before using
	 * minValue/maxValue.
	 */
	private boolean boundsStart = false;
	/**
	 * True when the last two value ranges checked differ by less than 1 at both ends, or when only
	 * one range has been checked.
	 */
	private boolean boundsMatch = false;
	
	/**
	 * Must be set before process() so fill, curve and lithology processors get their data.
	 */
	void setDataSupplier(LogDataSupplier supplier){
		_supplier = supplier;
	}
	
	/**
	 * Called at the start of every process(), so values from the previous track never leak into
	 * the next one.
	 */
	protected void init(){
		_track = null;
		_curve = null;
		_sqrcurve = null;
		_symcurve = null;
		_fill = null;
		_lith = null;
		_ref = null;
		_marker = null;
		_label = null;
		_text = null;
		_image = null;
		_pmarker = null;
		
		id = null;
		// Defaults for a track element that omits the corresponding child elements.
		color = Color.white;
		bgMode = "TRANSPARENT"; 
		desc = "";
		lineVisible = true;
		numberVisible = false;
		// With "NONE" (or any value other than BOTH, HEADER or TRAILER) no axes go into the
		// annotation boxes and no header or footer text is set.
		legend = "NONE";
		boundsStart = false;
		boundsMatch = false;
		left = 0f;
		right = 0f;		
		visible = true;		
	}
	
	/**
	 * process() calls init(), which clears this field, so a track set here is replaced by a new
	 * one on the next process().
	 */
	protected void setWellLogSubTrack(cgWLTrack track){
		_track = track;
	}
	
	/**
	 * Stores the shape in the field of the first type it matches, in the order tested; a shape
	 * matching none of these types is ignored.
	 */
	protected void setWellLogSubShape(cgCommonShape shape){
		if(shape instanceof cgWellLogCurve){
			_curve=(cgWellLogCurve) shape;
		}
		else if(shape instanceof cgWellLogSquaredCurve){
			_sqrcurve=(cgWellLogSquaredCurve) shape;
		}
		else if(shape instanceof cgWellLogSymbolCurve){
			_symcurve=(cgWellLogSymbolCurve) shape;
		}
		else if(shape instanceof cgWellLogFill){
			_fill=(cgWellLogFill) shape;
		}
		else if(shape instanceof cgWellLogLithology){
			_lith=(cgWellLogLithology) shape;
		}
		else if(shape instanceof cgWellLogReflectivity){
			_ref=(cgWellLogReflectivity) shape;
		}
		else if(shape instanceof cgWellLogMarker){
			_marker=(cgWellLogMarker) shape;
		}
		else if(shape instanceof cgWellLogLabel){
			_label=(cgWellLogLabel) shape;
		}
		else if(shape instanceof cgWellLogTextField){
			_text=(cgWellLogTextField) shape;
		}
		else if(shape instanceof cgWellLogImage){
			_image=(cgWellLogImage) shape;
		}
		else if(shape instanceof cgWellLogPolyMarker){
			_pmarker=(cgWellLogPolyMarker) shape;
		}
				
	}	
	
	void setGridProcessor(XMLGridProcessor gp){
		_gridProc = gp;
	}
	
	void setFontProcessor(XMLFontProcessor fp){
		_fontProc = fp;
	}
	
	void setSymbolProcessor(XMLSymbolProcessor sp){
		_symbolProc = sp;
	}
	
	/**
	 * Requires the grid, font and symbol processors to be set first, since processTrackNode and
	 * buildTrack dereference them.
	 */
	void process(Node trackNode) throws IOException {
		init();
		// init() has just set _track to null, so a new cgWLTrack is created here.
		if(_track == null){
			_track=new cgWLTrack();
		}
		// Shapes must be parsed before buildTrack(), because setTrackGrid() reads the grid
		// settings and value bounds gathered during parsing.
		processTrackNode(trackNode);
		
		buildTrack();
	}
	
	cgWLTrack getLogTrack(){
		return _track;
	}
	
	/**
	 * Valid after process(); 0 when the element had no LeftPosition.
	 */
	float getLeftPosition(){
		return left;
	}
	
	float getRightPosition(){
		return right;
	}
	
	boolean isTrackVisible(){
		return visible;
	}
	
	//private methods
	private void processTrackNode(Node node) throws IOException {
		//attributes
		id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");

		//elements
		String nn = node.getNodeName();
		XMLLogGraphics.printout("<" + nn + ">\n  " + id);
		NodeList list = node.getChildNodes();
		
		// Only vertical grid settings are cleared per track; index grid state held by the grid
		// processor is not reset here.
		_gridProc.cleanVerticalGrid();

		// Children are handled in document order, so a repeated setting keeps its last value and
		// each shape sees the settings read before it.
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);

			// Text, comment and other non-element children are skipped.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = child.getNodeName();

				if (nodeName.equals("BackgroundColor"))
					color = XMLLogGraphics.getColorValue(child, color);
				
				if (nodeName.equals("BackgroundMode"))
					bgMode = XMLLogGraphics.getStringValue(child, bgMode);
				
				if (nodeName.equals("Description"))
					desc = XMLLogGraphics.getStringValue(child, desc);
				
				if (nodeName.equals("IndexLinesVisible"))
					lineVisible = XMLLogGraphics.getBooleanValue(child, lineVisible);
				
				if (nodeName.equals("IndexNumbersVisible"))
					numberVisible = XMLLogGraphics.getBooleanValue(child, numberVisible);
				
				// Shape methods read legend at the moment they run, so a LegendDisplay that
				// appears after a shape element does not affect that shape's axes.
				if (nodeName.equals("LegendDisplay"))
					legend = XMLLogGraphics.getStringValue(child, legend);
				
				if (nodeName.equals("LeftPosition"))
					left = XMLLogGraphics.getFloatValue(child, left);
				
				if (nodeName.equals("RightPosition"))
					right = XMLLogGraphics.getFloatValue(child, right);
				
				if (nodeName.equals("Visible"))
					visible = XMLLogGraphics.getBooleanValue(child, visible);

				// shapes
				if (nodeName.equals("AreaFill")){
					// Unknown element names match none of these tests and are ignored.
					processAreaFill(child);
				}				
				if (nodeName.equals("Curve")){
					processCurve(child);
				}
				if (nodeName.equals("SquaredCurve")){
					processSquaredCurve(child);
				}
				if (nodeName.equals("SymbolCurve")){
					processSymbolCurve(child);
				}
				// Linear and logarithmic grid elements only feed the grid processor;
				// setTrackGrid() applies the result after all children are read.
				if (nodeName.equals("LinearGrid")){
					processLinearGrid(child);
				}				
				if (nodeName.equals("LogarithmicGrid")){
					processLogarithmicGrid(child);
				}
				if (nodeName.equals("Lithology")){
					processLithology(child);
				}		
				if (nodeName.equals("Marker")){
					processMarker(child);
				}
				if (nodeName.equals("Label")){
					processLabel(child);
				}
				if (nodeName.equals("Text")){
					processText(child);
				}
				// SeismicImage and WaveImage are handled by the same image processor.
				if (nodeName.equals("SeismicImage")){
					processSeismicImage(child);
				}					
				if (nodeName.equals("WaveImage")){
					processSeismicImage(child);
				}					
				if (nodeName.equals("PolyMarker")){
					processPolyMarker(child);
				}	
				if (nodeName.equals("Reflectivity")){
					processReflectivity(child);
				}
				// Pip elements are accepted but produce nothing.
				if (nodeName.equals("Pip")){
					
				}
			}
		}
		
		// Logs the final settings after every child, so repeated elements show their last value.
		XMLLogGraphics.printout("</" + nn + ">\n   " 
				+ "BackgroundColor = " + color + "\n   "
				+ "BackgroundMode = " + bgMode + "\n   "
				+ "Description = " + desc + "\n   "
				+ "IndexLinesVisible = " + lineVisible + "\n   "
				+ "IndexNumbersVisible = " + numberVisible + "\n   "
				+ "LegendDisplay = " + legend + "\n   "
				+ "LeftPosition = " + left + "\n   "
				+ "RightPosition = " + right + "\n   "
				+ "Visible = " + visible
				+ "\n");
	}
	
	private void processLinearGrid(Node node){
		_gridProc.processVerticalLinearGrid(node);
	}
	
	private void processLogarithmicGrid(Node node){
		_gridProc.processVerticalLogarithmicGrid(node);
	}
	

	/**
	 * Builds an area fill, adds it to the track if visible, and links its from/to axes to the fill
	 * for the legend.
	 */
	private void processAreaFill(Node node) {
		// The anonymous subclass overrides init() so that the sub-processor's fill field starts
		// with whatever _fill holds when that init() runs.
		XMLFillProcessor proc = new XMLFillProcessor(){
			@Override
			public void init(){
				super.init();
				fill = _fill;
			}
		};
		proc.setDataSupplier(_supplier);
		proc.process(node);
		
		// A null result means no fill was built; the method stops without touching the legend.
		_fill = proc.getLogFill();
		if(_fill == null) return;

		// Unlike curves, the fill's axes below are still linked, bounds-checked and placed in the
		// legend when the fill is not visible.
		if(_fill.isVisible()){
			_track.addShape(_fill,1);
		}
		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		cgTrackValueAxis axis = proc.getLogFillAxisFrom();
		cgTrackValueAxis axis2 = proc.getLogFillAxisTo();
		// The shape is stored on each axis under the cgShape class name, linking the legend axis
		// back to its fill; this must happen before _fill is cleared.
		if (axis != null) axis.putClientProperty(cgShape.class.getName(), _fill);
		if (axis2 != null) axis2.putClientProperty(cgShape.class.getName(), _fill);
		_fill = null;
		
		// Axis bounds are Strings; a non-numeric value makes Float.parseFloat throw
		// NumberFormatException, which process() does not catch.
		if (axis != null) checkVerticalValueBounds(Float.parseFloat(axis.getMinValue()), Float.parseFloat(axis.getMaxValue()));
		if (axis2 != null) checkVerticalValueBounds(Float.parseFloat(axis2.getMinValue()), Float.parseFloat(axis2.getMaxValue()));		
		
		// The curve legend font is optional; a null font leaves the axis label font as it is.
		if(font != null && axis != null) axis.getAxisLabelAttribute().setFont(font);
		if(font != null && axis2 != null) axis2.getAxisLabelAttribute().setFont(font);
		
    	if(legend.equals("BOTH")){
    		// Both insertion indexes are taken before any insert, so axis and axis2 are added at
    		// the same index in each box.
    		int tp = _track.getTopAnnotationBox().getComponentCount();
    		int bp = _track.getBottomAnnotationBox().getComponentCount();
    		if(axis != null) {
    			_track.getTopAnnotationBox().add(axis,tp);
    			_track.getBottomAnnotationBox().add(axis,bp);    			
    		}
    		if(axis2 != null) {
    			_track.getTopAnnotationBox().add(axis2,tp);
    			_track.getBottomAnnotationBox().add(axis2,bp);  
    		}
    	}
    	else if(legend.equals("HEADER")){
    		int tp = _track.getTopAnnotationBox().getComponentCount();
    		if(axis != null) _track.getTopAnnotationBox().add(axis,tp);
    		if(axis2 != null)  _track.getTopAnnotationBox().add(axis2,tp);
    	}
    	else if(legend.equals("TRAILER")){
    		int bp = _track.getBottomAnnotationBox().getComponentCount();
    		if(axis != null)  _track.getBottomAnnotationBox().add(axis,bp);
    		if(axis2 != null)  _track.getBottomAnnotationBox().add(axis2,bp);  		
    	}		
	}	
	
	/**
	 * Builds a reflectivity shape; unlike fills and curves its axis ranges are not fed to the
	 * bounds check.
	 */
	private void processReflectivity(Node node) {
		XMLReflectivityProcessor proc = new XMLReflectivityProcessor(){
			@Override
			public void init(){
				super.init();
				ref = _ref;
			}
		};
		proc.setDataSupplier(_supplier);
		proc.process(node);
		
		_ref = proc.getLogReflectivity();
		if(_ref == null) return;
		
		// Visibility gates both adding the shape and, below, placing its legend axes.
		if(proc.isShapeVisible())
			_track.addShape(_ref);

		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		// Reflectivity has separate top and bottom axes, taken from its axis property.
		cgTrackValueAxis topAxis = proc.getReflectivityAxisProperty().getTopAxis();
		cgTrackValueAxis botAxis = proc.getReflectivityAxisProperty().getBottomAxis();
		
		
		if (topAxis != null) topAxis.putClientProperty(cgShape.class.getName(), _ref);
		if (botAxis != null) botAxis.putClientProperty(cgShape.class.getName(), _ref);
		_ref = null;
		
		if(font != null && topAxis != null) topAxis.getAxisLabelAttribute().setFont(font);
		if(font != null && botAxis != null) botAxis.getAxisLabelAttribute().setFont(font);
		

    	// Axes are appended only when the processor reports a legend and the shape is visible.
    	if(legend.equals("BOTH")){
    		if(proc.showLegend() && proc.isShapeVisible()){
        		if(topAxis != null)  _track.getTopAnnotationBox().add(topAxis);
        		if(botAxis != null)  _track.getBottomAnnotationBox().add(botAxis);
    		}

    	}
    	else if(legend.equals("HEADER")){
    		if(proc.showLegend() && proc.isShapeVisible() && topAxis != null)
    			_track.getTopAnnotationBox().add(topAxis);    		
    	}
    	else if(legend.equals("TRAILER")){
    		if(proc.showLegend() && proc.isShapeVisible() && botAxis != null)
    			_track.getBottomAnnotationBox().add(botAxis);    		
    	}		
	}

	
	/**
	 * Builds a plain curve; its axis range feeds the bounds check used for a logarithmic grid.
	 */
	private void processCurve(Node node) {
		XMLCurveProcessor proc = new XMLCurveProcessor(){
			@Override
			public void init(){
				super.init();
				curve = _curve;
			}
		};
		proc.setDataSupplier(_supplier);
		proc.process(node);
		
		_curve = proc.getLogCurve();
		if(_curve == null) return;
		
		if(proc.isCurveVisible())
			_track.addShape(_curve);

		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		// Top and bottom both come from getLogCurveAxis(), so with BOTH the same axis object is
		// added to both annotation boxes.
		cgTrackValueAxis topAxis = proc.getLogCurveAxis();
		cgTrackValueAxis botAxis = proc.getLogCurveAxis();
		if (topAxis != null) topAxis.putClientProperty(cgShape.class.getName(), _curve);
		if (botAxis != null) botAxis.putClientProperty(cgShape.class.getName(), _curve);
		_curve = null;
		
		// Only topAxis is checked, which covers botAxis since both come from the same getter.
		if (topAxis != null) checkVerticalValueBounds(Float.parseFloat(topAxis.getMinValue()), Float.parseFloat(topAxis.getMaxValue()));
		
		if(font != null && topAxis != null) topAxis.getAxisLabelAttribute().setFont(font);
		if(font != null && botAxis != null) botAxis.getAxisLabelAttribute().setFont(font);
		
    	// Legend placement follows the track's LegendDisplay and also needs showLegend() and a
    	// visible curve.
    	if(legend.equals("BOTH")){
    		if(proc.showLegend() && proc.isCurveVisible()){
        		if(topAxis != null)  _track.getTopAnnotationBox().add(topAxis);
        		if(botAxis != null)  _track.getBottomAnnotationBox().add(botAxis);
    		}
    	}
    	else if(legend.equals("HEADER")){
    		if(proc.showLegend() && proc.isCurveVisible() && topAxis != null)
    			_track.getTopAnnotationBox().add(topAxis);    		
    	}
    	else if(legend.equals("TRAILER")){
    		if(proc.showLegend() && proc.isCurveVisible() && botAxis != null)
    			_track.getBottomAnnotationBox().add(botAxis);    		
    	}		
	}

	
	/**
	 * Same flow as processCurve, but the generic curve processor is seeded with and returns a
	 * squared curve.
	 */
	private void processSquaredCurve(Node node) {
		XMLCurveProcessor proc = new XMLCurveProcessor(){
			@Override
			public void init(){
				super.init();
				curve = _sqrcurve;
			}
		};
		proc.setDataSupplier(_supplier);
		proc.process(node);
		
		// The processor's curve is cast to cgWellLogSquaredCurve; the cast succeeds on null, which
		// the next line then handles.
		_sqrcurve = (cgWellLogSquaredCurve) proc.getLogCurve();
		if(_sqrcurve == null) return;
		
		if(proc.isCurveVisible())
			_track.addShape(_sqrcurve);

		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		cgTrackValueAxis topAxis = proc.getLogCurveAxis();
		cgTrackValueAxis botAxis = proc.getLogCurveAxis();
		if (topAxis != null) topAxis.putClientProperty(cgShape.class.getName(), _sqrcurve);
		if (botAxis != null) botAxis.putClientProperty(cgShape.class.getName(), _sqrcurve);
		_sqrcurve = null;
		
		if (topAxis != null) checkVerticalValueBounds(Float.parseFloat(topAxis.getMinValue()), Float.parseFloat(topAxis.getMaxValue()));
		
		if(font != null && topAxis != null) topAxis.getAxisLabelAttribute().setFont(font);
		if(font != null && botAxis != null) botAxis.getAxisLabelAttribute().setFont(font);
		
    	
    	if(legend.equals("BOTH")){
    		if(proc.showLegend() && proc.isCurveVisible()){
        		if(topAxis != null)  _track.getTopAnnotationBox().add(topAxis);
        		if(botAxis != null)  _track.getBottomAnnotationBox().add(botAxis);
    		}
    	}
    	else if(legend.equals("HEADER")){
    		if(proc.showLegend() && proc.isCurveVisible() && topAxis != null)
    			_track.getTopAnnotationBox().add(topAxis);    		
    	}
    	else if(legend.equals("TRAILER")){
    		if(proc.showLegend() && proc.isCurveVisible() && botAxis != null)
    			_track.getBottomAnnotationBox().add(botAxis);    		
    	}		
	}
	
	/**
	 * Same flow as processCurve, plus a symbol lookup that supplies the painter, attribute and
	 * size for each plotted point.
	 */
	private void processSymbolCurve(Node node) {
		XMLCurveProcessor proc = new XMLCurveProcessor(){
			@Override
			public void init(){
				super.init();
				curve = _symcurve;
			}
		};
		proc.setDataSupplier(_supplier);
		proc.process(node);
		
		_symcurve = (cgWellLogSymbolCurve) proc.getLogCurve();
		if(_symcurve == null) return;
		// The symbol is found by the reference name the curve element carries, in the shared
		// symbol processor.
		cgSymbol symbol = _symbolProc.getSymbol(proc.getLogCurveSymbolRef());
		
		_symcurve.setSymbolPainter(symbol.getSymbolPainter());
		_symcurve.setSymbolAttribute(symbol.getAttribute());
		// Symbol width and height are truncated to int, e.g. 6.8 by 4.2 gives a 6 by 4 symbol.
		_symcurve.setSymbolSize((int)symbol.getWidth(),(int)symbol.getHeight());
		
		if(proc.isCurveVisible())
			_track.addShape(_symcurve);

		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		cgTrackValueAxis topAxis = proc.getLogCurveAxis();
		cgTrackValueAxis botAxis = proc.getLogCurveAxis();
		if (topAxis != null) topAxis.putClientProperty(cgShape.class.getName(), _symcurve);
		if (botAxis != null) botAxis.putClientProperty(cgShape.class.getName(), _symcurve);
		_symcurve = null;
		
		if (topAxis != null) checkVerticalValueBounds(Float.parseFloat(topAxis.getMinValue()), Float.parseFloat(topAxis.getMaxValue()));
		
		if(font != null && topAxis != null) topAxis.getAxisLabelAttribute().setFont(font);
		if(font != null && botAxis != null) botAxis.getAxisLabelAttribute().setFont(font);
		
    	
    	if(legend.equals("BOTH")){
    		if(proc.showLegend() && proc.isCurveVisible()){
        		if(topAxis != null)  _track.getTopAnnotationBox().add(topAxis);
        		if(botAxis != null)  _track.getBottomAnnotationBox().add(botAxis);
    		}
    	}
    	else if(legend.equals("HEADER")){
    		if(proc.showLegend() && proc.isCurveVisible() && topAxis != null)
    			_track.getTopAnnotationBox().add(topAxis);    		
    	}
    	else if(legend.equals("TRAILER")){
    		if(proc.showLegend() && proc.isCurveVisible() && botAxis != null)
    			_track.getBottomAnnotationBox().add(botAxis);    		
    	}		
	}	
	
	/**
	 * The lithology processor takes the data supplier in its constructor instead of through
	 * setDataSupplier.
	 */
	private void processLithology(Node node) {
		XMLLithologyProcessor proc = new XMLLithologyProcessor(_supplier){
			@Override
			public void init(){
				super.init();
				lith = _lith;
			}
		};
		proc.process(node);
		
		_lith = proc.getLithShape();
		if(_lith == null) return;

		// Lithology is added with no visibility check, passing 1 as the second argument like fills
		// and images.
		_track.addShape(_lith, 1);

		//set legend fontref, lines
		Font font = _fontProc.getCurveLegendFont();
		cgTrackLabelAxis axis = proc.getLithologyAxis();
		if (axis != null) axis.putClientProperty(cgShape.class.getName(), _lith);	
		_lith = null;
		
		if(font != null && axis != null) axis.getAxisLabelAttribute().setFont(font);
		
		// The lithology label axis is appended at the end of the chosen annotation box or boxes;
		// it needs no showLegend() check.
		if(legend.equals("BOTH")){
			if(axis != null) {
				int tp = _track.getTopAnnotationBox().getComponentCount();
				int bp = _track.getBottomAnnotationBox().getComponentCount();
				_track.getTopAnnotationBox().add(axis,tp);
				_track.getBottomAnnotationBox().add(axis,bp);
			}
		}
		else if(legend.equals("HEADER")){
			if(axis != null) {
				int tp = _track.getTopAnnotationBox().getComponentCount();
				_track.getTopAnnotationBox().add(axis,tp);
			}
		}
		else if(legend.equals("TRAILER")){
			if(axis != null) {
				int bp = _track.getBottomAnnotationBox().getComponentCount();
				_track.getBottomAnnotationBox().add(axis,bp);
			}
		}			
	}
	
	/**
	 * Markers take their label font from the font processor by the element's font reference; no
	 * legend axis is produced.
	 */
	private void processMarker(Node node) {
		XMLMarkerProcessor proc = new XMLMarkerProcessor(){
			@Override
			public void init(){
				super.init();
				marker = _marker;
			}
		};
		proc.process(node);
		
		_marker = proc.getMarkerShape();
		if(_marker != null) {
			// The marker font is looked up and assigned even when it is null.
			Font mkfont = _fontProc.getFont(proc.getfontRef());
			_marker.getLabelAttribute().setFont(mkfont);
			_track.addShape(_marker);
		}
		_marker = null;				
	}


	/**
	 * Labels and texts copy their font into the shape's text attribute and then set that attribute
	 * back on the shape.
	 */
	private void processLabel(Node node) {
		XMLLabelProcessor proc = new XMLLabelProcessor(){
			@Override
			public void init(){
				super.init();
				label = _label;
			}
		};
		proc.process(node);
		
		_label = proc.getLabelShape();
		if(_label != null) {
			Font lbfont = _fontProc.getFont(proc.getfontRef());
			// The text attribute is cast to cgGraphicAttribute to reach setFont.
			cgGraphicAttribute attr = (cgGraphicAttribute)_label.getTextAttribute();
			attr.setFont(lbfont);
			_label.setTextAttribute(attr);
			_track.addShape(_label);
		}
		_label = null;			
	}	
	
	/**
	 * Same flow as processLabel, for free text shapes.
	 */
	private void processText(Node node) {
		XMLTextProcessor proc = new XMLTextProcessor(){
			@Override
			public void init(){
				super.init();
				text = _text;
			}
		};
		proc.process(node);
		
		_text = proc.getTextShape();
		if(_text != null) {
			Font txfont = _fontProc.getFont(proc.getfontRef());
			cgGraphicAttribute attr = (cgGraphicAttribute)_text.getTextAttribute();
			attr.setFont(txfont);
			_text.setTextAttribute(attr);
			_track.addShape(_text);
		}
		_text = null;	
	}	
	
	/**
	 * Declares IOException because the image processor's process() can throw it.
	 */
	private void processSeismicImage(Node node) throws IOException {
		XMLSeismicImageProcessor proc = new XMLSeismicImageProcessor(){
			@Override
			public void init(){
				super.init();
				image = _image;
			}
		};
		proc.process(node);
		
		_image = proc.getSeismicImage();
		if(_image != null) {
			// Images are added with 1 as the second argument, like fills and lithology.
			_track.addShape(_image, 1);
		}
		_image = null;				
	}		
	
	/**
	 * Poly-markers are added with no font, legend or visibility handling.
	 */
	private void processPolyMarker(Node node) {
		XMLPolyMarkerProcessor proc = new XMLPolyMarkerProcessor(){
			@Override
			public void init(){
				super.init();
				pmarker = _pmarker;
			}
		};
		proc.process(node);
		
		_pmarker = proc.getPolyMarkerShape();
		if(_pmarker != null) {
			_track.addShape(_pmarker);
		}
		_pmarker = null;				
	}		
	
	//set track bg, legend, header n footer
	private void buildTrack() {
		
		// Only the background colour is applied; bgMode is read but not used here.
		_track.setBackgroundColor(color);
		
		// The grid is switched on first so that setTrackGrid() can switch it off when index lines
		// are hidden.
		_track.setGridVisible(true);

		//set fontref, lines
		Font font = _fontProc.getTrackLegendFont();
		// The track legend font, when present, styles both header and footer labels.
		if(font != null) {
			_track.getHeader().getAxisLabelAttribute().setFont(font);
			_track.getFooter().getAxisLabelAttribute().setFont(font);
		}
		
    	// The Description text goes to the header, the footer, or both, following the same
    	// LegendDisplay values as the shape axes.
    	if(legend.equals("BOTH")){
    		_track.setHeaderText(desc);
    		_track.setFooterText(desc);    			
    	}
    	else if(legend.equals("HEADER")){
    		_track.setHeaderText(desc);
    	}
    	else if(legend.equals("TRAILER")){
    		_track.setFooterText(desc);
    	}
    	
    	// Runs last, after all grid elements have been read and all value ranges checked.
    	setTrackGrid();    	
	}

	/**
	 * Compares each new value range with the previous one and keeps the newest, e.g. calls with
	 * (0,150) then (0.5,150.2) leave boundsMatch true, and a third call with (0,200) sets it
	 * false.
	 */
	private void checkVerticalValueBounds(float min, float max) {
		// On the first call the stored range equals the new one, so the comparison below always
		// matches.
		if (!boundsStart) {
			minValue = min;
			maxValue = max;
			boundsStart = true;
		}
		
		// Only consecutive ranges are compared: ranges A, B, C with A different from B but B equal
		// to C still end with boundsMatch true.
		if (Math.abs(minValue - min) < 1f && Math.abs(maxValue - max) < 1f) {
			boundsMatch = true;
		} else {
			boundsMatch = false;
		}
		
		// The newest range is always kept, so setTrackGrid() uses the last range checked.
		minValue = min;
		maxValue = max;	
	}	
	
	/**
	 * Styles the track grid from the grid processor: X attributes for value lines, Y attributes
	 * for index lines, then the optional depth axis numbers.
	 */
	private void setTrackGrid() {
		cgWellLogGrid grid = (cgWellLogGrid)_track.getGrid();
		
		// Dirty flags make the grid processor resolve its settings before any getter below is
		// read.
		if(_gridProc.isVerticalGridDirty()) _gridProc.findVerticalGrid();
		if(_gridProc.isIndexGridDirty()) _gridProc.findIndexGrid();
		
		// A logarithmic grid takes priority; the linear grid branch and value steps are skipped.
		if(_gridProc.getLogarithmicGrid() != null){
			_track.setLogarithmic(true);
			// The log range is set only when a range was checked and the last two ranges agreed;
			// otherwise the track keeps its own range.
			if (boundsStart && boundsMatch) {
				_track.setLogarithmicRange(minValue, maxValue);
			}
			grid.getMinorAttributeX().setLineColor(_gridProc.getLogarithmicGrid().color);
			grid.getMinorAttributeX().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getLogarithmicGrid().pattern));
			grid.getMajorAttributeX().setLineColor(_gridProc.getLogarithmicGrid().color);
			grid.getMajorAttributeX().setLineWidth((int)_gridProc.getLogarithmicGrid().thickness);
			grid.getMajorAttributeX().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getLogarithmicGrid().pattern));
		}
		else{
			// Steps stay 0 when the matching linear grid is absent.
			float majorStep = 0f;
			float minorStep = 0f;
			
			if(_gridProc.getMajorLinearGrid() != null){
				// Counts of 2 or less become 2; e.g. lineCount 5 gives a step of 1/(5-1) = 0.25,
				// while 0, 1 or 2 gives 1.0.
				int count = 2;
				if(_gridProc.getMajorLinearGrid().lineCount > 2)
					count = _gridProc.getMajorLinearGrid().lineCount;
				majorStep = 1f/(count-1);
				
				grid.getMajorAttributeX().setLineColor(_gridProc.getMajorLinearGrid().color);
				grid.getMajorAttributeX().setLineWidth((int)_gridProc.getMajorLinearGrid().thickness);
				grid.getMajorAttributeX().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getMajorLinearGrid().pattern));
			}
			else{
				grid.getMajorAttributeX().setLineStyle(2);
			}
			
			if(_gridProc.getMinorLinearGrid() != null){
				int count = 2;
				if(_gridProc.getMinorLinearGrid().lineCount > 2)
					count = _gridProc.getMinorLinearGrid().lineCount;	
				minorStep = 1f/(count-1);
				
				grid.getMinorAttributeX().setLineColor(_gridProc.getMinorLinearGrid().color);
				grid.getMinorAttributeX().setLineWidth((int)_gridProc.getMinorLinearGrid().thickness);
				grid.getMinorAttributeX().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getMinorLinearGrid().pattern));
			}	
			else{
				grid.getMinorAttributeX().setLineStyle(2);
			}	
			
			// Steps are set whether or not either linear grid exists.
			_track.setValueSteps(majorStep, minorStep);
		}
		
		
		// Index lines read the major and minor index grid settings; these getters are dereferenced
		// without a null check.
		if(lineVisible){
			grid.getMajorAttributeY().setLineWidth((int)_gridProc.getMajorIndexGrid().thickness);
			grid.getMajorAttributeY().setLineColor(_gridProc.getMajorIndexGrid().color);
			grid.getMajorAttributeY().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getMajorIndexGrid().pattern));
			
			grid.getMinorAttributeY().setLineWidth((int)_gridProc.getMinorIndexGrid().thickness);
			grid.getMinorAttributeY().setLineColor(_gridProc.getMinorIndexGrid().color);
			grid.getMinorAttributeY().setLineStyle(XMLLogGraphics.getLineStyle(_gridProc.getMinorIndexGrid().pattern));
		}
		else{
			// Overrides the setGridVisible(true) from buildTrack().
			_track.setGridVisible(false);
			grid.getMajorAttributeY().setLineStyle(2);
			grid.getMinorAttributeY().setLineStyle(2);
		}
		
		// Index numbers use the major index grid's colour, font reference and alignment.
		if(numberVisible){
			cgGraphicAttribute attr = new cgGraphicAttribute();
			attr.setLineColor(_gridProc.getMajorIndexGrid().indexNumColor);
			Font font = _fontProc.getFont(_gridProc.getMajorIndexGrid().indexNumFontRef);			
			attr.setFont(font);
			
			cgWellLogAxisRenderer ar = null;
			String align = _gridProc.getMajorIndexGrid().indexNumAlign;
			// Numbers show exactly two decimals, e.g. 1234.5 prints as 1,234.50 in an English
			// locale.
			NumberFormat nf = NumberFormat.getNumberInstance();
	        nf.setMinimumFractionDigits(2);
	        nf.setMaximumFractionDigits(2);
			// Only the three alignment strings produce a renderer. Any other value leaves ar null,
			// so no depth axis is set.
			if(align.equals("ALIGN_CENTER"))
				ar = new cgStandardAxisRenderer(7f, 15f, 3f, cgStandardAxisRenderer.LA_CENTER, 0f, new cgGraphicAttribute(), new cgGraphicAttribute(), attr, nf);
			else if(align.equals("ALIGN_LEFT"))
				ar = new cgStandardAxisRenderer(7f, 15f, 3f, cgStandardAxisRenderer.LA_LEFT, 0f, new cgGraphicAttribute(), new cgGraphicAttribute(), attr, nf);
			else if(align.equals("ALIGN_RIGHT"))
				ar = new cgStandardAxisRenderer(7f, 15f, 3f, cgStandardAxisRenderer.LA_RIGHT, 0f, new cgGraphicAttribute(), new cgGraphicAttribute(), attr, nf);
			
			// The depth axis is created only when one of the three alignments matched.
			if(ar != null){
				cgAxisShape depthAxis = _track.setDepthAxis();
				depthAxis.setAxisRenderer(ar, false);
			}				
		}		
	}		
}

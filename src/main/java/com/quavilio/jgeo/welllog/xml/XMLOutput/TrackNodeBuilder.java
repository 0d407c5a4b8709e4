/*
 * Turns one well-log track and its shapes into an XML "Track" element tree. The constructor or
 * setTrack stores the track and its grid, then calcProperties derives and caches the background,
 * index-line, index-number and legend settings. buildNode writes those cached values as child
 * elements and adds either one logarithmic or two linear grid elements. It then scans the track's
 * shapes once per shape kind, in a fixed order: curves, fills, lithology, markers, labels, text
 * fields, seismic images, poly markers, reflectivity. Each shape goes to a per-kind builder that
 * appends to the Track element, so setTrack must run before buildNode.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPolyMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogReflectivity;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.seismic.shape.cgWellLogImage;
import com.quavilio.jgeo.welllog.xml.XMLProcess.XMLLogGraphics;

import java.awt.Color;

class TrackNodeBuilder {
	
    //* Private members
    private cgWLTrack _track;
    /**
     * Cast from the track's grid in setTrack. It supplies the Y line style for index lines and the
     * X attributes and steps for the grid elements.
     */
    private cgWellLogGrid _grid;
    /**
     * Fields from _bgcolor to _id are filled by calcProperties, so they reflect the track as it
     * was when setTrack ran, not when buildNode runs.
     */
    private Color _bgcolor;
    private String _bgMode;
    private String _desc;
    private boolean _indexLineVisible;
    private boolean _indexNumberVisible;
    private String _legendDisplay;
    /**
     * Horizontal extent written as LeftPosition and RightPosition. Both stay 0 when the
     * no-argument constructor is used.
     */
    private float _left;
    private float _right;
    private String _id;
    
    // Constructor
    public TrackNodeBuilder() {
    	// With no track, buildNode returns without writing anything until setTrack is called.
    	_track = null;
    }
    
    public TrackNodeBuilder (cgWLTrack track, float left, float width) {
        _left = left;
        // Right edge is derived from the width; for example, left 10 and width 25 give a right
        // position of 35.
        _right = left + width;
        setTrack(track);
    }

    public void setTrack(cgWLTrack t) {
    	_track = t;
    	// The track must be non-null, and its grid must be a cgWellLogGrid or this cast throws
    	// ClassCastException.
    	_grid = (cgWellLogGrid) _track.getGrid();
       
        // determine track properties
        calcProperties();
    }
    
    private void calcProperties() {    	
        // The header text serves as both the UniqueId and the Description. It also prefixes every
        // descriptor built for child shapes and grids.
        _id = _track.getHeaderText();
        _bgcolor = _track.getBackgroundColor();
        if (_track.isOpaque() == true) {
            _bgMode = "OPAQUE";
        }
        else _bgMode = "TRANSPARENT";
        _desc = _track.getHeaderText();
        // Index lines use the major Y attribute, while the grid elements written later use the
        // major and minor X attributes.
        int lineStyle = _grid.getMajorAttributeY().getLineStyle();
        // line style 2 means no index lines are drawn
        if ((lineStyle != 2 && _track.isGridVisible())) {
        	_indexLineVisible = true;
        }
        else _indexLineVisible = false;
        // Index numbers count as visible whenever the track has a depth axis object, whatever that
        // axis shows.
        if (_track.getDepthAxis() != null) _indexNumberVisible = true;
        else _indexNumberVisible = false;  
        // && binds tighter than ||, so each test is either a header/footer text pair or a
        // top/bottom annotation-box pair. For example, header "GR" with an empty footer fails BOTH
        // and gives HEADER. Tests run in order, so BOTH wins whenever either pair qualifies. An
        // annotation box counts as filled only when it holds more than one component.
        if (_track.getHeaderText().length() > 0 && _track.getFooterText().length() > 0 ||
        		_track.getTopAnnotationBox().getComponentCount() > 1 &&
        				_track.getBottomAnnotationBox().getComponentCount() > 1) _legendDisplay = "BOTH";
        else if (_track.getHeaderText().length() > 0 && _track.getFooterText().length() == 0 ||
        		_track.getTopAnnotationBox().getComponentCount() > 1 &&
        				_track.getBottomAnnotationBox().getComponentCount() == 1) _legendDisplay = "HEADER";
        else if (_track.getHeaderText().length() == 0 && _track.getFooterText().length() > 0 ||
        		_track.getTopAnnotationBox().getComponentCount() == 1 &&
        				_track.getBottomAnnotationBox().getComponentCount() > 1) _legendDisplay = "TRAILER";
        else _legendDisplay = "NONE";
    }
    
    public void buildNode(XML xml) {
    	
    	// The track is null only after the no-argument constructor with no later setTrack call.
    	if (_track == null) return;
    	
    	// write start node of Track element
    	XML node = new XML("Track");
    	// Hashtable rejects null values, so a null header text throws NullPointerException here.
    	node.addAttribute("UniqueId", _id);
    	xml.addElement(node);   	
    
    	// write Track sub elements    	    
    	// BackgroundColor
    	XML bgcolor = new XML("BackgroundColor");
    	// Only red, green and blue are written as "rgb(r,g,b)"; alpha is dropped. The background
    	// color must be non-null.
    	bgcolor.addElement(new TextNode("rgb(" + _bgcolor.getRed() + "," +
    			_bgcolor.getGreen() + "," + _bgcolor.getBlue() + ")"));
    	node.addElement(bgcolor);
    	
    	// BackgroundMode
    	XML bgMode = new XML("BackgroundMode");
    	bgMode.addElement(new TextNode(_bgMode));
    	node.addElement(bgMode);
    	
    	// Description
    	XML desc = new XML("Description");
    	desc.addElement(new TextNode(_desc));
    	node.addElement(desc);
    	
    	// IndexLinesVisible
    	XML indexLnVis = new XML("IndexLinesVisible");
    	indexLnVis.addElement(new TextNode(String.valueOf(_indexLineVisible)));
    	node.addElement(indexLnVis);
    	
    	// IndexNumbersVisible
    	XML indexNumVis = new XML("IndexNumbersVisible");
    	indexNumVis.addElement(new TextNode(String.valueOf(_indexNumberVisible)));
    	node.addElement(indexNumVis);
    	
    	// LegendDisplay
    	XML lgendDis = new XML("LegendDisplay");
    	lgendDis.addElement(new TextNode(_legendDisplay));
    	node.addElement(lgendDis);
    	
    	// LeftPosition
    	XML left= new XML("LeftPosition");
    	left.addElement(new TextNode(String.valueOf(_left)));
    	node.addElement(left);
    	
    	// RightPosition
    	XML right = new XML("RightPosition");
    	right.addElement(new TextNode(String.valueOf(_right)));
    	node.addElement(right);
    	
    	// Visible
    	XML vis = new XML("Visible");
    	// Visibility is read from the track at build time, unlike the cached properties above.
    	vis.addElement(new TextNode(String.valueOf(_track.isVisible())));
    	node.addElement(vis);
    	
    	//VerticalGrid  	
    	if(_track.isLogarithmicTrack()){
    		//writeLogarithmicGridNode
    		buildLogarithmicGridNode(node);
    	}
    	else {
    	//writeLinearGridNode	
    		buildLinearGridNode(node);
    	}
    	
    	// childNodes in the track
    	int shapeCountInRootLayer = _track.getTotalShapes() - _track.getOverlay().getTotalShapes();
    	
    	//Curves
    	for (int j = 0; j < shapeCountInRootLayer; j++) {
    		// Reflectivity shapes are skipped here so they are written only by the reflectivity
    		// loop at the end.
    		if (_track.getShape(j) instanceof cgWellLogCurve && (!(_track.getShape(j) instanceof cgWellLogReflectivity))) {
    			cgWellLogCurve curve = (cgWellLogCurve) _track.getShape(j);
    			// Every curve gets the track id as its description and an empty unit. The channel
    			// name comes from the curve's own name.
    			String curveDesc = _id;
    			String channelName = curve.getName();
    			String unit = "";    			
    			CurveNodeBuilder cbuilder = new CurveNodeBuilder(curve,curveDesc,channelName,unit);    			
    			cbuilder.buildNode(node);    			
    		}
    	}
    	
    	//AreaFills
    	String curveRef1, curveRef2;
    	curveRef1 = null;
    	curveRef2 = null;
    	// Each shape kind restarts its own counter at 1, so descriptors are numbered within a
    	// kind, not across the whole track.
    	int id = 1;
    	for (int k = 0; k < shapeCountInRootLayer; k++) {
    		if (_track.getShape(k) instanceof cgWellLogFill) {
    			cgWellLogFill fill = (cgWellLogFill) _track.getShape(k);
    			// For example, the second fill in track "GR" gets the descriptor "GR_AreaFill_2".
    			String fdesc = _id + "_AreaFill" + "_" + String.valueOf(id);
    			curveRef1 = fill.getCurveRef1();
    			// Empty reference names become null, so the fill builder sees a single "no curve"
    			// value.
    			if (curveRef1 != null && curveRef1.equals("")) curveRef1 = null;
    			curveRef2 = fill.getCurveRef2();
    			if (curveRef2 != null && curveRef2.equals("")) curveRef2 = null;
    			FillNodeBuilder fbuilder = new FillNodeBuilder(fill,fdesc,curveRef1,curveRef2);    			
    			fbuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	//Lithology
    	curveRef1 = null;
    	curveRef2 = null;
    	id = 1;
    	for (int l = 0; l < shapeCountInRootLayer; l++) {
    		if (_track.getShape(l) instanceof cgWellLogLithology) {
    			cgWellLogLithology lith = (cgWellLogLithology) _track.getShape(l);
    			String lithdesc = _id + "_Lithology" + "_" + String.valueOf(id);
    			double start = lith.getStart();
    			double end = lith.getEnd();
    			LithNodeBuilder lithBuilder;
    			// A lithology tied to at least one curve is written with data-name references, and
    			// either reference may be null. Otherwise it is written with its fixed start and
    			// end values.
    			if(lith.getAttachedCurveData() != null || lith.getSecondAttachedCurveData() != null) {
    				curveRef1 = lith.getAttachedCurveData() != null ? lith.getAttachedCurveData().getDataName() : null;
    				if(curveRef1 != null && curveRef1.equals("")) curveRef1 = null;
    				curveRef2 = lith.getSecondAttachedCurveData() != null ? lith.getSecondAttachedCurveData().getDataName() : null;
    				if(curveRef2 != null && curveRef2.equals("")) curveRef2 = null;
    				lithBuilder = new LithNodeBuilder(lith,lithdesc,curveRef1,curveRef2);
    			}
    			else {
    				lithBuilder = new LithNodeBuilder(lith,lithdesc,start,end);
    			}
    			lithBuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	//Markers   	
    	id = 1;
    	// Markers, labels, text fields and seismic images below follow the same pattern: a
    	// per-kind counter and a "trackId_Kind_n" descriptor.
    	for (int m = 0; m < shapeCountInRootLayer; m++) {
    		if (_track.getShape(m) instanceof cgWellLogMarker) {
    			cgWellLogMarker marker = (cgWellLogMarker) _track.getShape(m);
    			String markerDesc = _id + "_Marker" + "_" + String.valueOf(id);
    			MarkerNodeBuilder markerBuilder = new MarkerNodeBuilder(marker,markerDesc);
    			markerBuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	//Label Items
    	id = 1;
    	for (int m = 0; m < shapeCountInRootLayer; m++) {
    		if (_track.getShape(m) instanceof cgWellLogLabel) {
    			cgWellLogLabel label = (cgWellLogLabel) _track.getShape(m);
    			String labelDesc = _id + "_Label" + "_" + String.valueOf(id);
    			LabelNodeBuilder labelBuilder = new LabelNodeBuilder(label,labelDesc);
    			labelBuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	//Text Fields
    	id = 1;
    	for (int m = 0; m < shapeCountInRootLayer; m++) {
    		if (_track.getShape(m) instanceof cgWellLogTextField) {
    			cgWellLogTextField text = (cgWellLogTextField) _track.getShape(m);
    			String textDesc = _id + "_Text" + "_" + String.valueOf(id);
    			TextFieldNodeBuilder textBuilder = new TextFieldNodeBuilder(text,textDesc);
    			textBuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	//Seismic Images
    	id = 1;
    	for (int n = 0; n < shapeCountInRootLayer; n++) {
    		if (_track.getShape(n) instanceof cgWellLogImage) {
    			cgWellLogImage image = (cgWellLogImage) _track.getShape(n);
    			String imgDesc = _id + "_Image" + "_" + String.valueOf(id);
    			SeismicImageNodeBuilder imageBuilder = new SeismicImageNodeBuilder(image,imgDesc);
    			imageBuilder.buildNode(node);
    			id++;
    		}
    	}
    	
    	// poly marker
    	id = 1;
    	for (int n = 0; n < shapeCountInRootLayer; n++) {
    		if (_track.getShape(n) instanceof cgWellLogPolyMarker) {
    			cgWellLogPolyMarker pmarker = (cgWellLogPolyMarker) _track.getShape(n);
    			String pmarkerDesc = _id + "_polymarker" + "_" + String.valueOf(id);
    			int size = pmarker.getSize();
    			// Point coordinates are flattened into one space-separated string, "x0 y0 x1 y1 ",
    			// with a trailing space. A marker with no points yields an empty string.
    			StringBuffer pos_fname_buf = new StringBuffer ();
    			for (int i = 0; i < size; i++) {
    				pos_fname_buf.append (pmarker.getXAt (i) + " " + pmarker.getYAt (i) + " ");
    			}
    			PolyMarkerNodeBuilder imageBuilder = new PolyMarkerNodeBuilder (pmarker, pmarkerDesc, pos_fname_buf.toString ());
    			imageBuilder.buildNode(node);
    			id++;
    		}
    	}    	    
    	
       	//Reflectivity
    	for (int j = 0; j < shapeCountInRootLayer; j++) {
    		// Reflectivity shapes are written last. They use their own name as the channel and
    		// take no numbered descriptor.
    		if (_track.getShape(j) instanceof cgWellLogReflectivity) {
    			cgWellLogReflectivity ref = (cgWellLogReflectivity) _track.getShape(j);
    			String channelName = ref.getName();   			
    			ReflectivityNodeBuilder refbuilder = new ReflectivityNodeBuilder(ref,channelName);    			
    			refbuilder.buildNode(node);    			
    		}
    	}
    }
    
    // private helper for logarithmicGrid
    private void buildLogarithmicGridNode(XML xml) {
    	
    	//calculate the number of decades between tick start and tick stop
		double start = _grid.getLogarithmicTickStart();
		double end = _grid.getLogarithmicTickStop();
		// Divides the stop value by 10 until it no longer exceeds the start value by more than
		// 1e-6. For example, start 1 and stop 1000 go 1000→100→10→1, giving 3. Start 2 and stop
		// 1000 also give 3, because the partial decade rounds up. A stop at or below the start
		// gives 0.
		int decadeCount = 0;
		//divide the stop value by ten until it comes within 1e-06 of the start value
		while((end - start) > .000001){
			end /= 10;
			decadeCount++;
		}
		//MajorGrid
		int lineStyle = _grid.getMajorAttributeX().getLineStyle();
		// The logarithmic grid takes its dash pattern and thickness from the major X attribute and
		// writes no color.
		String dashPattern = XMLLogGraphics.getLineStyle(lineStyle);
		float lineWidth = _grid.getMajorAttributeX().getLineWidth();
		
		//write start node of LogarithmicGrid element
    	XML node = new XML("LogarithmicGrid");
    	// The "_logGrid" suffix keeps this UniqueId distinct from the Track's own id.
    	node.addAttribute("UniqueId", _id + "_logGrid");
    	xml.addElement(node);
    	
    	//DecadeCount
    	XML decadeCountNode = new XML("DecadeCount");
    	decadeCountNode.addElement(new TextNode(String.valueOf(decadeCount)));
    	node.addElement(decadeCountNode);
    	
    	//DashPattern
    	XML dashPatternNode = new XML("DashPattern");
    	dashPatternNode.addElement(new TextNode(dashPattern));
    	node.addElement(dashPatternNode);
    	
    	//Thickness
    	XML thicknessNode = new XML("Thickness");
    	thicknessNode.addElement(new TextNode(String.valueOf(lineWidth)));
    	node.addElement(thicknessNode);
    	
    	//Visible
    	XML visNode = new XML("Visible");
    	// Grid visibility comes from the track, not from the grid attributes.
    	visNode.addElement(new TextNode(String.valueOf(_track.isGridVisible())));
    	node.addElement(visNode);
		
	}
    
    // private helper for LinearGrid
    private void buildLinearGridNode(XML xml) {
		// The major grid is appended before the minor grid, so they appear in that order in the
		// output.
		buildLinearMajorGrid(xml);
		buildLinearMinorGrid(xml);
    	
	}
    
    // private helper for MajorGrid
    private void buildLinearMajorGrid(XML xml){
    	
    	//MajorGrid
		int lineStyle = _grid.getMajorAttributeX().getLineStyle();
		String dashPattern = XMLLogGraphics.getLineStyle(lineStyle);
		float thickness = _grid.getMajorAttributeX().getLineWidth();
		Color color = _grid.getMajorAttributeX().getLineColor();
		// The step is treated as a fraction of a unit span, and both edges count as lines. For
		// example, step 0.25 gives ceil(4)+1 = 5 lines, and step 0.3 gives ceil(3.33)+1 = 5. The
		// step must be positive.
		int lineCount = (int) Math.ceil(1.0 / _grid.getMajorStepX())+1;
    	
		//write start node of LinearGrid element
    	XML node = new XML("LinearGrid");
    	// The "_majorGrid" and "_minorGrid" suffixes let the two LinearGrid elements of one track
    	// have distinct ids.
    	node.addAttribute("UniqueId", _id + "_majorGrid");
    	xml.addElement(node);        	
    	
    	//LineCount
    	XML lineCountNode = new XML("LineCount");
    	lineCountNode.addElement(new TextNode(String.valueOf(lineCount)));
    	node.addElement(lineCountNode);
    	
    	//Color
    	XML colorNode = new XML("Color");
    	colorNode.addElement(new TextNode("rgb(" + color.getRed() + "," +
    			color.getGreen() + "," + color.getBlue() + ")"));
    	node.addElement(colorNode);
    	
    	//DashPattern
    	XML dashPatternNode = new XML("DashPattern");
    	dashPatternNode.addElement(new TextNode(dashPattern));
    	node.addElement(dashPatternNode);
    	
    	//Thickness
    	XML thicknessNode = new XML("Thickness");
    	thicknessNode.addElement(new TextNode(String.valueOf(thickness)));
    	node.addElement(thicknessNode);
    	
    	//Visible
    	XML visNode = new XML("Visible");
    	visNode.addElement(new TextNode(String.valueOf(_track.isGridVisible())));
    	node.addElement(visNode);
    
    }
    
    // private helper for MinorGrid
    private void buildLinearMinorGrid(XML xml){
    	
    	//MinorGrid
		int lineStyle = _grid.getMinorAttributeX().getLineStyle();
		String dashPattern = XMLLogGraphics.getLineStyle(lineStyle);
		Color color = _grid.getMinorAttributeX().getLineColor();
		float thickness = _grid.getMinorAttributeX().getLineWidth();
		// convert grid step into line count
		int lineCount = (int) Math.ceil(1.0 / _grid.getMinorStepX())+1;
		
		//write start node of LinearGrid element
    	XML node = new XML("LinearGrid");
    	// Same layout as the major grid, but it uses the minor X attribute and the minor step.
    	node.addAttribute("UniqueId", _id + "_minorGrid");
    	xml.addElement(node);        	
    	
    	//LineCount
    	XML lineCountNode = new XML("LineCount");
    	lineCountNode.addElement(new TextNode(String.valueOf(lineCount)));
    	node.addElement(lineCountNode);
    	
    	//Color
    	XML colorNode = new XML("Color");
    	colorNode.addElement(new TextNode("rgb(" + color.getRed() + "," +
    			color.getGreen() + "," + color.getBlue() + ")"));
    	node.addElement(colorNode);
    	
    	//DashPattern
    	XML dashPatternNode = new XML("DashPattern");
    	dashPatternNode.addElement(new TextNode(dashPattern));
    	node.addElement(dashPatternNode);
    	
    	//Thickness
    	XML thicknessNode = new XML("Thickness");
    	thicknessNode.addElement(new TextNode(String.valueOf(thickness)));
    	node.addElement(thicknessNode);
    	
    	//Visible
    	XML visNode = new XML("Visible");
    	visNode.addElement(new TextNode(String.valueOf(_track.isGridVisible())));
    	node.addElement(visNode);
    				
    }
}

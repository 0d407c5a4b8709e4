/*
 * Wraps a contour dataset as a drawable shape that owns a data processor, an ordered list of
 * visuals (fill, border, fault, line and optionally major line) and an optional map projection.
 * Setters for the data source, grid, scale, faults, bounding box and projection update the
 * processor or the cached scene node, then tell every registered contour listener through
 * cgContourEvent; each visual is also such a listener. render asks the data source which areas
 * intersect the clip box, builds isosources and then isolines for those areas, and lets each
 * visual draw them in list order. Built areas are held in a small first-in, first-out cache. A
 * lazily created scene node mirrors the shape's state, and createContourNodeData can merge a
 * multi-grid source into one array for it.
 */
package com.quavilio.jcontour2d.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.event.cgContourListener;
import com.quavilio.jcontour2d.event.cgLineVisualEvent;
import com.quavilio.jcontour2d.event.cgVisualEvent;
import com.quavilio.jcontour2d.event.cgVisualListener;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;
import com.quavilio.jcontour2d.grid.cgContourGenericGrid;
import com.quavilio.jcontour2d.grid.cgContourGrid;
import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.internal.ContourBorderVisual;
import com.quavilio.jcontour2d.internal.ContourDataProcessor;
import com.quavilio.jcontour2d.internal.ContourFaultVisual;
import com.quavilio.jcontour2d.internal.ContourFillVisual;
import com.quavilio.jcontour2d.internal.ContourLineVisual;
import com.quavilio.jcontour2d.internal.ContourNetArea;
import com.quavilio.jcontour2d.internal.OneGridDataSource;
import com.quavilio.jcontour2d.internal.cgContourLabelingArea;
import com.quavilio.jcontour2d.model.scenegraph.cgContourNodeData;
import com.quavilio.jcontour2d.model.scenegraph.cgContourNodeDataFactory;
import com.quavilio.jcontour2d.model.scenegraph.cgContourNodeFactory;
import com.quavilio.jcontour2d.model.scenegraph.cgContourShapeNode;
import com.quavilio.jcontour2d.processor.cgContourDataProcessor;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.util.JContour;
import com.quavilio.jcontour2d.visual.cgAbstractFaultVisual;
import com.quavilio.jcontour2d.visual.cgAbstractFillVisual;
import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;
import com.quavilio.jcontour2d.visual.cgAbstractVisual;
import com.quavilio.jcontour2d.visual.cgVisualsFactory;
import com.quavilio.util.projection.Projection;

import java.awt.Color;
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Also acts as a cgVisualListener: every visual added is registered both ways, so visual changes
 * come back through visualInvalidated and shape changes go out through notifyListeners.
 */
public class cgContourShape extends cgCommonShape implements
		cgVisualListener {

	// Visual ordering.
	//
	public static final int CG_O_ABOVE = 1;
	public static final int CG_O_BELOW = 2;
	public static final int CG_O_FRONT = 3;
	public static final int CG_O_BACK = 4;

	// Objects.
	//

	// Visual (abstract)
	private List<cgAbstractVisual> _visuals;

	/**
	 * Concrete visuals made by cgVisualsFactory; the casts in the constructor require the factory
	 * to return these internal classes.
	 */
	private ContourFillVisual _fillVisual;

	private ContourLineVisual _lineVisual;

	/**
	 * Stays null until createMajorLineVisual is called; setScale and updateNodeVisualProperties
	 * check for that.
	 */
	private ContourLineVisual _majorLineVisual;

	private ContourFaultVisual _faultVisual;

	private ContourBorderVisual _borderVisual;

	// Range of visible contour levels.
	private int _minVisibleLevel;
	/**
	 * Both bounds are reset to -1 whenever a new scale is set, and they change otherwise only
	 * through setVisibleLevels.
	 */
	private int _maxVisibleLevel;

	/**
	 * Static, so the flag is shared by every contour shape; reads and writes lock on the static
	 * _contour object.
	 */
	private static boolean _stats_visible;
	private int _current_rendering_area;
	/**
	 * One entry per scale level, each set to 1 by updateLineReservation; the same array instance
	 * is handed to every line visual.
	 */
	private int[] _lineReservation;
	/**
	 * Label width in device units; render divides it by the device scale to get a margin in model
	 * units.
	 */
	private double _maxLabelWidth;
	// Listeners and notify status.
	//

	private List<cgContourListener> _listeners;

	/**
	 * When false, setters still change state but send no cgContourEvent to listeners.
	 */
	private boolean _notify;
	
	//Vector to raster functionality flags.
	private boolean _isVectorToRasterSwitchEnabled;
	/**
	 * Stored and returned only by the vector-to-raster accessors below; the default is 1.0 on both
	 * axes.
	 */
	private double  _xResSwitchValue;
    private double  _yResSwitchValue;
	
	// Geometry.
	//
	// grid to model transformation
	private cgTransformation _g2m;
	
	// Data.
	//
	private cgContourDataProcessor _dp;

	// Wrapper for the single grid, if any
	cgContourGenericGrid _old_grid;
	
	// Projection
	// the two projection box represent the initial box (_bbox) before the projection
	// and the projected box (_pbox) (that take into account the min and max points of the projection as computed in projection package)
	private Projection _projection;
	/**
	 * Bounds of the four projected corners of _bbox. It is recomputed only when both a projection
	 * and a box are present, and getBoundingBox returns it whenever a projection is set.
	 */
	private cgRect     _pbox;
	// Text.
	//
	
	private cgAttribute _text_attr;

	private cgText _text;
	
	/**
	 * Area indices in the order they were first built; render evicts from the front, so the oldest
	 * area is cleared first.
	 */
	ArrayList<Integer> _cached_areas; // cache for the ContourDataProcessor areas
	/**
	 * render trims the cache until it holds fewer than this many entries, so at most 24 areas stay
	 * built after a render.
	 */
	static final int N_CACHE_AREAS = 25; // size of the cache
	
	/**
	 * Reset to zero at the start of each render; rendered areas are counted in render_area and
	 * built areas in the first query pass.
	 */
	int _n_areas_to_render; // number of areas to be rendered for the current rendering (for progress)
	int _n_rendered_areas; // number of already rendered areas (for progress)
	int _n_built_areas; // number of areas built (cached)
	
	private cgContourLabelingArea _labelingArea;
	/**
	 * Only stored and returned here; changing it invalidates the shape.
	 */
	private boolean _isSuppressingIntersectingLabels;
	
    public enum cgContourLabelsDirection {TOWARDS_TOP_OF_PLOT, TOWARDS_ISOLINE_GRADIENT}
	/**
	 * TOWARDS_TOP_OF_PLOT is pushed to the scene node as a boolean, and any other value counts as
	 * gradient-oriented.
	 */
	private cgContourLabelsDirection _labelsDirection;
	private boolean _smoothIsolines;
	private boolean _smoothLabels;
	
	/**
	 * Unprojected model bounds. render draws nothing while it is null, and setProjection or
	 * setBoundingBox derive _pbox from it.
	 */
	private cgRect _bbox;

	// Lock for the statistics flag.
	private static JContour _contour = new JContour();
	
	// Creates an empty contour shape.
	//
	public cgContourShape() {
		// The text attribute is shared with _text, so the colour set below reaches the text
		// object.
		_text_attr = new cgGraphicAttribute();
		_text = new cgText(0.0, 0.0, 0.0, 20.0, null, false, true);
		_labelingArea = new cgContourLabelingArea();
		_isSuppressingIntersectingLabels = false;
		_labelsDirection = cgContourLabelsDirection.TOWARDS_TOP_OF_PLOT;
		_smoothIsolines = false;
		_smoothLabels = false;
		_cached_areas = new ArrayList<Integer>(N_CACHE_AREAS);
		
		_visuals = new ArrayList<cgAbstractVisual>();

		_listeners = new ArrayList<cgContourListener>();
		_notify = true;
		_maxLabelWidth = 20;
		
		_isVectorToRasterSwitchEnabled = false;
		_xResSwitchValue = 1.0;
        _yResSwitchValue = 1.0;
		
		// Create the data processor.
		_dp = new ContourDataProcessor();
		// The processor keeps a back reference to this shape; setContourDataProcessor sets the
		// same link for a replacement processor.
		_dp.setContourShape(this);

		// Create the visuals.
		cgVisualsFactory visualsFactory = cgVisualsFactory.getInstance();
		_fillVisual = (ContourFillVisual) visualsFactory.getFillVisual();
		_lineVisual = (ContourLineVisual) visualsFactory.getLineVisual();
		_faultVisual = (ContourFaultVisual) visualsFactory.getFaultVisual();
		_borderVisual = (ContourBorderVisual) visualsFactory.getBorderVisual();

		// Each is added at the front, and render walks the list from index 0, so the fill is drawn
		// first and the line visual last. Each addVisual also registers listeners and sends the
		// current processor and projection to the visual.
		addVisual(_fillVisual, CG_O_FRONT);
		addVisual(_borderVisual, CG_O_FRONT);
		addVisual(_faultVisual, CG_O_FRONT);
		addVisual(_lineVisual, CG_O_FRONT);

		// Text.
		Color col = new Color(0,255,255);
		// The same colour is used for both line and fill, so text outlines and interiors match.
		_text_attr.setLineColor(col);
		_text_attr.setFillColor(col);
		_text.setAttribute(_text_attr);
		_text.setAlignment(2);

	}

	
	// The scene node of the contour shape, created lazily.
	//
	private cgContourShapeNode _node;

	// Methods.
	//
	@Override
	public cgNode getNode () {
		// Built once, on first request, through the rendering engine's node factory. Later setters
		// push changes into it directly (data, scale, smoothing, label direction) instead of
		// rebuilding it.
		if (_node == null) {
			cgContourNodeFactory factory = (cgContourNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgContourNodeFactory.class);
			_node = factory.createContourShapeNode(createContourNodeData());
			_node.setLabelsOrientedToTopOfPlot(this.getLabelsDirection() == cgContourLabelsDirection.TOWARDS_TOP_OF_PLOT);
			_node.setSmoothingEnabled(this.isSmoothingIsolines());
			_node.setScale(this.getScale());
			_node.setVisible(isVisible());
			_node.rotate( getRotationAngle() );
			
			_node.setAttribute(getAttribute());
			
			updateNodeVisualProperties(_node);
		}

		return _node;
	}
	
	/**
	 * Idempotent: it returns the existing major visual on later calls, and returns null when there
	 * is no minor line visual to base it on.
	 */
	public cgAbstractLineVisual createMajorLineVisual() {
		if ( _majorLineVisual==null && _lineVisual != null ) {
			cgVisualsFactory visualsFactory = cgVisualsFactory.getInstance();
			_majorLineVisual = (ContourLineVisual) visualsFactory.getLineVisual();
			// Index step 5 means every fifth level is treated as major; the minor visual keeps its
			// own step.
			_majorLineVisual.setIndexStep( 5 );
			_majorLineVisual.setLineName( ResourceLoader.getString("@61.LINE.MAJOR") );
			_lineVisual.setLineName( ResourceLoader.getString("@62.LINE.MINOR") );
			_lineVisual.getLabelAttribute().setFont( _lineVisual.getLabelAttribute().getFont().deriveFont(Font.PLAIN) );
			cgAttribute attr = _majorLineVisual.getLineAttribute();
			float width = attr.getLineWidth();
			// Thickens major lines relative to the factory default: a width of 1.5 becomes 2.5,
			// while any width under 1.0 (say 0.5) jumps to 2.0.
			attr.setLineWidth( width >=1.0f ? width + 1.0f : 2.0f );
			// The label format is cloned so that later format changes on one visual do not affect
			// the other.
			_majorLineVisual.setLabelFormat( (NumberFormat)_lineVisual.getLabelFormat().clone() );
			_majorLineVisual.getLabelAttribute().setFont( _majorLineVisual.getLabelAttribute().getFont().deriveFont(Font.BOLD) );
			// Inserted just before the minor visual in the list, so it is rendered before the
			// minor lines.
			addVisual( _majorLineVisual, CG_O_BELOW, _lineVisual );
		}
		
		return _majorLineVisual; 
	}

	public void addContourListener(cgContourListener cl) {
		if (cl != null) _listeners.add(cl);
	}

	public void removeContourListener(cgContourListener cl) {
		if (cl != null) _listeners.remove(cl);
	}

	protected void notifyListeners(cgContourEvent e) {
		// Listeners are called in registration order. A listener that adds or removes listeners
		// during the call changes the size read by the loop.
		for (int i = 0; i < _listeners.size(); i++) {
			cgContourListener cl = _listeners.get(i);
			cl.contourInvalidated(e);
		}
	}

	public void setNotify(boolean notify) {
		_notify = notify;
	}

	public boolean isNotify() {
		return _notify;
	}
	
	public Projection getProjection() {
		return _projection;
	}
	
	public void setProjection(Projection projection) {
		// Nothing happens, and no event is sent, when the same projection instance is passed
		// again; setting null keeps the previous _pbox, which getBoundingBox then ignores.
		if (projection!=_projection){
			_projection = projection;
			if(_projection!=null && _bbox!=null){
				// The four corners of the unprojected box, as bottom-left, bottom-right, top-left
				// and top-right. Min and max are taken over the projected points because a
				// projection can move any corner to an extreme.
				double x[] = {_bbox.x, _bbox.x + _bbox.width, _bbox.x,				_bbox.x + _bbox.width};
				double y[] = {_bbox.y, _bbox.y, 			  _bbox.y+_bbox.height, _bbox.y + _bbox.height};
				double p[][] = _projection.projectPath(x, y, x.length);
				double minx = Double.POSITIVE_INFINITY;
				double  maxx = Double.NEGATIVE_INFINITY ;
				double  miny = Double.POSITIVE_INFINITY ;
				double  maxy = Double.NEGATIVE_INFINITY;
				for ( int i = 0; i < x.length; ++i ){
					minx = Math.min(minx, p[0][i]);
					miny = Math.min(miny, p[1][i]);
					maxx = Math.max(maxx, p[0][i]);
					maxy = Math.max(maxy, p[1][i]);
				}
				// projection bounding box
				_pbox = new cgRect(minx, miny, maxx, maxy);
			}
		
		if (_notify)
			notifyListeners(new cgContourEvent(this, _projection,  cgContourEvent.PROJECTION_CHANGED ));
		}
	}
	
	public cgContourDataSource getDataSource() {
		return _dp.getDataSource();
	}

	public void setDataSource(cgContourDataSource ds) {
		// A null source, or the one already set, is ignored without an event.
		if (ds != null && ds != _dp.getDataSource()) {
			// Clears the single-grid wrapper so that getGrid and createContourNodeData treat the
			// new source as a general multi-area source.
			_old_grid = null; // nullify also the grid if any
			_dp.setDataSource(ds);
			// The node, if it exists, gets fresh data right away; with _old_grid cleared this goes
			// through the multi-grid merge path.
			if ( _node != null )
				_node.setData( createContourNodeData() );
			
			if (_notify)
				notifyListeners(new cgContourEvent(this, ds,
						cgContourEvent.GRID_CHANGED));
		}
	}
		
	public cgContourGenericGrid getGrid() {
		return _old_grid;
	}

	public void setGrid(cgContourGenericGrid grid) {
		
		// If the shape already has a grid-to-model transform it is imposed on the grid; otherwise
		// the grid's own transform is adopted. This method therefore dereferences grid, and a null
		// argument is not accepted.
		if (this._g2m != null) 
			grid.setGridToModel(_g2m);
		else 
			_g2m = grid.getGridToModel();
		
		// setDataSource clears _old_grid, so the wrapper must be stored after this call. The node
		// data is then rebuilt a second time so that it uses the single-grid path.
		setDataSource(new OneGridDataSource(grid));
		_old_grid = grid;
		if ( _node != null )
			_node.setData( createContourNodeData() );
	}

	public cgContourScale getScale() {
		return _dp.getScale();
	}

	public void setScale(cgContourScale scale) {
		if (scale != null && scale != _dp.getScale()) {
			
			// We need this, otherwise the cgAbstractLabeledLineVisual label structures 
			// will be re-initialized laterly, thinking that the grid is changed, while
			// only the levels are changed
			cgAbstractLineVisual line = getLineVisual();
			if ( line instanceof ContourLineVisual )
				((ContourLineVisual)line).resetLabelGridMapping();
			line = getMajorLineVisual();
			if ( line instanceof ContourLineVisual )
				((ContourLineVisual)line).resetLabelGridMapping();
			

			// A new scale can have a different number of levels, so the old visible range is
			// discarded.
			_maxVisibleLevel = -1;
			_minVisibleLevel = -1;
			_dp.setScale(scale);
			// The reservation array length follows the scale size, so it is rebuilt before any
			// line visual renders with the new levels.
			updateLineReservation();
			if ( _node != null )
				_node.setScale(scale);
			if (_notify)
				notifyListeners(new cgContourEvent(this, scale,
						cgContourEvent.SCALE_CHANGED));
		}
	}

	public void setSkipNearPoint(boolean val) {
		_dp.setSkipNearPoint(val);
	}
	
	public cgContourFaultList getFaults() {
		return _dp.getFaults();
	}

	public void setFaults(cgContourFaultList faults) {
		if (faults != null && faults != _dp.getFaults()) {
			_dp.setFaults(faults);
			if (_notify)
				notifyListeners(new cgContourEvent(this, faults,
						cgContourEvent.FAULTS_CHANGED));
		}
	}

	public void setContourDataProcessor(cgContourDataProcessor dataProcessor) {
		if (dataProcessor != null && dataProcessor != _dp) {
			_dp = dataProcessor;
			// The new processor is linked back to this shape, but state held by the old processor
			// (data source, scale, faults) is not copied into it.
			dataProcessor.setContourShape(this);
			if (_notify)
				notifyListeners(new cgContourEvent(this, dataProcessor,
						cgContourEvent.PROCESSOR_CHANGED));
		}
	}

	private cgContourDataProcessor getContourDataProcessor() {
		return _dp;
	}
	
	public void setBoundingBox(cgRect bbox) {
		// Compared by reference, so passing the same cgRect object after changing its fields does
		// not recompute _pbox or notify.
		if (bbox != null && bbox != _bbox) {
			_bbox = bbox;
			if(_projection!=null && _bbox!=null){
				double x[] = {_bbox.x, _bbox.x + _bbox.width, _bbox.x,				_bbox.x + _bbox.width};
				double y[] = {_bbox.y, _bbox.y, 			  _bbox.y+_bbox.height, _bbox.y + _bbox.height};
				double p[][] = _projection.projectPath(x, y, x.length);
				double minx = Double.POSITIVE_INFINITY;
				double  maxx = Double.NEGATIVE_INFINITY ;
				double  miny = Double.POSITIVE_INFINITY ;
				double  maxy = Double.NEGATIVE_INFINITY;
				for ( int i = 0; i < x.length; ++i ){
					minx = Math.min(minx, p[0][i]);
					miny = Math.min(miny, p[1][i]);
					maxx = Math.max(maxx, p[0][i]);
					maxy = Math.max(maxy, p[1][i]);
				}
				// projection bounding box
				_pbox = new cgRect(minx, miny, maxx, maxy);
			}
			if (_notify)
				notifyListeners(new cgContourEvent(this, bbox,
						cgContourEvent.BBOX_CHANGED));
		}
	}
	
	public void setGridToModel(cgTransformation tr) {
		// Stored as a clone so that the caller's object can change afterwards without affecting
		// the shape or its grid.
		_g2m = (cgTransformation) tr.clone();
		// applies the grid to model to the single grid, if any
		if (_old_grid != null) {
			_old_grid.setGridToModel(_g2m);
		}
	}

	public cgTransformation getGridToModel() {
		if (_g2m==null) return null;
		// Returns a copy, so changing the result does not alter the shape; use setGridToModel
		// instead.
		return (cgTransformation) _g2m.clone();
	}

	public double getFaultPointPrecision() {
		return _dp.getFaultPointPrecision();
	}

	public void setFaultPointPrecision(double pr) {
		_dp.setFaultPointPrecision(pr);
	}

	public int minVisibleLevel() {
		return _minVisibleLevel;
	}

	public int maxVisibleLevel() {
		return _maxVisibleLevel;
	}

	public void setVisibleLevels(int min_level, int max_level) {
		_minVisibleLevel = min_level;
		_maxVisibleLevel = max_level;
		// No range check is made here; min greater than max, or the -1 sentinel, is passed through
		// as given.
		invalidateShape();
	}

	// Returns true if statistics are visible. Description affected by
	// this is left to cgAbstractVisual.
	//
	public static boolean isStatsVisible() {
		// Static lock shared with setStatsVisible, so every shape sees a consistent value across
		// threads.
		synchronized (_contour) {
			return _stats_visible;
		}
	}

	/**
	 * Instance method, but it writes the static flag, so it changes statistics display for all
	 * contour shapes while invalidating only this one.
	 */
	public void setStatsVisible(boolean visible) {
		synchronized (_contour) {
			_stats_visible = visible;
		}
		invalidateShape();
	}

	private OutputStream _dump_stream;

	public OutputStream getDumpStream() throws FileNotFoundException {
		// Opens the dump file lazily on the first call. Once a stream exists, changing the dump
		// file does not reopen it; setDumpStream(null) lets the next call open the new file.
		if (_dump_stream == null && _dump_file != null) {
			_dump_stream = new FileOutputStream(_dump_file);
		}
		return _dump_stream;
	}

	public void setDumpStream(OutputStream f) {
		_dump_stream = f;
	}

	// Data dump file.
	//
	private File _dump_file = null;

	public File getDumpFile() {
		return _dump_file;
	}

	public void setDumpFile(File f) {
		_dump_file = f;
	}


	public cgContourLabelingArea getLabelingArea() {
		return _labelingArea;
	}

	
	public boolean isSuppressingIntersectingLabels() {
		return _isSuppressingIntersectingLabels;
		
	}
	
	/**
	 * If true, labels that would intersect already rendered ones are not rendered.
	 */
	public void setSuppressIntersectingLabels(boolean isSuppressingIntersectingLabels) {
		if (_isSuppressingIntersectingLabels != isSuppressingIntersectingLabels) {
			_isSuppressingIntersectingLabels = isSuppressingIntersectingLabels;				
			invalidateShape();
		}
	}

	public cgContourLabelsDirection getLabelsDirection() {
		return _labelsDirection;		
	}
	 
	public void setLabelsDirection(cgContourLabelsDirection newDirection) {
		// labels can be oriented toward the top of the plot or toward the gradient of the isolines
		if ( _labelsDirection != newDirection ) {
			_labelsDirection = newDirection;
			if ( _node != null ) _node.setLabelsOrientedToTopOfPlot( newDirection == cgContourLabelsDirection.TOWARDS_TOP_OF_PLOT );
			invalidateShape();
		}
	}
	
	public boolean isSmoothingIsolines() { return _smoothIsolines; }
	
	public void setSmoothIsolines(boolean smoothIsolines) {
		if (_smoothIsolines != smoothIsolines) {
			_smoothIsolines = smoothIsolines;
			// clear cached isolines
			_cached_areas.clear();
			int n_areas = _dp.n_areas();
			for (int iarea= 0; iarea < n_areas; iarea++) {
				ContourNetArea area = (ContourNetArea) _dp.area(iarea);
				area.clear(); // reset build flags
			}
			if ( _node != null ) _node.setSmoothingEnabled(smoothIsolines);
			invalidateShape();
		}
	}
	
	public boolean isSmoothingLabels() { return _smoothLabels; }
	
	public void setSmoothLabels(boolean smoothLabels) {
		// Unlike the other setters, this invalidates even when the value does not change.
		_smoothLabels = smoothLabels;
		invalidateShape();
	}
	
	// Adds a visual to the contour.
	//
	public void addVisual(cgAbstractVisual visual, int order) {
		// A visual already in the list is first unregistered and removed, so it never appears
		// twice and ends up only at the new position.
		if ( visual == null ) return;
		// removes the visual from the list if already present
		if ( _visuals.indexOf(visual) != -1 ) {
			removeContourListener( visual );
			removeVisual( visual );
		}
		// Only FRONT (append, drawn last) and BACK (index 0, drawn first) are valid without a
		// reference visual; ABOVE and BELOW throw here.
		switch (order) {
		case CG_O_FRONT:
			_visuals.add(visual);
			break;
		case CG_O_BACK:
			_visuals.add(0, visual);
			break;
		default:
			throw new IllegalArgumentException(
					"Reference visual must be specified for this order");
		}
		// The VISUAL_ADDED event goes out before the visual is registered as a listener, so the
		// visual itself does not receive it.
		if (_notify)
			notifyListeners(new cgContourEvent(this, visual,
					cgContourEvent.VISUAL_ADDED));
		// when a visual is added, we must inform it of the contour status (like the grid, the scale, the bbox,etc)
		visual.addVisualListener(this);
		// A newly added visual has no state of its own, so it is sent the current processor and
		// projection directly as two synthetic events.
		this.addContourListener(visual);
		visual.contourInvalidated(new cgContourEvent(this,
				_dp, cgContourEvent.PROCESSOR_CHANGED));
		visual.contourInvalidated(new cgContourEvent(this,
				_projection, cgContourEvent.PROJECTION_CHANGED));
		// Adding a line visual changes who shares the reservation array, so the array is rebuilt
		// and handed to all line visuals.
		if ( visual instanceof cgAbstractLineVisual ) updateLineReservation();
		// The parent link is set last, after the visual has been told about the processor and
		// projection.
		if ( visual.getParentShape() != this )
			visual.setParentShape( this );
	}

	// Adds a visual to the contour as the given position.
	//
	public void addVisual(cgAbstractVisual visual, int order,
			cgAbstractVisual ref) {
		// FRONT and BACK ignore ref and take the two-argument path.
		switch (order) {
		case CG_O_FRONT:
		case CG_O_BACK:
			addVisual(visual, order);
			return;
		}
		// removes the visual from the list if already present
		if ( _visuals.indexOf(visual) != -1 ) {
			removeContourListener( visual );
			removeVisual( visual );
		}
		// The reference is looked up after the visual has been removed, so p is valid even when
		// the visual was listed before ref.
		int p = _visuals.indexOf(ref);
		if (p == -1) {
			throw new IllegalArgumentException("Reference visual not in scene");
		}
		switch (order) {
		case CG_O_ABOVE:
			// ABOVE places the visual right after ref, so it is drawn later. With ref at index 2
			// it lands at index 3.
			_visuals.add(p + 1, visual);
			break;
		case CG_O_BELOW:
			// BELOW takes ref's index and pushes ref one place back, so the new visual is drawn
			// just before it.
			_visuals.add(p, visual);
			break;
		default:
			throw new IllegalArgumentException("Order is not supported");
		}
		// The same registration sequence as the two-argument overload: notify first, then link
		// listeners, then send the current processor and projection.
		if (_notify)
			notifyListeners(new cgContourEvent(this, visual,
					cgContourEvent.VISUAL_ADDED));
		// when a visual is added, we must inform it of the contour status (like the grid, the scale, the bbox,etc)
		visual.addVisualListener(this);
		this.addContourListener(visual);
		visual.contourInvalidated(new cgContourEvent(this,
					_dp, cgContourEvent.PROCESSOR_CHANGED));
		visual.contourInvalidated(new cgContourEvent(this,
					_projection, cgContourEvent.PROJECTION_CHANGED));
		if ( visual instanceof cgAbstractLineVisual ) updateLineReservation();
		if ( visual.getParentShape() != this )
			visual.setParentShape( this );
	}

	// Removes a visual in the contour.
	//
	public void removeVisual(cgAbstractVisual visual) {
		if ( visual == null ) return;
		// Removing a visual not in the list is a silent no-op with no event.
		int idx = _visuals.indexOf(visual);
		if ( idx == -1 ) return;
		_visuals.remove(idx);
		visual.removeVisualListener(this);
		removeContourListener(visual);
		if (_notify)
			notifyListeners(new cgContourEvent(this, visual,
					cgContourEvent.VISUAL_REMOVED));
		// After a line visual is removed the array is rebuilt, so the removed visual no longer
		// shares the new one.
		if ( visual instanceof cgAbstractLineVisual ) updateLineReservation();
	}

	// Returns the list of visuals.
	//
	public List<cgAbstractVisual> getVisuals() {
		// The live list is returned, so changes made by callers bypass listener registration and
		// events.
		return _visuals;
	}

	/**
	 * Returns visual for line rendering.
	 * 
	 * @return a cgAbstractLineVisual instance.
	 */
	public cgAbstractLineVisual getLineVisual() {
		return _lineVisual;
	}
	
	/**
	 * Returns major line visual, if any.
	 */
	public cgAbstractLineVisual getMajorLineVisual() {
		return _majorLineVisual;
	}


	/**
	 * Returns visual for isofill rendering.
	 * 
	 * @return an cgAbstractFillVisual instance.
	 */
	public cgAbstractFillVisual getFillVisual() {
		return _fillVisual;
	}

	/**
	 * Returns visual for displaying faults.
	 * 
	 * @return a cgAbstractFaultVisual instance.
	 */
	public cgAbstractFaultVisual getFaultVisual() {
		return _faultVisual;
	}

	// Receives events from the visuals.
	//
	@Override
	public void visualInvalidated(cgVisualEvent e) {
		// Only STEP_CHANGED from a line visual needs extra work. Every visual event refreshes the
		// node properties and invalidates the shape.
		if ( e instanceof cgLineVisualEvent ) {
			switch( e.getID() ) {
				// STEP_CHANGED from a line visual changes the style distribution, so the reservation
				// is recomputed.
				case cgLineVisualEvent.STEP_CHANGED :
					// recompute the distribution of styles
					updateLineReservation();
					break;
			}
		}
		// Keeps the scene node's line, label, fault and fill settings in step with the visual that
		// changed.
		if ( _node != null ) updateNodeVisualProperties(_node);
		invalidateShape();
	}
	
	@Override
	public  void invalidateShape(cgShape shape) {
		// All three invalidateShape overloads rebuild the reservation before delegating, so the
		// next render starts with a freshly reset array.
		updateLineReservation();
		super.invalidateShape(shape);
	}

	@Override
	public  void invalidateShape(cgRect bbox) {
		updateLineReservation();
		super.invalidateShape(bbox);
	}

	@Override
	public  void invalidateShape(double x1, double y1, double x2, double y2) {
		updateLineReservation();
		super.invalidateShape(x1, y1, x2, y2);
	}

	// Get the bounding box, projected if we have a projection 
	@Override
	public  cgRect getBoundingBox(cgTransformation tr) {
		// With a projection, callers get the projected bounds, which may be null if no box has
		// been set since the projection.
		if ( _projection!=null )
			return _pbox;
		return _bbox; 
	}
	
	public cgRect getNonProjectedBoundingBox(cgTransformation tr) {
		return _bbox;
	}

	public int currentRenderingArea() {
		return _current_rendering_area;
	}
	
	private void render_area( cgShapeRenderer shr, int iarea, cgRect query_rect ) {
		// Exposed through currentRenderingArea, so a visual can tell which area it is drawing.
		_current_rendering_area = iarea;
		ContourNetArea area = (ContourNetArea) _dp.area(iarea);
		// Flags are updated before drawing, so an area is marked rendered even if a visual throws.
		area.to_be_rendered = false;
		area.was_rendered   = true;
		// Each visual receives only the part of the request that falls inside this area's model
		// limits.
		query_rect = query_rect.intersection(area.model_limits);
		// we always clean the _labelingArea
		// it can have some entries if the rendering of a given grid has been interrupted
		if ( !_labelingArea.isEmpty() ) {
			_labelingArea.clear();
		}
		// Visuals draw in list order, so later ones paint over earlier ones.
		for (int i = 0; i != _visuals.size(); i++) {
			_visuals.get(i).render(shr, query_rect);
		}
		// Cleared again afterwards, so label positions reserved in one area do not suppress labels
		// in the next one.
		_labelingArea.clear();
		_n_rendered_areas++;
	}

	@Override
	public void render(cgShapeRenderer shr, cgRect bbox) {

		long t1 = System.currentTimeMillis();

		// Rendering needs a bounding box, a processor and a scale; without any of them nothing is
		// drawn.
		if (_bbox == null || _dp == null || _dp.getScale() == null)
			return;	
		cgContourDataSource ds = _dp.getDataSource();
		if (ds == null)
			return;
		
		// Get actual clipping and label size.
		cgTransformation model_to_device = shr.getTransformation();
		// The clip rectangle is reduced to the shape's projected or unprojected bounds, and an
		// empty intersection ends the render.
		cgRect shr_bbox = getBoundingBox(model_to_device);
		bbox = bbox.intersection(shr_bbox);
		if ( bbox.width   <=0 || bbox.height   <=0 ) return;
		// label size in model coords
		double ymlw = Math.abs(_maxLabelWidth / shr.getTransformation().getScaleY());
		double xmlw = Math.abs(_maxLabelWidth / shr.getTransformation().getScaleX());

		if ( _projection != null ) {
			// reverse-projected bounds of the clipping box expanded for labels
			// (not applied to the query box)
			double x[] = {bbox.getLeft()-xmlw, bbox.getLeft()-xmlw, bbox.getRight()+xmlw, bbox.getRight()+xmlw  };
			double y[] = {bbox.getBottom()-ymlw,  bbox.getTop()+ymlw, bbox.getTop()+ymlw, bbox.getBottom()-ymlw  };
			double p[][] = _projection.getReverseProjection().projectPath(x, y, x.length);
			double minx = Double.POSITIVE_INFINITY;
			double  maxx = Double.NEGATIVE_INFINITY ;
			double  miny = Double.POSITIVE_INFINITY ;
			double  maxy = Double.NEGATIVE_INFINITY;
			for ( int i = 0; i < x.length; ++i ){
				minx = Math.min(minx, p[0][i]);
				miny = Math.min(miny, p[1][i]);
				maxx = Math.max(maxx, p[0][i]);
				maxy = Math.max(maxy, p[1][i]);
			}
		}


		// preBuild receives the clipped box and the current transform before any area is built,
		// and postBuild closes the cycle at the end.
		_dp.preBuild(bbox, model_to_device, false);
		int n_areas = _dp.n_areas();

		_n_built_areas = 0;
		_n_rendered_areas = 0;
		_n_areas_to_render = 0;
		
		// Reset rendering status of areas
		for (int iarea= 0; iarea < n_areas; iarea++) {
			// Flags from the previous render are cleared for every area, so only areas returned by
			// this query are drawn.
			ContourNetArea area = (ContourNetArea) _dp.area(iarea);
			area.to_be_rendered = false;
			area.was_rendered = false;
		}
		Iterator<Integer> iter = ds.query(bbox, model_to_device);
		int iarea = 0;
		
		// Mark areas to be rendered and build their isosources
		iter = ds.query(bbox, model_to_device);
		// First pass: negative indices are skipped, every returned area is marked, and areas
		// without isosources load their grid from the iterator's current position and build them.
		while (iter.hasNext()) {
			Integer Iarea = iter.next();
			iarea = Iarea.intValue();
			if (iarea < 0)
				continue;
			ContourNetArea area = (ContourNetArea) _dp.area(iarea);
			area.to_be_rendered = true;
			
			if (area.to_be_rendered && !area.isosources_built) {
				cgContourAbstractGrid grid = ds.loadGrid(iter);
				_dp.buildArea(iarea, grid);
				grid = null;
				// update the circular cache
				if ( !_cached_areas.contains(Iarea) )
					_cached_areas.add(Iarea);
				// Counts only areas built in this render; areas already holding isosources are
				// reused without loading their grid.
				_n_built_areas++;
			}

		}

		// Build data processor areas (isolines)
		iter = ds.query(bbox, model_to_device);
		// Second pass over a fresh query: isolines are made from isosources where missing, then
		// each marked area is drawn.
		while (iter.hasNext()) {
			Integer Iarea = iter.next();
			iarea = Iarea.intValue();
			if (iarea < 0)
				continue;
			ContourNetArea area = (ContourNetArea) _dp.area(iarea);
			if (!area.to_be_rendered) continue;
			
			if (!area.isolines_built) {
				_dp.isosourcesToIsolines(iarea);
			}
			// render the area
			render_area(shr, iarea, bbox);
		}
		
		// reduces the number of cached areas if necessary
		while ( _cached_areas.size() >= N_CACHE_AREAS ) {
			// Evicts from the front, oldest first, until fewer than 25 remain. With 27 entries,
			// three areas are cleared and 24 stay cached.
			int iclear = _cached_areas.get(0).intValue();
			_cached_areas.remove(0);
			_dp.clearArea( iclear );
		}

		_dp.postBuild();
	}
	
	// vector to raster switch control
	public void setVectorToRasterSwitchEnabled( boolean status ){
		_isVectorToRasterSwitchEnabled = status;
	}
	
	public boolean isVectorToRasterSwitchEnabled( ){
		return _isVectorToRasterSwitchEnabled;
	}
	
	public void setVectorToRasterSwitchValues( double xRes, double yRes ) {
		_xResSwitchValue = xRes;
		_yResSwitchValue = yRes;
	}

	public double getVectorToRasterSwitchValueX( ){
		return _xResSwitchValue;
	}
	
	public double getVectorToRasterSwitchValueY( ){
		return _yResSwitchValue;
	}

	
	private void updateLineReservation() {
		// Without a scale there is no level count, so the existing array and the visuals'
		// references are left as they are.
		if ( _dp.getScale() != null ) {
			// A new array is allocated each time, so a line visual not in the list keeps the old
			// array.
			_lineReservation = new int[_dp.getScale().getSize()];
			for ( int i=0; i<_lineReservation.length; ++i )
				_lineReservation[i] = 1;
			// share the reservation with every line visual
			for ( int i = 0; i != _visuals.size(); i++ ) {
				if ( _visuals.get(i) instanceof cgAbstractLineVisual ) {
					cgAbstractLineVisual alv = (cgAbstractLineVisual)_visuals.get(i);
					alv.setLineReservation(_lineReservation);
				}
			}
		}
	}

	public Iterator<cgIsoline> getIsolines() {
		// Smoothing is turned off during extraction and restored afterwards, so the isolines
		// returned are unsmoothed.
		boolean previousSmoothIsolines = _smoothIsolines;
		_smoothIsolines = false;
		// Null box and transform are passed to both preBuild and the data-source query, unlike
		// render, which uses the clip box.
		_dp.preBuild( null, null, false );
		cgContourDataSource ds = _dp.getDataSource();
		Iterator<Integer> iter = ds.query(null, null);
		int iarea = 0;
		int n_areas = _dp.n_areas();
		while (iter.hasNext()) {
			Integer Iarea = iter.next();
			iarea = Iarea.intValue();
			if (iarea < 0) continue;
			ContourNetArea area = (ContourNetArea) _dp.area(iarea);
			// Areas with neither isosources nor isolines have their grid loaded and built here.
			if (!area.isosources_built && !area.isolines_built) {
				cgContourAbstractGrid grid = ds.loadGrid(iter);
				_dp.buildArea(iarea, grid);
				continue;
			}
			// Areas that already have isosources but no isolines are converted in place.
			if (!area.isolines_built) {
				_dp.isosourcesToIsolines(iarea);
			}
			
		}
		_dp.postBuild( );
		_smoothIsolines = previousSmoothIsolines;
		return _dp.getIsolines();
	}
	
	private cgContourNodeData createContourNodeData() {
		// A single grid set through setGrid is handed straight to the node-data factory; any other
		// data source is merged into one regular array below.
		if ( getGrid()!= null) {
			cgContourNodeDataFactory factory = (cgContourNodeDataFactory) cgRenderingEngine.getInstance().getNodeDataFactory(cgContourNodeDataFactory.class);
			cgContourNodeData data = factory.createContourData(getGrid());
			data.setFaults(getFaults());
			return data;		
		
		}
		else if ( getDataSource() != null ) {
			cgRect dLimits = null;
			int gridWidth = 0;
			int gridHeight = 0;
			double zData[] = null;
			double zMin = 0;
			double zMax = 0;
			
			cgContourDataSource ds = getDataSource();
			// Queries the whole model extent. The first next() is not guarded, so the source must
			// report at least one area.
			Iterator<Integer> it = ds.query( ds.getModelLimits(), getGridToModel());
			it.next();
			
			cgContourGrid localGrid = (cgContourGrid) ds.loadGrid(it);
			dLimits = ds.getModelLimits();
			zMin = localGrid.getMinValue();
			zMax = localGrid.getMaxValue();
			int localGridHeight = localGrid.getRange().getTop()-localGrid.getRange().getBottom();
			int localGridWidth = localGrid.getRange().getRight()-localGrid.getRange().getLeft();
			// Merged size in grid points: a width of 100 model units at a grid x scale of 2 gives
			// 1 + 50 = 51 columns. The first local grid's scale is assumed to hold for the whole
			// source.
			gridWidth = 1 + (int)Math.round(dLimits.width / localGrid.getGridToModel().getScaleX());
			gridHeight = 1 + (int)Math.round(dLimits.height / localGrid.getGridToModel().getScaleY());
			zData = new double[gridWidth * gridHeight];
			
			// merge every grid of the data source into a single array
			while (true) {
				// Each pass loads the grid at the iterator's current position and widens the
				// overall z range with its minimum and maximum.
				localGrid = (cgContourGrid) ds.loadGrid(it);
				zMin = Math.min( localGrid.getMinValue(), zMin);
				zMax = Math.max( localGrid.getMaxValue(), zMax);
				localGridHeight = localGrid.getRange().getTop();
				localGridWidth = localGrid.getRange().getRight();
				// Grid offset of this local grid in the merged array: a left edge of 20 with
				// source origin 0 and scale 2 gives column 10.
				int localGridX = (int) Math.round( (localGrid.getModelLimits().getLeft() - dLimits.x) / localGrid.getGridToModel().getScaleX() );
				int localGridY = (int) Math.round( (localGrid.getModelLimits().getBottom() - dLimits.y)  /  localGrid.getGridToModel().getScaleY() );
				for ( int i=0; i<localGridHeight; ++i) {
					for ( int j=0; j<localGridWidth; ++j ) {
						// Row-major placement: the point (j, i) of a local grid at offset (10, 4)
						// in a 51-column array goes to index (4 + i) * 51 + 10 + j.
						zData[ (localGridY+i) * gridWidth + localGridX + j ] = localGrid.getValue(j, i);
					}
				}
				
				// The loop stops when the iterator is used up; otherwise it advances and the next
				// grid is loaded at the top of the loop.
				if ( !it.hasNext() ) break;
				it.next();
			}
			
			cgContourNodeDataFactory factory = (cgContourNodeDataFactory) cgRenderingEngine.getInstance().getNodeDataFactory(cgContourNodeDataFactory.class);
			cgContourNodeData data = factory.createContourData(gridWidth, gridHeight, zData, 
					dLimits.getLeft(), dLimits.getBottom(), zMin, 
					dLimits.getRight(), dLimits.getTop(), zMax);
			data.setFaults(getFaults());
			return data;
		}
		return null;
	}
	
	
	private void updateNodeVisualProperties(cgContourShapeNode node ) {
		// Copies the minor line visual's settings to the node; the major block below does the same
		// for the major visual when it exists.
		cgAbstractLineVisual minor = getLineVisual();
		if (minor != null) {
			// line labels visibility and step
			int style = minor.getStyle();
			// Label and line visibility come from separate bits of the style mask, so either can
			// be shown without the other.
			node.setMinorLineIndexStep(minor.getIndexStep());
			node.setMinorLineLabelsVisible( (style & cgAbstractLineVisual.VISIBLE_LABELS) != 0 );
			node.setMinorLinesVisible( (style & cgAbstractLineVisual.VISIBLE_LINES) != 0 );
			
			node.setMinorLineLabelMargin( (int) minor.getLabelMargin() );
			node.setMinorLineLabelFormat( minor.getLabelFormat() );
			node.setMinorLineLabelSpacing( (int) minor.getLabelSpacing() );
			
			// line colors
			Color color =	minor.getColormap().getColorFor(0);
			// The node gets a single line colour, the colormap entry for index 0, written into the
			// visual's own line attribute along with the label font.
			minor.getLineAttribute().setLineColor(color);
			minor.getLineAttribute().setFont(minor.getLabelAttribute().getFont());
			node.setMinorLinesAttribute( minor.getLineAttribute() );
		}
		
		cgAbstractLineVisual major = getMajorLineVisual();
		if (major != null) {
			// line labels visibility and step
			int style = major.getStyle();
			node.setMajorLineIndexStep(major.getIndexStep());
			node.setMajorLineLabelsVisible( (style & cgAbstractLineVisual.VISIBLE_LABELS) != 0 );
			node.setMajorLinesVisible( (style & cgAbstractLineVisual.VISIBLE_LINES) != 0 );
			
			node.setMajorLineLabelMargin( (int) major.getLabelMargin() );
			node.setMajorLineLabelFormat( major.getLabelFormat() );
			node.setMajorLineLabelSpacing( (int) major.getLabelSpacing() );
			
			// line colors
			Color color =	major.getColormap().getColorFor(0);
			major.getLineAttribute().setLineColor(color);
			major.getLineAttribute().setFont(major.getLabelAttribute().getFont());
			node.setMajorLinesAttribute( major.getLineAttribute() );
		}

		// Only the fault visual's line attribute and visibility reach the node.
		cgAbstractFaultVisual  faultVisual = getFaultVisual(); 
		if (faultVisual != null) {
			node.setFaultsAttribute(faultVisual.getLineAttribute());
			node.setFaultsVisible(faultVisual.isVisible());
		}
		
		// The fill visual only passes its visibility; its colours are not sent to the node here.
		cgAbstractFillVisual  fillVisual = getFillVisual(); 
		if (fillVisual != null) {
			node.setIsofillsVisible(fillVisual.isVisible());
		}
		
	}
}

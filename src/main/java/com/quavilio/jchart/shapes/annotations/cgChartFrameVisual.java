package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jcarnac2d.axes.renderers.cgFixedSizeAxisRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgRound;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.cgDefaultChartControl;
import com.quavilio.jchart.model.cgChartContainer;
import com.quavilio.jchart.shapes.cgChartAxisVisual;
import com.quavilio.jchart.shapes.cgChartGridVisual;
import com.quavilio.jchart.shapes.cgChartLabel;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.quavilio.jchart.shapes.layout.cgBoxLayout;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.layout.cgLayoutable;
import com.quavilio.jchart.util.cgChartEventListener;
import com.quavilio.jchart.util.cgChartInvalidater;
import com.quavilio.util.axes.NumericAdaptiveTickGenerator;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Color;
import java.awt.Font;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The main visual for laying out a cgChartDataVisual.  A cgChartFrameVisual has annotations
 * on the west, east, north, and south positions as well as a center annotation.  The center
 * contains the data charts as well as the grid.
 * <p>
 * The chart frame has Axes on the west, east, north and south positions.  These axes can
 * be added all at once in cgFrameAxisSpec array in the constructor, or they can be added
 * individually using the addDataVisual method and then the west, north, south and east axes
 * can be customized for the chart frame.  You can show the west, east, north or south axes
 * individually when more than one data chart is added.
 * <p>
 * Also, a cgChartFrameVisual has a default grid and legend.
 * <p>
 * A common use of a cgChartFrameVisual would be:
 * <pre>
 *        cgFrameAxisSpec spec = new cgFrameAxisSpec(new cgChartDataVisual(data), 
 *		XAxisPosition.NORTH_AND_SOUTH, true, &quot;x label&quot;,
 *		YAxisPosition.WEST_AND_EAST, true, &quot;y label&quot;);
 *	cgChartFrameVisual frame = new cgChartFrameVisual(new cgFrameAxisSpec[] { spec }, cgCrossLayout.Position.SOUTH);
 * </PRE>
 * 
 * <p>
 * You can use getDataChartConfig(index).getXAxes() and getYAxes() to get the axes used for
 * that visual to configure them for your chart.  To further specialize your frame, use the
 * getAnnotation method to get back the annotation at a position.  For example, to add a label to 
 * the SOUTH position:
 * <pre>
 *	annotation = frame.getAnnotation(cgCrossLayout.Position.SOUTH);
 *	label = new cgChartLabel(cgChartLabel.ALIGN.CENTER_BASELINE_CENTER);
 *	label.setFont(new Font(&quot;SansSerif&quot;, Font.PLAIN, 14));
 *	label.setDirection(cgBoxLayout.Direction.LEFT_TO_RIGHT);
 *	annotation.addShape(0, label);
 * </pre>
 *
 *<p>
 * cgChartDataVisual pcs = getDataVisual(); 
 * <p>
 * One would then use the cgChartDataVisual to do the rest of their specialization.
 * @see cgStackedAnnotationVisual
 * @see cgBoxChartAnnotationVisual
 * @see cgFrameAxisSpec
 */

public class cgChartFrameVisual extends cgChartAnnotationVisual {

	/**
	 * Weak reference to an grid.
	 */
	private WeakReference<cgChartGridVisual> _grid;

	/**
	 * Weak reference to an legend.
	 */
	private WeakReference<cgAbstractLegendVisual> _legend;

	/**
	 * Weak reference to the title label.
	 */
	private WeakReference<cgChartLabel> _titleLabel;

	/**
	 * The center annotation.
	 */
	private cgStackedAnnotationVisual _center;
    
	/**
	 * The model data attribute for the chart for creating the visuals.
	 */
    private cgChartDataAttribute _dataAttribute; 

    /**
     * The chart data event lisener.
     */
    private InnerDataListener _dataListener;
    
    /**
     * The attribute event listener.
     */
    private InnerDataAttributeListener _dataAttributeListener;
    
	/**
	 * Holds the four edge annotations keyed by EAST, NORTH, WEST and SOUTH; CENTER is never a key,
	 * getAnnotation answers it with _center. fireRemoved drops an entry, after which the matching
	 * getter returns null.
	 */
	private Map<cgCrossLayout.Position, cgBoxChartAnnotationVisual> _annotations;

	/**
	 * Its five slots define the only children the frame accepts: fireAdded and fireRemoved compare
	 * shapes by identity against them.
	 */
	private cgCrossLayout _crossLayout;

	/**
	 * The inner event listener for the data.
	 */
	static class InnerDataListener implements cgChartEventListener {

		/**
		 * The stored visual.
		 */
		private cgChartFrameVisual _visual;

		/**
		 * Default Constructor.
		 * 
		 * @param visual
		 *            the chart frame visual for firing events.
		 */
		public InnerDataListener(cgChartFrameVisual visual) {
			// The listener keeps the frame strongly reachable for as long as a data visual holds
			// the listener.
			_visual = visual;
		}

		/**
		 * {@inheritDoc}
		 */
		public void invalidate(EventObject source) {
			// A null event is reported with the frame itself as source.
			if (source != null) {
				_visual.fireDataChanged(source.getSource());
			} else {
				_visual.fireDataChanged(_visual);
			}
		}
	}
    
	/**
	 * The inner event listener for the data attribute.
	 */
	static class InnerDataAttributeListener implements cgChartEventListener {

		/**
		 * The stored visual.
		 */
		private cgChartFrameVisual _visual;

		/**
		 * Default Constructor.
		 * 
		 * @param visual
		 *            the chart frame visual for firing events.
		 */
		public InnerDataAttributeListener(cgChartFrameVisual visual) {
			_visual = visual;
		}

		/**
		 * {@inheritDoc}
		 */
		public void invalidate(EventObject source) {
			if (source != null) {
				_visual.fireDataAttributeChanged(source.getSource());
			} else {
				_visual.fireDataAttributeChanged(_visual);
			}
		}
	}
    

	/**
	 * A annotation visual for the center which can be used to perform actions
	 * on the data and legend.
	 */
	protected static class FrameCenterAnnotation extends cgStackedAnnotationVisual {

		/**
		 * The stored visual.
		 */
		private cgChartFrameVisual _visual;

		/**
		 * Default constructor.
		 * 
		 * @param visual
		 *            the chart frame visual to perform actions.
		 */
		public FrameCenterAnnotation(cgChartFrameVisual visual) {
			// Back-reference used to reach the frame's listeners, _dataAttribute, grid and edge
			// axes.
			_visual = visual;
		}

		/**
		 * Every data visual added to the center gets the data listener, but only the first one
		 * carrying a non-null data attribute becomes _dataAttribute and gets the attribute
		 * listener; later ones leave it alone. The closing fireDataChanged refreshes legend, axes
		 * and grid for the new member.
		 */
		@Override
		protected void fireAdded(int index, cgLayoutable shape) throws UnsupportedOperationException {
			super.fireAdded(index, shape);
			if (shape instanceof cgChartDataVisual) {
				cgChartDataVisual visual = (cgChartDataVisual) shape;
				if (_visual._dataAttribute == null) {
					cgChartDataAttribute attr = visual.getDataAttribute();
					if (attr != null) {
						_visual._dataAttribute = attr;
						visual.addChartAttributeEventListener(_visual._dataAttributeListener);
					}
				}
				visual.getDataEventHandler().addChartAttributeEventListener(_visual._dataListener);
				_visual.fireDataChanged(this);
			}
		}

		@Override
		protected void fireRemoved(cgLayoutable shape) throws UnsupportedOperationException {
			super.fireRemoved(shape);
			if (shape instanceof cgChartDataVisual) {
				cgChartDataVisual visual = (cgChartDataVisual) shape;
				// Removing any data visual clears _dataAttribute, even when another visual
				// supplied it; until a data visual with an attribute is added again,
				// fireDataAttributeChanged sets the grid to PLAIN.
				_visual._dataAttribute = null;
				visual.removeChartAttributeEventListener(_visual._dataAttributeListener);
				visual.getDataEventHandler().removeChartAttributeEventListener(_visual._dataListener);
				_visual.fireDataChanged(this);
			}
		}

		/**
		 * Renders the children in the flipped coordinate system of the frame and, before that,
		 * shifts the first axis on each edge to follow the pseudo-3D depth offset of the grid. The
		 * renderer's transformation is restored at the end, so the caller sees it unchanged.
		 */
		@Override
		protected void renderContents(cgShapeRenderer renderer, cgRect bbox, cgTransformation oldTr, cgTransformation oldFlipTr) {
			// Kept so the renderer's transformation can be put back after the children are drawn.
			cgTransformation tr = renderer.getTransformation();
			setTransformationToRenderer(renderer, oldFlipTr);
	       	cgChartGridVisual grid = _visual.getGrid();
	      	if ((grid != null) && grid.isPseudo3Dallowed() && grid.isVisible() &&
	      			cgChartDataAttribute.ChartStyle.PSEUDO_3D.equals(grid.getStyle())){
	      		// Example: dx = 8, dy = 6 gives west 0, east -6, south 8, north 0; dx = -8, dy =
	      		// -6 gives west 6, east 0, south 0, north -8.
	      		double dx = grid.getPseudo3DhorizontalOffset(oldFlipTr);
	      		double dy = grid.getPseudo3DverticalOffset(oldFlipTr);
	      		cgChartAxisVisual axis;   		
	      		// Only the first axis on each edge is offset, which is the axis of the first spec.
	      		axis = _visual.getWestAxis();
	      		if (axis!=null){
	      			if (dx>0){
	      				axis.setOffset(0);
	      			} else {
	      				axis.setOffset(-dy);
	      			}
	      		}
	      		axis = _visual.getEastAxis();
	      		if (axis!=null){
	      			if (dx>0) {
	      				axis.setOffset(-dy);
	      	    	}
	      			else {
	      				axis.setOffset(0);
	      			} 
	      		}
	      		axis = _visual.getSouthAxis();
	      		if (axis!=null){
	      			if (dy>0){
	      				axis.setOffset(dx);
	      			} else {
	      				axis.setOffset(0);
	      			}
	      		}
	      		axis = _visual.getNorthAxis();
	      		if (axis!=null){
	      			if (dy>0){
	      				axis.setOffset(0);
	      			} else {
	      				axis.setOffset(dx);
	      			}
	      		}
	      	} else {
	      		// Without pseudo-3D every offset is reset to 0, so switching back to a plain style
	      		// leaves no shift from an earlier render.
	      		cgChartAxisVisual axis;
	      		axis = _visual.getWestAxis();
	      		if (axis!=null){
	      			axis.setOffset(0);
	      		}
	      		axis = _visual.getEastAxis();
	      		if (axis!=null){
	      			axis.setOffset(0);
	      		}
	      		axis = _visual.getSouthAxis();
	      		if (axis!=null){
	      			axis.setOffset(0);
	      		}
	      		axis = _visual.getNorthAxis();
	      		if (axis!=null){
	      			axis.setOffset(0);
	      		}      		
	      	}
	     	// Children paint in list order; the grid is added before any data visual, so it is
	     	// drawn underneath. Children that are not cgShape are skipped.
	     	for (int i = 0; i < getShapes().size(); i++) {
	     		cgLayoutable layoutable = (cgLayoutable)getShapes().get(i);
	     		if (layoutable instanceof cgShape){
	     			cgShape visual = (cgShape)layoutable;
	     			visual.render(renderer, bbox);
	     		}
	     	}
			setTransformationToRenderer(renderer, tr);

		}

	}
    
	/**
	 * Package-visible defaults used by init, the constructors and createLegend.
	 */
	static final Color DEFAULT_GRID_COLOR = Color.LIGHT_GRAY;
	static final Color DEFAULT_BORDER_COLOR = Color.LIGHT_GRAY;
	static final int DEFAULT_BORDER_WIDTH = 3;
	static final int DEFAULT_BORDERCORNER_RADIUS = 50;
	static final Color DEFAULT_BACKGROUND_COLOR = new Color(223,223,223);
	static final int DEFAULT_MARGIN = 25;
	
	static final Color DEFAULT_LEGEND_BACKGROUND_COLOR = new Color(223,223,223);
	static final int DEFAULT_LEGEND_BORDERCORNER_RADIUS = 0;
	
	/**
	 * One instance is shared by every axis built with the defaults: createAxes hands the same
	 * object to each spec's axes, and the getters fall back to it when there are no configs.
	 */
	private TickGenerator _defaultXTickGen = new NumericAdaptiveTickGenerator(60);
	private TickGenerator  _defaultYTickGen = new NumericAdaptiveTickGenerator(30);
	
	private List<cgChartDataVisual> _dataVisuals;
	private Map<cgChartDataVisual, cgChartLabel> _dataWLabelMap;
	private Map<cgChartDataVisual, cgChartLabel> _dataELabelMap;
	private Map<cgChartDataVisual, cgChartLabel> _dataNLabelMap;
	private Map<cgChartDataVisual, cgChartLabel> _dataSLabelMap;
	private List<cgFrameAxisSpec> _dataChartSpecs;
	private List<cgFrameAxisConfig> _dataChartConfigs;
	
	/**
	 * Constructs an cgChartFrameVisual with a legend visual in the position of your choice. 
	 * 
	 * @param dataVisual the data visual to display.
	 * @param legendPosition the position for the legend.
	 */
	public cgChartFrameVisual(cgChartDataVisual dataVisual, cgCrossLayout.Position legendPosition) {
		// Legacy position values are mapped to the current enum before use; a null legend position
		// skips the legend.
		legendPosition = cgCrossLayout.Position.convertToNewEnumValues(legendPosition);
		
		// Notification stays off while the children are assembled and is switched back on right
		// before the single firePropertyChanged at the end.
		setChartNotificationEnabled(false);
		// init must run first: it creates _center and the four edge annotations that createAxes,
		// createLegend and getNorthAnnotation below rely on.
		init();
		_dataChartSpecs = new ArrayList<cgFrameAxisSpec>();
		_dataChartConfigs = new ArrayList<cgFrameAxisConfig>();
		_dataVisuals = new ArrayList<cgChartDataVisual>();
		_dataWLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataELabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataNLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataSLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		// Default layout: x axis on the south edge, y axis on the west edge, no axis labels.
		cgFrameAxisSpec spec = new cgFrameAxisSpec(dataVisual,
				cgFrameAxisSpec.XAxisPosition.SOUTH, false, null,
				cgFrameAxisSpec.YAxisPosition.WEST, false, null);
		_dataChartSpecs.add(spec);
		createAxes(spec);
		
		// The legend is appended after the axes and axis labels, so it follows them in its
		// annotation.
		createLegend(this, legendPosition);

		cgGraphicAttribute hattr = new cgGraphicAttribute();
		hattr.setLineColor(DEFAULT_GRID_COLOR);
		cgGraphicAttribute vattr = new cgGraphicAttribute();
		vattr.setLineColor(DEFAULT_GRID_COLOR);
		cgChartGridVisual grid = new cgChartGridVisual(null, _defaultYTickGen, _defaultXTickGen,
				new cgRegularGridRenderer(hattr), new cgRegularGridRenderer(vattr));
		grid.setVisible(true);
		// The grid goes into the center before any data visual, so it sits at index 0 and data
		// visuals start at index 1; addDataVisual(spec, index) relies on this offset.
		_center.addShape(grid);
		_grid = new WeakReference<cgChartGridVisual>(grid);
		
		// Recorded even when null, so getNumberOfDataVisual counts it, but only a non-null visual
		// joins the center.
		_dataVisuals.add(dataVisual);
		
		if (dataVisual != null) {
			// Adding to the center runs FrameCenterAnnotation.fireAdded, which attaches the
			// listeners and refreshes legend, axes and grid.
			_center.addShape(dataVisual);
		}
		cgChartLabel chartLabel = new cgChartLabel(cgChartLabel.ALIGN.CENTER_BASELINE_CENTER);
		chartLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
		chartLabel.setVerticalMargin(30);
		chartLabel.setDirection(cgBoxLayout.Direction.LEFT_TO_RIGHT);
		// After createXAxes the north annotation holds the north axis at 0 and its label at 1, so
		// the title is inserted between them, ahead of a north legend.
		getNorthAnnotation().addShape(1, chartLabel);
		_titleLabel = new WeakReference<cgChartLabel>(chartLabel);

		setChartNotificationEnabled(true);
		firePropertyChanged(this);
	}
	
	/**
	 * Constructs an cgChartFrameVisual given an array of cgFrameAxisSpec to 
	 * use to display.  
	 * Examples using the cgChartFrameVisual constructor are:
	 * <pre>
	 *        cgFrameAxisSpec spec = new cgFrameAxisSpec(new cgChartDataVisual(data), 
	 *		XAxisPosition.NORTH_AND_SOUTH, true, &quot;x label&quot;,
	 *		YAxisPosition.WEST_AND_EAST, true, &quot;y label&quot;);
	 *	cgChartFrameVisual frame = new cgChartFrameVisual(new cgFrameAxisSpec[] { spec }, cgCrossLayout.Position.SOUTH);
	 * </PRE>
	 * 
	 * @param specs
	 *            is an array of cgFrameAxisSpec to use.
	 * @param legendPosition
	 * 			 the default position of where to put the legend 
	 */
	public cgChartFrameVisual(cgFrameAxisSpec[] specs, cgCrossLayout.Position legendPosition) {
		legendPosition = cgCrossLayout.Position.convertToNewEnumValues(legendPosition);

		setChartNotificationEnabled(false);
		init();
		// The array is copied into a new list, so later additions do not touch the caller's array.
		// specs must hold at least one entry, since findGridTickGenerator reads the first config.
		_dataChartSpecs = new ArrayList<cgFrameAxisSpec>(Arrays.asList(specs));
		_dataChartConfigs = new ArrayList<cgFrameAxisConfig>();
		_dataWLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataELabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataNLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataSLabelMap = new HashMap<cgChartDataVisual, cgChartLabel>();
		_dataVisuals = new ArrayList<cgChartDataVisual>();
		for (int i = 0; i < specs.length; i++) {
			_dataVisuals.add(specs[i].getDataVisual());
			createAxes(specs[i]);
		}
		
		createLegend(this, legendPosition);

		cgGraphicAttribute hattr = new cgGraphicAttribute();
		hattr.setLineColor(DEFAULT_GRID_COLOR);
		cgGraphicAttribute vattr = new cgGraphicAttribute();
		vattr.setLineColor(DEFAULT_GRID_COLOR);
		// The grid takes its generators from the first config's west and north axes, which in this
		// constructor carry the default generators.
		TickGenerator[] gts = findGridTickGenerator();
		cgChartGridVisual grid = new cgChartGridVisual(null, gts[0], gts[1],
				new cgRegularGridRenderer(hattr), new cgRegularGridRenderer(vattr));
		grid.setVisible(true);
		_center.addShape(grid);
		_grid = new WeakReference<cgChartGridVisual>(grid);
		
		// Data visuals join the center only after the grid, in spec order, which is also the
		// legend order.
		for (int i = 0; i < specs.length; i++) {
			_center.addShape(specs[i].getDataVisual());
		}
		cgChartLabel chartLabel = new cgChartLabel(cgChartLabel.ALIGN.CENTER_BASELINE_CENTER);
		chartLabel.setFont(new Font("SansSerif", Font.BOLD, 14));
		chartLabel.setVerticalMargin(30);
		chartLabel.setDirection(cgBoxLayout.Direction.LEFT_TO_RIGHT);
		int count = _dataVisuals.size();
		// Each spec puts a north axis and its label into the north annotation, so the title goes
		// after all of them; for 3 specs it lands at index 6.
		getNorthAnnotation().addShape(count*2, chartLabel);
		_titleLabel = new WeakReference<cgChartLabel>(chartLabel);

		setChartNotificationEnabled(true);
		firePropertyChanged(this);
	}
	
	
	
	/**
	 * {@inheritDoc}
	 */
	public cgChartControl getControl() {
		return new cgDefaultChartControl(this);
	}
	
	/**
	 * Throws UnsupportedOperationException
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 * 
	 * @param layoutManager
	 *            the layout to internally set it to
	 */
	@Override
	protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException {
		throw new UnsupportedOperationException("Chart frame visual doesn't allow to change layout manager");
	}
	
	/**
	 * Throws UnsupportedOperationException since clone is not supported.
	 * 
	 * @return throws UnsupportedOperationException exception
	 * 
	 * @throws UnsupportedOperationException
	 *             always
	 */
	@Override
	public Object clone() {
		throw new UnsupportedOperationException("Clone of chart frame is not supported");
	}
	
	/**
	 * {@inheritDoc}
	 */
	protected void fireAdded(int index, cgLayoutable shape) throws UnsupportedOperationException {
		// The shape is configured before the identity check; a rejected shape is taken out again
		// through super.fireRemoved, bypassing this class's fireRemoved, which would throw for it,
		// and only then is the exception raised.
		shape.setParentLayout(this);
		if (shape instanceof cgChartInvalidater) {
			cgChartInvalidater visual = (cgChartInvalidater) shape;
			visual.addChartAttributeEventListener(getListener());
		}
		if (shape instanceof cgRotatedShape) {
			cgRotatedShape visual = (cgRotatedShape) shape;
			visual.rotate(getRotationAngle());
		}
		if (!(shape == _crossLayout.getCenter() 
				|| shape == _crossLayout.getEast() 
				|| shape == _crossLayout.getNorth()
				|| shape == _crossLayout.getSouth() 
				|| shape == _crossLayout.getWest())) {
			super.fireRemoved(shape);
			throw new UnsupportedOperationException("Chart frame doesn't allow to add new visuals");
		}
		invalidateLayout();
		updateAllLayouts();
		firePropertyChanged(this);
	}

	/**
	 * {@inheritDoc}
	 */
	protected void fireRemoved(cgLayoutable shape) throws UnsupportedOperationException {
		// The center can never be removed; an edge annotation can, and losing its map entry makes
		// the related annotation getter return null.
		if (shape != _crossLayout.getEast() 
				&& shape != _crossLayout.getNorth() 
				&& shape != _crossLayout.getSouth() 
				&& shape != _crossLayout.getWest())
			 throw new UnsupportedOperationException("Chart frame doesn't allow to remove visuals");
		if (shape == _crossLayout.getEast()) {
			_annotations.remove(cgCrossLayout.Position.EAST);
		}
		if (shape == _crossLayout.getWest()) {
			_annotations.remove(cgCrossLayout.Position.WEST);
		}
		if (shape == _crossLayout.getNorth()) {
			_annotations.remove(cgCrossLayout.Position.NORTH);
		}
		if (shape == _crossLayout.getSouth()) {
			_annotations.remove(cgCrossLayout.Position.SOUTH);
		}
		super.fireRemoved(shape);
	}
	
	/**
	 * Sets the title text shown in the north annotation.
	 * 
	 * @param title
	 *            the title to display.
	 */
	public void setTitle(String title) {
		// _titleLabel is null only after removeWeakReferences, in which case the title is not set.
		if (_titleLabel != null) {
			_titleLabel.get().setText(title);
		}
	}

	/**
	 * Gets the title text shown in the north annotation.
	 * 
	 * @return title the title displayed.
	 */
	public String getTitle() {
		if (_titleLabel != null) {
			return _titleLabel.get().getText();
		}
		return null;
	}
	
	/**
	 * Sets the title font to used in the header label.
	 * 
	 * @param font
	 *            the font to display.
	 */
	public void setTitleFont(Font font) {
		if (_titleLabel != null) {
			_titleLabel.get().setFont(font);
		}
	}

	/**
	 * Gets the title label font to display in the header of the chart.
	 * 
	 * @return font the title font to display in the header.
	 */
	public Font getTitleFont() {
		if (_titleLabel != null) {
			return _titleLabel.get().getFont();
		}
		return null;
	}
	
	/**
	 * Gets the stacked annotation in the center, this gives you the opportunity to add more
	 * visuals.
	 * 
	 * @return the center annotation.
	 */
	public cgStackedAnnotationVisual getCenterAnnotation() {
		return _center;
	}

	/**
	 * Gets the box annotation in the WEST, this gives you the opportunity to add more
	 * visuals.  Use the get methods to get the west axes or labels for modification.
	 * 
	 * @return the west annotation.
	 */
	public cgBoxChartAnnotationVisual getWestAnnotation() {
		return _annotations.get(cgCrossLayout.Position.WEST);
	}
	
	/**
	 * Gets the box annotation in the EAST, this gives you the opportunity to add more
	 * visuals.  Use the get methods to get the east axes or labels for modification.
	 * 
	 * @return the east annotation.
	 */
	public cgBoxChartAnnotationVisual getEastAnnotation() {
		return _annotations.get(cgCrossLayout.Position.EAST);
	}

	/**
	 * Gets the box annotation in the NORTH, this gives you the opportunity to add more
	 * visuals.  Use the get methods to get the north axes or labels for modification.
	 * 
	 * @return the north annotation.
	 */
	public cgBoxChartAnnotationVisual getNorthAnnotation() {
		return _annotations.get(cgCrossLayout.Position.NORTH);
	}
	
	/**
	 * Gets the box annotation in the SOUTH, this gives you the opportunity to add more
	 * visuals.  Use the get methods to get the south axes or labels for modification.
	 * 
	 * @return the south annotation.
	 */
	public cgBoxChartAnnotationVisual getSouthAnnotation() {
		return _annotations.get(cgCrossLayout.Position.SOUTH);
	}

	/**
	 * Gets the annotation for the postion. 
	 * 
	 * @param position the position of the annotation. 
	 * @return the annotation.
	 */
	public cgChartContainer getAnnotation(cgCrossLayout.Position position) {
		// Legacy position values are mapped first; CENTER is not in _annotations, so it is
		// answered separately.
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		if(position == cgCrossLayout.Position.CENTER) {
			return _center;
		}
		return _annotations.get(position);
	}
	
	/**
	 * Gets all the added shapes.
	 * 
	 * @return list of added shapes
	 */
	@SuppressWarnings("unchecked")
	public List<cgChartAnnotationVisual> getShapes() {
		return (List<cgChartAnnotationVisual>)super.getShapes();
	}
	
	/**
	 * Removes a shape added. You can use it to remove things (mostly annotation
	 * visuals) that you added other than the one provided by cgChartFrame.
	 * 
	 * @param shape
	 *            the shape to remove
	 */
	public void removeShape(cgBoxChartAnnotationVisual shape) {
		super.getShapes().remove(shape);
	}
	
	/**
	 * Add a new data visual to the view using defaults.  The west axis is displayed
	 * with the label.
	 * 
	 * @param dataVisual the visual to add.
	 * @param label the label to add, null if no label.
	 */
	public void addDataVisual(cgChartDataVisual dataVisual, String label) {
		// No x axis is shown; the y axis is on the west edge with the label.
		cgFrameAxisSpec spec = new cgFrameAxisSpec(dataVisual,
				cgFrameAxisSpec.XAxisPosition.NONE, false, null,
				cgFrameAxisSpec.YAxisPosition.WEST, true, label);
		addDataVisual(spec);
	}

	
	/**
	 * Add a new data visual to the view.
	 * 
	 * @param spec the spec of the visual to add.
	 */
	public void addDataVisual(cgFrameAxisSpec spec) {
		// Keeps notification on and appends at the end. updateAnnotations runs before the center
		// add so the config exists when the center's fireDataChanged updates the axes.
		_dataChartSpecs.add(spec);
		_dataVisuals.add(spec.getDataVisual());
		updateAnnotations();
		if (_center!=null) {
			_center.getShapes().add(spec.getDataVisual());
		}
	}
	
	/**
	 * Adds a new data visual to the view at the specified index.
	 * 
	 * @param spec the spec of the visual to add.
	 * @param index the index where to add the visual.
	 */
	public void addDataVisual(cgFrameAxisSpec spec, int index) {
		// Runs with notification off and restores the caller's setting. Spec, data visual and
		// config all go to index, the center to index + 1 because the grid holds slot 0. Inserting
		// at 0 changes the primary data visual, so the grid's tick generators are read again.
		boolean notify = isChartNotificationEnabled();
		setChartNotificationEnabled(false);
		_dataChartSpecs.add(index, spec);
		_dataVisuals.add(index, spec.getDataVisual());
		updateAnnotations();
		if (_center!=null) {
			_center.addShape(index + 1, spec.getDataVisual());
		}
		if (index==0) {
			updateGrid();
		}
		setChartNotificationEnabled(notify);
	}
	
	/**
	 * Remove a data visual from the view.
	 * 
	 * @param dataVisual the visual to remove.
	 */
	public void removeDataVisual(cgChartDataVisual dataVisual) {
		// Orientation codes follow the axis constructors in createXAxes and createYAxes: 1 north,
		// 2 south, 3 west, 4 east.
		_dataVisuals.remove(dataVisual);
		if (_center!=null) {
			_center.removeShape(dataVisual);
			
			for (cgFrameAxisConfig config : _dataChartConfigs) {
				if (config.getDataVisual() == dataVisual) {
					for (cgChartAxisVisual av : config.getXAxes()) {
						if (av.getOrientation()==cgChartAxisVisual.NORTH) {
							getNorthAnnotation().removeShape(av);
						} else if (av.getOrientation()==cgChartAxisVisual.SOUTH) {
							getSouthAnnotation().removeShape(av);
						}
					}
					for (cgChartAxisVisual av : config.getYAxes()) {
						if (av.getOrientation()==cgChartAxisVisual.EAST) {
							getEastAnnotation().removeShape(av);
						} else if (av.getOrientation()==cgChartAxisVisual.WEST) {
							getWestAnnotation().removeShape(av);
						}
					}
				}
			}
			
			getWestAnnotation().removeShape(_dataWLabelMap.get(dataVisual));
			getEastAnnotation().removeShape(_dataELabelMap.get(dataVisual));
			getNorthAnnotation().removeShape(_dataNLabelMap.get(dataVisual));
			getSouthAnnotation().removeShape(_dataSLabelMap.get(dataVisual));
			_dataWLabelMap.remove(dataVisual);
			_dataELabelMap.remove(dataVisual);
			_dataNLabelMap.remove(dataVisual);
			_dataSLabelMap.remove(dataVisual);
			// Walks backwards so removing by index does not skip the next entry.
			for (int i = _dataChartSpecs.size()-1;i >= 0; i--) {
				if (_dataChartSpecs.get(i).getDataVisual()==dataVisual) {
					_dataChartSpecs.remove(i);
				}
			}
			for (int i = _dataChartConfigs.size()-1;i >= 0; i--) {
				if (_dataChartConfigs.get(i).getDataVisual()==dataVisual) {
					_dataChartConfigs.remove(i);
				}
			}
			
		}
	}
	
	/**
	 * Gets the data visuals of the frame.
	 * 
	 * @return the data visuals
	 */
	public List<cgChartDataVisual> getViews() {
		return _dataVisuals;
	}
	
	/**
	 * Returns the number of data visuals in the cgChartFrame.  
	 * The number of data visuals will matched the number of spec added in
	 * cgFrameAxisSpec[] array of the constructor.  Or one for 
	 * the one used in the simplest cgChartFrameVisual constructor.
	 * 
	 * @return number of data visuals.
	 */
	public int getNumberOfDataVisual(){
		return _dataVisuals.size();
	}
	
	/**
	 * Gets the cgFrameAxisConfig for the axes given the index of the 
	 * cgFrameAxisSpec.
	 * 
	 * @param index the index of the spec to return.
	 * @return the cgFrameAxisConfig.
	 */
	public cgFrameAxisConfig getDataChartConfig (int index) {
		// Configs are kept in the same order as the specs.
		return _dataChartConfigs.get(index);
	}
	
	/**
	 * Sets the XAxisPosition for the cgChartFrameVisual.
	 * 
	 * @param pos the new position.
	 * @param dataVisual the cgChartDataVisual that the position is based on.
	 */
	public void setXAxisPosition(cgFrameAxisSpec.XAxisPosition pos, cgChartDataVisual dataVisual) {
		// Both axes of a data visual always exist; only their visibility and base line change
		// here, the axis labels are left as they are.
		for (cgFrameAxisConfig config : _dataChartConfigs) {
			if ((config.getDataVisual()==dataVisual) && (config.getXAxisPosition()!=pos)) {
				List<cgChartAxisVisual> list = config.getXAxes();
				for (int j = 0; j < list.size(); j++) {
					cgChartAxisVisual axis = list.get(j);
					if (axis.getOrientation()==cgChartAxisVisual.NORTH) {
						boolean visible = (pos == cgFrameAxisSpec.XAxisPosition.NORTH)
							|| (pos == cgFrameAxisSpec.XAxisPosition.NORTH_AND_SOUTH);
						axis.setVisible(visible);
						axis.setBaseLineVisible(visible);
					} 
					if (axis.getOrientation()==cgChartAxisVisual.SOUTH) {
						boolean visible = (pos == cgFrameAxisSpec.XAxisPosition.SOUTH)
							|| (pos == cgFrameAxisSpec.XAxisPosition.NORTH_AND_SOUTH);
						axis.setVisible(visible);
						axis.setBaseLineVisible(visible);
					}
				}
			}
		}
	}

	/**
	 * Sets the YAxisPosition for the cgChartFrameVisual.
	 * 
	 * @param pos the new position.
	 * @param dataVisual the cgChartDataVisual that the position is based on.
	 */
	public void setYAxisPosition(cgFrameAxisSpec.YAxisPosition pos, cgChartDataVisual dataVisual) {
		for (cgFrameAxisConfig config : _dataChartConfigs) {
			if (config.getDataVisual()==dataVisual && config.getYAxisPosition()!=pos) {
				List<cgChartAxisVisual> list = config.getYAxes();
				for (int j = 0; j < list.size(); j++) {
					cgChartAxisVisual axis = list.get(j);
					if (axis.getOrientation()==cgChartAxisVisual.WEST) {
						boolean visible = (pos == cgFrameAxisSpec.YAxisPosition.WEST)
								|| (pos == cgFrameAxisSpec.YAxisPosition.WEST_AND_EAST);
						axis.setVisible(visible);
						axis.setBaseLineVisible(visible);
					} 
					if (axis.getOrientation()==cgChartAxisVisual.EAST) {
						boolean visible = (pos == cgFrameAxisSpec.YAxisPosition.EAST)
							|| (pos == cgFrameAxisSpec.YAxisPosition.WEST_AND_EAST);
						axis.setVisible(visible);
						axis.setBaseLineVisible(visible);
					}
				}
			}
		}
	}

	
	/**
	 * Returns the east axes 
	 * 
	 * @return the east axes
	 */
	public List<cgChartAxisVisual> getEastAxes() {
		List<cgChartAxisVisual> list = new ArrayList<cgChartAxisVisual>();
		if (getEastAnnotation()!=null){
			Iterator iterator = getEastAnnotation().getShapes().iterator();
			while (iterator.hasNext()) {
				cgChartVisual shape = (cgChartVisual)iterator.next();
				if (shape instanceof cgChartAxisVisual) {
					list.add((cgChartAxisVisual) shape);
				}
			}
		}
		return list;
	}
	
	/**
	 * Returns the west axes 
	 * 
	 * @return the west axes
	 */
	public List<cgChartAxisVisual> getWestAxes() {
		List<cgChartAxisVisual> list = new ArrayList<cgChartAxisVisual>();
		if (getWestAnnotation()!=null){
			Iterator iterator = getWestAnnotation().getShapes().iterator();
			while (iterator.hasNext()) {
				cgChartVisual shape = (cgChartVisual)iterator.next();
				if (shape instanceof cgChartAxisVisual) {
					list.add((cgChartAxisVisual) shape);
				}
			}
		}

		return list;
	}
	
	/**
	 * Returns the north axes 
	 * 
	 * @return the north axes
	 */
	public List<cgChartAxisVisual> getNorthAxes() {
		List<cgChartAxisVisual> list = new ArrayList<cgChartAxisVisual>();
		if (getNorthAnnotation()!=null){
			Iterator iterator = getNorthAnnotation().getShapes().iterator();
			while (iterator.hasNext()) {
				cgChartVisual shape = (cgChartVisual)iterator.next();
				if (shape instanceof cgChartAxisVisual) {
					list.add((cgChartAxisVisual) shape);
				}
			}
		}
		return list;
	}
	
	/**
	 * Returns the south axes 
	 * 
	 * @return the south axes
	 */
	public List<cgChartAxisVisual> getSouthAxes() {
		List<cgChartAxisVisual> list = new ArrayList<cgChartAxisVisual>();
		if (getSouthAnnotation() != null) {
			Iterator iterator = getSouthAnnotation().getShapes().iterator();
			while (iterator.hasNext()) {
				cgChartVisual shape = (cgChartVisual) iterator.next();
				if (shape instanceof cgChartAxisVisual) {
					list.add((cgChartAxisVisual) shape);
				}
			}
		}
		return list;
	}
	/**
	 * Returns the axes at the given position.
	 * 
	 * @param position the position of the axes
	 * @return the axes at the position
	 */
	public List<cgChartAxisVisual> getAxes(cgCrossLayout.Position position) {
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		switch(position) {
			case CENTER: throw new IllegalArgumentException("Center not valid for getAxis");
			case EAST : return getEastAxes();
			case NORTH: return getNorthAxes();
			case WEST: return getWestAxes();
			case SOUTH: return getSouthAxes();
			default: throw new IllegalArgumentException("unknown position");
		}		
	}

	/**
	 * Gets the axis label for the index and position
	 * 
	 * @param index the index of the dataChartConfigs
	 * @param position the position of the axis
	 * @return the label for the axis.
	 */
	public cgChartLabel getAxisLabel(int index, cgCrossLayout.Position position) {
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		cgChartDataVisual dv = getDataChartConfig(index).getDataVisual();
		return getAxisLabel(dv, position);
	}

	/**
	 * Gets the axis label for the data visual and position
	 * 
	 * @param dv the chart data visual
	 * @param position the position of the axis
	 * @return the label for the axis.
	 */
	public cgChartLabel getAxisLabel(cgChartDataVisual dv, cgCrossLayout.Position position) {
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		switch(position) {
			case CENTER: throw new IllegalArgumentException("Center not valid for getAxisLabel");
			case EAST : return _dataELabelMap.get(dv);
			case NORTH: return _dataNLabelMap.get(dv);
			case WEST: return _dataWLabelMap.get(dv);
			case SOUTH: return _dataSLabelMap.get(dv);
			default: throw new IllegalArgumentException("unknown position");
		}		
	}
	
	/**
	 * Gets the tick generator for the x axes.
	 * 
	 * @return the tick generator for the x axes.
	 */
	public TickGenerator getXTickGenerator() {
		// The first config belongs to the primary data visual; with no configs the default
		// generator is returned.
		if(_dataChartConfigs.size()>0) { 
			return _dataChartConfigs.get(0).getXTickGenerator();
		} else {
			return _defaultXTickGen;
		}
	}
	
	/**
	 * Sets the tick generator for the x axes visual.
	 * 
	 * @param tickGenerator the tick generator to set for the x axes.
	 */
	public void setXTickGenerator(TickGenerator tickGenerator) {
		// Only the first config changes. The x generator drives the grid's vertical lines; grid
		// notification is muted so the frame fires the one property change.
		if (_dataChartConfigs.size()>0 && (_dataChartConfigs.get(0).getXTickGenerator() != tickGenerator)) {
			_dataChartConfigs.get(0).setXTickGenerator(tickGenerator);
			
			if (_grid != null) {
				cgChartGridVisual grid = _grid.get();
				if (grid != null) {
					boolean notify = grid.isChartNotificationEnabled();
					grid.setChartNotificationEnabled(false);
					grid.setVerticalTickGenerator(tickGenerator);
					grid.setChartNotificationEnabled(notify);
				}
			}
			firePropertyChanged(this);
		}
	}
	
	/**
	 * Gets the tick generator for the y axes.
	 * 
	 * @return the tick generator for the y axes.
	 */
	public TickGenerator getYTickGenerator() {
		if(_dataChartConfigs.size()>0) { 
			return _dataChartConfigs.get(0).getYTickGenerator();
		} else {
			return _defaultYTickGen;
		}
	}

	/**
	 * Sets the tick generator for the y axes visual.
	 * 
	 * @param tickGenerator the tick generator to set for the y axis.
	 */
	public void setYTickGenerator(TickGenerator tickGenerator) {
		if (_dataChartConfigs.size()>0 && (_dataChartConfigs.get(0).getYTickGenerator() != tickGenerator)) {
			_dataChartConfigs.get(0).setYTickGenerator(tickGenerator);
			
			if (_grid != null) {
				cgChartGridVisual grid = _grid.get();
				if (grid != null) {
					boolean notify = grid.isChartNotificationEnabled();
					grid.setChartNotificationEnabled(false);
					grid.setHorizontalTickGenerator(tickGenerator);
					grid.setChartNotificationEnabled(notify);
				}
			}
			firePropertyChanged(this);
		}
	}
	
	
	/**
	 * Assigns the tick generators to the axes; when not vertical the x and y
	 * tick generators are swapped.
	 * 
	 * @param vertical whether the chart is vertical.
	 */
	public void setVertical(boolean vertical) {
		// A horizontal chart swaps generators: x axes take the config's y generator and y axes the
		// x generator. Bounds are refreshed from each data visual's display bounds either way.
		for (int i = 0; i < _dataChartConfigs.size(); i++) {
			cgFrameAxisConfig config = _dataChartConfigs.get(i);
			config.getXAxisPosition();
			config.getYAxisPosition();
			
			for (cgChartAxisVisual av : config.getXAxes()) {
				if (vertical) {
					av.setTickGenerator(config.getXTickGenerator());
				} else {
					av.setTickGenerator(config.getYTickGenerator());
				}
				av.setAxisBounds(config.getDataVisual().getDisplayBounds());
			}
			for (cgChartAxisVisual av : config.getYAxes()) {
				if (vertical) {
					av.setTickGenerator(config.getYTickGenerator());
				} else {
					av.setTickGenerator(config.getXTickGenerator());
				}	
				av.setAxisBounds(config.getDataVisual().getDisplayBounds());
			}
		}
	}

	/**
	 * Get the primary data visual.
	 * 
	 * @return the primary data visual.
	 */
	public cgChartDataVisual getDataVisual() {
		// Index 0 is the primary data visual; an empty list throws IndexOutOfBoundsException.
		return getViews().get(0);
	}

	/**
	 * Gets the east axis visual.
	 * 
	 * @return the east axis visual.
	 */
	public cgChartAxisVisual getEastAxis() {
		// Returns the first east axis, which belongs to the first spec since the edges are filled
		// in spec order.
		if (getEastAxes().size() > 0) {
			return getEastAxes().get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the west axis visual.
	 * 
	 * @return the west axis visual.
	 */
	public cgChartAxisVisual getWestAxis() {
		if (getWestAxes().size() > 0) {
			return getWestAxes().get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the north axis visual.
	 * 
	 * @return the north axis visual.
	 */
	public cgChartAxisVisual getNorthAxis() {
		if (getNorthAxes().size() > 0) {
			return getNorthAxes().get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Gets the south axis visual.
	 * 
	 * @return the south axis visual.
	 */
	public cgChartAxisVisual getSouthAxis() {
		if (getSouthAxes().size() > 0) {
			return getSouthAxes().get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Returns is the grid is currently visible.
	 * 
	 * @return is grid is visible.
	 */
	public boolean isGridVisible() {
		if (_grid != null) {
			cgChartGridVisual grid = _grid.get();
			if (grid != null) {
				return grid.isVisible();
			}
		}
		return false;
	}

	/**
	 * Sets the current visibility of the grid.
	 * 
	 * @param visible
	 *            the visibility of the grid.
	 */
	public void setGridVisible(boolean visible) {
		if (_grid != null) {
			cgChartGridVisual grid = _grid.get();
			if (grid != null) {
				boolean notify = grid.isChartNotificationEnabled();
				grid.setChartNotificationEnabled(false);
				grid.setVisible(visible);
				grid.setChartNotificationEnabled(notify);
				firePropertyChanged(this);
			}
		}
	}

	/**
	 * Gets the grid visual used in the center of the chart.
	 * 
	 * @return the grid used in chart. 
	 */
	public cgChartGridVisual getGrid() {
		if (_grid != null) {
			return _grid.get();
		}
		return null;
	}

	/**
	 * Returns is the legend is currently visible.
	 * 
	 * @return is legend is visible.
	 */
	public boolean isLegendVisible() {
		if (_legend != null) {
			cgAbstractLegendVisual legend = _legend.get();
			if (legend != null) {
				return legend.isVisible();
			}
		}
		return false;
	}
	
	/**
	 * Sets the current visibility of the legend.
	 * 
	 * @param visible
	 *            the visibility of the legend.
	 */
	public void setLegendVisible(boolean visible) {
		if (_legend != null) {
			cgAbstractLegendVisual legend = _legend.get();
			if (legend != null) {
				boolean notify = legend.isChartNotificationEnabled();
				legend.setChartNotificationEnabled(false);
				legend.setVisible(visible);
				legend.setChartNotificationEnabled(notify);
				firePropertyChanged(this);
			}
		}
	}
	
	/**
	 * Gets the legend visual used in the cgChartFrameVisual.
	 * 
	 * @return the legend used.
	 */
	public cgAbstractLegendVisual getLegend() {
		if (_legend != null) {
			return _legend.get();
		}
		return null;
	}
	
	/**
	 * Sets the legend to a new cgAbstractLegendVisual in the position specified.
	 * 
	 * @param legend the new legend.
	 * @param position the position for the new legend.
	 */
	public void setLegend(cgAbstractLegendVisual legend, cgCrossLayout.Position position) {
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		// CENTER is rejected before _legend changes; a null legend clears the reference.
		if (position == cgCrossLayout.Position.CENTER) {
			throw new IllegalArgumentException("Cannot set legend on the Center");
		}
		cgAbstractLegendVisual oldLegend = getLegend();
		if (legend  == null) { 
			_legend = null;
		} else {
			_legend = new WeakReference<cgAbstractLegendVisual>(legend);
		}
		cgChartContainer container = getAnnotation(position);
		if (container == null) {
			throw new IllegalStateException("container at that position is null");
		}
		if (oldLegend != null) {
			for (cgBoxChartAnnotationVisual annotation : _annotations.values()) {
				if (annotation.containsShape(oldLegend)) {
					annotation.removeShape(oldLegend);
				}
			}
		}
		container.addShape(legend);
	}
	
	/**
	 * Updates the alegend visual, this is internally called by cgChartFrameVisual.
	 */
	protected void updateLegend() {
		cgAbstractLegendVisual legend = null;
		if (_legend != null) {
			legend = _legend.get();
		}
		// Sources are rebuilt from scratch in center order, so the legend lists data visuals in
		// the order they sit in the center; the legend's notification is muted during the rebuild.
		if (legend != null) {
			boolean enable = legend.isChartNotificationEnabled();
			legend.setChartNotificationEnabled(false);
			legend.removeAllSources();
			for (int i = 0; i < _center.getShapes().size(); i++) {
				cgLayoutable visual = (cgLayoutable)_center.getShapes().get(i);
				if (visual instanceof cgChartDataVisual) {
					cgChartDataVisual dataVisual = (cgChartDataVisual) visual;
					legend.addSource(dataVisual.getLegendSource());
				}
			}
			legend.setChartNotificationEnabled(enable);
		}
	}	
	
	/**
	 * Sets the grid bounds.
	 * 
	 * @param chartBounds
	 *            the bounds of the grid.
	 */
	protected void updateGrid(cgRect chartBounds) {
		// _grid is null only after removeWeakReferences.
		if (_grid == null) {
			return;
		}
		cgChartGridVisual grid = _grid.get();
		if (grid != null) {
			boolean enable = grid.isChartNotificationEnabled();
			grid.setChartNotificationEnabled(false);
			grid.setGridBounds(chartBounds);
			grid.setChartNotificationEnabled(enable);
		}
	}

	
	/**
	 * Updates the data visuals when data attribute changed event is fired.
	 * 
	 * @param source the event source.
	 */
	protected void fireDataAttributeChanged(Object source) {
		if (_grid == null) {
			return;
		}
		cgChartGridVisual grid = _grid.get();
		// Without a data attribute the grid falls back to PLAIN style and no pseudo-3D.
		if (_dataAttribute != null) {
			if (grid != null) {
				grid.setStyle(_dataAttribute.getStyle());
				grid.setPseudo3D(_dataAttribute.getPseudo3D());
			}
		} else {
			if (grid != null) {
				grid.setStyle(cgChartDataAttribute.ChartStyle.PLAIN);
				grid.setPseudo3D(null);
			}
		}
	}

	/**
	 * Update the data values of the cgChartDataVisual when the chart data has changed.
	 * 
	 * @param source the event source.
	 */
	protected void fireDataChanged(Object source) {
		// Does nothing before init has assigned _center. Refreshes legend, then axes, then the
		// grid from the primary data visual's bounds, and fires one property change.
		if (_center != null) {
			updateLegend();
			updateXAxes();
			updateYAxes();
			if (getDataVisual() != null) {
				updateGrid(getDataVisual().getDisplayBounds());
			}
			firePropertyChanged(source);
		}
	}
	
	/**
	 * Update the east axis of the cgChartFrameVisual.
	 * 
	 * @param chartBounds
	 */
	protected void updateEastAxis(cgRect chartBounds) {
		if (getEastAxis() == null){
			return;
		}
		cgChartAxisVisual axis = getEastAxis();
		setAxisBounds(axis, chartBounds);
	}

	/**
	 * Update the west axis of the cgChartFrameVisual.
	 * 
	 * @param chartBounds
	 */
	protected void updateWestAxis(cgRect chartBounds) {
		if (getWestAxis() == null){
			return;
		}
		cgChartAxisVisual axis = getWestAxis();
		setAxisBounds(axis, chartBounds);
	}

	/**
	 * Update the north axis of the cgChartFrameVisual.
	 * 
	 * @param chartBounds
	 */
	protected void updateNorthAxis(cgRect chartBounds) {
		if (getNorthAxis() == null){
			return;
		}
		cgChartAxisVisual axis = getNorthAxis();
		setAxisBounds(axis, chartBounds);
	}

	/**
	 * Update the south axis of the cgChartFrameVisual.
	 * 
	 * @param chartBounds
	 */
	protected void updateSouthAxis(cgRect chartBounds) {
		if (getSouthAxis() == null){
			return;
		}
		cgChartAxisVisual axis = getSouthAxis();
		setAxisBounds(axis, chartBounds);
	}

	/**
	 * Update all the x axes of the cgChartFrameVisual.
	 */
	protected void updateXAxes() {
		for (int i = 0; i < _dataChartConfigs.size(); i++) {
			cgFrameAxisConfig config = _dataChartConfigs.get(i);
			if (config.getDataVisual() == null) {
				continue;
			}
			for (cgChartAxisVisual av : config.getXAxes()) {
				av.setAxisBounds(config.getDataVisual().getDisplayBounds());
			}
		}
	}
	
	/**
	 * Update all the y axes of the cgChartFrameVisual.
	 */
	protected void updateYAxes() {
		for (int i = 0; i < _dataChartConfigs.size(); i++) {
			cgFrameAxisConfig config = _dataChartConfigs.get(i);
			if (config.getDataVisual() == null) {
				continue;
			}
			for (cgChartAxisVisual av : config.getYAxes()) {
				av.setAxisBounds(config.getDataVisual().getDisplayBounds());
			}
		}
	}

	/**
	 * Sub classes that want to do other functionality can override this method.
	 * 
	 * @return the center annotation in the cgChartFrameVisual.
	 */
	protected cgStackedAnnotationVisual createCenterAnnotation() {
		// Called from init while the frame is still being constructed, so an override runs before
		// the subclass's own fields are initialised and must not depend on them.
		return new FrameCenterAnnotation(this);
	}

	/**
	 * Misspelled variant which just calls createCenterAnnotation.
	 * 
	 * @return the center annotation in the cgChartFrameVisual.
	 */
	protected cgStackedAnnotationVisual createCeneterAnnotation() {
		return createCenterAnnotation();
	}
	

	/**
	 * Create a legend with default settings and add it at the given position.
	 * 
	 * @param visual the frame visual to add the legend to. 
	 * @param position the position of the legend.
	 */
	protected static void createLegend(cgChartFrameVisual visual, cgCrossLayout.Position position) {
		// A null position adds no legend and leaves _legend unchanged.
		if (position == null) {
			return;
		}
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		
		cgBoxChartAnnotationVisual annotation = null;
		switch(position) {
			case CENTER: throw new IllegalArgumentException("Center not valid for legend position");
			case EAST : annotation = visual.getEastAnnotation();
			break;
			case NORTH: annotation = visual.getNorthAnnotation();
			break;
			case WEST: annotation = visual.getWestAnnotation();
			break;
			case SOUTH: annotation = visual.getSouthAnnotation();
			break;
			// Any other position falls back to the east edge.
			default: annotation = visual.getEastAnnotation();
		}
		cgLegendVisual legend = new cgLegendVisual(position);
		legend.getBackground().getAttribute().setFillColor(DEFAULT_LEGEND_BACKGROUND_COLOR);
		legend.getChartAttribute().getBorderCorners().setRadius(DEFAULT_LEGEND_BORDERCORNER_RADIUS);
		legend.setVisible(true);
		// Appended, so the legend follows any axes and labels already in the annotation.
		annotation.getShapes().add(legend);
		visual._legend = new WeakReference<cgAbstractLegendVisual>(legend);
	}
	
	// Removes the weak references
	void removeWeakReferences() {
		_legend = null;
		_grid = null;
		_titleLabel = null;
	}

	private void init() {
		setName("@110CHART_FRAME_SHAPE_NAME");
		setClippingEnable(true);
		_dataListener = new InnerDataListener(this);
		_dataAttributeListener = new InnerDataAttributeListener(this);
		_crossLayout = new cgCrossLayout(null);
		// Goes to the superclass directly because this class's setLayoutManager always throws.
		super.setLayoutManager(_crossLayout);
		_center = createCenterAnnotation();
		_center.setVisible(true);
		_center.setParentLayout(this);
		// Child names are prefixed with their position.
		_center.setName("" + cgCrossLayout.Position.CENTER + " " + _center.getName());
		// Sized for the four edge annotations.
		_annotations = new HashMap<cgCrossLayout.Position, cgBoxChartAnnotationVisual>(4);
		createAnnotation(this,cgCrossLayout.Position.EAST);
		createAnnotation(this,cgCrossLayout.Position.NORTH);
		createAnnotation(this,cgCrossLayout.Position.WEST);
		createAnnotation(this,cgCrossLayout.Position.SOUTH);
		
		_crossLayout.setCenter(_center);
		getShapes().add(_center);
		
		// Both the layout and the frame flip vertically; FrameCenterAnnotation renders through the
		// flipped transformation it receives.
		_crossLayout.setVerticalFlip(true);
		setVerticalFlip(true);
		
		cgStroke border = new cgStroke();
		border.setLineColor(DEFAULT_BORDER_COLOR); 
		border.setLineWidth(DEFAULT_BORDER_WIDTH);
		getChartAttribute().setBorder(border);
		getChartAttribute().setBorderCorners(
				new cgRound(DEFAULT_BORDERCORNER_RADIUS,DEFAULT_BORDERCORNER_RADIUS));
		getMargins().setBottom(DEFAULT_MARGIN);
		getMargins().setLeft(DEFAULT_MARGIN);
		getMargins().setRight(DEFAULT_MARGIN);
		getMargins().setTop(DEFAULT_MARGIN);
		
		cgAttribute bgattr = new cgGraphicAttribute();
		bgattr.setLineStyle(2);
		bgattr.setFillColor(DEFAULT_BACKGROUND_COLOR);
		getBackground().setAttribute(bgattr);	
	}
	
	private static cgBoxChartAnnotationVisual createAnnotation(cgChartFrameVisual visual, cgCrossLayout.Position position) {
		position = cgCrossLayout.Position.convertToNewEnumValues(position);
		cgBoxChartAnnotationVisual annotation = new cgBoxChartAnnotationVisual();
		cgBoxLayout.Direction direction = cgBoxLayout.Direction.LEFT_TO_RIGHT;
		if (cgCrossLayout.Position.WEST.equals(position)) {
			direction = cgBoxLayout.Direction.RIGHT_TO_LEFT;
			// Each slot is filled before the annotation joins the shape list, the same order init
			// uses for the center, because fireAdded accepts only shapes already held in a slot.
			visual._crossLayout.setWest(annotation);
		} else if (cgCrossLayout.Position.EAST.equals(position)) {
			direction = cgBoxLayout.Direction.LEFT_TO_RIGHT;
			visual._crossLayout.setEast(annotation);
		} else if (cgCrossLayout.Position.NORTH.equals(position)) {
			direction = cgBoxLayout.Direction.TOP_TO_BOTTOM;
			visual._crossLayout.setNorth(annotation);
		} else if (cgCrossLayout.Position.SOUTH.equals(position)) {
			direction = cgBoxLayout.Direction.BOTTOM_TO_TOP;
			visual._crossLayout.setSouth(annotation);
		} else {
			throw new IllegalArgumentException("Illegal annotation position");
		}
		annotation.setOrientation(direction);
		annotation.setParentLayout(visual);
		annotation.setName("" + position + " " + annotation.getName());
		visual.getShapes().add(annotation);
		visual._annotations.put(position, annotation);

		return annotation;
	}
	
	/**
	 * Rebuilds all four edges from _dataChartSpecs. The edge holding the legend is remembered (if
	 * several do, the last checked of north, south, west, east wins), every edge is emptied,
	 * including the title label in the north, then axes and labels are recreated in spec order,
	 * the title label is added back after them and a new default legend is placed at the
	 * remembered edge.
	 */
	private void updateAnnotations() {
		cgCrossLayout.Position position = null;
		cgBoxChartAnnotationVisual annotation = null;
		cgChartLabel title = (_titleLabel != null) ? _titleLabel.get() : null;
 
		annotation = getNorthAnnotation();
		if (annotation.containsShape(getLegend())) { 
			position = cgCrossLayout.Position.NORTH;
		}
		annotation.removeAllShapes();
		
		annotation = getSouthAnnotation();
		if (annotation.containsShape(getLegend())) { 
			position = cgCrossLayout.Position.SOUTH;
		}
		annotation.removeAllShapes();
		
		annotation = getWestAnnotation();
		if (annotation.containsShape(getLegend())) { 
			position = cgCrossLayout.Position.WEST;
		}
		annotation.removeAllShapes();
		
		annotation = getEastAnnotation();
		if (annotation.containsShape(getLegend())) { 
			position = cgCrossLayout.Position.EAST;
		}
		annotation.removeAllShapes();
		
		for (int i = 0; i < _dataChartSpecs.size(); i++) {
			cgFrameAxisSpec spec = _dataChartSpecs.get(i);
			TickGenerator xtg = _defaultXTickGen;
			TickGenerator ytg = _defaultYTickGen;
			List<cgChartAxisVisual> xlist = new ArrayList<cgChartAxisVisual>();
			List<cgChartAxisVisual> ylist = new ArrayList<cgChartAxisVisual>();
			boolean addedview = true;
			// A spec that already has a config keeps its axis lists and the tick generator of
			// their first axis, so generators set earlier survive the rebuild; the new axes are
			// added to those lists.
			for(cgFrameAxisConfig dc:_dataChartConfigs) {
				if (dc.getDataVisual()==spec.getDataVisual()) {
					xlist = dc.getXAxes();
					ylist = dc.getYAxes();
					if (xlist.size()>0) {
						xtg = xlist.get(0).getTickGenerator();
					}
					if (ylist.size()>0) {
						ytg = ylist.get(0).getTickGenerator();
					}
					addedview=false;
				}
			}
			createXAxes(spec.getDataVisual(), spec.getXAxisPosition(), spec.isUseXLabel(), spec.getXLabel(), xlist, xtg);
			createYAxes(spec.getDataVisual(), spec.getYAxisPosition(), spec.isUseYLabel(), spec.getYLabel(), ylist, ytg);
			// A spec without a config is new; its config is inserted at the spec's index so
			// configs and specs stay aligned.
			if (addedview) {
				cgFrameAxisConfig config = new cgFrameAxisConfig (
						this, spec.getDataVisual(), spec.getXLabel(), spec.getYLabel(), 
						spec.getXAxisPosition(), spec.getYAxisPosition(),xlist, ylist);
				_dataChartConfigs.add(i,config);
			}
		}
		if (title != null) {
			getNorthAnnotation().addShape(_dataChartSpecs.size() * 2, title);
		}
		if (position != null) {
			createLegend(this, position);
		}
	}
	
	/**
	 * Always creates both a north and a south axis plus a label for each, hidden unless pos
	 * selects that side; a label is shown only when its axis is shown and useLabel is true. The
	 * label maps keep one label per data visual, the latest one.
	 */
	private void createXAxes(cgChartDataVisual dv, cgFrameAxisSpec.XAxisPosition pos, boolean useLabel, String label,
			List<cgChartAxisVisual> xlist, TickGenerator tg) {
		cgBoxChartAnnotationVisual annotation;
		cgChartLabel cl;
		cgChartAxisVisual northAxis;
		cgChartAxisVisual southAxis;
		annotation = getNorthAnnotation();
		northAxis = new cgChartAxisVisual(cgChartAxisVisual.NORTH, null, tg,
				new cgFixedSizeAxisRenderer(5, 5, 10, NumberFormat.getInstance()));
		northAxis.setVisible(false);
		northAxis.setPreferredSize(45, 25);
		annotation.getShapes().add(northAxis);
		xlist.add(northAxis);
		cl = new cgChartLabel();
		cl.setVisible(false);
		if (label != null) {
			cl.setText(label); 
		}
		cl.setDirection(cgBoxLayout.Direction.LEFT_TO_RIGHT);
		annotation.getShapes().add(cl);
		_dataNLabelMap.put(dv, cl);
		if ((pos == cgFrameAxisSpec.XAxisPosition.NORTH)
				|| (pos == cgFrameAxisSpec.XAxisPosition.NORTH_AND_SOUTH)) {
			northAxis.setVisible(true);
			cl.setVisible(useLabel);
		}
		annotation = getSouthAnnotation();
		southAxis = new cgChartAxisVisual(cgChartAxisVisual.SOUTH, null, tg,
				new cgFixedSizeAxisRenderer(5, 5, 10, NumberFormat.getInstance()));
		southAxis.setVisible(false);
		southAxis.setPreferredSize(45, 25);
		annotation.getShapes().add(southAxis);
		xlist.add(southAxis);
		cl = new cgChartLabel();
		cl.setVisible(false);
		if (label != null) {
			cl.setText(label); 
		}
		cl.setDirection(cgBoxLayout.Direction.LEFT_TO_RIGHT);
		annotation.getShapes().add(cl);
		_dataSLabelMap.put(dv, cl);
		if ((pos == cgFrameAxisSpec.XAxisPosition.SOUTH)
				|| (pos == cgFrameAxisSpec.XAxisPosition.NORTH_AND_SOUTH)) {
			southAxis.setVisible(true);
			cl.setVisible(useLabel);
		}		
	}
	
	private void createYAxes(cgChartDataVisual dv, cgFrameAxisSpec.YAxisPosition pos, boolean useLabel, String label,
			List<cgChartAxisVisual> ylist, TickGenerator tg) {
		cgBoxChartAnnotationVisual annotation;
		cgChartLabel cl;
		cgChartAxisVisual westAxis;
		cgChartAxisVisual eastAxis;
		annotation = getWestAnnotation();
		westAxis = new cgChartAxisVisual(cgChartAxisVisual.WEST, null, tg,
				new cgFixedSizeAxisRenderer(4, 5, 10, NumberFormat.getInstance()));
		// Y axes also hide their base line unless shown; setYAxisPosition toggles visibility and
		// base line together.
		westAxis.setBaseLineVisible(false);
		westAxis.setVisible(false);
		westAxis.setPreferredSize(45, 25);
		annotation.addShape(westAxis);
		ylist.add(westAxis);
		cl = new cgChartLabel();
		cl.setVisible(false);
		if (label != null) {
			cl.setText(label); 
		}
		cl.setDirection(cgBoxLayout.Direction.BOTTOM_TO_TOP);
		annotation.addShape(cl);
		_dataWLabelMap.put(dv, cl);
		if ((pos == cgFrameAxisSpec.YAxisPosition.WEST)
				|| (pos == cgFrameAxisSpec.YAxisPosition.WEST_AND_EAST)) {
			westAxis.setVisible(true);
			westAxis.setBaseLineVisible(true);
			cl.setVisible(useLabel);
		}
		annotation = getEastAnnotation();
		eastAxis = new cgChartAxisVisual(cgChartAxisVisual.EAST, null, tg,
				new cgFixedSizeAxisRenderer(4, 5, 10, NumberFormat.getInstance()));
		eastAxis.setBaseLineVisible(false);
		eastAxis.setVisible(false);
		eastAxis.setPreferredSize(45, 25);
		annotation.addShape(eastAxis);
		ylist.add(eastAxis);
		cl = new cgChartLabel();
		cl.setVisible(false);
		if (label != null) {
			cl.setText(label); 
		}
		cl.setDirection(cgBoxLayout.Direction.TOP_TO_BOTTOM);
		annotation.addShape(cl);
		_dataELabelMap.put(dv, cl);
		if ((pos == cgFrameAxisSpec.YAxisPosition.EAST)
				|| (pos == cgFrameAxisSpec.YAxisPosition.WEST_AND_EAST)) {
			eastAxis.setVisible(true);
			eastAxis.setBaseLineVisible(true);
			cl.setVisible(useLabel);
		}	
	}
	
	/**
	 * Used only while constructing, when configs are appended in the same order as specs.
	 */
	private void createAxes(cgFrameAxisSpec spec) {
		List<cgChartAxisVisual> xaxes = new ArrayList<cgChartAxisVisual>();
		List<cgChartAxisVisual> yaxes = new ArrayList<cgChartAxisVisual>();
		createXAxes(spec.getDataVisual(),spec.getXAxisPosition(), spec.isUseXLabel(),spec.getXLabel(),xaxes, _defaultXTickGen);
		createYAxes(spec.getDataVisual(),spec.getYAxisPosition(), spec.isUseYLabel(),spec.getYLabel(),yaxes, _defaultYTickGen);
		cgFrameAxisConfig config = new cgFrameAxisConfig (
				this, spec.getDataVisual(), spec.getXLabel(), spec.getYLabel(), 
				spec.getXAxisPosition(), spec.getYAxisPosition(),xaxes, yaxes);
		_dataChartConfigs.add(config);
	}
	/**
	 * Sets the chart axisVisual bounds given a rectangle.
	 * 
	 * @param axis the axis to set the bounds for.
	 * @param axisBounds the rectangle in the view coordinate system.
	 */
	private void setAxisBounds(cgChartAxisVisual axis, cgRect axisBounds) {
		if (axis != null) {
			boolean enable = axis.isChartNotificationEnabled();
			axis.setChartNotificationEnabled(false);
			axis.setAxisBounds(axisBounds);
			axis.setChartNotificationEnabled(enable);
		}
	}
	/**
	 * Finds the tick generators for the grid from the first data chart's axes.
	 * 
	 * @return the horizontal (y axis) and vertical (x axis) tick generators.
	 */
	private TickGenerator[] findGridTickGenerator() {
		TickGenerator [] tgs = new TickGenerator[2];
		// Index 0 of the y list is the west axis and of the x list the north axis, as createYAxes
		// and createXAxes add those first. At least one config must exist.
		tgs[0] = _dataChartConfigs.get(0).getYAxes().get(0).getTickGenerator();
		tgs[1] = _dataChartConfigs.get(0).getXAxes().get(0).getTickGenerator();
		return tgs;
	}
	/**
	 * Updates the grid tick generators.
	 */
	private void updateGrid() {
		getGrid().setHorizontalTickGenerator(findGridTickGenerator()[0]);
		getGrid().setVerticalTickGenerator(findGridTickGenerator()[1]);
	}
}

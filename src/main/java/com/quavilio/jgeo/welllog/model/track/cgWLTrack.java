/*
 * A well-log track that keeps two annotation boxes, one above the plot (_top) and one below it
 * (_bot), holding a title label axis plus value, colormap and lithology axes that describe the
 * track's curves. init builds both boxes so that every component added to them records this track
 * as a client property, and it puts a header and a footer label into them first. The add*Axis
 * methods without an index insert at position 1 once the top box holds anything, which leaves the
 * first component in place. scaleChanged either asks the owning pane to refresh or updates the
 * logarithmic grid range, saving the original range so it can be restored. clone and copy share
 * processTrack, which copies properties, clones annotation components and shapes, and then
 * re-links cloned curves and fills to their cloned value axes through two maps.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.model.shape.cgScaleChangeEventListener;
import com.quavilio.jgeo.welllog.model.shape.cgScaleEvent;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogDataVisual;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPattern;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgColumnLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.model.track.internal.cgRowLayout;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;

import java.awt.Color;
import java.awt.TexturePaint;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;

public class cgWLTrack extends cgTrackWithAxes implements cgScaleChangeEventListener
{
	  private boolean                    _showHeader;
	  private boolean                    _showFooter;
	  private cgTrackLabelAxis           _header;
	  private cgTrackLabelAxis           _footer;
	  /**
	   * NaN in either saved field means no range is stored; both are filled on the first UPDATE of
	   * a logarithmic track and reset to NaN by SET_TO_DEFAULT.
	   */
	  private double _log_tick_start_save = Double.NaN;
	  private double _log_tick_stop_save = Double.NaN;
	  
	  public cgWLTrack()         { super(); }
	  public cgWLTrack(boolean horizontal) { super(horizontal); }
	  public cgWLTrack(double w)         { this(); setWidth(w); }
	  public cgWLTrack(double w, boolean horizontal) { this(horizontal); setWidth(w); }
	  
	  /**
	   * Each anonymous cgBox overrides both add methods to tag the component with this track under
	   * the key cgTrack.class.getName(), so components added later by any caller are tagged the
	   * same way as the header and footer.
	   */
	  void init() {
	    _top = new cgBox() {
	      public void add(cgComponent comp) {
	        comp.putClientProperty(cgTrack.class.getName(),cgWLTrack.this);
	        super.add(comp);
	      }
	      public void add(cgComponent comp, int index) {
		        comp.putClientProperty(cgTrack.class.getName(),cgWLTrack.this);
		        super.add(comp,index);
		      }
	    };
	    // A horizontal track stacks its annotations in columns and a vertical one in rows; the
	    // same choice is repeated for the bottom box.
	    if (_horizontal) _top.setLayout(new cgColumnLayout(0,true,true));
	    else _top.setLayout(new cgRowLayout(0,true,true,_horizontal));
	    _bot = new cgBox() {
	      public void add(cgComponent comp) {
		        comp.putClientProperty(cgTrack.class.getName(),cgWLTrack.this);	        
		        super.add(comp);
		      }
	      public void add(cgComponent comp, int index) {
			        comp.putClientProperty(cgTrack.class.getName(),cgWLTrack.this);	        
			        super.add(comp,index);
			      }
	    };
	    if (_horizontal) _bot.setLayout(new cgColumnLayout(0,true,true));
	    else _bot.setLayout(new cgRowLayout(0,true,true,_horizontal));
	    
	    // Both flags start true because createHeader and createFooter below put the header and
	    // footer into the boxes; setHeaderVisible and setFooterVisible only add or remove when the
	    // flag differs, so the flags must match what the boxes hold.
	    _showHeader = _showFooter = true;
	    _header = new cgTrackLabelAxis();
	    _header.setHorizontal(_horizontal);
	    _header.setHeight(30);
	    _footer = new cgTrackLabelAxis();
	    _footer.setHorizontal(_horizontal);
	    _footer.setHeight(30);
	    _header.putClientProperty(cgTrack.class.getName(),this );
	    _footer.putClientProperty(cgTrack.class.getName(),this );
	    createHeader(_header);
	    createFooter(_footer); 
	  }
	  
	  /*Recalculate Logarithmic track and update*/
	  public void scaleChanged(cgScaleEvent e) {
		  // A source that is not a shape makes the track look up the pane stored under cgPlot's
		  // class name plus ".mute", store this track on that pane, and call its
		  // adjustmentValueChanged with a null event, then stop without touching the grid.
		  if (!( e.getSource() instanceof cgShape )) {
			  cgTrackPaneBase pane = (cgTrackPaneBase) this.getClientProperty(cgPlot.class.getName()+".mute");
			  if ( pane != null ) {
				  pane.putClientProperty(cgTrack.class.getName(), this);
				  pane.adjustmentValueChanged(null);
			  }
			  return;
		  }
		  // Events from shapes that this track does not hold are ignored.
		  if ( !containsShape((cgShape) e.getSource()) ) return;
		  
		  switch (e.getGridCommand()) {
		  case UPDATE:
			  // Update grid range if track is logarithmic.
			  
			  if ( isLogarithmicTrack() ) {
				  double tick_start = e.getGridValueTickStart();
				  double tick_end = e.getGridValueTickEnd();
				  
				  // Remember the original range so SET_TO_DEFAULT can restore it.
				  if ( Double.isNaN(_log_tick_start_save) || Double.isNaN(_log_tick_stop_save) ) {
					  // With no grid the saves stay NaN, so a later UPDATE tries again and
					  // SET_TO_DEFAULT does nothing.
					  if ( getGrid() != null ) {
						  _log_tick_start_save = ((cgWellLogGrid) getGrid()).getLogarithmicTickStart();
						  _log_tick_stop_save = ((cgWellLogGrid) getGrid()).getLogarithmicTickStop();
					  }
				  }
				  
				  setLogarithmicRange(tick_start, tick_end);
			  }
			  break;
		  case SET_TO_DEFAULT:
			  if ( !Double.isNaN(_log_tick_start_save) && !Double.isNaN(_log_tick_stop_save) ) {
				  setLogarithmicRange(_log_tick_start_save, _log_tick_stop_save);
				  _log_tick_start_save = Double.NaN;
				  _log_tick_stop_save = Double.NaN;
			  }
			  break;
		  default:		  
		  break;
		  }		  
	  }
	  
	  /**
	   * getHeaderContainer and getTopAnnotationBox return the same box, as do getFooterContainer
	   * and getBottomAnnotationBox.
	   */
	  public cgBox getHeaderContainer() { return _top; }
	  public cgBox getFooterContainer() { return _bot; }
	  
	// Accessor and Mutator for TopAnnotationBox and BottomAnnotationBox
	  public cgBox getTopAnnotationBox() { return _top; }
	  protected void setTopAnnotationBox( cgBox tbox ) { _top = tbox; }
	  public cgBox getBottomAnnotationBox() { return _bot; }
	  protected void setBottomAnnotationBox( cgBox bbox ) { _bot = bbox; }
	
	  public void setWidth(double w) {
		  Point2D st_top = null;
		  Point2D st_bot = null;
		  // If the client property under cgTrack's name is a cgWLStackedTrack, its annotation box
		  // sizes are read before this track resizes its own boxes so they can be written back
		  // afterwards.
		  if ( getClientProperty(cgTrack.class.getName()) instanceof cgWLStackedTrack ) {
			  st_top = ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().getPreferredSize();
			  st_bot = ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().getPreferredSize();
		  }
	    super.setWidth(w);
	    // The box width goes on the y axis for a horizontal track and on the x axis for a vertical
	    // one, with 0 for the other dimension.
	    if (_horizontal) {
	      _top.setPreferredSize(0,w);
	      _bot.setPreferredSize(0,w);
	    }
	    else {
	      _top.setPreferredSize(w,0);
	      _bot.setPreferredSize(w,0);
	    }
	    
	    // Restore the stacked track's annotation box sizes.
	    if ( st_top != null ) {
	    	  // Only the dimension matching the orientation is restored and the other is set to 0;
	    	  // for example, a vertical stacked top box at (350, 80) is set back to (350, 0).
	    	  if (_horizontal) {
	    		  ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().setPreferredSize(0,st_top.getY());
	    	  }
	    	  else {
	    		  ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getTopAnnotationBox().setPreferredSize(st_top.getX(),0);
	    	  }
	    }
	    
	    if ( st_bot != null ) {
	    	  if (_horizontal) {
	    		  ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().setPreferredSize(0,st_bot.getY());
	    	  }
	    	  else {
	    		  ((cgWLStackedTrack) getClientProperty(cgTrack.class.getName())).getBottomAnnotationBox().setPreferredSize(st_bot.getX(),0);
	    	  }
	    }
	  }
	  
	  public void setHeaderVisible(boolean visible) {
	    // Hiding removes the header from the top box; showing uses the plain add, not an indexed
	    // one, and processTrack skips index 0 of the top box whenever the header is shown.
	    if (!visible && _showHeader) _top.remove(_header);
	    else if (visible && !_showHeader) _top.add(_header);
	    _showHeader = visible;
	  }
	  
	  public boolean isHeaderVisible() 
	  {
		  return _showHeader;
	  }
	  
	  public void setFooterVisible(boolean visible) {
	    if (!visible && _showFooter) _bot.remove(_footer);
	    else if (visible && !_showFooter) _bot.add(_footer);
	    _showFooter = visible;
	  }
	  
	  public boolean isFooterVisible() 
	  {
		  return _showFooter;
	  }
	  
	  public void invalidateShape() {
	    super.invalidateShape();
	    // Shape invalidation is passed on to both annotation boxes so they are rebuilt with the
	    // track.
	    _top.invalidateShape();
	    _bot.invalidateShape();
	  }
	  
	  public void invalidate() {
	    super.invalidate();
	    _top.invalidate();
	    _bot.invalidate();
	  }
	  
	  public void invalidate(cgArea area) {
	    super.invalidate(area);
	    // Each box invalidates the area found by mapping its bounding box through the inverse of
	    // its local transformation, whatever area the caller passed.
	    _top.invalidate(_top.getLocalTransformation().  inverseTransform(_top.getBoundingBox()));
	    _bot.invalidate(_bot.getLocalTransformation().inverseTransform(_bot.getBoundingBox()));
	  }
	  
	  public void setHeaderText(String text) {
	    // The header is a label axis, so its text is its label; the footer works the same way.
	    _header.setLabel(text);
	  }
	  
	  public String getHeaderText() {
	    return _header.getLabel();
	  }
	  
	  public void setFooterText(String text) {
	    _footer.setLabel(text);
	  }
	  
	  public String getFooterText() {
	    return _footer.getLabel();
	  }
	  
	  public cgTrackLabelAxis getHeader() 
	  {
		  return _header;
	  }
	  public cgTrackLabelAxis getFooter() 
	  {
		  return _footer;
	  }
	  
	  /**
	   * The header gets a background with fill style 2, a bold 14-point Dialog label font and an
	   * empty label, and is added to the top box; subclasses may override this to style it
	   * differently.
	   */
	  protected void createHeader(cgTrackLabelAxis header) {
	    cgAttribute background_attr = new cgGraphicAttribute();
	    background_attr.setFillStyle(2);
	    
	    cgAttribute label_attr = new cgGraphicAttribute();
	    label_attr.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,14));
	    
	    header.setAxisBackgroundAttribute(background_attr);
	    header.setAxisLabelAttribute(label_attr);
	    header.setLabel("");
	    _top.add(header);
	  }
	  
	  /**
	   * Applies the styling to _header again and adds it to the top box once more.
	   */
	  protected void createHeader() {
	    createHeader(_header);
	  }
	  
	  protected void createFooter(cgTrackLabelAxis footer) {
	    cgAttribute background_attr = new cgGraphicAttribute();
	    background_attr.setFillStyle(2);
	    
	    cgAttribute label_attr = new cgGraphicAttribute();
	    label_attr.setFont(new java.awt.Font("Dialog",java.awt.Font.BOLD,14));
	    
	    footer.setAxisBackgroundAttribute(background_attr);
	    footer.setAxisLabelAttribute(label_attr);
	    footer.setLabel("");
	    _bot.add(footer);
	  }
	  
	  protected void createFooter() {
	    createFooter(_footer);
	  }
	  
	  
	  
	  /*******************************************************************
	  PUBLIC API
	  *******************************************************************/
	  /***************************************************************
	  @param min --- min value for annotation
	         max --- max value for annotation
	         label --- axis label
	         color --- color of axis line and label
	  return: the added value axis
	  ***************************************************************/
	  public cgTrackValueAxis addAxis(double min, double max,
	      String label, Color color) {
		  // Values are turned into strings through float, so for example 3.14159265358 becomes
		  // "3.1415927"; this overload calls the four-argument string form, which picks index 0 or
		  // 1.
		  return addAxis(Float.toString((float)min),Float.toString((float)max),label,color);
	  }  
	  
	  public cgTrackValueAxis addAxis(String min, String max,
	      String label, Color color, int index) {
	    
	    // The axis line and the label both take the given color.
	    cgAttribute line_attr = new cgGraphicAttribute();
	    line_attr.setLineColor(color);
	    cgAttribute label_attr = new cgGraphicAttribute();
	    label_attr.setLineColor(color);
	    
	    
	    cgTrackValueAxis axis = new cgTrackValueAxis();
	    axis.setHorizontal(_horizontal);
	    axis.setAxisLineAttribute(line_attr);
	    axis.setAxisLabelAttribute(label_attr);
	    axis.setMinValue(min);
	    axis.setMaxValue(max);
	    axis.setLabel(label);
	    axis.setHeight(30);
	    // The index is passed straight to the box, with no check against its component count.
	    _top.add(axis,index);
	    return axis;
	  }
	  
	  public cgTrackValueAxis addAxis(String min, String max,
	      String label, Color color) {
	    // An empty box gets the axis at 0; otherwise it goes to position 1, after the first
	    // component, which is the header while it is shown.
	    if ( _top.getComponentCount() == 0 ) {
	      return addAxis(min, max, label, color, 0);
	    } else {
	      return addAxis(min, max, label, color, 1);
	    }
	  }  
	  
	  public cgTrackValueAxis addColormapAxis(String min, String max,
		      String label, Color color, int index, Color[] color_array) {
		    
		    cgAttribute line_attr = new cgGraphicAttribute();
		    line_attr.setLineColor(color);
		    cgAttribute label_attr = new cgGraphicAttribute();
		    label_attr.setLineColor(color);
		    
		    
		    // Same set-up as addAxis but with a cgTrackColormapAxis carrying the color array; the
		    // caller must always supply the index.
		    cgTrackColormapAxis axis = new cgTrackColormapAxis();
		    axis.setColorArray(color_array);
		    axis.setHorizontal(_horizontal);
		    axis.setAxisLineAttribute(line_attr);
		    axis.setAxisLabelAttribute(label_attr);
		    axis.setMinValue(min);
		    axis.setMaxValue(max);
		    axis.setLabel(label);
		    axis.setHeight(30);
		    _top.add(axis,index);
		    return axis;
	  }
	  
	  
	  /*****************************************************************
	  @param cgWellLogCurve curve --- add value axis for curve to track
	  *****************************************************************/
	  public cgTrackValueAxis addCurveAxis(cgWellLogCurve curve, int index ) {
	    
	    // The curve's range goes through float strings, its name becomes the label and its line
	    // color the axis color.
	    String min = Float.toString((float)curve.getMinValue());
	    String max = Float.toString((float)curve.getMaxValue());
	    String label = curve.getName();
	    Color color = curve.getAttribute().getLineColor();
	    
	    cgTrackValueAxis caxis = addAxis(min, max, label, color, index);
	    
	    // Link axis and curve both ways, used when cloning.
	    caxis.putClientProperty(cgShape.class.getName(), null);
	    // The axis stores the curve under cgShape's class name and the curve keeps a reference
	    // back to the axis; setValueAxisMap reads this property to pair cloned axes with cloned
	    // curves.
	    caxis.putClientProperty(cgShape.class.getName(), curve);
	    curve.addValueAxisReference(caxis);
	    
	    return caxis;
	  }
	  
	  public cgTrackValueAxis addCurveAxis(cgWellLogCurve curve) {
	    // Same index rule as addAxis: 0 for an empty box, otherwise 1.
	    if ( _top.getComponentCount() == 0 ) {
	      return addCurveAxis(curve, 0);
	    } else {
	      return addCurveAxis(curve, 1);
	    }
	  }  
	  
	  public cgTrackLabelAxis addLithologyAxis(String text, TexturePaint tp, int index) {
	    
	    cgAttribute background_attr = new cgGraphicAttribute();
	    // The texture paint fills the whole axis background, while the label sits in a window with
	    // a light solid fill.
	    background_attr.setFillColor(tp);
	    
	    cgAttribute label_window_attr = new cgGraphicAttribute();
	    label_window_attr.setFillColor(new Color(250,240,240));
	    
	    cgTrackLabelAxis axis = new cgTrackLabelAxis();
	    
	    axis.setHorizontal( _horizontal );
	    axis.setLabel(text);
	    axis.setLabelWindowSize(0.8,0.7);
	    axis.setHeight(30);
	    axis.setAxisBackgroundAttribute(background_attr);
	    axis.setAxisLabelWindowAttribute(label_window_attr);
	    _top.add(axis,index);
	    return axis;
	  }
	  
	  public cgTrackLabelAxis addLithologyAxis(String text, TexturePaint tp) {
	    // Same index rule as addAxis: 0 for an empty box, otherwise 1.
	    if ( _top.getComponentCount() == 0 ) {
	      return addLithologyAxis(text, tp, 0);
	    } else {
	      return addLithologyAxis(text, tp, 1);
	    }
	  }
	  
	  /*****************************************************************
	  @param cgWellLogLithology lith --- add lithology axis to track     
	  *****************************************************************/
	  public cgTrackLabelAxis addLithologyAxis(cgWellLogLithology lith, int index ) {
	    
	    // The lithology's fill must be a cgWellLogPattern or the cast throws; the pattern serves
	    // both as the texture and, by its name, as the label text.
	    cgWellLogPattern p = (cgWellLogPattern) lith.getAttribute().getFillColor();
	    
	    String s = p.getName();
	    // Create track axis.
	    cgTrackLabelAxis laxis = addLithologyAxis(s,p,index);
	    // Like a curve axis, the lithology axis stores its shape under cgShape's class name, but
	    // no back-reference is added to the lithology.
	    laxis.putClientProperty(cgShape.class.getName(), null);
	    laxis.putClientProperty(cgShape.class.getName(), lith);
	    return laxis;
	  }
	  
	  public cgTrackLabelAxis addLithologyAxis(cgWellLogLithology lith) {
	    if ( _top.getComponentCount() == 0 ) {
	      return addLithologyAxis(lith, 0);
	    } else {
	      return addLithologyAxis(lith, 1);
	    }
	  }
	  
	  /**
	   * The clone takes this track's orientation and is filled by processTrack.
	   */
	  public final Object clone() {
	    // Create a new cgWLTrack.
	    cgWLTrack clone = new cgWLTrack(_horizontal);
	    processTrack(clone);
	    return clone;
	  }
	  
	  public void copy(cgWLTrack track) {
	    // First check if compatible or not.
	    // Horizontal track cant override vertical and vice versa.
	    if ( _horizontal == false && track.isTrackHorizontal() == true )
	      throw new RuntimeException( "Can't copy vertical track to horizontal track" );
	    // Only tracks of the same orientation are accepted, otherwise a RuntimeException is
	    // thrown; processTrack then writes this track's properties, annotations and shapes into
	    // the given track.
	    if ( _horizontal == true && track.isTrackHorizontal() == false )
	      throw new RuntimeException( "Can't copy horizontal track to vertical track" );
	    
	    processTrack(track);
	  }
	  
	  private void processTrack(cgWLTrack track) {
	    // First copy track properties.
	    // Check if background color exists.
	    if ( getBackgroundAttribute() != null )
	      track.setBackgroundColor(getBackgroundColor());
	    
	    // Clone properties.
	    track.setWidth(getWidth());
	    // Depth limits and position are copied from this track, and the position comes from the
	    // bounding box, which includes the header and footer.
	    track.setDepthLimits(getStartDepth(),getEndDepth());
	    // Bounding box includes header and footer.
	    track.setPosition(getBoundingBox().x, getBoundingBox().y);
	    // The mapping is cloned so the two tracks do not share one mapping object.
	    track.setTrackMapping((cgTrackMapping)getTrackMapping().clone());
	    track.setDepthStepSynchronized(isDepthStepSynchronized());
	    track.setGridVisible(isGridVisible());
	    // Clone header.
	    track.setHeaderText(getHeaderText());
	    // Clone footer.
	    track.setFooterText(getFooterText());
	    
	    track.setLogarithmic(isLogarithmicTrack());
	    track.setWidthDraggable(isWidthDraggable());
	    track.setMovable(isMovable());
	    track.allowWidthResized(isWidthResized());     
	    track.setDepthSteps(getMajorDepthStep(),  getMinorDepthStep());
	    
	    // The logarithmic tick range is copied only when it differs from 10 to 1000.
	    if( ((cgWellLogGrid)getGrid()).getLogarithmicTickStart() != 10 || ((cgWellLogGrid)getGrid()).getLogarithmicTickStop() != 1000 )
	    	track.setLogarithmicRange(((cgWellLogGrid)getGrid()).getLogarithmicTickStart(), ((cgWellLogGrid)getGrid()).getLogarithmicTickStop());
	    // top axis reference
	    int top_size = getTopAnnotationBox().getComponentCount();
	    ArrayList<Object> top_list = getTopAnnotationBox().getComponents();
	    HashMap<cgShape, ArrayList<cgTrackValueAxis>> top_map = new HashMap <cgShape, ArrayList<cgTrackValueAxis>> () ; 
	    // Maps each shape to the clones of its value axes.
	    for(int j=(_showHeader ? 1 : 0);j< top_size;j++){   
	    	cgComponent comp = (cgComponent) top_list.get(j);
	    	// Each remaining component is cloned, appended to the target's top box, and recorded
	    	// in top_map if it is a value axis linked to a shape.
	    	cgComponent clone = (cgComponent) comp.clone();
	    	
	    	track.getTopAnnotationBox().add(clone);
	    	setValueAxisMap(comp, clone, top_map);
	    }
	    
	    int bot_size = getBottomAnnotationBox().getComponentCount();
	    ArrayList<Object> bot_list = getBottomAnnotationBox().getComponents();
	    HashMap<cgShape, ArrayList<cgTrackValueAxis>> bot_map = new HashMap <cgShape, ArrayList<cgTrackValueAxis>> () ; 
	    // The bottom box follows the same rule, skipping index 0 while the footer is shown.
	    for(int k=(_showFooter ? 1 : 0);k< bot_size;k++){
	    	cgComponent comp = (cgComponent)bot_list.get(k);
	    	cgComponent clone = (cgComponent)comp.clone();
	    	track.getBottomAnnotationBox().add(clone);
	    	setValueAxisMap(comp, clone, bot_map);
	    }
	    
	    // Only indices below the total minus the overlay's shape count are visited, so the
	    // overlay's share of the shape count is left out.
	    int size = getTotalShapes() - getOverlay().getTotalShapes(); // Don't get overlays.
	    // Clone shapes.
	    
	    for(int i=0;i<size;i++) {
	    	cgShape shape = getShape(i);
	    	// Skip the grid.
	    	if ( shape == getGrid() ) {
	    		continue;
	    	}
	    	// If shape is depth axis, update current depth axis.
	    	if ( shape == getDepthAxis() ) {
	    		// The depth axis is not cloned: the target builds its own with the same round
	    		// setting and takes over the renderer and the label, baseline and tick visibility,
	    		// each passed with false.
	    		cgAxisShape axis = track.setDepthAxis(isRoundAxis());
	    		axis.setAxisRenderer(getDepthAxis().getAxisRenderer(), false);
	    		axis.setLabelsVisible(getDepthAxis().areLabelsVisible(),false);
	    		axis.setBaseLineVisible(getDepthAxis().isBaseLineVisible(),false);
	    		axis.setTicksVisible(getDepthAxis().areTicksVisible(),false);
	    			    	    		
	    		continue;
	    	}
	    	// Clone shape.
	    	cgShape cloned_shape = (cgShape)shape.clone();
	    	// Both maps are checked, because a shape's axes may sit in either the top or the
	    	// bottom box.
	    	resetValueAxisReference( shape, cloned_shape, top_map );
	    	resetValueAxisReference( shape, cloned_shape, bot_map );
	    	
	    	track.addShape(cloned_shape);
	    }
	    // Emptying the maps drops the references to the cloned axes once all shapes have been
	    // linked.
	    top_map.clear();
	    bot_map.clear();
	    top_map = null;
	    bot_map = null;
	  }
	  
	  private void setValueAxisMap(cgComponent comp, cgComponent clone, HashMap<cgShape,ArrayList<cgTrackValueAxis>> map)
	  {
          // Only value axes that carry a linked shape are recorded; other components are left
          // alone.
          if ( comp instanceof cgTrackValueAxis && comp.getClientProperty(cgShape.class.getName()) != null ) {
          	cgShape shape = (cgShape)(comp.getClientProperty(cgShape.class.getName()));
              // Each shape maps to a two-slot list: slot 0 holds the cloned curve axis and slot 1
              // the cloned axis marked with the cgWellLogFill property.
              ArrayList<cgTrackValueAxis> value_list = new ArrayList<cgTrackValueAxis>(2);
              value_list.add(null);
              value_list.add(null);
              if ( comp.getClientProperty(cgWellLogFill.class.getName()) == null ) {
            	  // Example: curve C with axis A1 and fill axis A2 gives C mapped to [A1', null]
            	  // and then [A1', A2']; a second axis for the same slot overwrites the first.
            	  if ( map.containsKey(shape) ) {
                    value_list = map.get(shape);
                    value_list.set(0, (cgTrackValueAxis) clone);
                    value_list = null;
            	  } else {
                    value_list.set(0,(cgTrackValueAxis)clone);
                    map.put( shape, value_list);
            	  }
              } else {
                    if ( map.containsKey(shape) ) {
                        value_list = map.get(shape);
                        value_list.set(1, (cgTrackValueAxis) clone);
                        value_list = null;
                    } else {
                        value_list.set(1,(cgTrackValueAxis)clone);
                        map.put( shape, value_list );
                    }
               }
          }
	  }
	  
	  private void resetValueAxisReference( cgShape shape, cgShape clone, HashMap<cgShape,ArrayList<cgTrackValueAxis>> map )
	  {
          // A cloned data visual is linked to slot 0 and a cloned fill to slot 1 through
          // addValueAxisReference2; a slot that was never filled passes null.
          if ( map.containsKey(shape) ) {
        	  if ( clone instanceof cgWellLogDataVisual ) {
        		  ((cgWellLogDataVisual) clone).addValueAxisReference(map.get(shape).get(0));
			}
			if ( clone instanceof cgWellLogFill )  {
             	((cgWellLogFill) clone).addValueAxisReference2(map.get(shape).get(1));
			}
			// The list is emptied once it has been used, and the key stays in the map.
			map.get(shape).clear();
		}
	  }
	}

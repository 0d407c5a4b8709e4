package com.quavilio.jgeo.welllog.xml.XMLOutput;

import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogGrid;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackWithAxes;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Color;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
  * LogPlotXMLWriter is an implementation of XMLWriter class. It writes a well
 * log model  into an XML file or outputstream. It uses MappingNodeBuilder to
 * save a track mapping model,  and uses IndexGridNodeBuilder to save a log grid,
 * uses TrackNodeBuilder to  save a cgWLTrack object, uses FontNodeBuilder to save
 * all fonts,  uses SymbolNodeBuilder to save all symbols used by track and curves.
 */
public class LogPlotXMLWriter implements XMLWriter 
{
    private cgWLTrackContainer _trackContainer;
	private MappingNodeBuilder _mbuilder;
	private String _plotId="plotId";
	private String _desc = "Log Template";
	
	private XML _node = new XML("LogGraphics");
	
	/**
	 * Create a LogPlotXMLWriter object with no registered cgWLTrackContainer. A cgWLTrackContainer
	 * can be registered by calling setWLTrackContainer method.
	 */
	public LogPlotXMLWriter(){
		// Nothing is built here. Until a container is set, the writers output only the header
		// lines and the bare root node.
		_trackContainer = null;
	}
	
	/**
	 * Create a LogPlotXMLWriter object with a cgWLTrackContainer
	 */
	public LogPlotXMLWriter(cgWLTrackContainer trackContainer, String plotId, String desc){
	    // Id and description are set first because setWLTrackContainer builds the node right away
	    // using them.
	    _plotId = plotId;
	    _desc = desc;
		setWLTrackContainer(trackContainer);
	}
	
	/**
	 * Set a cgWLTrackContainer for XML write
	 */
	public void setWLTrackContainer(cgWLTrackContainer trackContainer){
		// trackContainer must not be null, because its track mapping is read immediately.
		_trackContainer = trackContainer;
		_mbuilder = new MappingNodeBuilder(_trackContainer.getTrackMapping());
		buildNode(); 
	}

	/**
	 * Set ID of the plot object
	 */
	public void setId(String plotId){
	    _plotId = plotId;
	    buildNode();
	}
	
	/**
	 * Set descriptive string of the plot object
	 */
	public void setDescription(String desc){
	    _desc = desc;
	    buildNode();
	}
	
	/**
	 * Write the XML content to a file, implement XMLWriter interface
	 */
	public void writeFile(String filename) throws IOException
	{
		// PrintWriter reports no write errors as IOException, so only opening the file can throw
		// one. The finally block closes the file even if output fails.
		PrintWriter xmlOut = new PrintWriter(new FileWriter(filename));
		try{
		    xmlOut.println("<?xml version=\"1.0\"?>");
		    // The DOCTYPE sits inside an XML comment, so parsers do not load the DTD.
		    xmlOut.println("<!--  <!DOCTYPE LogGraphics SYSTEM \"LogGraphicsML.dtd\">  -->");
		    if(_node != null)
		        _node.output(xmlOut);
		}
		finally{
		    xmlOut.close();
		}
	}
	
	/**
	 * Write the XML content to an output stream, implement XMLWriter interface
	 */
	public void write(OutputStream streamOut) throws IOException
	{
		PrintWriter xmlOut = new PrintWriter(streamOut);
		xmlOut.println("<?xml version=\"1.0\"?>");
	    xmlOut.println("<!--  <!DOCTYPE LogGraphics SYSTEM \"LogGraphicsML.dtd\">  -->");
	    if(_node != null)
	    	_node.output(xmlOut);
		// Closing the PrintWriter also closes the caller's stream.
		xmlOut.close();
	}

	private void buildNode(){
		_node = new XML("LogGraphics");
		_node.addAttribute("UniqueId", _plotId);
		
		XML desc = new XML("Description");
		_node.addElement(desc);
		desc.addElement(new TextNode(_desc));
		
		if(_trackContainer != null){
			Color bgcolor = _trackContainer.getTrackPane().getBackground();
			XML xbgColor = new XML("BackgroundColor");
			_node.addElement(xbgColor);
			xbgColor.addElement(new TextNode("rgb("+bgcolor.getRed()+","+
			        bgcolor.getGreen()+","+bgcolor.getBlue()+")"));
			
			XML vis = new XML("Visible");
			_node.addElement(vis);
			vis.addElement(new TextNode(String.valueOf(_trackContainer.isVisible())));
			
			XML trackFontRef = new XML("TrackLegendFontReference");
			_node.addElement(trackFontRef);
			trackFontRef.addElement(new TextNode("trackLegendFont"));
			XML curveFontRef = new XML("CurveLegendFontReference");
			_node.addElement(curveFontRef);
			curveFontRef.addElement(new TextNode("curveLegendFont"));
			
			//Set DepthRange to false if there is any curve.
			for(int i=0; i<_trackContainer.getTrackCount(); i++){
				// Lets the outer loop stop at the first curve found in any track.
				boolean out = false;
				for(int j=0; j<_trackContainer.getTrackAt(i).getTotalShapes(); j++){
					if(_trackContainer.getTrackAt(i).getShape(j) instanceof cgWellLogCurve){
						_mbuilder.setDepthRange(false);
						out=true;
						break;
					}
				}
				if(out)
					break;
			}
			
			// The mapping is written after the curve scan so that setDepthRange takes effect, and
			// before the grid and tracks to keep element order.
			_mbuilder.buildNode(_node);
			
			// The index grid is located at the first track.
			cgTrackWithAxes track; 
			// Only a cgTrackWithAxes in the first position yields an IndexGrid element.
			if(_trackContainer.getTrackAt(0) instanceof cgTrackWithAxes){
				track = (cgTrackWithAxes)_trackContainer.getTrackAt(0);
				IndexGridNodeBuilder indexGridbuilder = new IndexGridNodeBuilder((cgWellLogGrid)(track.getGrid()));
				indexGridbuilder.buildNode(_node);
			}

			int trackNum = _trackContainer.getTrackCount();
			float left=0;
			for(int i=0; i<trackNum; i++){
					
				// Only cgWLTrack tracks are written and advance left, so each one starts where the
				// previously written one ended. For example, widths of 1.5 and 2.0 inch give left
				// offsets of 0 and 1.5.
				if(_trackContainer.getTrackAt(i) instanceof cgWLTrack){
				    float width = calcWidth(_trackContainer.getTrackAt(i));
					TrackNodeBuilder trackNodebuilder = new TrackNodeBuilder((cgWLTrack)(_trackContainer.getTrackAt(i)), left, width);
					trackNodebuilder.buildNode(_node);
					left += width;
				}else{
					System.err.println("XML lib has not supported cgTrackWithAxes yet.");
				}
				
			}
			
			// Fonts and symbols come last, so the entries that MarkerNodeBuilder and
			// PolyMarkerNodeBuilder add to FONT_MAP and SYMBOL_MAP are already present.
			FontNodeBuilder fbuilder = new FontNodeBuilder(_trackContainer);
			fbuilder.buildNode(_node);
			
			SymbolNodeBuilder sbuilder = new SymbolNodeBuilder();
			sbuilder.buildNode(_node);
			
		}
	}
	
	/**
	 * Converts a track width from screen pixels to the mapping's paper unit. At 96 dots per inch,
	 * 192 pixels become 2.0 inch, or 2.0 × 2.53995 = 5.0799 cm. Any other unit leaves the pixel
	 * value unchanged.
	 */
	private float calcWidth(cgTrack track){
	    float width = (float)(track.getWidth());
        float resolution = GetToolkitInfo.getScreenResolution();
        
	    if (_mbuilder.getPaperScalerUnit().equalsIgnoreCase("INCH")){
		    width = width/resolution;
		} else if (_mbuilder.getPaperScalerUnit().equalsIgnoreCase("CM")){
	    	//screen resolution has been measured by inch
		    width = (width/resolution) * 2.53995f;
		}

	    return width;
	}
}

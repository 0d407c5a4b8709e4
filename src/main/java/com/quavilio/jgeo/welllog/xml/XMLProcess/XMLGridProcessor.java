/*
 * Parses index-grid and vertical-grid XML elements into small settings records and picks which of
 * them act as major and minor grids. processIndexGrid walks IndexLine children, each becoming an
 * IndexGrid keyed by its UniqueId, while processVerticalLinearGrid and
 * processVerticalLogarithmicGrid put LinearGrid or LogarithmicGrid records into one shared map.
 * Every process and clean call sets a dirty flag; the depth-step getters rerun findIndexGrid only
 * while the index flag is set and then clear it. The linear and logarithmic getters return null
 * until findVerticalGrid has been called. The clean methods empty a map and null its picked grids
 * so a fresh set of elements can be parsed.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * process grid-related xml elements
 * 
 */
class XMLGridProcessor 
{
	/**
	 * Settings of one IndexLine element: line look and spacing, plus the IndexNumber text settings
	 * that processIndexNumber writes into the same record.
	 */
	static public class IndexGrid
	{
		boolean visible;
		Color color;
		String pattern;
		float  lineSpace;
		float  thickness; 
		
		String indexNumFontRef;
		Color  indexNumColor;
		String indexNumAlign;
	}
	
	/**
	 * Settings of one vertical linear grid; lineCount decides in findVerticalGrid whether it
	 * becomes the major or the minor grid.
	 */
	static public class LinearGrid
	{
		Color color;
		int lineCount;
		String pattern;
		float thickness;
		boolean visible;
	}
	
	/**
	 * Settings of one vertical logarithmic grid; logScale is kept as the raw element text.
	 */
	static public class LogarithmicGrid
	{
		Color color;
		int decadeCount;
		String pattern;
		float thickness;
		boolean visible;
		String logScale;
	}
	
	/**
	 * IndexGrid records keyed by the IndexLine UniqueId; a repeated id replaces the earlier
	 * record.
	 */
	HashMap<String, IndexGrid> indexGridMap;
	/**
	 * Holds both LinearGrid and LogarithmicGrid values, which is why it is typed Object and
	 * findVerticalGrid tests each value with instanceof.
	 */
	HashMap<String, Object> verticalGridMap;
	/**
	 * Set by every process and clean call; only getMajorDepthStep and getMinorDepthStep clear it,
	 * right after recomputing the picks.
	 */
	boolean indexGridDirty;
	boolean verticalGridDirty;
	
	/**
	 * Cached picks from findIndexGrid: the index line with the largest spacing is major, the one
	 * with the smallest is minor.
	 */
	IndexGrid majorIndexGrid;
	IndexGrid minorIndexGrid;
	
	/**
	 * Linear grids with the fewest and the most lines, set only by findVerticalGrid.
	 */
	LinearGrid majorLinearGrid;
	LinearGrid minorLinearGrid;
	
	LogarithmicGrid logarithmicGrid;
	
	public XMLGridProcessor()
	{
		indexGridMap = new HashMap<String, IndexGrid>();
		verticalGridMap = new HashMap<String, Object>();
		indexGridDirty = true;
		verticalGridDirty = true;
	}
	
	public boolean isIndexGridDirty()
	{
		return indexGridDirty;
	}
	
	public boolean isVerticalGridDirty()
	{
		return verticalGridDirty;
	}
	
	public IndexGrid getMajorIndexGrid()
	{
		return majorIndexGrid;
	}
	
	public IndexGrid getMinorIndexGrid()
	{
		return minorIndexGrid;
	}
	
	public LinearGrid getMajorLinearGrid()
	{
		return majorLinearGrid;
	}
	
	public LinearGrid getMinorLinearGrid()
	{
		return minorLinearGrid;
	}
	
	public LogarithmicGrid getLogarithmicGrid()
	{
		return logarithmicGrid;
	}
	
	public void cleanIndexGrid()
	{
		indexGridDirty = true;
		
		// Removing the values view from itself empties the map, so a later findIndexGrid sees no
		// old IndexLine records.
		indexGridMap.values().removeAll(indexGridMap.values());
		majorIndexGrid = null;
		minorIndexGrid = null;
	}
	
	public void cleanVerticalGrid()
	{
		verticalGridDirty = true;
		
		verticalGridMap.values().removeAll(verticalGridMap.values());
	    logarithmicGrid = null;
	    minorLinearGrid = null;
	    majorLinearGrid = null;
	}
	
	/**
	 * Each IndexLine child is parsed into its own IndexGrid record; setting the dirty flag
	 * afterwards makes the next depth-step request re-pick the major and minor lines.
	 */
	public void processIndexGrid(Node node)
	{
		// process IndexGrid node
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		boolean visible = true;
		
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			// Skips text, whitespace and comment nodes so only child elements are matched by name.
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("Visible"))
				visible = XMLLogGraphics.getBooleanValue(child, visible);
			else if(name.equals("IndexLine"))
				processIndexLine(child);
		}
		
		XMLLogGraphics.printout("</" + node.getNodeName() + "> : visible = " + visible + "\n");
		
		indexGridDirty = true;
	}
	
	/**
	 * Starts from defaults (black, SOLID_LINE, spacing 100, thickness 1, visible) that a matching
	 * child element overrides; each default is also passed to the XMLLogGraphics getter as its
	 * fallback. The finished record is stored under the line's UniqueId.
	 */
	private void processIndexLine(Node node)
	{
		// init index grid values and process the child nodes
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		Color color = Color.black;
		String pattern =  "SOLID_LINE";
		float space = 100.0f;
		float thickness = 1.0f;
		boolean visible = true;
		
		// Created before the loop so an IndexNumber child can write its text settings into it
		// while the line fields are still being read.
		IndexGrid grid = new IndexGrid();
		
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("Color"))
				color = XMLLogGraphics.getColorValue(child, color);
			if(name.equals("DashPattern"))
				pattern = XMLLogGraphics.getStringValue(child, pattern);
			if(name.equals("Spacing"))
				space = XMLLogGraphics.getFloatValue(child, space);
			if(name.equals("Thickness"))
				thickness = XMLLogGraphics.getFloatValue(child, thickness);
			if(name.equals("Visible"))
				visible = XMLLogGraphics.getBooleanValue(child, visible);
			if(name.equals("IndexNumber"))	
				processIndexNumber(child, grid);
			// TimeIndexNumber is recognised but does nothing.
			if(name.equals("TimeIndexNumber"))
				;
		}
		
		grid.visible = visible;
		grid.color = color;
		grid.pattern = pattern;
		grid.lineSpace = space;
		grid.thickness = thickness;
		indexGridMap.put(uid, grid);
		
		XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   visible = " + visible + "\n   color = " + color + 
				"\n   DashPattern = " + pattern + "\n   spacing = " + space + "\n   thickness = " + thickness + "\n");
	}
	
	/**
	 * Fills only the index-number fields of the given grid: alignment defaults to ALIGN_CENTER,
	 * text colour to black, and the font reference stays null unless a FontReference element is
	 * present. TextOrientation is matched but ignored.
	 */
	private void processIndexNumber(Node node, IndexGrid grid)
	{
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		String alignment = "ALIGN_CENTER";
		Color color = Color.black;
		String fontrf = null;
		
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("Alignment"))
				alignment = XMLLogGraphics.getStringValue(child, alignment);
			if(name.equals("FontReference"))
				fontrf = XMLLogGraphics.getStringValue(child, fontrf);
			if(name.equals("TextColor"))
				color = XMLLogGraphics.getColorValue(child, color);
		    if(name.equals("TextOrientation"))
		    	;
		}
		
		grid.indexNumFontRef = fontrf;
		grid.indexNumColor = color;
		grid.indexNumAlign = alignment;
		
		XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   alignment = " + alignment +
				"\n   font = " + fontrf + "\n   color = " + color +"\n");
	}
	
	/**
	 * Reads one linear grid with defaults of 3 lines, black, SOLID_LINE, thickness 1 and visible,
	 * and files it in verticalGridMap under its UniqueId, where it competes with every other
	 * linear grid in findVerticalGrid.
	 */
	public void processVerticalLinearGrid(Node node)
	{
		// process linear grid node
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		int lineCount = 3;
	    Color color = Color.black;
		String pattern = "SOLID_LINE";
		float thickness = 1.0f;
		boolean visible = true;
		
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("Color"))
				color = XMLLogGraphics.getColorValue(child, color);
			if(name.equals("LineCount"))
				lineCount = XMLLogGraphics.getIntegerValue(child, lineCount);
			if(name.equals("Visible"))
				visible = XMLLogGraphics.getBooleanValue(child, visible);
			if(name.equals("DashPattern"))
				pattern = XMLLogGraphics.getStringValue(child, pattern);
			if(name.equals("Thickness"))
				thickness = XMLLogGraphics.getFloatValue(child, thickness);
		}
		
		XMLLogGraphics.printout("</" + node.getNodeName() + ">" +
				"\n   Color = " + color + "\n   Visible = " + visible +
				"\n   DashPattern = " + pattern + "\n   Thickness = " + thickness + "\n   LineCount = " + lineCount);
		
		LinearGrid grid = new LinearGrid();
		grid.color = color;
		grid.visible = visible;
		grid.pattern = pattern;
		grid.thickness = thickness;
		grid.lineCount = lineCount;
		verticalGridMap.put(uid, grid);
		verticalGridDirty = true;
	}
	
	/**
	 * Follows the linear-grid steps with decade count defaulting to 3 and log scale to LOG 1; the
	 * record shares verticalGridMap with the linear grids.
	 */
	public void processVerticalLogarithmicGrid(Node node)
	{
		// process logarithmic grid node
		String uid = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		int decadeCount = 3;
	    Color color = Color.black;
		String pattern = "SOLID_LINE";
		float thickness = 1.0f;
		boolean visible = true;
		String logScale = "LOG 1";
		
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + uid);
		
		NodeList nl = node.getChildNodes();
		for(int i = 0; i < nl.getLength(); i++)
		{
			Node child = nl.item(i);
			if(child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			
			String name = child.getNodeName();
			if(name.equals("Color"))
				color = XMLLogGraphics.getColorValue(child, color);
			if(name.equals("DecadeCount"))
				decadeCount = XMLLogGraphics.getIntegerValue(child, decadeCount);
			if(name.equals("Visible"))
				visible = XMLLogGraphics.getBooleanValue(child, visible);
			if(name.equals("DashPattern"))
				pattern = XMLLogGraphics.getStringValue(child, pattern);
			if(name.equals("Thickness"))
				thickness = XMLLogGraphics.getFloatValue(child, thickness);
			if(name.equals("LogScale"))
				logScale = XMLLogGraphics.getStringValue(child, logScale);
		}
		
		XMLLogGraphics.printout("</" + node.getNodeName() + ">" +
				"\n   Color = " + color + "\n   Visible = " + visible +
				"\n   DashPattern = " + pattern + "\n   Thickness = " + thickness + 
				"\n   DecadeCount = " + decadeCount + "\n   LogScale = " + logScale);
		
		LogarithmicGrid grid = new LogarithmicGrid();
		grid.color = color;
		grid.visible = visible;
		grid.pattern = pattern;
		grid.thickness = thickness;
		grid.decadeCount = decadeCount;
		grid.logScale = logScale;
		verticalGridMap.put(uid, grid);
		verticalGridDirty = true;
	}
	
	/**
	 * Does not reset the picks first, so grids left from an earlier call take part in the
	 * comparisons unless cleanVerticalGrid ran. Example: line counts 2, 5 and 3 give major 2 and
	 * minor 5; with one linear grid both fields point to it. Ties keep whichever came first in
	 * HashMap iteration order, and with several logarithmic grids the last one iterated wins.
	 */
	public void findVerticalGrid()
	{
		Iterator<Object> it = verticalGridMap.values().iterator();
		while(it.hasNext())
		{
			Object g = it.next();
			if(g instanceof LinearGrid)
			{
				LinearGrid lg = (LinearGrid)g;
				if(majorLinearGrid == null)
					majorLinearGrid = lg;
				if(minorLinearGrid == null)
					minorLinearGrid = lg;
				// major grid is the one with the fewest lines,
				// minor grid the one with the most lines
				if(lg.lineCount < majorLinearGrid.lineCount)
					majorLinearGrid = lg;
				if(lg.lineCount > minorLinearGrid.lineCount)
					minorLinearGrid = lg;
			}
			else if(g instanceof LogarithmicGrid)
				logarithmicGrid = (LogarithmicGrid)g;
		}
	}
	
	/**
	 * Clears the picks first, then compares spacings: spacings 100 and 20 give major 100 and minor
	 * 20, and a single line becomes both. Equal spacings keep the first record in HashMap
	 * iteration order.
	 */
	public void findIndexGrid()
	{
		majorIndexGrid = null;
		minorIndexGrid = null;
		
		Iterator<IndexGrid> it = indexGridMap.values().iterator();
		while(it.hasNext())
		{
			IndexGrid ig = it.next();
			if(majorIndexGrid == null)
				majorIndexGrid = ig;
			if(minorIndexGrid == null)
				minorIndexGrid = ig;
			if(ig.lineSpace > majorIndexGrid.lineSpace)
				majorIndexGrid = ig;
			if(ig.lineSpace < minorIndexGrid.lineSpace)
				minorIndexGrid = ig;
		}
	}
	
	/**
	 * Re-picks the index grids lazily when dirty and returns 100 when no IndexLine was parsed.
	 * Because findIndexGrid sets both picks, the flag cleared here also serves the next
	 * getMinorDepthStep call.
	 */
	public float getMajorDepthStep()
	{
		if(indexGridDirty)
		{
			findIndexGrid();
			indexGridDirty = false;
		}
		if(majorIndexGrid == null) return 100.0f;
		else return majorIndexGrid.lineSpace;
	}
	
	public float getMinorDepthStep()
	{
		if(indexGridDirty)
		{
			findIndexGrid();
			indexGridDirty = false;
		}
		// 20 is the minor step used when no IndexLine was parsed.
		if(minorIndexGrid == null) return 20.0f;
		else return minorIndexGrid.lineSpace;
	}
}

/*
 * Holds a small in-memory XML element: a name, attributes and an ordered list of child nodes,
 * which may be further elements or text nodes. output writes the tree recursively to a
 * PrintWriter. Childless elements are written self-closed. An element whose first child is a text
 * node keeps that text on the start tag's line, giving "<Visible>true</Visible>". toString renders
 * the same output into a string.
 */
package com.quavilio.jgeo.welllog.xml.XMLOutput;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

class XML implements XMLNode {
	
	/**
	 * Children are written in the order they were added.
	 */
	protected Vector<XMLNode> _elements;
	/**
	 * Attribute output follows Hashtable enumeration order, not insertion order. A repeated name
	 * replaces the earlier value.
	 */
	protected Hashtable<String, String> _attributes;
	protected String _nodeName;
	
	public XML(String nodeName) {
		_elements = new Vector<XMLNode> ();
		_attributes = new Hashtable<String, String>();
		_nodeName = nodeName;
	}
	
	public void addElement(XMLNode node) {
		_elements.addElement(node);
	}
	
	public void addAttribute(String name, String value) {
		// Hashtable throws NullPointerException for a null name or value.
		_attributes.put(name, value);
	}
	
	protected void writeStartNode(PrintWriter writer) {
		writer.print("<");
		writer.print(_nodeName);
		writeAttributes(writer);
		// With no children the tag closes itself, for example "<Bold/>". A newline follows the
		// start tag only when the first child is another element.
		if (_elements.size() == 0) writer.print("/");
		writer.print(">");
		
		// Skips printing new line when 
		// TextNode is first element        
        if (_elements.size() != 0 && !(_elements.elementAt(0) instanceof TextNode)) writer.println("");
        
	}
	
	protected void writeEndNode(PrintWriter writer) {
		writer.print("</");
		writer.print(_nodeName);
		writer.print(">");
		// Every end tag ends its line, so sibling elements each start on a new line.
		writer.println("");
	}
	
	
	protected void writeAttributes(PrintWriter writer) {
		Enumeration<String> keys = _attributes.keys();
        while (keys.hasMoreElements()) {
        	String key = keys.nextElement();
        	String value = _attributes.get(key);
        	writer.print(" ");
        	writer.print(key);
        	writer.print("=");
        	writer.print("\"");
        	// Only attribute values are escaped; & is replaced first so the entities added after
        	// it are not escaped twice.
        	writer.print(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"));
        	writer.print("\"");
        }
	}
	
	protected void writeElements(PrintWriter writer) {
		for (int i = 0; i < _elements.size(); i++) {
			XMLNode element = _elements.elementAt(i);
			element.output(writer);
		}
	}
		
    public void output(PrintWriter writer) {
    	writeStartNode(writer);
    	// An empty element has no end tag because its start tag already closed it.
    	if (_elements.size() != 0) {
    		writeElements(writer);
    		writeEndNode(writer);
    	}    	   	
    }
    
    @Override
    public String toString () {
        String result = "";
        PrintWriter pWriter = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream ();
        try {
        	pWriter = new PrintWriter (bos);
            output (pWriter);
            pWriter.flush ();
            // The buffered output is decoded with the platform default charset.
            result = bos.toString ();
        } 
        finally {
            if (pWriter != null) {
            	pWriter.close ();
            }
        }
        return result;
    }
    
    // testing
    public static void main(String[] args) {
    	   	
    	// Create a new LogGraphics node
    	XML lgGraphics = new XML("LogGraphics");
    	lgGraphics.addAttribute("UniqueID", "LogTemplate1");
    	
    	// Create a new BackgroundColor node
    	XML bkColor = new XML("BackgroundColor");
    	// Children may be added after the parent is attached, because output reads the lists only
    	// when it runs.
    	lgGraphics.addElement(bkColor);
    	// Add a text node to bkColor
    	bkColor.addElement(new TextNode("rgb(255,255,255)"));

    	
    	XML font = new XML("Font");
    	font.addAttribute("UniqueID", "CurveLegendFont");
    	lgGraphics.addElement(font);
    	
    	XML bold = new XML("Bold");
    	font.addElement(bold);
    	bold.addElement(new TextNode("no"));
    	
    	XML italic = new XML("Italic");
    	font.addElement(italic);
    	italic.addElement(new TextNode("yes"));
    	
    	XML fName = new XML("Facename");
    	font.addElement(fName);
    	fName.addElement(new TextNode("Arial"));
    	
    	XML size = new XML("Size");
    	font.addElement(size);
    	size.addElement(new TextNode("12"));

    	// Output XML to a file and to standard output
    	PrintWriter xmlOut = null;
    	try {
    		// Writes the sample tree to a file in the working directory. Any failure is printed
    		// rather than thrown.
    		xmlOut = new PrintWriter (new FileWriter ("XMLOutput.xml"));
    		lgGraphics.output(xmlOut);
    	} catch (Exception e) {
    		System.out.println("Error: " + e);
    	} finally {
    		if (xmlOut != null) xmlOut.close ();
    	}
    	
    	PrintWriter systemOut = null;
    	try {
    		systemOut = new PrintWriter(System.out);
    		lgGraphics.output(systemOut);
    	} catch (Exception e) {
    		System.out.println("Error: " + e);
    	} finally {
    		if (systemOut != null) systemOut.close ();
    	}

    } 
    
}

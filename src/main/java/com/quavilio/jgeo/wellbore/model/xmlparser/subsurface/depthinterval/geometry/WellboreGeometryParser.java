/*
 * Builds one WellboreGeometry object from a WellboreGeometry element, using three nested parsers
 * for its sections, its history and its property set. Each nested parser is an inner subclass that
 * copies its finished object into this parser's fields when its own element ends.
 * startParsingElement clears those fields and reads the description, and endParsingElement builds
 * the geometry from them. getParsedElementObject returns null until that end step succeeds.
 * Sections build up in document order, while history and properties keep only the last one parsed.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.xmlparser.history.HistoryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.propertyset.PropertySetParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * A parser for the <code>WellboreGeometry</code> element.
 */
public class WellboreGeometryParser
    extends NestedElementParser<WellboreGeometry>
{
  /*
   * <!ELEMENT WellboreGeometry (WellboreGeometrySection+, History?, PropertySet?)>
   */

   private static final String _NAME = "WellboreGeometry";

   private static final String _DESCR_ATTRIB = "description";

   /**
    * Raw description attribute value, or null when the element has none.
    */
   private String _my_descr;

   /**
    * The finished result, set only near the start of endParsingElement; a failure later in that
    * method leaves a partly filled object here.
    */
   private WellboreGeometry _my_wb_geometry;

   /**
    * Filled by _WbGeometrySectionParser with one entry per finished section, in document order;
    * the list object is reused and emptied at each element start.
    */
   private ArrayList<WellboreGeometrySection> _my_temp_sections = new ArrayList<WellboreGeometrySection>();
   
   /**
    * Last history parsed inside the current element, or null if there was none.
    */
   private History _parsed_history;
   
   /**
    * Last property set parsed inside the current element, or null if there was none.
    */
   private Properties _parsed_props;

   public WellboreGeometryParser()
   {
      //Nothing special to do.
   }

   @Override
   public WellboreGeometry getParsedElementObject()
   {
      return _my_wb_geometry;
   }

   @Override
   protected String getElementName()
   {
      return _NAME;
   }
   
   @Override  
   protected final void startParsingElement(String uri, String localName,
                                            String qName, Attributes attributes) throws SAXException
   {
      // Clearing every field first lets one parser instance handle several WellboreGeometry
      // elements without carrying results from the previous one.
      _my_temp_sections.clear();
      _my_wb_geometry = null;
      _parsed_history = null;
      _parsed_props = null;
      // Namespace-aware lookup by the element's URI and the local name "description"; gives null
      // when the attribute is absent.
      _my_descr = attributes.getValue(uri, _DESCR_ATTRIB);
   }

   @Override
   protected void endParsingElement(String uri, String localName, String qName)
       throws SAXException
   {
      // Enforces the DTD's "WellboreGeometrySection+" rule: an element with no sections fails
      // instead of yielding an empty geometry.
      if (_my_temp_sections.size() == 0)
      {
         throw new SAXException(getClass().getName() + " requires at least one "
                                + "Wellbore Geometry Section element");
      }

      _my_wb_geometry = new WellboreGeometry();
      // A false return from addAll is treated as a hard failure and ends the parse with a
      // SAXException.
      boolean added_sections = _my_wb_geometry.addAll(_my_temp_sections);
      if (!added_sections)
      {
         throw new SAXException("Failed to add wellbore geometry sections to "
                                 + getClass().getName());
      }

      if (_my_descr != null)
      {
         _my_wb_geometry.setDescription(_my_descr);
      }
      
      if (_parsed_history != null)
      {
         // Parsed history entries are appended to the geometry's own history object rather than
         // replacing it.
         boolean added_history = _my_wb_geometry.getHistory().addAll(_parsed_history);
         if (!added_history)
         {
            throw new SAXException("Failed to add history elements to "
                                   + getClass().getName());
         }
      }
      if (_parsed_props != null)
      {
         // Copies every parsed property into the geometry's properties; a key present in both ends
         // up with the parsed value.
         _my_wb_geometry.getProperties().putAll(_parsed_props);
      }
   }

   @Override
   protected void populateNestedParserList(List<AbstractElementParser> parser_list)
   {
      // Registers inner-class parsers so their end hooks can write straight into this instance's
      // fields.
      parser_list.add(new _WbGeometrySectionParser());
      parser_list.add(new _HistoryParser());
      parser_list.add(new _PropertySetParser());
   }

   private class _WbGeometrySectionParser
       extends WellboreGeometrySectionParser
   {
      public _WbGeometrySectionParser()
      {
         //Nothing special to do.
      }

      @Override
      protected void endParsingDepthIntervalDiameterMeasurementElement(String uri,
                                                                       String localName,
                                                                       String qName)
          throws SAXException
      {
         super.endParsingDepthIntervalDiameterMeasurementElement(uri, localName, qName);
         // Runs after the superclass end step so getParsedElementObject returns the section just
         // built; if that step throws, nothing is added.
         _my_temp_sections.add(super.getParsedElementObject());
      }
   }
   
   private class _HistoryParser
   	extends HistoryParser
   {
   	public _HistoryParser()
   	{
   		// Nothing else
   	}
   	
   	@Override
   	protected void endParsingElement(String uri, String localName, String qName) 
   	throws SAXException
   	{
   		super.endParsingElement(uri, localName, qName);
   		// Overwrites any earlier value, so a second History inside the same element would replace
   		// the first.
   		_parsed_history = super.getParsedElementObject();
   	}
   }

   private class _PropertySetParser
       extends PropertySetParser
   {
      public _PropertySetParser()
      {
         //Nothing special to do.
      }

      @Override
      protected void endParsingElement(String uri, String localName, String qName)
         throws SAXException
      {
		 super.endParsingElement(uri, localName, qName);
         // Like the history hook, stores only the most recent property set.
         _parsed_props = super.getParsedElementObject();
      }
   }
}

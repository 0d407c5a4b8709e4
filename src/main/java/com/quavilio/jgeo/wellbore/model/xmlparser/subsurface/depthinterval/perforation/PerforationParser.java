/*
 * Builds a Perforation from a Perforation element, using the depth interval parsed by the
 * SubsurfaceDepthIntervalObjectElementParser base. The start hook only resets state. The end hook
 * reads the interval and the optional description, then calls one of two final factory methods
 * depending on whether a description exists. This class registers no nested parsers of its own.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.perforation;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.SubsurfaceDepthIntervalObjectElementParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The parsed Perforation is available from getParsedElementObject once the element's end hook has
 * run.
 */
public class PerforationParser
   extends SubsurfaceDepthIntervalObjectElementParser<Perforation>
{
   /*
    * 
    * <!ELEMENT Perforation (SubsurfaceDepthInterval, History?, PropertySet?)>                                                                 
    * <!ATTLIST Perforation description CDATA #IMPLIED>
    * 
    * 
    */

   private static final String _PERF_ELEMENT_NAME = "Perforation";
   
   /**
    * Null from each element start until the end hook builds the perforation.
    */
   private Perforation _temp_perf;
   
   /**
    * Interval taken from the base class at element end; kept only for the current element.
    */
   private DepthInterval _my_depth_interval;

   public PerforationParser()
   {
      //Nothing special to do.
   }

   @Override
   public Perforation getParsedElementObject()
   {
      return _temp_perf;
   }

   @Override
   protected String getElementName()
   {
      return _PERF_ELEMENT_NAME;
   }
   
   @Override
   protected void startParsingSubsurfaceDepthIntervalObjectElement(String uri,
                                                                   String localName,
                                                                   String qName,
                                                                   Attributes attributes)
      throws SAXException
   {
      // Both fields are cleared so a reused parser never returns the previous element's
      // perforation.
      _temp_perf = null;
      _my_depth_interval = null;
   }

   @Override
   protected void endParsingSubsurfaceDepthIntervalElement(String uri,
                                                           String localName,
                                                           String qName)
      throws SAXException
   {
      // The base class must have parsed the nested SubsurfaceDepthInterval by now; the assert
      // checks this only when assertions are enabled.
      _my_depth_interval = getDepthInterval();
      assert (_my_depth_interval != null);      
      
      // When the description is absent (null), the one-argument constructor is used instead of
      // passing null.
      String opt_descr = getOptionalDescriptionAttribute();
      if (opt_descr != null)
      {
         _temp_perf = createPerforation(_my_depth_interval, opt_descr);
      }
      else
      {
         _temp_perf = createPerforation(_my_depth_interval);
      }
   }

   /**
    * Adds nothing; the nested depth interval is handled by the base class.
    */
   @Override
   protected void populateSubsurfaceDepthIntervalNestedParserList(List<AbstractElementParser> parser_list)
   {
      // Nothing special to do, this element cannot have nested elements.
   }

   /**
    * Final factory methods, so subclasses share exactly this construction path.
    */
   protected final Perforation createPerforation(DepthInterval depth_interval)
   {
      return new Perforation(depth_interval);
   }

   protected final Perforation createPerforation(DepthInterval depth_interval, String descr)
   {
      return new Perforation(depth_interval, descr);
   }
}

/*
 * Builds a SqueezedInterval from a SqueezedInterval element. The depth interval is parsed by the
 * SubsurfaceDepthIntervalObjectElementParser base. The start hook clears the previous result, and
 * the end hook picks a factory method depending on whether the optional description attribute is
 * present. Subclasses can reuse the two final factory methods but cannot change them.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.squeezedinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.SubsurfaceDepthIntervalObjectElementParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An XML parser for the <code>SqueezedInterval</code> element.
 * <p>
 * The element's DTD fragment:
 * </p>
 * 
 * <pre>
 *  
 *   &lt;!ELEMENT SqueezedInterval (SubsurfaceDepthInterval, History?, PropertySet?)&gt;
 *   &lt;!ATTLIST SqueezedInterval
 *     description CDATA #IMPLIED
 *   &gt;
 *   
 * </pre>
 */
public class SqueezedIntervalParser
   extends SubsurfaceDepthIntervalObjectElementParser<SqueezedInterval>
{
   /**
    * Element name returned by getElementName.
    */
   private static final String _ELEMENT_NAME = "SqueezedInterval";
   
   /**
    * Null from each element start until the end hook has built a new SqueezedInterval.
    */
   private SqueezedInterval _my_squeezed_interval;
   
   /**
    * Interval read from the base class during the end hook.
    */
   private DepthInterval _my_depth_interval;
   
   public SqueezedIntervalParser()
   {
      // Nothing to do
   }
   
   @Override
   public SqueezedInterval getParsedElementObject()
   {
      return _my_squeezed_interval;
   }

   @Override
   protected String getElementName()
   {
      return _ELEMENT_NAME;
   }

   @Override
   public void startParsingSubsurfaceDepthIntervalObjectElement(String uri,
                                                                 String localName,
                                                                 String qName,
                                                                 Attributes attributes)
      throws SAXException
   {
      // Resetting here keeps a reused parser from returning the previous element's squeezed
      // interval if the next parse fails.
      _my_squeezed_interval = null;
      _my_depth_interval = null;
   }

   @Override
   protected void endParsingSubsurfaceDepthIntervalElement(String uri,
                                                           String localName,
                                                           String qName)
      throws SAXException
   {
      // Relies on the base class having finished the nested SubsurfaceDepthInterval before this
      // hook runs; the assert is active only with assertions enabled.
      _my_depth_interval = getDepthInterval();
      assert (_my_depth_interval != null);
      
      // A null description means the attribute was absent, which selects the constructor that
      // takes no description.
      String descr = getOptionalDescriptionAttribute();
      if (descr != null)
      {
         _my_squeezed_interval = createSqueezedInterval(_my_depth_interval, descr);
      }
      else
      {
         _my_squeezed_interval = createSqueezedInterval(_my_depth_interval);
      }
   }

   /**
    * No extra nested parsers; the base class deals with the depth interval element.
    */
   @Override
   protected void populateSubsurfaceDepthIntervalNestedParserList(List<AbstractElementParser> parser_list)
   {
      //Nothing to do.
   }

   /**
    * Final, so every SqueezedInterval built by this parser goes through these two constructors.
    */
   protected final SqueezedInterval createSqueezedInterval(DepthInterval depth_interval)
   {
      return new SqueezedInterval(depth_interval);
   }

   protected final SqueezedInterval createSqueezedInterval(DepthInterval depth_interval, String descr)
   {
      return new SqueezedInterval(depth_interval, descr);
   }
}

/*
 * Turns an empty WellboreGeometrySection element into a WellboreGeometrySection object, with the
 * depth interval and diameter measurement parsed by the
 * DepthIntervalDiameterMeasurementObjectParser base. The start hook resets state, requires the
 * kind attribute and stores the optional description. The end hook takes the interval and
 * measurement from the base, rejects a measurement with no inner diameter, then picks the section
 * class. A kind recognised by KnownWellboreGeometrySectionCreationHelper gets its specific class,
 * and any other kind becomes a GenericGeometrySection labelled with that string.
 * WellboreGeometryParser subclasses this to collect each result once the end hook returns.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.KnownWellboreGeometrySectionCreationHelper;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.DepthIntervalDiameterMeasurementObjectParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;

import java.util.List;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An XML parser for the <code>WellboreGeometrySection</code> element.
 */
public class WellboreGeometrySectionParser 
   extends DepthIntervalDiameterMeasurementObjectParser<WellboreGeometrySection>
{
   /*
    * <!ELEMENT WellboreGeometrySection EMPTY>
    * 
    * <!ATTLIST WellboreGeometrySection kind NMTOKEN #REQUIRED
    * depth_driller CDATA "NaN"
    * depth_logger CDATA "NaN"
    * measured_in CDATA "ft"
    * inner_diameter CDATA "NaN"
    * outter_diameter CDATA "NaN"
    * diameter_measured_in CDATA "in"
    * description CDATA #IMPLIED>
    */
   
   private static final String _NAME = "WellboreGeometrySection";
   
   /**
    * Required attribute; its value decides which section class is built.
    */
   private static final String _KIND_ATTRIB = "kind";
   
   /**
    * Kind string exactly as written in the XML; it is passed to the creation helper or stored in a
    * generic section.
    */
   private String _my_kind;
   
   private String _my_descr;
   
   /**
    * Null from each element start until the end hook builds a section.
    */
   private WellboreGeometrySection _my_wb_geometry_section;
   
   private DepthInterval _my_depth_interval;
   
   private DiameterMeasurement _my_dia_measurement;
   
   public WellboreGeometrySectionParser()
   {
      //Nothing special to do.
   }

   @Override
   public WellboreGeometrySection getParsedElementObject()
   {
      return _my_wb_geometry_section;
   }

   @Override
   protected String getElementName()
   {  
      return _NAME;
   }

   /**
    * Final so subclasses can read the kind but cannot change how it is exposed; null before any
    * element has started.
    */
   protected final String getKind()
   {
      return _my_kind;      
   }
   
   /**
    * Description stored at element start, or null when the attribute was absent.
    */
   protected final String getDescription()
   {
      return _my_descr;
   }
   
   @Override
   protected final void startParsingDepthIntervalDiameterMeasurementObjectElement(
                                                                String uri,
                                                                String localName,
                                                                String qName,
                                                                Attributes attributes) 
      throws SAXException
   {
      // Clearing the previous result first means a failed parse never leaves an older section
      // visible through getParsedElementObject.
      _my_wb_geometry_section = null;
      _my_depth_interval = null;
      _my_dia_measurement = null;
      
      // Looked up with the element's namespace URI; a missing attribute stops the parse with a
      // SAXException here, before any depth or diameter data is used.
      _my_kind = attributes.getValue(uri, _KIND_ATTRIB);
      if (_my_kind == null)
      {
         throw new SAXException(getElementName() + " requires a \""
                                + _KIND_ATTRIB + "\" attribute");
      }
      
      // Read through the base class helper, which gives null when no description is present.
      _my_descr = getOptionalDescriptionAttribute();
   }

   /**
    * Registers nothing because the DTD declares this element EMPTY.
    */
   @Override
   protected void populateDepthIntervalDiameterMeasurementNestedParserList(
                   List<AbstractElementParser> parser_list)
   {
      //Nothing special to do; this element cannot have nested elements.
   }
   
   @Override
   protected void endParsingDepthIntervalDiameterMeasurementElement(String uri,
                                                                    String localName,
                                                                    String qName)
      throws SAXException
   {
      // The assert is checked only when the JVM runs with assertions enabled; otherwise a null
      // would pass silently at this point.
      _my_depth_interval = getDepthInterval();
      assert(_my_depth_interval != null);
      
      _my_dia_measurement = getDiameterMeasurement();
      assert(_my_dia_measurement != null);
      // Only hasInnerDiameter is tested; a measurement without an inner diameter is rejected with
      // a SAXException.
      if (!_my_dia_measurement.hasInnerDiameter())
      {
         throw new SAXException(getElementName() + " requires inner and outer "
                                 + "diameter values");
      }
      
      // For example, a kind the helper does not recognise skips this branch and becomes a
      // GenericGeometrySection with that same kind string.
      if (KnownWellboreGeometrySectionCreationHelper.isKnownWellboreGeometrySection(_my_kind))
      {
         try
         {
            _my_wb_geometry_section = KnownWellboreGeometrySectionCreationHelper.makeKnownWellboreGeometrySection(_my_kind, 
                                                                                                                  _my_depth_interval, 
                                                                                                                  _my_dia_measurement);
         }
         catch(Exception ex)
         {
            // Any exception from the helper is logged as severe and then rethrown as a
            // SAXException that keeps the original as its cause.
            String err_msg = "Failed to create the known geometry section \""
               + _my_kind + "\" : " + ex.getMessage();
            Logger.global.severe(err_msg);
            throw new SAXException(err_msg, ex);
         }
      }
      else
      {
         _my_wb_geometry_section = new GenericGeometrySection(_my_kind, _my_depth_interval, _my_dia_measurement);
      }
      
      // Applied only when the attribute was present, so a missing description leaves the section's
      // own default untouched.
      if (_my_descr != null)
      {
         _my_wb_geometry_section.setDescription(_my_descr);
      }


   }
}

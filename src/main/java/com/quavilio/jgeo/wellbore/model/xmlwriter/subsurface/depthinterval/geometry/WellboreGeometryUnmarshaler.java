/*
 * Builds the DOM element for a wellbore geometry. The root WellboreGeometry element gets one
 * WellboreGeometrySection child per section, in array order, and then the optional history and
 * property children. Each section is checked for a name, a depth interval and a diameter
 * measurement before any of its elements are made. It then gets a kind attribute, an optional
 * description attribute, a depth-interval child and a diameter child from the shared unmarshalers,
 * and its own optional history and properties. Any missing piece stops the whole call with
 * WellboreDataUnmarshalingException. The returned element is created by the given document but not
 * attached, so the caller must append it.
 */
package com.quavilio.jgeo.wellbore.model.xmlwriter.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.jgeo.wellbore.model.xmlwriter.history.HistoryUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.depth.DepthIntervalUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.measurement.diameter.DiameterMeasurementUnmarshaler;
import com.quavilio.jgeo.wellbore.model.xmlwriter.properties.PropertySetUnmarshaler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WellboreGeometryUnmarshaler
{
/**
 * Qualified names that carry the wellboredata prefix; each is paired with the namespace URI
 * literal repeated in the createElementNS and setAttributeNS calls.
 */
private static final String _WellboreGeometry="wellboredata:WellboreGeometry";
private static final String _DESCRIPTION="wellboredata:description";
private static final String _WellboreGeometrySection="wellboredata:WellboreGeometrySection";
private static final String _KIND="wellboredata:kind";
/**
 * Stateless helpers kept in static fields and shared by every instance of this class.
 */
private static final DepthIntervalUnmarshaler _depth_intv_unmarshaler = new DepthIntervalUnmarshaler();
private static final DiameterMeasurementUnmarshaler _dia_measurement_unmarshaler = new DiameterMeasurementUnmarshaler();


public Element unmarshal( WellboreGeometry wb_geometry, Document wb_doc )  throws WellboreDataUnmarshalingException
{
   // A geometry with no sections is rejected, so every element produced has at least one section
   // child.
   if(wb_geometry.isEmpty())
      throw new WellboreDataUnmarshalingException("The given Wellbore Geometry instance does not contain any sections");


   Element wb_geometry_element = wb_doc.createElementNS("urn:int.com:wellboredatamodel,wellboredata", _WellboreGeometry);

   WellboreGeometrySection [] wb_geom_sections = wb_geometry.getWellboreGeometrySections();
   Element geom_sect_element = null;
   // Children are appended in the order of the array returned by getWellboreGeometrySections.
   for (int i=0; i<wb_geom_sections.length; i++)
   {
       geom_sect_element = createWellboreGeometrySectionElement( wb_geom_sections[i], wb_doc );
       wb_geometry_element.appendChild(geom_sect_element);
   }

   // History and properties are appended after all sections, so they always follow the section
   // children.
   HistoryUnmarshaler.unmarshalOptionalHistory( wb_geometry_element, wb_geometry, wb_doc );
   PropertySetUnmarshaler.unmarshalOptionalProperties( wb_geometry_element, wb_geometry.getProperties(), wb_doc );

   return wb_geometry_element;
}


private Element createWellboreGeometrySectionElement( WellboreGeometrySection wb_geom_sect, Document wb_doc ) throws WellboreDataUnmarshalingException
{
   // The section's name is written out as the kind attribute.
   String kind = wb_geom_sect.getName();
   // All three required parts are checked before any element is created for this section, so a
   // failure builds no partial section element.
   if(kind == null)
      throw new WellboreDataUnmarshalingException("A WellboreGeometrySection element requires a \"kind\" or \"name\" attribute");

   DepthInterval depth_intv       = wb_geom_sect.getDepthInterval();
   if(depth_intv == null)
      throw new WellboreDataUnmarshalingException("A WellboreGeometrySection element requires a DepthInterval");


   DiameterMeasurement dia_measurement = wb_geom_sect.getDiameterMeasurement();
   if(dia_measurement == null)
      throw new WellboreDataUnmarshalingException("A WellboreGeometrySection element requires a DiameterMeasurement");



   Element wb_geometry_section_element = wb_doc.createElementNS("urn:int.com:wellboredatamodel,wellboredata", _WellboreGeometrySection);
   wb_geometry_section_element.setAttributeNS("urn:int.com:wellboredatamodel,wellboredata", _KIND, kind);
   String description = wb_geom_sect.getDescription();
   // A null description leaves the attribute out rather than writing an empty value.
   if(description != null)
      wb_geometry_section_element.setAttributeNS("urn:int.com:wellboredatamodel,wellboredata", _DESCRIPTION, description);


   // The depth interval child is appended before the diameter child, and history and properties
   // come last.
   Element depth_intv_element = _depth_intv_unmarshaler.unmarshal(depth_intv, wb_doc);
   wb_geometry_section_element.appendChild(depth_intv_element);


   Element dia_measurement_element = _dia_measurement_unmarshaler.unmarshal(dia_measurement, wb_doc);
   wb_geometry_section_element.appendChild(dia_measurement_element);


   HistoryUnmarshaler.unmarshalOptionalHistory( wb_geometry_section_element, wb_geom_sect, wb_doc );
   PropertySetUnmarshaler.unmarshalOptionalProperties( wb_geometry_section_element, wb_geom_sect.getProperties(), wb_doc );


   return wb_geometry_section_element;
}


}

package com.quavilio.jgeo.wellbore.model.witsml.builders.geometrysection;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.TrueVerticalDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.KnownWellboreGeometrySectionCreationHelper;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.witsml.builders.DepthIntervalBuilder;
import com.quavilio.util.units.Units;
import com.quavilio.util.units.UnitsFactory;
import com.talnoDex.cs_wbGeometrySection;

import java.util.logging.Logger;

/**
 * A class that walks through the well bore geometry of a witsml wellbore file
 * and tries to create and store into a WellboreGeometry object the encountered known
 * Well Bore geometry sections. Sections of an unknown type are stored as generic
 * geometry sections.
 */
public final class cs_wbGeometrySectionBuilder {
     private static final Logger _my_logger = Logger.getLogger(cs_wbGeometrySectionBuilder.class.getName() );

	/** the domain name of a standard a casing well bore geometry section */
	private static final String _LC_CASING = "casing"; // the name of the known Casing well bore geometry section; case insensitive
	
	/** holder of the inner most defined casing for this wellbore */
	private static Casing _current_casing = null;
	
	
	/**
	 * Initializes the exposed attributes of this class: it should be invoked on a wellbore content
	 * basis; for example, when a new wellbore unit is to be persisted. 
	 */
	public static void init() {
	    // Call this before building each wellbore's sections so that getInnermostCasing reflects
	    // only that wellbore.
	    _current_casing = null;
	}
	
	
    /**
     * Retrieves the innermost casing defined so far for the current wellbore content that 
     * is being defined: the current wellbore content is the one built since the last call
     * to init for this class. 
     * @return The innermost casing definition.
     */
    public static Casing getInnermostCasing() {
        // Null when no casing section has been built since the last init.
        return _current_casing;
    }
	
	/**
	 * Builds a new well bore geometry section from the given witsml well bore geometry section definition.
	 * @param wb_geometry - the wellbore geometry object to which we add the given well bore geometry section.
	 * @param section - the witsml definition of the wellbore geometry section to add to the wellbore geometry.
	 */
	public static void build(WellboreGeometry wb_geometry, cs_wbGeometrySection section) throws Exception {
		String section_hole_type = section.gettypeHoleCasing().getValue();
		String uid_geom_section = section.getuidWbGeometrySection().getValue();
		DepthInterval section_interval = null;
		// A top TVD takes precedence over measured depth when both are present. The bottom value
		// is passed as the second depth in either case.
		if (section.hastvdTop()) {
           section_interval = new TrueVerticalDepthInterval();
           DepthIntervalBuilder.populate(uid_geom_section, section_interval, section.gettvdTop(), section.gettvdBottom());
		}
		else if (section.hasmdTop()) {
		  section_interval = new MeasuredDepthInterval();
		  DepthIntervalBuilder.populate(uid_geom_section, section_interval, section.getmdTop(), section.getmdBottom());
		}
		
		// make sure we have a valid depth interval:
		if (section_interval == null) {
		  // Thrown when neither tvdTop nor mdTop is present; the section is not added.
		  throw new Exception("A valid depth interval could not be found for the Wellbore Geometry Section " + section.getuidWbGeometrySection().getValue());
		}
		
		// Throws before any section is created if the outer diameter is missing.
		DiameterMeasurement dia_measurement = _make_dia_measurement(section);
		WellboreGeometrySection geom_section = null;
				
		// check if the given section is of a known type:
		if (KnownWellboreGeometrySectionCreationHelper.isKnownWellboreGeometrySection(section_hole_type)) {
		    geom_section = KnownWellboreGeometrySectionCreationHelper.makeKnownWellboreGeometrySection(section_hole_type, section_interval, dia_measurement);
		    // The cast relies on the helper returning a Casing for the "casing" type. Only casing
		    // sections take part in the innermost-casing tracking.
		    if ((section_hole_type.toLowerCase().equals(_LC_CASING))) {
		        _update_current_casing((Casing) geom_section);
		    }
		}
		else {
		  geom_section = new GenericGeometrySection(section_hole_type, section_interval, dia_measurement);
		}
		// Known and generic sections alike are added to the geometry.
		wb_geometry.add(geom_section);
	}
	
    /**
     * Updates the current casing with the given instance if the latter has a smaller inner diameter
     * than the former: smaller inner diameter means that the given casing is "innermost" than the
     * current one. 
     * Assumes a non null casing.
     * @param casing - the casing whose internal diameter is to be used to determine if it is
     * "innermost" than the current casing: the inner most box will hold the given casing
     * instance when the process is done. 
     */
    private static void _update_current_casing(Casing casing) {
        // if the current casing holder is zilch we assume the given casing is "innermost":
        InnerDiameter casing_id = casing.getDiameterMeasurement().getInnerDiameter();
        InnerDiameter current_id = (_current_casing == null) ? null : _current_casing.getDiameterMeasurement().getInnerDiameter();
        if (_current_casing == null) {
            _current_casing = casing;
            _my_logger.fine("The current casing id is now " + String.valueOf(casing_id) );

        }
        else if (casing_id != null && current_id != null && casing_id.getValue() < current_id.getValue() ) {
            _current_casing = casing;
            _my_logger.fine("The current casing id is now " + casing.getDiameterMeasurement().getInnerDiameter().toString() );
        }
    }
    
	/**
	 * Creates a new DiameterMeasurement instance from the given witsml geometry section
	 * @param geom_section the well bore geometry section whose definition is to be translated into
	 * an equivalent DiameterMeasurement.
	 * @return DiameterMeasurement the equivalent measurement for the section definition.
	 * @throws Exception if the section has no outer diameter.
	 */
	private static DiameterMeasurement _make_dia_measurement(cs_wbGeometrySection geom_section) throws Exception{
		DiameterMeasurement rtn_dia = null;
		
		// The outer diameter is mandatory; _make_od asserts it rather than checking it.
		if (!geom_section.hasodSection()) {
		    throw (new Exception(geom_section.gettypeHoleCasing().getValue() + " does not have a required outer diameter"));
		}
		OuterDiameter od = _make_od(geom_section);
		InnerDiameter id = null;
		// The inner diameter is optional; without it the measurement carries the outer diameter
		// only.
		if (geom_section.hasidSection()) {
		  id = _make_id(geom_section);
		}
		
		if (id != null) {
			rtn_dia = new DiameterMeasurement(od, id);
		}
		else {
			rtn_dia = new DiameterMeasurement(od);
		}		
		return (rtn_dia);
	}	
	
	/**
	 * Creates a new InnerDiameter instance for the given witsml well bore geometry section.
	 * @param geom_section - the wellbore geometry section whose definition is to be used to make the inner diameter.
	 * @return - an InnerDiameter instance for the given well bore geometry section definition.
	 * @throws Exception if the given well bore geometry section is ill defined.
	 */
	private static InnerDiameter _make_id(cs_wbGeometrySection geom_section) throws Exception {
		InnerDiameter rtn_id = null;
		assert (geom_section.hasidSection());
		
		Units id_units = UnitsFactory.getUnitsInstance(geom_section.getidSection().getuom().getValue());
		assert (id_units != null);
		rtn_id = new InnerDiameter(geom_section.getidSection().getValue().doubleValue(), id_units);
		return (rtn_id);
	}
	
	/**
	 * Creates a new OuterDiameter instance for the given witsml well bore geometry section
	 * @param geom_section the well bore geometry section whose definition is to be used to make the
	 * outer diameter.
	 * @return OuterDiameter an OuterDiameter instance for the given well bore geometry section.
	 * @throws Exception if the given well bore geometry section is ill defined.
	 */
	private static OuterDiameter _make_od(cs_wbGeometrySection geom_section) throws Exception {
		OuterDiameter rtn_od = null;
		assert (geom_section.hasodSection());
		
		Units od_units = UnitsFactory.getUnitsInstance(geom_section.getodSection().getuom().getValue());
		assert (od_units != null);
		rtn_od = new OuterDiameter(geom_section.getodSection().getValue().doubleValue(), od_units);
		return (rtn_od);
	}
}

/*
 * Builds fixed sample wellbores in memory. build picks one of seven wellbore builders by
 * WellboreType and then, for TrajectoryType SIMPLE or OTHER, attaches one of two station-based
 * trajectories. Each wellbore builder creates a new named Wellbore and adds geometry sections
 * (cement, casing, hole) with outer and inner diameters in centimeters over measured-depth
 * intervals in meters. Five of the seven builders also attach a single CompletionString of
 * components, and two add a perforation interval. The trajectory builders fill a
 * TrajectoryStationCollection with depth, inclination and azimuth stations, in meters and radians,
 * and wrap it in a WellboreStationTrajectory. The class has no fields, so every call builds a new
 * object graph and calls can come in any order.
 */
package com.quavilio.jgeo.wellbore.model;

import com.quavilio.jgeo.wellbore.model.measurement.angle.Azimuth;
import com.quavilio.jgeo.wellbore.model.measurement.angle.Inclination;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.InnerDiameter;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.OuterDiameter;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.GenericCompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement.CompletionCement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.Valve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.station.MeasuredDepth;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStationCollection;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;
import com.quavilio.util.units.Centimeters;
import com.quavilio.util.units.Meters;
import com.quavilio.util.units.Radians;

/**
 * Has no fields. The two enums and build are the only public members, and the private builders are
 * reached only through the two switches in build.
 */
public class WellboreTestSource
{
    /**
     * Chooses the trajectory that build attaches. SIMPLE and OTHER each map to a builder. NONE
     * matches no case in the second switch of build, so the wellbore keeps whatever trajectory the
     * Wellbore constructor gave it.
     */
    public enum TrajectoryType {NONE, SIMPLE, OTHER};
    /**
     * Each of the seven constants has its own case in build. A new constant without a case would
     * leave wb null: build would then return null for NONE and throw NullPointerException for
     * SIMPLE or OTHER.
     */
    public enum WellboreType {GENERIC, DRILLING_STAGE_ONE, DRILLING_STAGE_TWO, GEOMETRY_STAGE_ONE, GEOMETRY_STAGE_TWO, OTHER, SIMPLE};

    /**
     * Builds the wellbore first and the trajectory second, because the trajectory is set on the
     * object that the first switch produced. Any wellbore type can be paired with any trajectory
     * type. For example, GEOMETRY_STAGE_ONE with OTHER gives 1020 m of geometry carrying a
     * trajectory that runs to 14784 m. A null argument makes the matching switch throw
     * NullPointerException, as any Java switch on a null enum does.
     */
    public Wellbore build(WellboreType wbt, TrajectoryType tr)
    {
        // Stays null only if wbt matches no case, which none of the seven current constants does.
        Wellbore wb = null;
        switch (wbt)
        {
        case GENERIC:
            wb = buildGenericWellbore();
            break;
        case DRILLING_STAGE_ONE:
            wb = buildDrillingStageOneWellbore();
            break;
        case DRILLING_STAGE_TWO:
            wb = buildDrillingStageTwoWellbore();
            break;
        case GEOMETRY_STAGE_ONE:
            wb = buildGeometryStageOneWellbore();
            break;
        case GEOMETRY_STAGE_TWO:
            wb = buildGeometryStageTwoWellbore();
            break;
        case OTHER:
            wb = buildOtherWellbore();
            break;
        // This is the last case, so the missing break changes nothing.
        case SIMPLE:
            wb = buildSimpleWellbore();
        }
        // NONE has no case here. It leaves the trajectory as it is rather than clearing it.
        switch (tr)
        {
        case SIMPLE :
            // The stations of this trajectory sit on the completion boundaries of the GENERIC
            // wellbore, such as 145, 150, 505 and 5450 m.
            wb.setWellboreTrajectory(buildSimpleTrajectory());
            break;
        case OTHER : 
            // The stations of this trajectory sit on the interval ends of the OTHER wellbore,
            // including its one-metre offsets such as 50/51 and 200/201 m.
            wb.setWellboreTrajectory(buildOtherTrajectory());
            break;
        }
        return wb;

    }
    /**
     * Smallest fixture: one cement section, one casing and one tubing component in a single
     * completion string. The cement ends at 600 m while the casing and tubing reach 800 m, so from
     * 600 to 800 m the casing has no cement section outside it.
     */
    private Wellbore buildSimpleWellbore()
    {
        // The unit objects are created on each call and shared by every measurement below, so all
        // depths here are in meters and all diameters in centimeters.
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Simple");

        WellboreGeometrySection geometrySection;
        // The cement inner diameter of 100 cm equals the casing outer diameter in the next
        // section, so the two rings touch with no gap between them.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 600.0, depthUnits), new DiameterMeasurement(new OuterDiameter(120.0, diameterUnits), new InnerDiameter(100.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        // This casing gets no description, unlike the cement. geometrySection now points to a new
        // object, so the cement already added is untouched.
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 800.0, depthUnits), new DiameterMeasurement(new OuterDiameter(100.0, diameterUnits), new InnerDiameter(90.0,diameterUnits)));
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // The string is attached before it is filled. The tubing is added afterwards through the
        // same completion1 reference.
        CompletionString completion1 = new CompletionString();
        rtn_wellbore.getSubsurfaceCompletion().add(completion1);

        CompletionComponent component;
        // Tubing (0 - 800)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(0.0, 800.0, depthUnits), new DiameterMeasurement(new OuterDiameter(30.0, diameterUnits)) );
        // The tubing outer diameter of 30 cm fits inside the 90 cm casing inner diameter, and its
        // 0 to 800 m interval matches the casing exactly.
        component.setDescription("Tubing #1");
        completion1.add( component );
       
        
        return rtn_wellbore;
    }
    /**
     * Three cement/casing pairs, each reaching deeper than the pair outside it (200, 1200 and 6000
     * m). Below them sit a completion string of tubing, valve, nipples, packer and completion
     * cement, and one perforation interval. Diameters step inward by 10 cm per ring, from 120 cm
     * down to 50 cm. Each casing inner diameter equals the outer diameter of the next cement, so
     * the six sections nest without gaps.
     */
    private Wellbore buildGenericWellbore() 
    {
        Centimeters diameterUnits = new Centimeters( 
    ); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Generic");

        WellboreGeometrySection geometrySection;
        // Outermost ring: cement of 120/100 cm around the conductor casing of 100/90 cm, both from
        // 0 to 200 m.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(120.0, diameterUnits), new InnerDiameter(100.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(100.0, diameterUnits), new InnerDiameter(90.0,diameterUnits)));
        geometrySection.setDescription("Conductor Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // The second pair also starts at 0 m. From 0 to 200 m it lies inside the conductor casing
        // (cement outer 90 cm equals that casing's inner 90 cm). From 200 to 1200 m it is the
        // outermost ring.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 1200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(90.0, diameterUnits), new InnerDiameter(80.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 1200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(80.0, diameterUnits), new InnerDiameter(70.0,diameterUnits)));
        geometrySection.setDescription("Surface Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // The third pair runs from 0 to 6000 m, the deepest geometry in this wellbore. Its cement
        // outer diameter of 70 cm equals the surface casing inner diameter.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 6000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(70.0, diameterUnits), new InnerDiameter(60.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        // A production casing inner diameter of 50 cm is at least as wide as every completion
        // component below: the tubing is 30 or 25 cm, and the packer and completion cement are 50
        // cm.
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 6000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(60.0, diameterUnits), new InnerDiameter(50.0,diameterUnits)));
        geometrySection.setDescription("Production Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // A single completion string. Its components are added in ascending order of top depth: 0,
        // 145, 150, 500, 505, 705, 710, 5375 and 5825 m.
        CompletionString completion1 = new CompletionString();
        rtn_wellbore.getSubsurfaceCompletion().add(completion1);

       CompletionComponent component;

       // Tubing (0 - 145)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(0.0, 145.0, depthUnits), new DiameterMeasurement(new OuterDiameter(30.0, diameterUnits)) );
        // Tubing from 0 to 145 m at 30 cm. Each next component starts where the previous one ends,
        // so the string is contiguous from 0 down to 5450 m.
        component.setDescription("Tubing #1");
        completion1.add( component );

        // Valve (145 - 150)
        Valve vcomponent = new Valve(new MeasuredDepthInterval(145.0,150.0,depthUnits), new DiameterMeasurement(new OuterDiameter(30.0, diameterUnits)));
        // Built as a Valve rather than a GenericCompletionComponent and held in its own variable.
        // It keeps the 30 cm tubing diameter over its 5 m interval from 145 to 150 m.
        vcomponent.setDescription("Valve");
        completion1.add(vcomponent);
        


        // Tubing (150 - 500)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(150.0, 500.0, depthUnits), new DiameterMeasurement(new OuterDiameter(30.0, diameterUnits)) );
        // Same 30 cm diameter as the upper tubing, but described as production tubing, from 150 to
        // 500 m.
        component.setDescription("Production Tubing");
        completion1.add( component );

        // Nipple (500-505)
        component = new GenericCompletionComponent("nipple",new MeasuredDepthInterval(500.0, 505.0, depthUnits), new DiameterMeasurement(new OuterDiameter(30.0, diameterUnits)) );
        // The first nipple still uses 30 cm. The diameter changes only on the tubing below it.
        component.setDescription("Nipple");
        completion1.add( component );

        // Tubing (505 - 705)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(505.0, 705.0, depthUnits), new DiameterMeasurement(new OuterDiameter(25.0, diameterUnits)) );
        // The outer diameter drops from 30 to 25 cm at 505 m, the only size reduction in this
        // string.
        component.setDescription("Tubing");
        completion1.add( component );
        // Nipple (705 - 710)
        component = new GenericCompletionComponent("nipple",new MeasuredDepthInterval(705.0, 710.0, depthUnits), new DiameterMeasurement(new OuterDiameter(25.0, diameterUnits)) );
        component.setDescription("Nipple");
        completion1.add( component );
    
        // Tubing (710 - 5450)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(710.0, 5450.0, depthUnits), new DiameterMeasurement(new OuterDiameter(25.0, diameterUnits)) );
        component.setDescription("Tubing");
        // This tubing ends at 5450 m, the same depth as the packer below, so the two overlap from
        // 5375 to 5450 m instead of abutting.
        completion1.add( component );
    
        // Packer  (5375 - 5450)
        component = new GenericCompletionComponent("Packer",new MeasuredDepthInterval(5375.0, 5450.0, depthUnits), new DiameterMeasurement(new OuterDiameter(50.0, diameterUnits)) );
        // The packer outer diameter of 50 cm equals the production casing inner diameter. Its 75 m
        // interval lies inside the tubing interval rather than after it.
        component.setDescription("Packer");
        completion1.add( component );

        // Cement (5825 - 5900)
        CompletionComponent cementCompletion = new CompletionCement(new MeasuredDepthInterval(5825, 5900, depthUnits), new DiameterMeasurement(new OuterDiameter(50.0, diameterUnits)));
        // Completion cement from 5825 to 5900 m, with no description set. No completion component
        // covers 5450 to 5825 m; that 375 m gap is the perforation interval added next.
        completion1.add(cementCompletion);

        // Stored in the wellbore's depth-interval object set, not in the completion string. It
        // spans 5450 to 5825 m, exactly from the packer bottom to the completion cement top.
        WellboreDepthIntervalObject perforations = new Perforation(new MeasuredDepthInterval(5450, 5825, depthUnits) );
        perforations.setDescription("Perforation Interval");
        rtn_wellbore.getWellboreDepthIntervalObjectSet().add(perforations);

        return rtn_wellbore;
    }

/**
 * Fifteen stations in ascending measured depth. Neither inclination nor azimuth ever decreases,
 * from 0 rad at the surface to 0.33 and 0.23 rad at 6000 m. The last station, at 14784 m, repeats
 * the 6000 m angles, so the deepest 8784 m keep one direction. 0.33 rad × 180/π is about 18.9
 * degrees.
 */
private WellboreTrajectory buildSimpleTrajectory()
{
    // Stations are added in ascending depth order. The collection is passed to the trajectory only
    // after the last add.
    TrajectoryStationCollection trajectory_collection = new TrajectoryStationCollection();

    Meters depthUnits = new Meters();
    // All angles below are in radians. For example, 0.01 rad is about 0.57 degrees.
    Radians radUnits = new Radians();
    
    TrajectoryStation station;
    // 0 - 145: Tubing
    station = new TrajectoryStation(new MeasuredDepth( 0.0, depthUnits), new Inclination(0.0, radUnits), new Azimuth(0.0, radUnits));
    trajectory_collection.add(station);
    // 145 m is the bottom of the first tubing in the GENERIC wellbore. Inclination rises from 0 to
    // 0.01 rad over that first stretch.
    station = new TrajectoryStation(new MeasuredDepth( 145.0, depthUnits), new Inclination(0.01, radUnits), new Azimuth(0.01, radUnits));
    trajectory_collection.add(station);
    // 150 - 500: Production Tubing
    station = new TrajectoryStation(new MeasuredDepth( 150.0, depthUnits), new Inclination(0.02, radUnits), new Azimuth(0.01, radUnits));
    // The 150 m station comes only 5 m after the 145 m one, which is the valve length in the
    // GENERIC wellbore, so both ends of that valve carry a station.
    trajectory_collection.add(station);
    station = new TrajectoryStation(new MeasuredDepth( 200.0, depthUnits), new Inclination(0.03, radUnits), new Azimuth(0.01, radUnits));
    // 200 m is an extra point inside the production tubing. It matches the conductor casing bottom
    // of the GENERIC wellbore.
    trajectory_collection.add(station);
    station = new TrajectoryStation(new MeasuredDepth( 500.0, depthUnits), new Inclination(0.04, radUnits), new Azimuth(0.01, radUnits));
    trajectory_collection.add(station);
    // 505 - 705: Few more tubing -- second tubing
    station = new TrajectoryStation(new MeasuredDepth( 505.0, depthUnits), new Inclination(0.05, radUnits), new Azimuth(0.02, radUnits));
    trajectory_collection.add(station);
    // 705 - 710: nipple
    station = new TrajectoryStation(new MeasuredDepth( 705.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.03, radUnits));
    trajectory_collection.add(station);
    // 710 - 5450: Tubing
    station = new TrajectoryStation(new MeasuredDepth( 710.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.04, radUnits));
    trajectory_collection.add(station);
    station = new TrajectoryStation(new MeasuredDepth( 1200.0, depthUnits), new Inclination(0.15, radUnits), new Azimuth(0.09, radUnits));
    // 1200 m is the surface casing bottom of the GENERIC wellbore. Between 710 and 1200 m,
    // inclination grows from 0.09 to 0.15 rad.
    trajectory_collection.add(station);
    // 5375 - 5450: Packer
    station = new TrajectoryStation(new MeasuredDepth( 5375.0, depthUnits), new Inclination(0.20, radUnits), new Azimuth(0.10, radUnits));
    // 5375 m is the packer top. No station lies between 1200 and 5375 m, so that 4175 m stretch
    // has only its two end points.
    trajectory_collection.add(station);
    station = new TrajectoryStation(new MeasuredDepth( 5450.0, depthUnits), new Inclination(0.23, radUnits), new Azimuth(0.12, radUnits));
    trajectory_collection.add(station);
    // 5825 - 5900: Cement Completion
    station = new TrajectoryStation(new MeasuredDepth( 5825.0, depthUnits), new Inclination(0.29, radUnits), new Azimuth(0.19, radUnits));
    // 5825 and 5900 m bound the completion cement, and 5825 m is also the perforation bottom.
    trajectory_collection.add(station);
    station = new TrajectoryStation(new MeasuredDepth( 5900.0, depthUnits), new Inclination(0.30, radUnits), new Azimuth(0.20, radUnits));
    trajectory_collection.add(station);
    // 6000 m is the bottom of the GENERIC production casing and its cement, the deepest geometry
    // in that wellbore.
    station = new TrajectoryStation(new MeasuredDepth( 6000.0, depthUnits), new Inclination(0.33, radUnits), new Azimuth(0.23, radUnits));
    trajectory_collection.add(station);
    // 14784 m is the drill bit bottom in the DRILLING_STAGE_TWO wellbore. buildOtherTrajectory
    // ends at the same depth.
    station = new TrajectoryStation(new MeasuredDepth( 14784.0, depthUnits), new Inclination(0.33, radUnits), new Azimuth(0.23, radUnits));
    trajectory_collection.add(station);
   
    // The method's return type is WellboreTrajectory, and this value is a
    // WellboreStationTrajectory. That compiles only because the second type is assignable to the
    // first.
    WellboreStationTrajectory rtn_trajectory = new WellboreStationTrajectory(trajectory_collection);
    
    return rtn_trajectory;
    
}

    /**
     * Geometry layers are offset by one metre (casings end at 51, 201 and 1001 m, 1 m below their
     * cements), with an open hole below. The completion string has seventeen components, all of 20
     * cm outer diameter and contiguous from 0 to 2002 m. One perforation interval sits at the top
     * of the open hole.
     */
    private Wellbore buildOtherWellbore() 
    {
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Other");

        WellboreGeometrySection geometrySection;
        // The cement runs from 0 to 50 m, but the casing paired with it runs from 0 to 51 m, so
        // the casing extends 1 m below its cement.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 50.0, depthUnits), new DiameterMeasurement(new OuterDiameter(120.0, diameterUnits), new InnerDiameter(100.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 51.0, depthUnits), new DiameterMeasurement(new OuterDiameter(100.0, diameterUnits), new InnerDiameter(90.0,diameterUnits)));
        geometrySection.setDescription("Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // The second cement starts at 1 m rather than 0 and ends at 200 m. Its casing ends at 201
        // m, repeating the 1 m offset one ring further in.
        geometrySection = new Cement(new MeasuredDepthInterval(1.0, 200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(90.0, diameterUnits), new InnerDiameter(80.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        geometrySection = new Casing(new MeasuredDepthInterval(1.0, 201.0, depthUnits), new DiameterMeasurement(new OuterDiameter(80.0, diameterUnits), new InnerDiameter(70.0,diameterUnits)));
        geometrySection.setDescription("Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // The third cement is split into three contiguous sections, 2 to 400, 400 to 401 and 401
        // to 1000 m, all with identical 70/60 cm diameters. So one continuous layer appears as
        // three geometry records.
        geometrySection = new Cement(new MeasuredDepthInterval(2.0, 400.0, depthUnits), new DiameterMeasurement(new OuterDiameter(70.0, diameterUnits), new InnerDiameter(60.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // This 1 m section, from 400 to 401 m, is bracketed by trajectory stations at both ends in
        // buildOtherTrajectory.
        geometrySection = new Cement(new MeasuredDepthInterval(400.0, 401.0, depthUnits), new DiameterMeasurement(new OuterDiameter(70.0, diameterUnits), new InnerDiameter(60.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        geometrySection = new Cement(new MeasuredDepthInterval(401.0, 1000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(70.0, diameterUnits), new InnerDiameter(60.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // The casing runs from 2 to 1001 m with a 50 cm inner diameter, reaching 1 m past the
        // split cement above it.
        geometrySection = new Casing(new MeasuredDepthInterval(2.0, 1001.0, depthUnits), new DiameterMeasurement(new OuterDiameter(60.0, diameterUnits), new InnerDiameter(50.0,diameterUnits)));
        geometrySection.setDescription("Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // The open hole is 50/40 cm from 1000 to 2001 m. Its outer diameter equals the casing
        // inner diameter, and it overlaps that casing from 1000 to 1001 m.
        geometrySection = new Hole(new MeasuredDepthInterval(1000.0, 2001.0, depthUnits), new DiameterMeasurement(new OuterDiameter(50.0, diameterUnits), new InnerDiameter(40.0,diameterUnits)));
        geometrySection.setDescription("Open Hole");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // One completion string whose components are added in ascending depth order, each starting
        // where the previous one ends.
        CompletionString completion1 = new CompletionString();
        rtn_wellbore.getSubsurfaceCompletion().add(completion1);

       CompletionComponent component;

       // Tubing (0 - 350)
        component = new GenericCompletionComponent("Tubing",new MeasuredDepthInterval(0.0, 350.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        // Tubing from 0 to 350 m. Every component in this string is 20 cm wide, which fits inside
        // the 40 cm inner diameter of the open hole.
        component.setDescription("Tubing");
        completion1.add( component );

        // Nipple (350 - 400)
        component = new GenericCompletionComponent("nipple",new MeasuredDepthInterval(350.0, 400.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Nipple");
        completion1.add( component );
        
        // Drill Pipe (400 - 992)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(400.0, 992.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        // Drill pipe from 400 to 992 m. Drill pipe appears five times in this string, between the
        // tools below.
        component.setDescription("Drill Pipe");
        completion1.add( component );
        // Top Plug (992 - 994)
        component = new GenericCompletionComponent("Plug",new MeasuredDepthInterval(992.0, 994.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription(" Top Plug");
        completion1.add( component );
        // Stabilizer (994 - 999)
        component = new GenericCompletionComponent("Stabilizer",new MeasuredDepthInterval(994.0, 999.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        // The stabilizer, from 994 to 999 m, sits between two components whose type name is Plug.
        component.setDescription("Stabilizer");
        completion1.add( component );
        // Plug (999 - 1000)
        component = new GenericCompletionComponent("Plug",new MeasuredDepthInterval(999.0, 1000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Plug");
        // This plug ends at 1000 m, which is the open hole top and the perforation top.
        completion1.add( component );
        // Drill Pipe(1000 - 1201)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(1000.0, 1201.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );
       
        // Dual Packer (1201 - 1206)
        component = new GenericCompletionComponent("Dual Packer",new MeasuredDepthInterval(1201, 1206, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Dual Packer");
        // A 5 m dual packer from 1201 to 1206 m. Both depths carry a trajectory station in
        // buildOtherTrajectory.
        completion1.add( component );

        // Drill Pipe (1206 - 1600)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(1206.0, 1600.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );

        // Pump (1600 - 1608)
        component = new GenericCompletionComponent("Downhole Pump",new MeasuredDepthInterval(1600, 1608, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Downhole Pump");
        // The pump, from 1600 to 1608 m, is the interval where the OTHER trajectory reaches its
        // largest inclination, 0.20 rad.
        completion1.add( component );

        // Drill Pipe (1608 - 1795)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(1608.0, 1795.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );

        // Mud Motor (1795 - 1800)
        component = new GenericCompletionComponent("Mud Motor",new MeasuredDepthInterval(1795, 1800, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Mud Motor");
        // A 5 m mud motor from 1795 to 1800 m, between two runs of drill pipe.
        completion1.add( component );

        // Drill Pipe (1800 - 1985)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(1800, 1985, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );
        
        // Downhole Sensor (1985 - 1990)
        component = new GenericCompletionComponent("Downhole Sensor",new MeasuredDepthInterval(1985, 1990, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Downhole Sensor");
        // A 5 m downhole sensor from 1985 to 1990 m.
        completion1.add( component );
        
        // Mandrel (1990-1992)
        component = new GenericCompletionComponent("Mandrel Side Pocket",new MeasuredDepthInterval(1990, 1992, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Mandrel");
        // The type name is Mandrel Side Pocket, while the description is the shorter Mandrel, over
        // a 2 m interval.
        completion1.add( component );
        
        // Drill Collar (1992-1997)
        component = new GenericCompletionComponent("Spiral Drill Collar",new MeasuredDepthInterval(1992, 1997, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Spiral Drill Collar");
        // The spiral drill collar runs from 1992 to 1997 m, ending where the bit begins.
        completion1.add( component );

        // Bit (1997-2002)
        component = new GenericCompletionComponent("Drill Bit",new MeasuredDepthInterval(1997, 2002, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits)) );
        component.setDescription("Drill Bit");
        // The drill bit runs from 1997 to 2002 m, extending 1 m below the 2001 m bottom of the
        // open hole.
        completion1.add( component );

        // The perforation runs from 1000 to 1005 m, starting at the open hole top. It covers the 1
        // m where hole and casing overlap and 4 m below it.
        WellboreDepthIntervalObject perforations = new Perforation(new MeasuredDepthInterval(1000, 1005, depthUnits) );
        perforations.setDescription("Perforation Interval");
        rtn_wellbore.getWellboreDepthIntervalObjectSet().add(perforations);

        return rtn_wellbore;
    }

    /**
     * Thirty-one stations placed on the interval ends of the OTHER wellbore. Inclination climbs to
     * 0.20 rad at 1600 to 1608 m, then falls back to 0.0 at 1997 m. Azimuth stays at 0 except at
     * single stations: 1000 and 1005 m (0.5), 1206 m (0.9), 1608 m (1.5) and 1985 m (0.4). The
     * return type is the concrete WellboreStationTrajectory.
     */
    private WellboreStationTrajectory buildOtherTrajectory() 
    {
        TrajectoryStationCollection trajectory_collection = new TrajectoryStationCollection();

        Meters depthUnits = new Meters();
        Radians radUnits = new Radians();
        
        TrajectoryStation station;
        // 0 - 50: outermost cement -- outer diameter 120cm
        station = new TrajectoryStation(new MeasuredDepth( 0.0, depthUnits), new Inclination(0.0001, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // The stations at 1 m and 2 m mark the tops of the second and third cement/casing rings.
        station = new TrajectoryStation(new MeasuredDepth( 1.0, depthUnits), new Inclination(0.001, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 2.0, depthUnits), new Inclination(0.01, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 50 m and 51 m are the ends of the outermost cement and casing.
        station = new TrajectoryStation(new MeasuredDepth( 50.0, depthUnits), new Inclination(0.01, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 51.0, depthUnits), new Inclination(0.011, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 200.0, depthUnits), new Inclination(0.012, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 200 m and 201 m are the ends of the second cement and casing.
        station = new TrajectoryStation(new MeasuredDepth( 201.0, depthUnits), new Inclination(0.013, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 350 - 400: Nipple
        station = new TrajectoryStation(new MeasuredDepth( 350.0, depthUnits), new Inclination(0.014, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 400 m is the nipple bottom and the first cement split point. 401 m, the second split
        // point, follows.
        station = new TrajectoryStation(new MeasuredDepth( 400.0, depthUnits), new Inclination(0.02, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 401.0, depthUnits), new Inclination(0.02, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 400 - 992: Drill Pipe (outer) -- outer diameter 20cm
        station = new TrajectoryStation(new MeasuredDepth( 992.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.0, radUnits));
        // 992 m is the top plug top. Inclination jumps from 0.02 at 401 m to 0.09 here.
        trajectory_collection.add(station);
        // 994 - 999: Stabilizer (outer)
        station = new TrajectoryStation(new MeasuredDepth( 994.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 999.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1000 - 1005: Perforation Interval
        station = new TrajectoryStation(new MeasuredDepth( 1000.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.5, radUnits));
        trajectory_collection.add(station);
        // Azimuth goes 0.5, 0.0, 0.5 rad over 1000, 1001 and 1005 m: perforation top, casing
        // bottom and perforation bottom.
        station = new TrajectoryStation(new MeasuredDepth( 1001.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 1005.0, depthUnits), new Inclination(0.09, radUnits), new Azimuth(0.5, radUnits));
        trajectory_collection.add(station);
        // 1201 - 1206: Dual Packer
        station = new TrajectoryStation(new MeasuredDepth( 1201.0, depthUnits), new Inclination(0.12, radUnits), new Azimuth(0.0, radUnits));
        // At the 1201 m dual packer top, inclination is 0.12 rad. It drops to 0.10 at the 1206 m
        // bottom.
        trajectory_collection.add(station);
        // 1206 - 1600: Drill Pipe
        station = new TrajectoryStation(new MeasuredDepth( 1206.0, depthUnits), new Inclination(0.10, radUnits), new Azimuth(0.9, radUnits));
        trajectory_collection.add(station);
        // 1600 m is the pump top. Inclination rises from 0.10 to 0.20 rad between 1206 and 1600 m.
        station = new TrajectoryStation(new MeasuredDepth( 1600.0, depthUnits), new Inclination(0.20, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // Two stations are added at 1608 m. They differ only in azimuth, 1.5 then 0.0 rad, so the
        // collection receives a repeated depth.
        station = new TrajectoryStation(new MeasuredDepth( 1608.0, depthUnits), new Inclination(0.20, radUnits), new Azimuth(1.5, radUnits));
        trajectory_collection.add(station);
        station = new TrajectoryStation(new MeasuredDepth( 1608.0, depthUnits), new Inclination(0.20, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // At the 1795 m mud motor top, inclination has fallen from 0.20 to 0.15 rad.
        station = new TrajectoryStation(new MeasuredDepth( 1795.0, depthUnits), new Inclination(0.15, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1795 - 1800: Mud Motor
        station = new TrajectoryStation(new MeasuredDepth( 1800.0, depthUnits), new Inclination(0.14, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1800 - 1985: Drill Pipe
        station = new TrajectoryStation(new MeasuredDepth( 1985.0, depthUnits), new Inclination(0.05, radUnits), new Azimuth(0.4, radUnits));
        trajectory_collection.add(station);
        // 1986 m lies 1 m inside the downhole sensor and is not a component boundary. Azimuth
        // returns here from 0.4 to 0.0.
        station = new TrajectoryStation(new MeasuredDepth( 1986.0, depthUnits), new Inclination(0.05, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1985 - 1990: Downhole Sensor
        station = new TrajectoryStation(new MeasuredDepth( 1990.0, depthUnits), new Inclination(0.04, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1990 - 1992: Mandrel
        station = new TrajectoryStation(new MeasuredDepth( 1992.0, depthUnits), new Inclination(0.04, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1992 - 1997: Drill Collar
        station = new TrajectoryStation(new MeasuredDepth( 1997.0, depthUnits), new Inclination(0.0, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 2001 m is the open hole bottom. Inclination goes from 0.0 at 1997 m to 0.028 rad here.
        station = new TrajectoryStation(new MeasuredDepth( 2001.0, depthUnits), new Inclination(0.028, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // 1997 - 2002: Bit
        station = new TrajectoryStation(new MeasuredDepth( 2002.0, depthUnits), new Inclination(0.027, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
        // The final station, at 14784 m, repeats the 2002 m angles and matches the end depth of
        // buildSimpleTrajectory.
        station = new TrajectoryStation(new MeasuredDepth( 14784.0, depthUnits), new Inclination(0.027, radUnits), new Azimuth(0.0, radUnits));
        trajectory_collection.add(station);
    
        // Wraps the filled collection once all stations, including the repeated 1608 m depth, have
        // been added.
        WellboreStationTrajectory rtn_trajectory = new WellboreStationTrajectory(trajectory_collection);
        
        return rtn_trajectory;
    }

    /**
     * A drill string with one 1 m cement section of 26/19 cm. Those are the outermost and
     * innermost diameters of the GEOMETRY_STAGE_ONE sections. Four contiguous components run from
     * 0 to 4692 m. No perforation is added.
     */
    private Wellbore buildDrillingStageOneWellbore()
    {
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Drilling Stage 1");

        WellboreGeometrySection geometrySection;
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 1.0, depthUnits), new DiameterMeasurement(new OuterDiameter(26.0, diameterUnits), new InnerDiameter(19.0,diameterUnits)));
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        CompletionString completion1 = new CompletionString();
        rtn_wellbore.getSubsurfaceCompletion().add(completion1);

        CompletionComponent component;
        // Drill Pipe
        component = new GenericCompletionComponent("Drill Pipe" ,new MeasuredDepthInterval(0.0, 4400.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        // Drill pipe from 0 to 4400 m. Drill pipe, collar and mandrel share a 2.5 cm outer
        // diameter; only the bit is wider.
        component.setDescription("Drill Pipe");
        completion1.add( component );
        
        // Spiral Drill Collar
        component = new GenericCompletionComponent("Spiral Drill Collar" ,new MeasuredDepthInterval(4400.0, 4488.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        // The spiral drill collar runs from 4400 to 4488 m, 88 m long.
        component.setDescription("Spiral Drill Collar");
        completion1.add( component );
        
        // Mandrel Side Pocket
        component = new GenericCompletionComponent("Mandrel Side Pocket",new MeasuredDepthInterval(4488.0, 4492.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        // A 4 m mandrel from 4488 to 4492 m, typed Mandrel Side Pocket but described as Mandrel.
        component.setDescription("Mandrel");
        completion1.add( component );
        
        // Drill Bit
        component = new GenericCompletionComponent("Drill Bit",new MeasuredDepthInterval(4492.0,4692.0,depthUnits), new DiameterMeasurement(new OuterDiameter(3.0, diameterUnits)));
        // The 3.0 cm bit runs from 4492 to 4692 m, 200 m long, the same length as the bit in the
        // Drilling Stage 2 wellbore (14584 to 14784 m).
        component.setDescription("Drill Bit");
        completion1.add(component);
        


       
        // Returned with no trajectory. build sets one afterwards only for SIMPLE or OTHER.
        return rtn_wellbore;
    }


   

    /**
     * Three concentric sections and no completion string: a liner of 26/25 cm to 341 m, then
     * cement of 25/20 cm and a conductor casing of 20/19 cm, both to 1020 m. Each inner diameter
     * equals the next outer one, so the rings touch. Below 341 m the cement is outermost.
     */
    private Wellbore buildGeometryStageOneWellbore()
    {
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Geometry Stage 1");

        WellboreGeometrySection geometrySection;
        
        // Liner (0-341)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0,341.0, depthUnits), new DiameterMeasurement(new OuterDiameter(26.0, diameterUnits), new InnerDiameter(25.0, diameterUnits)));
        // Described as Liner but built as a Casing, so code that tests the class treats it as
        // casing.
        geometrySection.setDescription("Liner");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
       
        // Cement (0-1020)
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 1020.0, depthUnits), new DiameterMeasurement(new OuterDiameter(25.0, diameterUnits), new InnerDiameter(20.0,diameterUnits)));
        // The cement outer diameter of 25 cm equals the liner inner diameter. The cement runs to
        // 1020 m, past the 341 m liner bottom.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // Casing (0-1020)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 1020.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits), new InnerDiameter(19.0,diameterUnits)));
        // The conductor casing matches the cement interval of 0 to 1020 m exactly. Its 19 cm inner
        // diameter is the innermost value here.
        geometrySection.setDescription("Conductor Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        return rtn_wellbore;
    }

    /**
     * One 1 m cement section with no description, and eleven contiguous components from 0 to 14784
     * m: pipe, collars, three stabilizers, mud motor, mandrel and bit.
     */
    private Wellbore buildDrillingStageTwoWellbore()
    {
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Drilling Stage 2");

        WellboreGeometrySection geometrySection;
        // The inner diameter of 9 cm equals the intermediate casing inner diameter of
        // GEOMETRY_STAGE_TWO, and the outer 26 cm equals its liner outer diameter. So this one
        // section spans that geometry's full ring width.
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 1.0, depthUnits), new DiameterMeasurement(new OuterDiameter(26.0, diameterUnits), new InnerDiameter(9.0,diameterUnits)));
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        CompletionString completion1 = new CompletionString();
        rtn_wellbore.getSubsurfaceCompletion().add(completion1);

       CompletionComponent component;
       // Drill Pipe (0-4800)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(0.0, 4800.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        // Drill pipe from 0 to 4800 m at 2.5 cm. Drill pipe recurs at 6000 and 12000 m.
        component.setDescription("Drill Pipe");
        completion1.add( component );

        // Spiral Drill Collar (4800-5200)
        component = new GenericCompletionComponent("Spiral Drill Collar",new MeasuredDepthInterval(4800.0, 5200.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        component.setDescription("Spiral Drill Collar");
        completion1.add( component );
        
        // Stabilizer (5200-6000)
        component = new GenericCompletionComponent("Stabilizer",new MeasuredDepthInterval(5200.0, 6000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(3.0, diameterUnits)) );
        // Stabilizers are 3.0 cm against 2.5 cm pipe. Three are added, at 5200, 11000 and 14300 m.
        component.setDescription("Stabilizer");
        completion1.add( component );

        // Drill Pipe (6000-11000)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(6000.0, 11000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );

        // Stabilizer (11000-12000)
        component = new GenericCompletionComponent("Stabilizer",new MeasuredDepthInterval(11000.0, 12000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(3.0, diameterUnits)) );
        component.setDescription("Stabilizer");
        completion1.add( component );
        
        // Drill Pipe (12000-13900)
        component = new GenericCompletionComponent("Drill Pipe",new MeasuredDepthInterval(12000.0, 13900.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        component.setDescription("Drill Pipe");
        completion1.add( component );

        // Spiral Drill Collar (13900-14300)
        component = new GenericCompletionComponent("Spiral Drill Collar",new MeasuredDepthInterval(13900.0, 14300.0, depthUnits), new DiameterMeasurement(new OuterDiameter(2.5, diameterUnits)) );
        component.setDescription("Spiral Drill Collar");
        completion1.add( component );

        // Stabilizer (14300-14500)
        component = new GenericCompletionComponent("Stabilizer",new MeasuredDepthInterval(14300.0, 14500.0, depthUnits), new DiameterMeasurement(new OuterDiameter(3.0, diameterUnits)) );
        component.setDescription("Stabilizer");
        completion1.add( component ); 

        // Mud Motor (14500-14574)
        component = new GenericCompletionComponent("Mud Motor",new MeasuredDepthInterval(14500.0, 14574.0, depthUnits), new DiameterMeasurement(new OuterDiameter(3.0, diameterUnits)) );
        // A 74 m mud motor from 14500 to 14574 m, at the 3.0 cm stabilizer width.
        component.setDescription("Mud Motor");
        completion1.add( component );

        // Mandrel Side Pocket (14574-14584)
        component = new GenericCompletionComponent("Mandrel Side Pocket",new MeasuredDepthInterval(14574.0, 14584.0, depthUnits), new DiameterMeasurement(new OuterDiameter(4.0, diameterUnits)) );
        // With the 4.0 cm mandrel and the 5.0 cm bit below it, the string widens toward the
        // bottom.
        component.setDescription("Mandrel");
        completion1.add( component );

        // Drill Bit (14584-14784)
        component = new GenericCompletionComponent("Drill Bit",new MeasuredDepthInterval(14584, 14784, depthUnits), new DiameterMeasurement(new OuterDiameter(5.0, diameterUnits)) );
        // The bit ends at 14784 m, the depth at which both trajectory builders place their last
        // station.
        component.setDescription("Drill Bit");
        completion1.add( component );

        // Returned with no perforation. Only the GENERIC and OTHER builders add one.
        return rtn_wellbore;
    }

    /**
     * Extends GEOMETRY_STAGE_ONE: its first three sections are repeated unchanged, then two more
     * cement/casing rings are added, each with its cement split into two contiguous sections.
     * Diameters step 26, 25, 20, 19, 13, 12, 9.5 and 9.0 cm, each inner diameter equal to the next
     * outer one. No completion string is attached.
     */
    private Wellbore buildGeometryStageTwoWellbore()
    {
        Centimeters diameterUnits = new Centimeters(); 
        Meters depthUnits = new Meters();

        Wellbore rtn_wellbore = new Wellbore("Geometry Stage 2");

        WellboreGeometrySection geometrySection;

        // Liner (0-341)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0,341.0, depthUnits), new DiameterMeasurement(new OuterDiameter(26.0, diameterUnits), new InnerDiameter(25.0, diameterUnits)));
        // Identical to the GEOMETRY_STAGE_ONE liner: a Casing from 0 to 341 m, 26/25 cm.
        geometrySection.setDescription("Liner");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Cement (0-1020)
        geometrySection = new Cement(new MeasuredDepthInterval(0.0, 1020.0, depthUnits), new DiameterMeasurement(new OuterDiameter(25.0, diameterUnits), new InnerDiameter(20.0,diameterUnits)));
        // Same cement as in GEOMETRY_STAGE_ONE, 25/20 cm from 0 to 1020 m.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Casing (0-1020)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 1020.0, depthUnits), new DiameterMeasurement(new OuterDiameter(20.0, diameterUnits), new InnerDiameter(19.0,diameterUnits)));
        // The conductor casing's 19 cm inner diameter is the outer diameter of the new cement
        // below.
        geometrySection.setDescription("Conductor Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Cement (500-1800)
        geometrySection = new Cement(new MeasuredDepthInterval(500.0, 1800.0, depthUnits), new DiameterMeasurement(new OuterDiameter(19.0, diameterUnits), new InnerDiameter(13.0,diameterUnits)));
        // This cement starts at 500 m, not 0, so from 0 to 500 m no cement section lies between
        // the conductor casing and the surface casing.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Cement (1800-3000)
        geometrySection = new Cement(new MeasuredDepthInterval(1800.0, 3000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(19.0, diameterUnits), new InnerDiameter(13.0,diameterUnits)));
        // Same 19/13 cm diameters as the section above, meeting it at 1800 m. So 500 to 3000 m is
        // covered by two records.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Surface Casing (0-3000)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 3000.0, depthUnits), new DiameterMeasurement(new OuterDiameter(13.0, diameterUnits), new InnerDiameter(12.0,diameterUnits)));
        // The surface casing runs from 0 to 3000 m, down to the bottom of its two cement sections.
        geometrySection.setDescription("Surface Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Cement (3000-3500)
        geometrySection = new Cement(new MeasuredDepthInterval(3000.0, 3500.0, depthUnits), new DiameterMeasurement(new OuterDiameter(12.0, diameterUnits), new InnerDiameter(9.5,diameterUnits)));
        // This cement's top, 3000 m, is the surface casing bottom. With the next section it covers
        // 3000 to 4500 m.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // Cement (3500-4500)
        geometrySection = new Cement(new MeasuredDepthInterval(3500.0, 4500.0, depthUnits), new DiameterMeasurement(new OuterDiameter(12.0, diameterUnits), new InnerDiameter(9.5,diameterUnits)));
        // Same 12/9.5 cm diameters as the section above, contiguous with it at 3500 m.
        geometrySection.setDescription("Cement");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);
        
        // Intermediate Casing (0-4500)
        geometrySection = new Casing(new MeasuredDepthInterval(0.0, 4500.0, depthUnits), new DiameterMeasurement(new OuterDiameter(9.5, diameterUnits), new InnerDiameter(9.0,diameterUnits)));
        // The intermediate casing runs from 0 to 4500 m. Its 9.0 cm inner diameter is the
        // innermost value in this wellbore.
        geometrySection.setDescription("Intermediate Casing");
        rtn_wellbore.getWellboreGeometry().add(geometrySection);

        // Returned without a completion string, like the GEOMETRY_STAGE_ONE builder.
        return rtn_wellbore;
    }


}

/*
 * Writes a Wellbore to a PrintStream as indented text. print(Wellbore) drives the run: it
 * underlines the name, prints the subsurface statistics, then the geometry sections, the
 * completion strings with their components, and the depth interval objects. Last it prints the
 * trajectory, converted over the depth range taken from those same statistics. The private print
 * overloads are picked by the static type of each argument. Visitor failures are caught once at
 * the top, and their stack trace goes to the same stream.
 */
package com.quavilio.jgeo.wellbore.model;

import com.quavilio.jgeo.wellbore.model.measurement.Point3D;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.AbstractVisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;

import java.io.PrintStream;
import java.util.List;

/**
 * Console printer for a Wellbore. This can be used during development
 * to visually inspect and debug a Wellbore.
 */
public class WellborePrinter {
  /**
   * Every line of output goes to this stream, including stack traces from caught exceptions.
   */
  private final PrintStream out;
  /**
   * One indent level; indent(n) repeats it n times, so indent(2) gives six spaces and indent(0)
   * gives an empty string.
   */
  private static final String S_indent = "   ";
  
  public WellborePrinter(PrintStream out) {
    this.out = out;
  }
  public void print(Wellbore wb) {
    try {

      // A null wellbore prints the single word "null" and nothing else.
      if (wb == null) {
        out.println("null");
        return;
      }
      printUnderlined("Wellbore: " + wb.getName(), 0);
      // The statistics are computed once and reused for the header line and for the trajectory
      // depth range; if this visit throws, only the name has been printed.
      WellboreSubsurfaceStatistics stats = wb.getSubsurfaceStatistics();
      print(stats);
      print(wb.getWellboreGeometry());
      print(wb.getSubsurfaceCompletion());
      print(wb.getWellboreDepthIntervalObjectSet());

      
      // The min/max depths from the subsurface stats give
      // the depth range to convert along the trajectory
      print(wb.getWellboreTrajectory(), stats);
      
    }
    catch (SubsurfaceObjectVisitorException e) {
      // This catch covers the statistics and the geometry, completion and depth-interval printing,
      // so output stops at the first failure and the trajectory is never reached.
      out.println("Error while printing wellbore");
      e.printStackTrace(out);
    }
  }
  private void print(WellboreSubsurfaceStatistics stats) {
    // getMinDepth and getMaxDepth assert that their values are not NaN, so with assertions enabled
    // this line needs statistics that carry both depths.
    out.printf("%sdepths [%.1f to %.1f %s %s] diameter {%.1f %s}\n\n",
               indent(1),
               stats.getMinDepth(),
               stats.getMaxDepth(),
               stats.getDepthIntervalUnits().getAbbreviation(),
               stats.getDepthIntervalType(),
               stats.getMaxOuterDiameter(),
               stats.getDiameterUnits().getAbbreviation());
  }
  private void print(WellboreGeometry wb_geometry)
  throws SubsurfaceObjectVisitorException {
    // A null geometry prints a message in place of the header and the sections.
    if (wb_geometry == null) {
      out.println("null geometry");
      return;
    }
    out.printf("%s %s\n",
               wb_geometry.getClass().getSimpleName(),
               getDescription(wb_geometry));
    
    for (WellboreGeometrySection section : wb_geometry.getWellboreGeometrySections()) {
      print(section);
    }
  }
  private void print(WellboreGeometrySection geom_section)
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s %s\n", indent(1),
               geom_section.getClass().getSimpleName(),
               getDescription(geom_section));
    // Depths and diameters go on the same line, each preceded by a tab and followed by a space;
    // the newline below ends that line.
    printDepths(geom_section);
    printDiameters(geom_section);
    out.printf("\n");
  }
  private void print(SubsurfaceCompletion completion) 
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s %s\n", indent(0),
               completion.getClass().getSimpleName(),
               getDescription(completion));
    
    CompletionString[] strings = completion.getCompletionStrings();
    // A null array prints a message, while an empty array prints only the completion header.
    if (strings == null) {
      out.printf("%sNo completion strings\n", indent(1));
      return;
    }
    for (CompletionString string : strings) {
      print(string);
    }
  }
  private void print(CompletionString comp_string)
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s %s\n", indent(1),
               comp_string.getClass().getSimpleName(),
               getDescription(comp_string));
    for (CompletionComponent component : comp_string.getCompletionComponents()) {
      print(component);
    }
  }
  private void print (CompletionComponent completion_comp) 
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s %s\n", indent(2),
               completion_comp.getClass().getSimpleName(),
               getDescription(completion_comp));
    // Components sit at indent level 2, under their string at level 1, and get both depths and
    // diameters.
    printDepths(completion_comp);
    printDiameters(completion_comp);
    out.printf("\n");
  }
  private void print(WellboreDepthIntervalObjectSet dio_set)
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s\n", indent(0),
               dio_set.getClass().getSimpleName());
    WellboreDepthIntervalObject[] dios =
      dio_set.getWellboreDepthIntervalObjects();
    // A null array prints a message, while an empty array leaves only the set's class name.
    if (dios == null) {
      out.printf("%sNo depth intervals\n", indent(1));
      return;
    }
    for (WellboreDepthIntervalObject dio : dios) {
      print(dio);
    }
  }
  private void print(WellboreDepthIntervalObject dio) 
  throws SubsurfaceObjectVisitorException {
    out.printf("%s%s %s\n", indent(1),
               dio.getClass().getSimpleName(),
               getDescription(dio));
    // Only depths are printed here, unlike geometry sections and completion components, which also
    // get diameters.
    printDepths(dio);
    out.printf("\n");
  }
  private void print(WellboreTrajectory traj, WellboreSubsurfaceStatistics stats) {
    if (traj == null) {
      out.printf("No trajectory present\n");
      return;
    }
    
    // Only station trajectories are converted to points; any other kind prints just its class
    // name.
    if (traj instanceof WellboreStationTrajectory) {
      print((WellboreStationTrajectory) traj, stats);
    }
    else {
      out.printf("%s%s\n", indent(0),
                 traj.getClass().getSimpleName());
    }
  }
  private void print(WellboreStationTrajectory traj,
                     WellboreSubsurfaceStatistics stats) {
    out.printf("%s%s\n", indent(0),
               traj.getClass().getSimpleName());
    // The interval runs from the minimum to the maximum depth in the statistics' depth units; a
    // conversion failure is reported here and does not reach the caller.
    try {
      // Convert using the start & end depth coords from
      // the subsurface statistics.
      print(traj.convert(new MeasuredDepthInterval(stats.getMinDepth(),
                                                   stats.getMaxDepth(),
                                                   stats.getDepthIntervalUnits())));
    }
    catch(WellboreTrajectoryException e) {
      out.println("Error while converting trajectory");
      e.printStackTrace(out);
    }
  }
  private void print(Trajectory3D traj) {
    List<Point3D> points = traj.getPoints();
    out.printf("%s", indent(1));
    // counter always equals i + 1, so a line break follows every fourth point: 9 points print as
    // lines of 4, 4 and 1. With exactly 8 points the last break leaves the units alone on an
    // indented final line.
    int counter = 0;
    for (int i = 0; i < points.size(); i++) {
      Point3D point = points.get(i);
      out.printf("(%.1f,%.1f,%.1f) ",
                 point.getX(),point.getY(),point.getZ());
      counter++;
      if (counter % 4 == 0) {
        out.printf("\n%s", indent(1));
      }
      
    }
    // The unit abbreviation comes from the converted trajectory, not from the depth units of the
    // statistics.
    out.printf(" %s\n", traj.getUnits().getAbbreviation());
  }
  private void printDepths(SubsurfaceDepthIntervalObject di) {
    // Prints start, end, unit abbreviation and interval type, for example "[100.0 to 250.0 m MD]
    // ".
    out.printf("\t[%.1f to %.1f %s %s] ",
               di.getDepthIntervalStart(),
               di.getDepthIntervalEnd(),
               di.getDepthIntervalUnits().getAbbreviation(),
               di.getDepthIntervalType());
  }
  private void printDiameters(DepthIntervalDiameterMeasurementObject obj) {
    DiameterMeasurement dia =
      obj.getDiameterMeasurement();
    // With an inner diameter present, the output is "{outer to inner units}". Both values use the
    // object's outer-diameter units.
    if (dia.hasInnerDiameter()) {
      out.printf("\t{%.1f to %.1f %s} ",
                 dia.getOuterDiameter().getValue(),
                 dia.getInnerDiameter().getValue(),
                 obj.getOuterDiameterUnits().getAbbreviation());
    }
    else {
      out.printf("\t{%.1f %s} ",
                 dia.getOuterDiameter().getValue(),
                 obj.getOuterDiameterUnits().getAbbreviation());
    }
  }
  
  /**
   * A null description gives "" so the header ends with a trailing space; otherwise a description
   * "Casing" becomes ": Casing". The overloads below follow the same rule for their own types.
   */
  private String getDescription(AbstractVisitableSubsurfaceObject o) {
    String s = o.getDescription();
    if (s == null) {
      return "";
    }
    return ": " + s;
  }
  private String getDescription(WellboreGeometry o) {
    String s = o.getDescription();
    if (s == null) {
      return "";
    }
    return ": " + s;
  }
  private String getDescription(SubsurfaceCompletion o) {
    String s = o.getDescription();
    if (s == null) {
      return "";
    }
    return ": " + s;
  }
  private String getDescription(CompletionString o) {
    String s = o.getDescription();
    if (s == null) {
      return "";
    }
    return ": " + s;
  }
  /**
   * The dashes line up under the text at the same indent level.
   */
  private void printUnderlined(String s, int level) {
    out.printf("%s%s\n%s%s\n",
               indent(level), s,
               indent(level), underline(s) );
  }
  /**
   * Builds one dash per character, so "Wellbore: A" (11 characters) gets 11 dashes.
   */
  private String underline(String s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      sb.append("-");
    }
    return sb.toString();
  }
  private String indent(int n) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < n; i++) {
      sb.append(S_indent);
    }
    return sb.toString();
  }
}

/*
 * Extends the JavaBeans XML encoder so that points, rectangles, point-group shapes, general paths
 * and shape collections are written through custom persistence delegates mapped in the
 * constructor. Points and rectangles are recreated through a constructor fed by named properties,
 * and their mutatesTo overrides decide when an instance already written can stand for a new one.
 * The three other delegates run default property setup first, then append statements that rebuild
 * the contents: one insert of all coordinates, one call per path segment, or one addShape per
 * member shape.
 */
package com.quavilio.jcarnac2d.beans;

import com.quavilio.jcarnac2d.model.interfaces.cgPointGroupShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.model.shapes.cgCompressedPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgCompressedPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.model.shapes.cgGeneralPath;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.beans.DefaultPersistenceDelegate;
import java.beans.Encoder;
import java.beans.Statement;
import java.beans.XMLEncoder;
import java.io.OutputStream;
import java.util.Iterator;

public class cgXMLEncoder extends XMLEncoder{
   public cgXMLEncoder(OutputStream out){
      super(out);
      setPersistenceDelegate(Point2D.Double.class, new Point2DPersistenceDelegate());
      setPersistenceDelegate(Point2D.Float.class, new Point2DPersistenceDelegate());
      // These six classes share one delegate type whose initialize casts the instance to
      // cgPointGroupShape, so any class mapped to it must implement that interface or encoding
      // fails with a ClassCastException.
      setPersistenceDelegate(cgPolyline.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgPolygon.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgCompressedPolyline.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgCompressedPolygon.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgDynamicPolyline.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgDynamicPolygon.class, new PointGroupShapePersistenceDelegate());
      setPersistenceDelegate(cgCompositeShape.class, new ShapeCollectionPersistenceDelegate());
      setPersistenceDelegate(cgGeneralPath.class, new GeneralPathPersistenceDelegate());
      setPersistenceDelegate(cgRect.class, new RectPersistenceDelegate());
   }

   final static class RectPersistenceDelegate extends DefaultPersistenceDelegate{
      public RectPersistenceDelegate(){
         // The names give the properties read through their getters and passed, in this order, to
         // a four-argument constructor when a rectangle is instantiated.
         super(new String[]{"left","bottom","right","top"});
      }

      /**
       * Rectangles match only when all four bounds agree after rounding to float. Any pair that is
       * not two cgRects never matches, so a rectangle not written yet is instantiated.
       */
      protected boolean mutatesTo(Object oldInstance, Object newInstance){
         if(newInstance == null)
            return false;
         else if(oldInstance instanceof cgRect && newInstance instanceof cgRect){
            // Comparing at float precision means, for example, a left of 1.0000000001 and one of
            // 1.0 both become 1.0f and count as equal.
            cgRect n = (cgRect)newInstance;
            cgRect o = (cgRect)oldInstance;
            // Bounds are compared at float precision
            return ((float)n.getLeft() == (float)o.getLeft() &&
                  (float)n.getRight() == (float)o.getRight() &&
                  (float)n.getTop() == (float)o.getTop() &&
                  (float)n.getBottom() == (float)o.getBottom());
         }else
            return false;
      }
   }


   final static class PointGroupShapePersistenceDelegate extends DefaultPersistenceDelegate{
      protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out){
         // Default property initialization runs first, through the delegates of the superclasses.
         // The points are then added as a single insert at index 0, by the topmost point-group
         // delegate only.
         super.initialize(type, oldInstance, newInstance, out);
         // PersistenceDelegate.initialize walks up to the superclass delegate, so if a mapped
         // shape class extends another mapped one, the ancestor's call writes the insert and this
         // return keeps the points from being written twice.
         if(out.getPersistenceDelegate(type.getSuperclass()) instanceof PointGroupShapePersistenceDelegate)
            return;
         cgPointGroupShape m = (cgPointGroupShape)(oldInstance);
         // The coordinates are copied into parallel arrays of length n; for an empty shape n is 0
         // and an insert with a count of 0 and empty arrays is still written.
         int n = m.getSize();
         double[] x = new double[n];
         double[] y = new double[n];
         for(int i=0;i<n;i++){
            x[i] = m.getXAt(i);
            y[i] = m.getYAt(i);
         }
         // For a three-point shape this writes insert(0, 3, x, y) with both arrays of length 3,
         // replayed by name through reflection when the XML is read back.
         out.writeStatement(new Statement(oldInstance, "insert", new Object[]{0, n, x, y}));
      }
   }


   final static class GeneralPathPersistenceDelegate extends DefaultPersistenceDelegate{
      protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out){
         super.initialize(type, oldInstance, newInstance, out);
         cgGeneralPath m = (cgGeneralPath)(oldInstance);
         // Passing null asks the iterator for untransformed coordinates, so the written path
         // matches the stored geometry.
         PathIterator pi = m.getPathIterator(null);
         // Six entries hold the largest segment, a cubic with two control points and an end point;
         // smaller segments fill only the leading entries.
         double[] d = new double[6];
         while(!pi.isDone()){
            // Each segment becomes one call named after the matching path-building method with
            // only the coordinates that segment uses, e.g. a line to (2, 5) writes lineTo(2.0,
            // 5.0); a segment type outside these five writes nothing.
            switch (pi.currentSegment(d)){
            case PathIterator.SEG_MOVETO:
               out.writeStatement(new Statement(oldInstance, "moveTo", new Object[]{new Double(d[0]),new Double(d[1])}));
               break;
            case PathIterator.SEG_LINETO:
               out.writeStatement(new Statement(oldInstance, "lineTo", new Object[]{new Double(d[0]),new Double(d[1])}));
               break;
            case PathIterator.SEG_QUADTO:
               out.writeStatement(new Statement(oldInstance, "quadTo", new Object[]{new Double(d[0]),new Double(d[1]),new Double(d[2]),new Double(d[3])}));
               break;
            case PathIterator.SEG_CUBICTO:
               out.writeStatement(new Statement(oldInstance, "curveTo", new Object[]{new Double(d[0]),new Double(d[1]),new Double(d[2]),new Double(d[3]),new Double(d[4]),new Double(d[5])}));
               break;
            case PathIterator.SEG_CLOSE:
               // A null argument array is treated as a call with no arguments.
               out.writeStatement(new Statement(oldInstance, "closePath", null));
               break;
            }
            // Advancing after every segment is what ends the loop; without it isDone would never
            // turn true.
            pi.next();
         }
      }
   }


   final static class Point2DPersistenceDelegate extends DefaultPersistenceDelegate{
      public Point2DPersistenceDelegate(){
         // A point is instantiated by passing the values of getX and getY to a two-argument
         // constructor, which Point2D.Double and Point2D.Float both have.
         super(new String[]{"x","y"});
      }

      /**
       * A point not written yet (no replacement) never matches, so it is instantiated. Otherwise
       * equals decides.
       */
      protected boolean mutatesTo(Object oldInstance, Object newInstance){
         if(newInstance == null)
            return false;
         else
            return oldInstance.equals(newInstance);
      }
   }


   final static class ShapeCollectionPersistenceDelegate extends DefaultPersistenceDelegate{
      protected void initialize(Class<?> type, Object oldInstance, Object newInstance, Encoder out){
         super.initialize(type, oldInstance, newInstance, out);
         cgShapeCollection m = (cgShapeCollection)(oldInstance);
         // Each shape is written as its own addShape call in iterator order, so reading the XML
         // back adds the shapes in the same order; each shape itself is written through whatever
         // delegate its class has.
         Iterator<cgShape> itr = m.getShapes();
         while(itr.hasNext()){
            cgShape shape = itr.next();
            out.writeStatement(new Statement(oldInstance, "addShape", new Object[]{shape}));
         }
      }
   }
}

package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

/**
 * A completion component whose kind is any string given at construction. The kind also serves as
 * its name.
 */
public class GenericCompletionComponent extends CompletionComponent implements Cloneable {

   private String _my_kind;

    /**
     * Constructor.
     *
     * @param kind
     * @param depth_interval
     * @param dia_measurement
     *
     */
    public GenericCompletionComponent(String kind, DepthInterval depth_interval, DiameterMeasurement dia_measurement) {
      super(depth_interval, dia_measurement);
      _my_kind = kind;
    }

/**
 * Constructor.
 *
 * @param kind
 *
 */
public GenericCompletionComponent(String kind) {
  // Only the kind is set here. The depth interval and diameter measurement are left to the
  // no-argument superclass constructor.
  _my_kind = kind;
}
/**
 * Returns the name of this SubsurfaceObject.  The name of <tt>this</tt> instance
 * is the same as this instance's kind.
 *
 * @return The name of this instance
 */
public String getName() {
  // getName and getKind always return the same value, including null.
  return(_my_kind);
}

/**
 * <p>Implements the visitor pattern.
 * <p>Calls <tt>visitor.visit</tt> for <tt>this</tt>.
 *
 * @param visitor    the visitor to accept
 */
public void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException {
  visitor.visit(this);
}
/**
 * Returns the kind of this instance of <code>GenericCompletionComponent</code>
 * @return the kind of this <code>CompletionComponent</code>
 */
public String getKind() {
  return(_my_kind);
}

/**
 * Returns a clone of <tt>this</tt> instance of
 * <tt>GenericCompletionComponent</tt>.
 * <p>
 * To achieve a "deep" clone, override <tt>clone</tt> and invoke <tt>super.clone()</tt>
 */
@Override
public Object  clone() {
  // No try is needed, because CompletionComponent.clone already wraps CloneNotSupportedException
  // in an Error.
  GenericCompletionComponent clone = (GenericCompletionComponent)super.clone();
  // _my_kind is immutable, so just assign the reference
  clone._my_kind = this._my_kind;
  return(clone);
}


}

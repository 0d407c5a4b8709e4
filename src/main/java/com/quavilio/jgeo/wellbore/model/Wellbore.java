package com.quavilio.jgeo.wellbore.model;

import com.quavilio.jgeo.wellbore.model.datachannel.logdata.LogDataChannelSet;
import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEventManager;
import com.quavilio.jgeo.wellbore.model.event.WellboreModelChangeEventManagerProvider;
import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.operator.SubsurfaceObjectOperator;
import com.quavilio.jgeo.wellbore.model.subsurface.util.SubsurfaceCompletionRangeMeasurementUtil;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * A named well. Geometry, depth interval objects, completion, history and properties are created
 * with the instance and are never null here. The trajectory and log data set start as null, and
 * each may be assigned only once.
 */
public class Wellbore
implements DataPropertiesProvider, HistoryProvider, WellboreModelChangeEventManagerProvider, Cloneable {
  
  private static final Logger _my_logger = Logger.getLogger(Wellbore.class.getName());
  /**
   *  Static strings specifying Toolkit product & version.
   */

  private static String INT_PRODUCT = "J/Wellschematic Toolkit";
  private static String INT_VERSION = "head";
  private static String _CVS_TAG_NAME  = "$Name: tag_3_2_0_19 $";
  
  /**
   * WellboreGeometry instance
   */
  private WellboreGeometry _my_geometry = new WellboreGeometry();
  /**
   * WellboreDepthIntervalObjectSet instance
   */
  private WellboreDepthIntervalObjectSet _my_depth_interval_set = new WellboreDepthIntervalObjectSet();
  
  /**
   * Wellbore name
   */
  private String _my_name;
  /**
   * Wellbore properties
   */
  private Properties _my_properties = new Properties();
  
  /**
   * Change event manager instance
   */
  private WellboreModelChangeEventManager _my_change_event_manager = new WellboreModelChangeEventManager();
  
  /**
   * Wellbore Trajectory instance
   */
  private WellboreTrajectory _my_trajectory;
  
  
  /**
   * LogDataChannelSet instance
   */
  private LogDataChannelSet _my_logdata_set;
  
  
  /**
   * SubsurfaceCompletion instance
   */
  private SubsurfaceCompletion _my_comp = new SubsurfaceCompletion();
  
  /**
   * History instance
   */
  private History _my_history = new History();
  
  /**
   * Create a wellbore without an associated trajectory
   */
  public Wellbore(final String wb_name) {
    // The name is not checked. A null name makes equals throw NullPointerException, because equals
    // calls getName().equals.
    _my_name = wb_name;
  }

  /**
   * Allow derived classes to create a Wellbore
   * with the possibility of assigning the name later.
   * Warning: the name assignment must occur before any
   * interrogation of the Wellbore is attempted.
   */
  protected Wellbore() {}

  /**
   * Only invoke explicitly or indirectly from the constructor
   */
  final protected void setName(String wbName){
    // Allows a single assignment. A second call throws even if it passes the same name. Passing
    // null leaves the slot open, so a later call still succeeds.
    if (_my_name != null) {
      throw new IllegalStateException(_my_name + " has already been assigned to this instance");
    }
    _my_name = wbName;
  }
  
  /**
   * Return the wellbore name
   */
  public String getName() {
    return _my_name;
  }
  
  /**
   * Return the wellbore change event manager
   */
  public WellboreModelChangeEventManager getChangeEventManager() {
    return _my_change_event_manager;
  }
  
  /**
   * Return the wellbore properties
   */
  final public Properties getProperties() {
    return _my_properties;
  }
  
  /**
   * Return the wellbore history
   */
  final public History getHistory() {
    return _my_history;
  }
  
  
  /**
   * Return the subsurface completion
   */
  final public SubsurfaceCompletion getSubsurfaceCompletion() {
    return _my_comp;
  }

  /**
   * @throws <code>IllegalStateException</code> if this method is called with a <code>LogDataChannelSet</code> 
   *            instance more than once.
   * Method to assign a <code>LogDataChannelSet</code> to this wellbore.
   */
  final public void setLogDataChannelSet(final LogDataChannelSet log_data_set) {
    // A set, once assigned, cannot be replaced. Assigning null is accepted and leaves the slot
    // empty, so a later call still succeeds.
    if (_my_logdata_set != null) {
      String err_msg = "LogDataChannel instance has already been assigned ";
      _my_logger.severe(err_msg);
      throw new IllegalStateException(this.getClass().getName()+": "+err_msg);
    }
    _my_logdata_set =  log_data_set;
  }

  /**
   * Return the <code>LogDataChannelSet</code> assigned to this <code>Wellbore</code> instance.
   */
  final public LogDataChannelSet getLogDataChannelSet() {
    return _my_logdata_set;
  }
  
  /**
   * Get a trajectory for the given wellbore.
   * Derived classes holding onto a trajectory that is not fully
   * loaded into memory may override this method.
   */
  public WellboreTrajectory getWellboreTrajectory() {
    return _my_trajectory;
  }
  
  /**
   * Return the wellbore geometry sections of the wellbore
   */
  public WellboreGeometry getWellboreGeometry() {
    return _my_geometry;
  }
  
  /**
   * Return the wellbore depth interval object sections of the wellbore
   */
  public WellboreDepthIntervalObjectSet getWellboreDepthIntervalObjectSet() {
    return _my_depth_interval_set;
  }
  
  /**
   * @throws <code>IllegalStateException</code> if this method is called with a <code>WellboreTrajectory</code> 
   *            instance more than once.
   * Method to assign a <code>WellboreTrajectory</code> to this wellbore.
   */
  final public void setWellboreTrajectory(final WellboreTrajectory wb_trajectory) {
    // Same one-shot rule as setLogDataChannelSet, including the null case.
    if (_my_trajectory != null) {
      String err_msg = "Wellbore trajectory instance has already been assigned ";
      _my_logger.severe(err_msg);
      throw new IllegalStateException(this.getClass().getName()+": "+err_msg);
    }
    _my_trajectory = wb_trajectory;
  }
  
  final public void acceptSubsurfaceObjectVisitor(final SubsurfaceObjectVisitor visitor) 
      throws SubsurfaceObjectVisitorException {
    
    // Operators are given the geometry before any visiting starts. This happens even when the
    // geometry is empty and will not itself be visited.
    if (visitor instanceof SubsurfaceObjectOperator) {
      SubsurfaceObjectOperator operator = (SubsurfaceObjectOperator) visitor;
      operator.setWellboreGeometry(_my_geometry);
    }
    
    //
    // Visit the wellbore geometry object
    if (_my_geometry.size() > 0) {
      // Empty collections are skipped. The visit order is always geometry, then depth interval
      // objects, then completion.
      _my_geometry.accept(visitor);
    }
    
    //
    // Visit the wellbore depth interval object set if it is populated with any depth interval objects
    if (_my_depth_interval_set.size() > 0) {
      _my_depth_interval_set.accept(visitor);
    }
    
    //
    // Visit the subsurface completion if it is populated with any completion strings
    if (_my_comp.size() > 0) {
      _my_comp.accept(visitor);
    }

  }
  
  final public WellboreSubsurfaceStatistics getSubsurfaceStatistics() 
  throws SubsurfaceObjectVisitorException {
    //
    // Visit the subsurface objects of the wellbore and
    // collect the depth range and maximum diameter
    SubsurfaceCompletionRangeMeasurementUtil range_util = new SubsurfaceCompletionRangeMeasurementUtil();
    // A single visitor pass over the three collections supplies every value in the returned
    // statistics. Visitor failures propagate to the caller.
    this.acceptSubsurfaceObjectVisitor(range_util);
    
    //
    // Generate the return statistics
    WellboreSubsurfaceStatistics rtn_stats = new WellboreSubsurfaceStatistics(range_util.getDepthIntervalStart(), 
        range_util.getDepthIntervalEnd(), 
        range_util.getDepthIntervalType(), 
        range_util.getDepthIntervalUnits(),
        range_util.getMaxOuterDiameter(),
        range_util.getDiameterUnits());
    
    return rtn_stats;
  }
  
  /** 
   * Method to compare two Wellbore instances and check for equality
   * in terms of their state.
   */
  @Override
  public boolean equals(Object obj) {
    
    boolean rtn_value = false;
    if (obj != null && obj instanceof Wellbore) {
      
      // The instanceof check already rejects null. getName() is called without a guard, so a null
      // name on this instance throws here. Checks stop at the first mismatch.
      Wellbore comp_wellbore = (Wellbore) obj;
      
      //
      // Check to see that the names are identical 
      if (!this.getName().equals(comp_wellbore.getName())) {
        return rtn_value;
      }
      
      //
      // Check to see that the trajectories are identical 
      if (!_compare_trajectories(comp_wellbore)) {
        return rtn_value;
      }
      
      //
      // Check to see that the wellbore geometry sets are identical 
      if (!_compare_wellbore_geometry(comp_wellbore)) {
        return rtn_value;
      }
      
      //
      // Check to see that the depth interval sets are identical 
      if (!_compare_depth_interval_sets(comp_wellbore)) {
        return rtn_value;
      }
      
      //
      // Check to see that the subsurface completions are identical 
      if (!_compare_completions(comp_wellbore)) {
        return rtn_value;
      }
      
      //
      // Check to see that the histories are identical 
      if (!_compare_history(comp_wellbore)) {
        return rtn_value;
      }
      
      //
      // Check to see that the wellbore properties are identical 
      if (!_compare_properties(comp_wellbore)) {
        return rtn_value;
      }

      // If you've got this far, you must be equal!
      rtn_value = true;
      
    }
    
    return rtn_value;
  }

  /**
   * Hash code consistent with equals, based on the wellbore name.
   */
  @Override
  public int hashCode() {
    final String name = getName();
    return (name == null) ? 0 : name.hashCode();
  }

  /**
   * Method to determine whether the wellbore has a trajectory. 
   * In most instances this amounts to checking whether a call to
   * getWellboreTrajectory() returns an object or not.
   * This method exists to encapsulate the various ways in which wellbores
   * can have or not have trajectories associated with them.
   * Thus, in order to determine whether a wellbore has a trajectory or not
   * callers should use this method rather than reference specific implementations
   * (getWellboreTrajectory() != null, etc.) so that changes in implementation can
   * occur orthogonally to, and safely with respect to, callers.
   */
  public boolean hasTrajectory() {
    // This reads the field directly, while _compare_trajectories uses the getter. A subclass that
    // overrides getWellboreTrajectory to load lazily must also override this method to keep the
    // two views consistent.
    return _my_trajectory != null;
  }
  
  
  /**
   * Compare wellbore trajectories, ensuring that they both exist or do not exist as the same time
   * before comparing their values.
   * (i.e. if both objects are lacking a trajectory 'true' will be returned from this method.
   *       if one has a trajectory, but the other does not, 'false' will be returned from this method.
   *       if both have trajectories, compare trajectory content and return result
   */
  private boolean _compare_trajectories (final Wellbore comp_wellbore) {
    // Goes through the overridable getter. Two wellbores that both lack a trajectory count as
    // equal on this part.
    final boolean has_trajectory = (getWellboreTrajectory() != null);
    final boolean comp_has_trajectory = (comp_wellbore.getWellboreTrajectory() != null);
    
    if (has_trajectory != comp_has_trajectory) {
      // One has one (trajectory) but the other does not
      return false;
    }
    
    if (has_trajectory) {
      // If you've got this far, they both 'have trajectory', so lets compare them
      boolean trajectories_equal = getWellboreTrajectory().equals(comp_wellbore.getWellboreTrajectory());
      if (!trajectories_equal) {
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Compare the depth interval object sets
   */
  private boolean _compare_depth_interval_sets (final Wellbore comp_wellbore) {
    final WellboreDepthIntervalObjectSet obj_set = this.getWellboreDepthIntervalObjectSet();
    final WellboreDepthIntervalObjectSet comp_obj_set = comp_wellbore.getWellboreDepthIntervalObjectSet();
    final boolean depth_intv_equal = obj_set.equals(comp_obj_set);
    return depth_intv_equal;
  }
  
  /**
   * Compare the wellbore geometry sets 
   */
  private boolean _compare_wellbore_geometry (final Wellbore comp_wellbore) {
    final boolean geoms_equal = getWellboreGeometry().equals(comp_wellbore.getWellboreGeometry());
    return geoms_equal;
  }
    
  /**
   * Compare the wellbore histories
   */
  private boolean _compare_history (final Wellbore comp_wellbore) {
    final boolean histories_equal = getHistory().equals(comp_wellbore.getHistory());
    return histories_equal;
  }
    
  /**
   * Compare the wellbore properties
   */
  private boolean _compare_properties (final Wellbore comp_wellbore) {
    final boolean props_equal = getProperties().equals(comp_wellbore.getProperties());
    return props_equal;
  }
    
  /**
   * Compare the wellbore completions
   */
  private boolean _compare_completions (final Wellbore comp_wellbore) {
    final boolean comps_equal = getSubsurfaceCompletion().equals(comp_wellbore.getSubsurfaceCompletion());
    return comps_equal;
  }

  /**
   * Clone the wellbore history, properties, completion, geometry and depth interval sets.
   * The log data channel set is not cloned.
   */
   @Override
   public Object clone() {
     // super.clone copies fields shallowly. The name, change event manager, trajectory and log
     // data set stay shared with the original. Only the five members reassigned below get their
     // own copies.
     Wellbore clone = null;
     try {
       clone = (Wellbore) super.clone();
       clone._my_history = (History) this._my_history.clone();
       clone._my_properties = (Properties) this._my_properties.clone();
       clone._my_comp = (SubsurfaceCompletion) this._my_comp.clone();
       clone._my_geometry = (WellboreGeometry) this._my_geometry.clone();
       //
       // Clone internal depth interval objects here
       clone._my_depth_interval_set = (WellboreDepthIntervalObjectSet) this._my_depth_interval_set.clone();
       // The clone still refers to the same log data set. Only a warning is logged.
       if (_my_logdata_set != null) {
         _my_logger.warning("Cloning a LogDataChannelSet set is not currently supported");
       }
     } catch (CloneNotSupportedException cnse) {
       // Wellbore is Cloneable, so reaching this is treated as a programming error. It is rethrown
       // unchecked as an Error, with the cause kept.
       throw new Error ("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage() + "\"", cnse);
     }
     
     return clone;
   }

}

package com.quavilio.jgeo.jwellschematic.subsurface.operator;

import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.CompletionStringHorizontalOffsetStrategy;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.MaxDepthIntervalOdPerforationDiameterStrategy;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.MaxDepthIntervalOdSqueezedIntervalDiameterStrategy;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.PerforationDiameterStrategy;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.SimpleCompletionStringHorizontalOffsetStrategy;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.strategy.SqueezedIntervalDiameterStrategy;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.operator.SubsurfaceObjectOperator;

import java.util.Properties;
import java.util.logging.Logger;

/**
 * Template visitor that turns wellbore geometry and completion objects into horizontal drawing
 * offsets and leaves drawing to the three performOperation hooks. Offsets accumulate across
 * visits, so results depend on visit order, and resetState separates passes.
 */
public abstract class ViewSubsurfaceObjectOperator
        extends SubsurfaceObjectOperator {

    /**
     * Measurement of the last geometry section that changed the innermost bore; null until the
     * first section is visited.
     */
    private DiameterMeasurement _inner_wb_geom_dia_measurement = null;
    private SimpleSubsurfaceObjectOperatorProperties _operator_props;
    private int _comp_string_count = 0;
    private DiameterMeasurement _running_innermost_diameter_measurement;
    private double _running_id_offset = 0;
    /**
     * Running offset before the first string of a completion; later strings are measured from it.
     */
    private double _saved_id_offset;
    private double _subsurface_completion_id_offset = 0;
    private CompletionStringHorizontalOffsetStrategy _string_offset_strategy;
    /**
     * Widest component OD of the current completion string; 0 before any string is visited.
     */
    private double _max_string_od_value = 0;
    private PerforationDiameterStrategy _my_perf_dia_strat;
    private SqueezedIntervalDiameterStrategy _my_squeezeed_dia_strat;
    /**
     * NaN until the first geometry section becomes innermost.
     */
    private double _geometry_id_offset = Double.NaN;

    private static final Logger _my_logger = Logger.getLogger(ViewSubsurfaceObjectOperator.class
            .getName());

    protected abstract void performOperation(WellboreGeometrySection wb_geom_sect,
            SimpleSubsurfaceObjectOperatorProperties operator_props)
            throws SubsurfaceObjectVisitorException;

    protected abstract void performOperation(
            WellboreDepthIntervalObject wb_depth_interval_obj,
            SimpleSubsurfaceObjectOperatorProperties operator_props)
            throws SubsurfaceObjectVisitorException;

    protected abstract void performOperation(CompletionComponent compl_comp,
            SimpleSubsurfaceObjectOperatorProperties operator_props)
            throws SubsurfaceObjectVisitorException;

    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public final void visitOperation(CompletionComponent compl_comp)
            throws SubsurfaceObjectVisitorException {

        // Treated as solid, so setSolidObjectDiameterOffset also runs inside this call.
        this.setDepthIntervalDiameterMeasurementObjectProperties(compl_comp, false,
                this.get_operator_props());
        this.setSolidObjectDiameterOffset(this.get_operator_props(), compl_comp.getDiameterMeasurement());
        this._set_parent_geom_sect_id(this.get_operator_props());
        this.performOperation(compl_comp, this.get_operator_props());

    }


    /**
     * <h2>Description</h2> <blockquote> This method defines the offset for each completion string
     * within a subsurface completion. The offsets are calculated using a
     * CompletionStringHorizontalOffsetStrategy.
     * <p>
     * This visitor method defines a template behaviour that is expected to be the same for all
     * implementing classes.
     * </p>
     * </blockquote>
     * 
     * @see CompletionStringHorizontalOffsetStrategy
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public final void visitOperation(SubsurfaceCompletion subsurf_comp)
            throws SubsurfaceObjectVisitorException {

        this._subsurface_completion_id_offset = this._running_id_offset;
        this._comp_string_count = 0;
        // The strategy is created once through the overridable factory and reused, so each
        // completion only clears and reloads its string array.
        if (this._string_offset_strategy != null) {
            this._string_offset_strategy.clearCompletionStringArray();
        } else {
            this._string_offset_strategy = this.getCompletionStringOffsetStrategy();
        }
        this._string_offset_strategy.setCompletionStringArray(subsurf_comp.getCompletionStrings());

    }


    /**
     * <h2>Description</h2> <blockquote> This method defines the offset for a completion string. For
     * all completion strings after the first the offset is calculated from the running id offset
     * saved when the first string was visited.
     * <p>
     * This visitor method defines the following template behaviour: The offset is calculated
     * relative to the wellbore innermost ID. This value is requested from the
     * {@link #getInnerDiameter()} method which descendents of this class can override if necessary
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public final void visitOperation(CompletionString comp_string)
            throws SubsurfaceObjectVisitorException {

        // Records the widest component OD of this string, which setSolidObjectDiameterOffset
        // centres each component of the string against.
        this._max_string_od_value = comp_string.getMaximumCompletionComponentOuterDiameter();

        double inner_wb_geom_dia = 0;
        // get the current inner diameter value
        if (!Double.isNaN(this.getInnerDiameter())) {
            inner_wb_geom_dia = this.getInnerDiameter();
        }

        double calculated_offset =
                this._string_offset_strategy.calculateOffset(this._comp_string_count,
                        inner_wb_geom_dia);

        // ONLY the first string in the completion string array creates a metric that starts the
        // offset system
        if (this._comp_string_count == 0) {
            this._saved_id_offset = this._running_id_offset;
            this._running_id_offset += calculated_offset;

        }
        // ALL other strings created in this completion string array calculate a id offset from the
        // first string
        else {
            // Later strings are placed from the offset saved before the first string, not from
            // each other; e.g. base 2.0 with offsets 0.5 then 1.5 gives 2.5 then 3.5, not 4.0.
            this._running_id_offset = this._saved_id_offset + calculated_offset;

        }
        // The index is cleared when a new SubsurfaceCompletion starts and by resetState.
        this._comp_string_count++;
    }


    @Override
    public final void visitOperation(WellboreCompletionComponentSet wb_comp_set)
            throws SubsurfaceObjectVisitorException {

        // The running offset is kept: it holds the innermost bore's offset (0 without geometry),
        // which these components and the strings after them are placed from.

    }


    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public void visitOperation(Casing casing) throws SubsurfaceObjectVisitorException {
        this._visit_wb_geom_sect(casing);

    }

    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public void visitOperation(Cement cement) throws SubsurfaceObjectVisitorException {
        this._visit_wb_geom_sect(cement);

    }

    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public void visitOperation(GenericGeometrySection wb_geom_sect)
            throws SubsurfaceObjectVisitorException {

        this._visit_wb_geom_sect(wb_geom_sect);

    }

    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public void visitOperation(Hole hole) throws SubsurfaceObjectVisitorException {
        this._visit_wb_geom_sect(hole);
    }

    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public final void visitOperation(Perforation perf) throws SubsurfaceObjectVisitorException {

        if (this._my_perf_dia_strat == null) {
            // Created once through the overridable factory and reused for every perforation.
            this._my_perf_dia_strat = this.getPerforationDiameterStrategy();

        }
        // make a new set of props from the old props to fix up
        // the diameter and drawing
        // bounds for this Perforation

        SimpleSubsurfaceObjectOperatorProperties perf_props = null;
        try {
            // Works on a copy so the maximum diameter and strategy output for this perforation do
            // not change the props shared by later objects.
            perf_props =
                    (SimpleSubsurfaceObjectOperatorProperties) this.get_operator_props().clone();

        } catch (CloneNotSupportedException clone_ex) {
            throw new SubsurfaceObjectVisitorException(perf, clone_ex.getMessage(), clone_ex);

        }


        double maxDiameter = this.getMaxOuterDiameterForDepthInterval(perf);

        perf_props.setMaxOuterDiameterForThisDepthInterval(maxDiameter);

        // let subclasses handle the depth interval object
        this.subsurfaceDepthIntervalObjectHandler(perf, this.get_operator_props());
        this._set_parent_geom_sect_id(this.get_operator_props());
        this._my_perf_dia_strat.setPerforationDiameter(perf, perf_props, this
                .getInnerWellboreGeometrySectionDiameterMeasurement(), this.getMaxOuterDiameter());
        // update wellbore ID
        Properties obj_props = perf.getProperties();

        // Requires a geometry section to have been visited before the perforation, since the
        // innermost measurement is null until then.
        double wb_id = this.getInnerWellboreGeometrySectionDiameterMeasurement().getInnerDiameter()
                .getValue();
        String id_val = Double.toString(wb_id);

        // Stores the innermost wellbore ID as text on the perforation; e.g. 6.184 becomes "6.184".
        obj_props.setProperty("InnerDiameterValue", id_val);

        // The diameter strategy must leave shape bounds on the copy. This is checked only when
        // assertions are enabled.
        assert perf_props.getWellboreDepthIntervalShapeBounds() != null;
        this.performOperation(perf, perf_props);
    }


    /**
     * <h2>Description</h2> <blockquote> This Visitor defines the template behaviour for this
     * Operator. In particular, this visitor method initializes the {@link #_operator_props} member
     * variable by calling {@link #createOperatorProperties()}.
     * <p>
     * It is not expected that subclasses should re-implemented this visitMethod, as it defines a
     * recipe for donig various geometric calculations required by this class.
     * </p>
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    public void visitOperation(SqueezedInterval squeezed_intv)
            throws SubsurfaceObjectVisitorException {
        if (this._my_squeezeed_dia_strat == null) {
            // Created once through the overridable factory and reused for every squeezed interval.
            this._my_squeezeed_dia_strat = this.getSqueezedIntervalDiameterStrategy();

        }

        SimpleSubsurfaceObjectOperatorProperties squeezed_intv_props = null;
        try {
            // Copied for the same reason as perforations: interval-specific diameters stay out of
            // the shared props.
            squeezed_intv_props =
                    (SimpleSubsurfaceObjectOperatorProperties) this.get_operator_props().clone();

        } catch (CloneNotSupportedException clone_ex) {
            throw new SubsurfaceObjectVisitorException(squeezed_intv, clone_ex.getMessage(),
                    clone_ex);
        }

        double maxDiameter = this.getMaxOuterDiameterForDepthInterval(squeezed_intv);
        squeezed_intv_props.setMaxOuterDiameterForThisDepthInterval(maxDiameter);
        // let subclasses handle the depth interval object
        this.subsurfaceDepthIntervalObjectHandler(squeezed_intv, this.get_operator_props());
        this._set_parent_geom_sect_id(this.get_operator_props());

        this._my_squeezeed_dia_strat.setSqueezedIntervalDiameter(squeezed_intv, squeezed_intv_props,
                this.getInnerWellboreGeometrySectionDiameterMeasurement(), this
                        .getMaxOuterDiameter());

        this.performOperation(squeezed_intv, squeezed_intv_props);

    }


    /**
     * Created lazily through createOperatorProperties and shared by every visit. Each visit
     * overwrites the object via setObject, while fields a visit does not set keep earlier values.
     */
    protected SimpleSubsurfaceObjectOperatorProperties get_operator_props() {
        if (this._operator_props == null) {
            this._operator_props = this.createOperatorProperties();
        }
        return this._operator_props;
    }


    /**
     * Subclasses may return their own properties type. Perforations and squeezed intervals clone
     * it, and a CloneNotSupportedException is rethrown as SubsurfaceObjectVisitorException.
     */
    protected SimpleSubsurfaceObjectOperatorProperties createOperatorProperties() {
        return new SimpleSubsurfaceObjectOperatorProperties();
    }


    protected final DiameterMeasurement
            getInnerWellboreGeometrySectionDiameterMeasurement() {
        return this._inner_wb_geom_dia_measurement;
    }


    /*
     * DepthIntervalDiameterMeasurementObject Protected Methods
     */
    protected final void setDepthIntervalDiameterMeasurementObjectProperties(
            DepthIntervalDiameterMeasurementObject dia_sub_obj, boolean is_hollow,
            SimpleSubsurfaceObjectOperatorProperties props) throws SubsurfaceObjectVisitorException {

        // Set first so depthIntervalDiameterMeasurementObjectHandler and the offset methods see
        // the current object.
        props.setObject(dia_sub_obj, dia_sub_obj.getDiameterMeasurement());
        // then handle the method specific contents
        this.depthIntervalDiameterMeasurementObjectHandler(dia_sub_obj, props);

        if (is_hollow) {
            this.setHollowObjectDiameterOffset(props, dia_sub_obj.getDiameterMeasurement());
        } else {
            this.setSolidObjectDiameterOffset(props, dia_sub_obj.getDiameterMeasurement());
        }

    }


    /**
     * <h2>Description</h2> <blockquote> This Operator assumes that all objects implementing the
     * {@link DepthIntervalDiameterMeasurementObject} interface are vertically centered over the
     * horizontal line along which the Operator is operating.
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    protected void
            depthIntervalDiameterMeasurementObjectHandler(
                    DepthIntervalDiameterMeasurementObject dia_sub_obj,
                    SimpleSubsurfaceObjectOperatorProperties props)
                    throws SubsurfaceObjectVisitorException {

    }


    /**
     * <h2>Description</h2> <blockquote> This Operator assumes that all objects implementing the
     * {@link SubsurfaceDepthIntervalObject} interface are vertically centered over the horizontal
     * line along which the Operator is operating.
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    protected void
            subsurfaceDepthIntervalObjectHandler(SubsurfaceDepthIntervalObject sub_obj,
                    SimpleSubsurfaceObjectOperatorProperties props)
                    throws SubsurfaceObjectVisitorException {

    }


    protected CompletionStringHorizontalOffsetStrategy
            getCompletionStringOffsetStrategy() {
        return new SimpleCompletionStringHorizontalOffsetStrategy();
    }


    /**
     * <h2>Description</h2> <blockquote> This method sets various state information for the Operator
     * when it encounters a hollow object. This is a convenience method that can be used by
     * subclasses when they overwrite the handler methods for hollow SubsurfaceObjects such as
     * {@link Casing}s.
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    protected void
            setHollowObjectDiameterOffset(SimpleSubsurfaceObjectOperatorProperties operator_props,
                    DiameterMeasurement current_obj_dia_measurement)
                    throws SubsurfaceObjectVisitorException {

        double old_id_od_diff = 0.0;
        // the current running ID can be bigger than the current ID
        if (this._running_innermost_diameter_measurement != null) {
            // a different measurement means the object sits inside the running innermost section
            if (!(this._running_innermost_diameter_measurement
                    .equals(current_obj_dia_measurement))) {
                old_id_od_diff =
                        this._running_innermost_diameter_measurement.getInnerDiameter().getValue()
                                - current_obj_dia_measurement.getOuterDiameter().getValue();

                // An oversized object is logged, not rejected.
                if (old_id_od_diff < 0) {
                    String err_string =
                            operator_props.getComponentName()
                                    + " has an outer diameter of "
                                    + Double.toString(current_obj_dia_measurement
                                            .getOuterDiameter().getValue())
                                    + " which is larger than the inner diameter ( "
                                    + Double
                                            .toString(this._running_innermost_diameter_measurement
                                                    .getInnerDiameter().getValue())
                                    + " ) of the wellbore geometry section which contains it";
                    _my_logger.warning(err_string);

                }

            }
        }
        // Half the gap between the containing section's ID and this section's OD centres the new
        // section inside the old bore; e.g. ID 8.0 and OD 7.0 add 0.5. A negative gap is only
        // logged above and is still added here.
        this._running_id_offset += old_id_od_diff / 2.0;
        double hollow_object_id_offset = this._running_id_offset;
        DiameterMeasurement inner_dia_measurement =
                this.getInnerWellboreGeometrySectionDiameterMeasurement();
        if (inner_dia_measurement != null
                && inner_dia_measurement.equals(current_obj_dia_measurement)) {

            // A measurement that is already the innermost one had half its diameter difference
            // added to the running offset when it became innermost. Subtracting it again draws a
            // repeat of that measurement at the offset of its first appearance.
            hollow_object_id_offset += -current_obj_dia_measurement.getDiameterDifference() / 2.0;
        }

        operator_props.setDiameterOffset(hollow_object_id_offset);

    }


    /**
     * <h2>Description</h2> <blockquote> This method sets various state information for the Operator
     * when it encounters a solid object. This is a convenience method that can be used by
     * subclasses when they overwrite the handler methods for solid SubsurfaceObjects such as
     * {@link CompletionComponent}s.
     * </blockquote>
     * 
     * @throws SubsurfaceObjectVisitorException
     */
    protected void
            setSolidObjectDiameterOffset(SimpleSubsurfaceObjectOperatorProperties operator_props,
                    DiameterMeasurement current_obj_dia_measurement)
                    throws SubsurfaceObjectVisitorException {

        double solid_object_offset = Double.NaN;
        double object_od = current_obj_dia_measurement.getOuterDiameter().getValue();

        // Centres a component inside the widest OD of its string; e.g. maximum 5.0 and component
        // OD 3.0 add 1.0 to the running offset.
        double half_max_od_diff = (this._max_string_od_value - object_od) / 2.0;
        DiameterMeasurement inner_dia_measurement =
                this.getInnerWellboreGeometrySectionDiameterMeasurement();
        if (inner_dia_measurement != null) {


            // A component wider than the string maximum is not shifted inward; it starts at the
            // running offset.
            if (half_max_od_diff < 0) {
                solid_object_offset = this._running_id_offset;
            }

            else {
                solid_object_offset = this._running_id_offset + half_max_od_diff;
            }
        }

        else {
            // With no geometry section yet, the component is centred on the running offset; e.g.
            // running 0 and OD 4.0 give -2.0.
            solid_object_offset = _running_id_offset - (object_od / 2.0);
        }

        operator_props.setDiameterOffset(solid_object_offset);
        _my_logger.finest(" drawing " + operator_props.getComponentName() + " with an offset of "
                + solid_object_offset);
    }


    /**
     * <h2>Description</h2> <blockquote> This method allows use to update our current knowledge of
     * the most inner ID present in the current wellbore.
     * </blockquote>
     */
    protected void
            runningInnerDiameterMeasurementUpdateHandler(
                    DiameterMeasurement updated_inner_dia_measurement) {
        // Advances the running offset by half the diameter difference; e.g. a difference of 2.0
        // adds 1.0. Runs once per change of innermost measurement.
        double current_obj_diameter_diff = updated_inner_dia_measurement.getDiameterDifference();
        this._running_id_offset += current_obj_diameter_diff / 2.0;
        _my_logger.finest("id offset is now " + this._running_id_offset);
        this._running_innermost_diameter_measurement = updated_inner_dia_measurement;
        // Set once, from the first section that becomes innermost. resetState does not clear it,
        // so it holds across passes of the same operator.
        if (Double.isNaN(this._geometry_id_offset)) {
            // the first geometry section seen sets the geometry offset
            this._geometry_id_offset = current_obj_diameter_diff / 2.0;
        }

    }


    protected PerforationDiameterStrategy getPerforationDiameterStrategy() {
        PerforationDiameterStrategy rtn_strat;
        rtn_strat = new MaxDepthIntervalOdPerforationDiameterStrategy();
        return rtn_strat;
    }


    protected SqueezedIntervalDiameterStrategy getSqueezedIntervalDiameterStrategy() {
        SqueezedIntervalDiameterStrategy rtn_strat =
                new MaxDepthIntervalOdSqueezedIntervalDiameterStrategy();

        return rtn_strat;

    }


    /**
     * Clears the per-pass offsets and the string counter. The cached strategies, shared props,
     * last geometry measurement, saved offset and geometry offset are kept.
     */
    @Override
    protected final void resetState() {
        super.resetState();
        this._comp_string_count = 0;
        this._running_innermost_diameter_measurement = null;
        this._running_id_offset = 0;
        this._subsurface_completion_id_offset = 0;
        this._max_string_od_value = 0;

    }

    /**
     * When no geometry section is known yet, the props keep whatever parent measurement they
     * already held.
     */
    private void _set_parent_geom_sect_id(SimpleSubsurfaceObjectOperatorProperties props) {
            if (this._inner_wb_geom_dia_measurement != null) {
                props.setParentGeometrySectionDiameterMeasurement(this._inner_wb_geom_dia_measurement);
            }
    }

    private void _visit_wb_geom_sect(WellboreGeometrySection wb_geom_sect)
            throws SubsurfaceObjectVisitorException {
        this.setDepthIntervalDiameterMeasurementObjectProperties(wb_geom_sect, true, this
                .get_operator_props());
        this._set_parent_geom_sect_id(this.get_operator_props());
        this.performOperation(wb_geom_sect, this.get_operator_props());
        // Runs after performOperation so the section is positioned against the section that
        // contains it. Updating first would make it compare against its own measurement.
        this.updateRunningMeasurements(wb_geom_sect);

    }

    private void updateRunningMeasurements(WellboreGeometrySection current_obj) {
        DiameterMeasurement current_dia_measurement = current_obj.getDiameterMeasurement();
        // Only a measurement different from the current innermost one advances the offset, so
        // consecutive sections sharing one measurement add their half difference once.
        if (!(this._inner_wb_geom_dia_measurement != null && this._inner_wb_geom_dia_measurement
                .equals(current_dia_measurement))) {

            this._inner_wb_geom_dia_measurement = current_dia_measurement;
            Logger.getLogger(this.getClass().getName()).finest(
                    "innermost id is now "
                            + current_dia_measurement.getInnerDiameter());

            this.runningInnerDiameterMeasurementUpdateHandler(current_dia_measurement);
        }
    }
}

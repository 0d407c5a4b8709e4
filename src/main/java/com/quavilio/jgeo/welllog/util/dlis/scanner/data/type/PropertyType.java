/*
 * Defines a fixed set of data-property values, each pairing a hyphenated type string with a prose
 * description, and keeps a registry keyed by that string so a property read as text can be matched
 * back to its constant. Each constant registers itself in the shared map as it is built during
 * class initialization, so the map is complete once the class has loaded. The constructor is
 * private, so the thirty constants below are the only instances and reference comparison is enough
 * to tell properties apart.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import java.util.HashMap;
import java.util.Map;

public class PropertyType {
    /**
     * Returns the registry key, which uses hyphens where the field names use underscores;
     * HOLE_SIZE_CORRECTED gives "HOLE-SIZE-CORRECTED".
     */
    public final String getType() {
        return type;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Looks up by the exact, case-sensitive type string and returns null for anything
     * unregistered: "CHANGED-INDEX" finds CHANGED_INDEX, while "CHANGED_INDEX" or "changed-index"
     * gives null. It is an instance method, so a caller needs one constant in hand to reach the
     * shared map, as in AVERAGED.getPtopertyType("SPLICED").
     */
    public PropertyType getPtopertyType(String type) {
        return map.get(type);
    }

    /**
     * Must stay declared above the constants: static fields initialize in textual order and each
     * constant's constructor writes into this map, so moving it below them would leave it null
     * when the first constructor runs and throw during class initialization.
     */
    private static final Map<String, PropertyType> map = new HashMap<String, PropertyType>();
    private String type;
    private String description;

    private PropertyType(String type, String description) {
        // Registration comes before the fields are set, which is harmless because the key is taken
        // from the parameter. A second constant with the same type string would replace the first
        // in the map and leave the earlier one unreachable by lookup.
        map.put(type, this);
        this.type = type;
        this.description = description;
    }

    /**
     * Every type string below is distinct, so each constant can be found through getPtopertyType.
     */
    public static final PropertyType AVERAGED = new PropertyType("AVERAGED", "The data is the average of two or more other data sources.");
    public static final PropertyType CALIBRATED = new PropertyType("CALIBRATED", "A calibration process has been applied to the data.");
    public static final PropertyType CHANGED_INDEX = new PropertyType("CHANGED-INDEX", "The data has been resampled along an index that is different from its original sampling index. For example, data that was originally sampled according to time is resampled according to depth.");
    public static final PropertyType COMPUTED = new PropertyType("COMPUTED", "The data is an output of a transform, e.g., function former, based on input data from a single tool.");
    public static final PropertyType DEPTH_MATCHED = new PropertyType("DEPTH-MATCHED", "The data has been aligned along its depth index against a reference data source.");
    public static final PropertyType DERIVED = new PropertyType("DERIVED", "The data is an output of empirical equations or is the solution of log response equations based on input data from more than one tool.");
    public static final PropertyType FILTERED = new PropertyType("FILTERED", "A filtering process has been applied to the data.");
    public static final PropertyType HOLE_SIZE_CORRECTED = new PropertyType("HOLE-SIZE-CORRECTED", "The data has been corrected for hole size effect based on the value of a hole size input.");
    public static final PropertyType INCLINOMETRY_CORRECTED = new PropertyType("INCLINOMETRY-CORRECTED", "The data has been corrected to standard directional references (vertical axis and North axis).");
    public static final PropertyType LITHOLOGY_CORRECTED = new PropertyType("LITHOLOGY-CORRECTED", "The data has been computed or corrected based on the value of a matrix lithology parameter.");
    public static final PropertyType LOCAL_COMPUTATION = new PropertyType("LOCAL-COMPUTATION", "The data is the result of locally-defined computational expressions. Such data is normally experimental.");
    public static final PropertyType LOCALLY_DEFINED = new PropertyType("LOCALLY-DEFINED", "The Object's Name has been created by the operator. This Name might not be dictionary-controlled and may have no semantic association with the Object's data.");
    public static final PropertyType MODELLED = new PropertyType("MODELLED", "The data is the output of a theoretical model and is not derived from any measured quantity.");
    public static final PropertyType MUDCAKE_CORRECTED = new PropertyType("MUDCAKE-CORRECTED", "The data has been corrected for mud cake effect.");
    public static final PropertyType NORMALIZED = new PropertyType("NORMALIZED", "The data has been corrected so that its range corresponds to a prescribed norm.");
    public static final PropertyType OVER_SAMPLED = new PropertyType("OVER-SAMPLED", "Interpolated data samples have been added to the original data to align this data with other data.");
    public static final PropertyType PATCHED = new PropertyType("PATCHED", "The original data values have been replaced at specific levels. This is normally done to remove spurious values (e.g., spikes).");
    public static final PropertyType PRESSURE_CORRECTED = new PropertyType("PRESSURE-CORRECTED", "The data has been corrected for hydrostatic pressure (mud weight).");
    public static final PropertyType RE_SAMPLED = new PropertyType("RE-SAMPLED", "The data has been resampled along its original index. For example, as the result of a depth correction process it is determined that the original index values are incorrect. Using a curve fitting process it is possible to determine new data values for the original index values that represent the original signal more accurately.");
    public static final PropertyType SALINITY_CORRECTED = new PropertyType("SALINITY-CORRECTED", "The data has been corrected for salinity effect.");
    public static final PropertyType SAMPLED_DOWNWARD = new PropertyType("SAMPLED-DOWNWARD", "The original sampling direction is downward.");
    public static final PropertyType SAMPLED_UPWARD = new PropertyType("SAMPLED-UPWARD", "The original sampling direction is upward.");
    public static final PropertyType SPEED_CORRECTED = new PropertyType("SPEED-CORRECTED", "The data has been corrected for variations of the downhole tool speed.");
    public static final PropertyType SPLICED = new PropertyType("SPLICED", "The data has been obtained by concatenating two or more other data sources.");
    public static final PropertyType SQUARED = new PropertyType("SQUARED", "The data is the result of a squaring process, i.e., a process that converts a smooth function into a step function.");
    public static final PropertyType STACKED = new PropertyType("STACKED", "The data is the sum of two or more other data sources.");
    public static final PropertyType STANDARD_DEVIATION = new PropertyType("STANDARD-DEVIATION", "The data represents the estimated standard deviation, due to environmental factors or incoherence of the computational model, of another data source.");
    public static final PropertyType STANDOFF_CORRECTED = new PropertyType("STANDOFF-CORRECTED", "The data has been corrected for standoff effect.");
    public static final PropertyType TEMPERATURE_CORRECTED = new PropertyType("TEMPERATURE-CORRECTED", "The data has been corrected for temperature effect based on the value of a temperature source.");
    public static final PropertyType UNDER_SAMPLED = new PropertyType("UNDER-SAMPLED", "Some of the original data samples have been discarded to reduce the amount of data or to align this data with other data.");

}

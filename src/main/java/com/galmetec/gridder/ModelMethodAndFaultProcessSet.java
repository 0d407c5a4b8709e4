/*
 * Registry that maps display names to model method and fault process classes. Static blocks fill
 * it in textual order, and entries can be added at runtime. LinkedHashMap keeps insertion order,
 * so lists built from the maps show entries in the order they were added.
 */
package com.galmetec.gridder;

import com.galmetec.faultprocess.BaseFaultProcess;
import com.galmetec.faultprocess.CircleFaultProcess;
import com.galmetec.faultprocess.FaultProcess;
import com.galmetec.modelmethod.Gauss;
import com.galmetec.modelmethod.Krige;
import com.galmetec.modelmethod.MinCurvature;
import com.galmetec.modelmethod.ModelMethod;
import com.galmetec.modelmethod.SphereKrige;
import com.galmetec.modelmethod.ThinSpline;
import com.galmetec.modelmethod.ThinSplineArcGis;
import com.galmetec.secondary.method.Gauss2;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Registry of the available model methods and fault processes, keyed by display name.
 */
public class ModelMethodAndFaultProcessSet {

    private static final HashMap<String, Class<? extends FaultProcess>> faultProcessMap = new LinkedHashMap<String, Class<? extends FaultProcess>>();
    private static final HashMap<String, Class<? extends ModelMethod>> modelMethodMap = new LinkedHashMap<String, Class<? extends ModelMethod>>();

    static{
        // Keys are display names written as Unicode escapes; six methods are registered here.
        modelMethodMap.put("\u6700\u5c0f\u66f2\u7387", MinCurvature.class);
        modelMethodMap.put("\u9ad8\u65af\u66f2\u9762", Gauss.class);
        modelMethodMap.put("\u514b\u91cc\u91d1", Krige.class);
        modelMethodMap.put("\u8584\u677f\u6837\u6761", ThinSpline.class);
        modelMethodMap.put("\u7403\u72b6\u514b\u91cc\u91d1", SphereKrige.class);
        modelMethodMap.put("ArcGis", ThinSplineArcGis.class);
    }
    


    static {
        // Two fault processes: one that ignores faults and the detour handling in
        // CircleFaultProcess.
        faultProcessMap.put("\u5ffd\u7565\u65ad\u5c42", BaseFaultProcess.class);
        faultProcessMap.put("\u7403\u72b6\u73af\u7ed5", CircleFaultProcess.class);
    }

    static {
        // Gauss2 adds itself from its own static block, which runs once the class is initialised.
        try {
            // This block runs after the maps exist, so if Gauss2's initialisation registers back
            // through this class on the same thread, it finds the maps ready. A missing class
            // aborts initialisation of this class.
            Class.forName(Gauss2.class.getName());
        } catch (ClassNotFoundException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }
    
    public static HashMap<String, Class<? extends FaultProcess>> getFaultProcessMap() {
        // The live map is returned, so changes made by callers alter the registry itself.
        return faultProcessMap;
    }

    public static HashMap<String, Class<? extends ModelMethod>> getModelMothedMap() {
        return modelMethodMap;
    }
    
    public static void addModelMothed(String name, Class<? extends ModelMethod> c) {
        // Reusing a name replaces its class but keeps the entry in its original position.
        modelMethodMap.put(name, c);
    }
    
    
    public static void addFaultProcess(String name, Class<? extends FaultProcess> c) {
        faultProcessMap.put(name, c);
    }

}

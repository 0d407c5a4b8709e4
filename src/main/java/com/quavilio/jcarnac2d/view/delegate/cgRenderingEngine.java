/*
 * Holds one engine instance, created on first use from the class named in a system property. It
 * also declares what an engine supplies: plot and view delegates and scene-graph node, node data
 * and node utility factories. getInstance reads the property and loads the class only until an
 * instance has been stored.
 */
package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeDataFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeUtilFactory;

import java.lang.reflect.Method;

/**
 * Provides the rendering engine API. The engine is selected by setting the
 * property com.quavilio.jcarnac.renderingengine to the name of a class
 * that declares a static no-argument getInstance method.
 */
public abstract class cgRenderingEngine {

    private static volatile cgRenderingEngine _engineInstance;


    public static cgRenderingEngine getInstance() {

        // Double-checked locking: the volatile read avoids the lock once an engine is set, and the
        // second check inside the lock stops two threads from both creating one.
        if (_engineInstance == null) {
            synchronized (cgRenderingEngine.class) {
                if (_engineInstance == null) {
                    final String engineProperty = System.getProperty("com.quavilio.jcarnac.renderingengine");
                    // Without the property no engine can be chosen, so every call fails here until
                    // it is set.
                    if (engineProperty == null) {
                        throw new IllegalStateException("The property 'com.quavilio.jcarnac.renderingengine' is undefined. \nNo suitable rendering engine is available.");
                    }

                    try {
                        final Class<?> engineClass = getClass(engineProperty);
                        if (engineClass != null) {
                            final Method[] methods = engineClass.getDeclaredMethods();
                            for (int i = 0; i < methods.length; i++) {
                                // The first declared zero-argument method named getInstance is
                                // invoked with a null receiver, so it has to be static; if none
                                // matches, the field stays null, null is returned and the lookup
                                // repeats on the next call.
                                if (methods[i].getName() == "getInstance" && methods[i].getParameterTypes().length == 0) {
                                    _engineInstance = (cgRenderingEngine) methods[i].invoke(null);
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any loading, access, invocation or cast failure becomes an unchecked
                        // exception carrying the original as its cause.
                        throw new RuntimeException(e.getClass().getSimpleName() + ": " + e.getMessage(), e);
                    }
                }
            }
        }

        return _engineInstance;
    }

    private static Class<?> getClass(final String className) throws Exception {
        Class<?> cl;
        try {
            // The thread's context class loader is tried first; Class.forName with this class's
            // loader is the fallback when it cannot find the class.
            cl = Thread.currentThread().getContextClassLoader().loadClass(className);
        } catch (ClassNotFoundException ex) {
            cl = Class.forName(className);
        }

        return cl;
    }

    public abstract cgPlotDelegate createPlotDelegate();

    public abstract cgViewDelegate createViewDelegate();

    public abstract boolean isFactorySupported(Class<?> viewClass, StringBuffer id);

    public abstract cgNodeFactory getNodeFactory(Class<? extends cgNodeFactory> classType);

    public abstract cgNodeDataFactory getNodeDataFactory(Class<? extends cgNodeDataFactory> classType);

    public abstract cgNodeUtilFactory getNodeUtilFactory();
}

package com.quavilio.jcarnac2d.view.delegate;

import com.quavilio.jcarnac2d.model.scenegraph.cgNodeDataFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeUtilFactory;

/**
 * The Java2D rendering engine: views paint themselves with Java2D through
 * {@link cgJava2DPlotDelegate} and {@link cgJava2DViewDelegate}. It offers no scene-graph node
 * factories. Select it with the system property
 * {@code com.quavilio.jcarnac.renderingengine=com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine}.
 */
public final class cgJava2DRenderingEngine extends cgRenderingEngine {

    private static final cgJava2DRenderingEngine _instance = new cgJava2DRenderingEngine();

    private cgJava2DRenderingEngine() {
    }

    public static cgRenderingEngine getInstance() {
        return _instance;
    }

    public cgPlotDelegate createPlotDelegate() {
        return new cgJava2DPlotDelegate();
    }

    public cgViewDelegate createViewDelegate() {
        return new cgJava2DViewDelegate();
    }

    /**
     * @return false: the Java2D engine has no scene-graph factories
     */
    public boolean isFactorySupported(Class<?> viewClass, StringBuffer id) {
        return false;
    }

    public cgNodeFactory getNodeFactory(Class<? extends cgNodeFactory> classType) {
        throw new UnsupportedOperationException("The Java2D rendering engine has no scene-graph node factory "
                + classType.getName());
    }

    public cgNodeDataFactory getNodeDataFactory(Class<? extends cgNodeDataFactory> classType) {
        throw new UnsupportedOperationException("The Java2D rendering engine has no scene-graph node data factory "
                + classType.getName());
    }

    public cgNodeUtilFactory getNodeUtilFactory() {
        throw new UnsupportedOperationException("The Java2D rendering engine has no scene-graph utility factory");
    }
}

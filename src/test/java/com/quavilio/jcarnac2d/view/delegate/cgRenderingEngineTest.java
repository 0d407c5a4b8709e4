/*
 * Runs cgRenderingEngine's lookup in a fresh class loader with no parent, so its static state
 * starts empty. It calls getInstance by reflection three times: with the property cleared, naming
 * a class that does not exist, and naming the Java2D engine. It then clears the property and
 * checks that the engine already found is returned again. The property and the thread's context
 * class loader are restored in the finally block.
 */
package com.quavilio.jcarnac2d.view.delegate;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;

import org.junit.jupiter.api.Test;

/**
 * The engine lookup, in a class loader of its own so that no engine found by other tests is
 * shared.
 */
class cgRenderingEngineTest {

    private static final String PROPERTY = "com.quavilio.jcarnac.renderingengine";

    @Test
    void engineIsTheClassTheSystemPropertyNames() throws Exception {
        String saved = System.getProperty(PROPERTY);
        Thread thread = Thread.currentThread();
        ClassLoader context = thread.getContextClassLoader();
        // Location of the compiled classes, which the new loader reads directly.
        URL classes = cgRenderingEngine.class.getProtectionDomain().getCodeSource().getLocation();
        // With a null parent, the loader defines these classes itself instead of delegating to the
        // test's loader; try-with-resources closes it.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] { classes }, null)) {
            thread.setContextClassLoader(fresh);
            Method getInstance = fresh.loadClass(cgRenderingEngine.class.getName()).getMethod("getInstance");

            System.clearProperty(PROPERTY);
            // Reflection wraps whatever getInstance throws in an InvocationTargetException, so the
            // real exception is its cause.
            InvocationTargetException e = assertThrows(InvocationTargetException.class, () -> getInstance.invoke(null));
            assertInstanceOf(IllegalStateException.class, e.getCause());

            System.setProperty(PROPERTY, "com.quavilio.jcarnac2d.view.delegate.NoSuchEngine");
            e = assertThrows(InvocationTargetException.class, () -> getInstance.invoke(null));
            // For an unknown class name, the ClassNotFoundException is the cause of the exception
            // that getInstance throws.
            assertInstanceOf(ClassNotFoundException.class, e.getCause().getCause());

            System.setProperty(PROPERTY, cgJava2DRenderingEngine.class.getName());
            Object engine = getInstance.invoke(null);
            // The engine is compared by class name, because its class comes from the fresh loader
            // and is not the same Class object as the cgJava2DRenderingEngine seen here.
            assertEquals(cgJava2DRenderingEngine.class.getName(), engine.getClass().getName());
            assertNotNull(engine.getClass().getMethod("createPlotDelegate").invoke(engine));
            // found once, then kept
            System.clearProperty(PROPERTY);
            assertSame(engine, getInstance.invoke(null));
        } finally {
            thread.setContextClassLoader(context);
            // Restores the property exactly, removing it if it was unset before the test.
            if (saved == null)
                System.clearProperty(PROPERTY);
            else
                System.setProperty(PROPERTY, saved);
        }
    }
}

/*
 * Contract for a component that reports its export size and lets its export bounds be read and
 * set.
 */
package com.quavilio.jcarnac2d.view;

import java.awt.Dimension;
import java.awt.Rectangle;

public interface cgExportableComponent {
   public Rectangle getExportBounds();

   public void setExportBounds( Rectangle eBounds );

   public abstract Dimension getExportSize(); 
}

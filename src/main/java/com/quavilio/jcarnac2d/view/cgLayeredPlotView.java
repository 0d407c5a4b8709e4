/*
 * Repaints each visible child view into its own graphics copy limited to that child's bounds,
 * skipping children outside the current clip. Dirty children repaint and have their dirty mark
 * cleared, while clean plot or stacked views paint between a cache hold and release.
 */
package com.quavilio.jcarnac2d.view;

import java.awt.Component;
import java.awt.Graphics;
import java.util.List;

import javax.swing.JComponent;

/**
 * This component supports layering of component views.
 * 
 */
public class cgLayeredPlotView extends cgStackedPlotView {

    private static final long serialVersionUID = 7648302691835964681L;


	@Override
	protected void publishViews(Graphics gc) {
		cgPlotView rpv = null;
		cgStackedPlotView rspv = null;
		cgDirtyComponent dpv = null;
		
		List<Component> views = getViews();
		for (int i = 0; i < views.size(); i++) {
			Component pv = views.get(i);
			if (pv.isVisible()) {
                if (pv instanceof JComponent) {
                	((JComponent)pv).setOpaque(true);
                }
                
                // The created graphics moves the origin to the child's top-left corner, so each
                // child paints in its own coordinates.
                Graphics g = gc.create(pv.getBounds().x, pv.getBounds().y, pv.getBounds().width, pv.getBounds().height);
                try {
                	if (pv.getBounds().intersects(gc.getClipBounds())) {
                		if (pv instanceof cgDirtyComponent) {
                			dpv = (cgDirtyComponent)pv;
                			
                			if (dpv.isDirty()) {
                                pv.paint(g);
                                dpv.setDirtyMark(false);
                            }
                			else {
                				// cache mode 3 is not held
                				if (pv instanceof cgPlotView) {
                					rpv = (cgPlotView)pv;
                					// The hold and release bracket the paint; when the cache mode
                					// is 3 the hold is skipped but the release still runs.
                					if (rpv.getCacheMode() != 3) rpv.holdCache();
	                                pv.paint(g);
	                                rpv.releaseCache();
                				}
                				else if (pv instanceof cgStackedPlotView) {
                					rspv = (cgStackedPlotView)pv;
                					if (rspv.getCacheMode() != 3) rspv.holdCache();
                					rspv.paint(g);
	                                rspv.releaseCache();
                				}
                                else pv.paint(g);
                            }
                		}
                		else pv.paint(g);
                	}
                }
                finally {
                	// Disposing in finally frees each child's graphics copy even when its paint
                	// throws.
                	if (g != null) g.dispose();
                }
			}
		}
	}
}

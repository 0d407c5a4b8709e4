/*
 * Builds the tabbed editor for one contour shape: a contour settings tab first, then one tab for
 * each fill or line visual, in the order the shape returns its visuals. create() only adds tabs
 * while the content pane is still null, so calling it again after the pane exists does not add the
 * tabs twice. setData() passes the combined change flag through and redraws the shape only when
 * something changed.
 */
package com.quavilio.jcontour2d.editor;

import com.quavilio.jcontour2d.i18n.ResourceLoader;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.visual.cgAbstractFillVisual;
import com.quavilio.jcontour2d.visual.cgAbstractLineVisual;
import com.quavilio.jcontour2d.visual.cgAbstractVisual;

import java.util.List;

/**
 * The Contour Editor builder panel.
 */
public class cgContourEditorBuilder extends cgTabEditorBuilder
{
    private cgContourShape _contour;

    /**
     * Create a contour editor builder for the provided contour shape.
     * @param contour   The Contour shape the editor to be built for.
     */
    public cgContourEditorBuilder(cgContourShape contour)
    {
        _contour = contour;
    }

    @Override
    public void create()
    {
        if (getContentPane() == null)
        {
            super.create();
            // The contour tab is added before any visual tab, so it is always the first panel.
            getPanels().add(ResourceLoader.getString("@58.CONTOUR"), new cgContourShapePanel(_contour));

            // add the visual panels for all the visuals
            List<cgAbstractVisual> visuals = _contour.getVisuals();
            // Visuals that are neither fill nor line visuals get no tab here.
            for (int i = 0; i < visuals.size(); i++)
            {
                if (visuals.get(i) instanceof cgAbstractFillVisual)
                {
                    cgAbstractFillVisual visual = (cgAbstractFillVisual) visuals.get(i);
                    getPanels().add(ResourceLoader.getString("@59.FILL"),
                            new cgFillVisualPanel(visual));
                }
                else if (visuals.get(i) instanceof cgAbstractLineVisual)
                {
                    cgAbstractLineVisual visual = (cgAbstractLineVisual) visuals.get(i);
                    // Line tabs are titled with the visual's own line name rather than a resource
                    // string, so several line visuals can be told apart.
                    getPanels().add(visual.getLineName(),
                            new cgLineVisualPanel(visual));
                }
            }
        }
    }

    @Override
    public boolean setData()
    {
        boolean repaint = super.setData();
        // Invalidating only on a reported change avoids a shape rebuild when the user confirms the
        // editor without edits.
        if (repaint)
            _contour.invalidateShape();
        return repaint;
    }

}

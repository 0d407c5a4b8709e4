package com.quavilio.jgeo.seismic.editor;

/**
 * The tabbed editor builder of the seismic editors: a tab per panel and OK, Apply and Cancel
 * buttons, as the contour editors have.
 */
public abstract class cgTabEditorBuilder extends com.quavilio.jcontour2d.editor.cgTabEditorBuilder
{
}

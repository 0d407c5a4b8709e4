package com.quavilio.jgeo.seismic.editor.viewimage;

/**
 * Receives the changes an editor made.
 */
public interface cgPipelineEditorListener
{
    void processPipelineEditorEvent(cgPipelineEditorEvent e);
}

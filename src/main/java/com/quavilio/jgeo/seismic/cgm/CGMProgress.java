package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jcarnac2d.util.gui.print.cgPrintOutputProgress;

/**
 * The progress of a CGM export, shared between the export thread and its dialog: put gives the
 * trace being written, get reads it back, and setInterrupted asks the export to stop. It is the
 * print progress of the toolkit, counting traces instead of pages.
 */
class CGMProgress extends cgPrintOutputProgress
{
}

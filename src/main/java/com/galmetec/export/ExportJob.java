/*
 * Printing entry point: print passes the Exportable to a new PlotApplication on each call, and the
 * protected dialog hooks all return true.
 */
package com.galmetec.export;

import com.galmetec.export.api.ExportInfo;
import com.galmetec.export.api.Exportable;

public class ExportJob {
	private ExportInfo m_ei;

	public void print(Exportable exportable) {
		new PlotApplication().print(exportable);
	}

	protected boolean printDialog() {
		return true;
	}

	public void exportImage(Exportable exportable) {
	}

	protected boolean exportImageDialog() {
		return true;
	}

	public void exportRaster(Exportable exportable) {
	}

	protected boolean exportRasterDialog() {
		return true;
	}

}

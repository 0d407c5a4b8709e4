package com.galmetec.export.plot;

import com.quavilio.jcarnac2d.view.cgPrintableComponent;
import com.quavilio.jcarnac2d.view.cgPrinter;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;

public class PlotPrinter extends cgPrinter {

	/**
	 * @param cmp cgPrintableComponent
	 */
	public PlotPrinter(cgPrintableComponent cmp) {
		super(cmp);
		// The export bounds are set once, at construction, to the whole export size. Later print
		// calls reuse them.
		cmp.setExportBounds(new Rectangle(cmp.getExportSize()));
	}

	/**
	 * Print a page with a specified page format.
	 * 
	 * @param g
	 *            the context into which the page is printed.
	 * @param pf
	 *            the current page format.
	 * @param pageIndex
	 *            the index of the page to be printed.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// This delegates unchanged to cgPrinter.
		return super.print(g, pf, pageIndex);
	}

}

package com.galmetec.export.plot;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * A class, used for printing images. It implements the Pageable interface
 * which is needed in the standard Java printing pipeline. <br>
 */

public class PlotBook implements Pageable {

	///////////////////////////////////////////////////////////////////////
	private PlotPrinter printer;
	/**
	 * One PageFormat is shared by every page.
	 */
	private PageFormat pageFormat;

	///////////////////////////////////////////////////////////////////////

	/**
	 * Create a printer book.
	 * 
	 * @param prn
	 *            Printer
	 * @param pf
	 *            PageFormat
	 */
	public PlotBook(PlotPrinter prn, PageFormat pf) {
		printer = prn;
		pageFormat = pf;
	}

	///////////////////////////////////////////////////////////////////////

	/**
	 * Returns the number of pages in the Printer book.
	 */
	public int getNumberOfPages() {
		// The page count is the last zero-based index plus one. For example, a last index of 2
		// gives 3 pages.
		return printer.getLastPageIndex(pageFormat) + 1;
	}

	/**
	 * Returns the PageFormat of the page specified by the pageIndex.
	 * 
	 * @param pageIndex
	 *            the zero based index of the page whose PageFormat is being
	 *            requested
	 * @return the PageFormat describing the size and orientation
	 * @throws IndexOutOfBoundsException
	 *             the Pageable does not contain the requested page
	 */
	public PageFormat getPageFormat(int pageIndex) throws IndexOutOfBoundsException {
		// pageIndex is not checked, so every page gets the same format and this never throws
		// IndexOutOfBoundsException.
		return pageFormat;
	}

	/**
	 * Returns the Printable instance responsible for rendering the page
	 * specified by the pageIndex.
	 * 
	 * @param pageIndex
	 *            - the zero based index of the page whose Printable is being
	 *            requested
	 * @return the Printable that renders the page
	 * @throws IndexOutOfBoundsException
	 *             - the Pageable does not contain the requested page.
	 */
	public Printable getPrintable(int pageIndex) throws IndexOutOfBoundsException {
		// The same printer renders every page; it selects the page from the index passed to print.
		return printer;
	}
}

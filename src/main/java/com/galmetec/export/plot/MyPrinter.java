package com.galmetec.export.plot;

import com.galmetec.export.util.ExportMark;
import com.galmetec.export.util.PrintConstants;
import com.quavilio.jcarnac2d.view.cgPrintableComponent;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.util.GetToolkitInfo;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Class for printing images. It implements the Printable interface needed in
 * the AWT printing process/pipeline.
 */
public class MyPrinter extends cgPrinter
{

	///////////////////////////////////////////////////////////////////////

	public MyPrinter(cgPrintableComponent cmp) {
		super(cmp);
	}

	///////////////////////////////////////////////////////////////////////

	/**
	 * Print a page with a specified page format.
	 * 
	 * @param g
	 *            the context into which the page is printed.
	 * @param pform
	 *            the current page format.
	 * @param index
	 *            the index of the page to be printed.
	 */
	public int print(Graphics g, PageFormat pform, int index) {
		// Pages past the last index get NO_SUCH_PAGE, which ends the AWT print loop.
		int lastPageIdx = getLastPageIndex(pform);

		if (index > lastPageIdx)
			return Printable.NO_SUCH_PAGE;

		printPage(g, pform, index);

		return Printable.PAGE_EXISTS;
	}

	private void printPage(Graphics g, PageFormat pform, int index) {

		cgPrintableComponent cmp = getComponent();
		// The export bounds are reset to the full export size before every page, so each page
		// renders the whole component.
		cmp.setExportBounds(new Rectangle(cmp.getExportSize()));

		Graphics2D g2 = (Graphics2D) g;

		AffineTransform tran = g2.getTransform();

		// calculate printer resolution
		double scrRes = GetToolkitInfo.getScreenResolution();
		// The device transform maps 1/72-inch user units to device pixels, so scale × 72 gives
		// dots per inch. For example, a scale of 4.1667 gives 300.
		double resX = (int) Math.round(tran.getScaleX() * PrintConstants.BASIC_RESOLUTION);
		double resY = (int) Math.round(tran.getScaleY() * PrintConstants.BASIC_RESOLUTION);

		// abs keeps the stored resolution positive when the transform mirrors an axis.
		ExportMark.setPrinterResolutionX(Math.abs((int) resX));
		ExportMark.setPrinterResolutionY(Math.abs((int) resY));

		double imgW = pform.getImageableWidth();
		double imgH = pform.getImageableHeight();
		int poutW = cmp.getExportSize().width;
		int poutH = cmp.getExportSize().height;

		double by = 1;
		double bx = 1;

		// choose the scale from the page mode and fit mode
		if (getPageMode() == PRN_SINGLE_PAGE) {
			if (getFitMode() == PRN_BESTFIT_MODE) {
				// This keeps the aspect ratio by taking the smaller ratio. For example, an
				// imageable area of 540×720 pt with a 1080×720 export gives min(0.5, 1.0) = 0.5.
				bx = by = Math.min(imgW / poutW, imgH / poutH);
			} else if (getFitMode() == PRN_SCALEFIT_MODE) {
				// This stretches each axis independently to fill the imageable area.
				bx = imgW / poutW;
				by = imgH / poutH;
			} else {
				// This maps screen pixels to points at natural size. For example, 96 dpi gives
				// 0.75.
				bx = by = PrintConstants.BASIC_RESOLUTION / scrRes;
			}
		} else {
			if (getFitMode() == PRN_WIDTHFIT_MODE) {
				bx = imgW / poutW;
				if (getPageMode() == PRN_MULTI_PAGE) {
					by = bx;
				} else {
					by = PrintConstants.BASIC_RESOLUTION / scrRes;
				}
			} else if (getFitMode() == PRN_HEIGHTFIT_MODE) {
				by = imgH / poutH;
				if (getPageMode() == PRN_MULTI_PAGE) {
					bx = by;
				} else {
					bx = PrintConstants.BASIC_RESOLUTION / scrRes;
				}
			} else {
				bx = by = PrintConstants.BASIC_RESOLUTION / scrRes;
			}
		}

		// Move printArea to (0,0)
		g2.translate(pform.getImageableX(), pform.getImageableY());

		// Scale printable area
		g2.scale(bx, by);

		// Print component
		cmp.print(g2, pform, index, this);
	}

}

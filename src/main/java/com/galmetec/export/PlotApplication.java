/*
 * Drives plotting and printing of an Exportable canvas from Swing dialogs. print and
 * exportToArsFile store the canvas in the shared plotCanvas field, and the two direct-print
 * methods read it, so a canvas must be set before they run. print either sends the plot straight
 * to a Java PrinterJob or hands it to a PrintBaseMode chosen by PrintModeFactory. exportToArsFile
 * instead queues a task that writes a raster file through the ConfigManager's PlotArs. Each path
 * that switches the canvas to export status restores it in a finally block.
 */
package com.galmetec.export;

import com.galmetec.export.api.Exportable;
import com.galmetec.export.api.RasterQueue;
import com.galmetec.export.plot.MyPrinter;
import com.galmetec.export.plot.PlotBook;
import com.galmetec.export.plot.PlotPrinter;
import com.galmetec.export.plot.Print24BitByPlaneMode;
import com.galmetec.export.plot.Print24BitMode;
import com.galmetec.export.plot.Print8Mode;
import com.galmetec.export.plot.PrintBWMode;
import com.galmetec.export.plot.PrintBaseMode;
import com.galmetec.export.plot.PrintGrayScaleMode;
import com.galmetec.export.plot.PrintIGrayScaleMode;
import com.galmetec.export.plot.PrintIndexMode;
import com.galmetec.export.print.ColorMode;
import com.galmetec.export.print.ConfigManager;
import com.galmetec.export.print.PlotArs;
import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.ui.ExportRasterFileDlg;
import com.galmetec.export.ui.PrintDialog;
import com.galmetec.export.util.ExportMark;
import com.galmetec.export.util.PrintConstants;
import com.galmetec.export.util.Utilities;
import com.quavilio.jcarnac2d.view.cgPrinter;

import java.awt.geom.Rectangle2D;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Locale;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.openide.util.Exceptions;
import org.openide.windows.WindowManager;

public class PlotApplication {

	protected Exportable plotCanvas;
	/**
	 * Raster source passed on to the print mode; it stays null unless setRasterization is called
	 * before print.
	 */
	private RasterQueue rasterizable;

	public PlotApplication() {
	}

	public void setRasterization(RasterQueue rasterizable) {
		this.rasterizable = rasterizable;
	}

	public void print(Exportable plotCanvas) {
		this.plotCanvas = plotCanvas;
		PrintDialog dlg = new PrintDialog(plotCanvas, configManager);
		if (!dlg.doModel()) {
			return;
		}
		// Output mode 3 goes to single-page direct printing and 4 to multi-page direct printing;
		// both return before the ars directory is updated or a print mode is built.
		if (dlg.getSelCfg().getOutputMode() == 3) {
			singlePrintDirectly(dlg.getSelCfg());
			return;
		} else if (dlg.getSelCfg().getOutputMode() == 4) {
			multiPrintDirectly(dlg.getSelCfg());
			return;
		}

		configManager.setDirArs(PrintCfgParser.getDirFromPath(dlg.getPrsFileName()));

		PrintModeFactory factory = new PrintModeFactory();
		{
			// The selected configuration's mode list is indexed by its current mode index, and
			// that colour mode value picks the PrintBaseMode subclass.
			PrintBaseMode mode = factory.getInstance(dlg.getSelCfg().getModes().get(dlg.getSelCfg().getIdxMode()),
					dlg.getPlotFileName(), dlg.getPrsFileName());
			mode.setRasterization(this.rasterizable);
			mode.print(plotCanvas, dlg.getSelCfg(), configManager);
		}
	}

	/**
	 * Created with each PlotApplication and shared by the dialogs, the export task and the print
	 * modes, so a directory set by one is seen by the others.
	 */
	protected ConfigManager configManager = new ConfigManager();

	public void exportToArsFile(Exportable plotCanvas) {
		this.plotCanvas = plotCanvas;
		ExportRasterFileDlg dlg = new ExportRasterFileDlg(WindowManager.getDefault().getMainWindow(), configManager);
		if (!dlg.doModel()) {
			return;
		}
		// Falls back to 300 dpi when the combo index is negative or past the end of the dpi list;
		// otherwise it parses the chosen entry, so "600" gives 600.0.
		double dpi = 300.0;
		if (dlg.getCbDpiIndex() >= 0 && dlg.getCbDpiIndex() < dlg.getDpis().length) {
			dpi = Double.parseDouble(dlg.getDpis()[dlg.getCbDpiIndex()]);
		}

		Runnable task = createPrintTask(plotCanvas, dpi, dlg.getRasterFileName());

		// invokeLater runs the export on the event dispatch thread after pending events, so this
		// method returns before the file is written.
		SwingUtilities.invokeLater(task);
	}

	protected Runnable createPrintTask(final Exportable plotCanvas, final double dpi, final String filePath) {
		return new Runnable() {
			@Override
			public void run() {
				plotCanvas.backupPlotStatus();
				plotCanvas.switchToExportStatus();

				PlotArs arss = configManager.getArss();
				configManager.setDirArs(PrintCfgParser.getDirFromPath(filePath));

				boolean flag = true;
				String msg = "";
				try {
					// Parameters are computed from the canvas and dpi before the file is written,
					// and an exception from either step is caught below.
					arss.calcParameter(plotCanvas, dpi);
					arss.exportToArsFile(filePath);
				} catch (Exception e) {
					e.printStackTrace();
					flag = false;
					msg = e.getMessage();
				} finally {
					plotCanvas.restorePlotStatus();
				}
				// The warning appears only after the canvas status has been restored; a null
				// exception message is appended as the text "null".
				if (!flag) {
					JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(),
							Utilities.getBundle().getString("PlotWinView.PrintThread.message13") + msg,
							Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
							JOptionPane.WARNING_MESSAGE);
				}
			}

		};
	}

	public void multiPrintDirectly(PlotCfg cfg) {
		PrinterJob job = PrinterJob.getPrinterJob();
		// A blank device name leaves the job on its default service; otherwise the service found
		// by name is set, and a PrinterException from that is only logged.
		if (!cfg.getDevName().trim().isEmpty()) {
			printService = openPrintService(cfg.getDevName(), cfg.getPrinterJobName());
			try {
				job.setPrintService(printService);
			} catch (PrinterException ex) {
				Exceptions.printStackTrace(ex);
			}

		}

		// The canvas leaves its normal status here and is restored in the finally block, even when
		// the print dialog is cancelled.
		plotCanvas.backupPlotStatus();
		plotCanvas.switchToExportStatus();

		PlotPrinter printer = new PlotPrinter(plotCanvas.getMainView());
		printer.setPageMode(cgPrinter.PRN_MULTI_PAGE);
		printer.setFitMode(cgPrinter.PRN_ASIS_MODE);

		// The print dialog sees this first book, built on the default page; it is rebuilt below
		// with the adjusted margins once the user confirms.
		PlotBook book = new PlotBook(printer, job.defaultPage());
		job.setPageable(book);

		try {
			if (job.printDialog()) {
				Paper paper = job.defaultPage().getPaper();
				double offset = 6.35;
				// points per millimetre
				double scale = 2.834645669291339;
				// Canvas spaces in millimetres become points: 10 mm on the left and right gives
				// 28.35 pt each, so the imageable area starts at x = 6.35 + 28.35 = 34.70 and is
				// the paper width minus 56.69 wide.
				double left = scale * plotCanvas.getLeftSpace();
				double top = scale * plotCanvas.getTopSpace();
				double right = scale * plotCanvas.getRightSpace();
				double bottom = scale * plotCanvas.getBottomSpace();
				paper.setImageableArea(offset + left, offset + top, paper.getWidth() - left - right,
						paper.getHeight() - top - bottom);
				PageFormat pf = new PageFormat();
				pf.setPaper(paper);
				book = new PlotBook(printer, pf);
				job.setPageable(book);
				job.setJobName(cfg.getPrinterJobName());
				ExportMark.setExporting(true);
				job.print();
			}
		} catch (PrinterException pe) {
			// Printer errors are reported and end the job; the canvas status is still restored.
			JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(), pe.getLocalizedMessage(),
					Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
					JOptionPane.WARNING_MESSAGE);
			return;
		} finally {
			plotCanvas.restorePlotStatus();
		}
	}

	public void singlePrintDirectly(PlotCfg cfg) {
		PrinterJob job = PrinterJob.getPrinterJob();
		if (!cfg.getDevName().trim().isEmpty()) {
			printService = openPrintService(cfg.getDevName(), cfg.getPrinterJobName());
			try {
				job.setPrintService(printService);
			} catch (PrinterException ex) {
				Exceptions.printStackTrace(ex);
			}
		}

		plotCanvas.backupPlotStatus();
		plotCanvas.switchToExportStatus();

		cgPrinter prn = new MyPrinter(plotCanvas.getMainView());
		prn.setPageMode(cgPrinter.PRN_SINGLE_PAGE);
		prn.setFitMode(cgPrinter.PRN_ASIS_MODE);
		java.awt.print.PageFormat pageFormat = new java.awt.print.PageFormat();
		java.awt.print.Paper paper = new java.awt.print.Paper();

		Rectangle2D box = plotCanvas.getBoundingBox();
		// convert the plot extent from millimetres to points
		double w = Math.max(plotCanvas.getPageWidth(), box.getMaxX()) / PrintConstants.MMperINCH * PrintConstants.BASIC_RESOLUTION;
		double h = box.getMaxY() / PrintConstants.MMperINCH * PrintConstants.BASIC_RESOLUTION + BLANK_END_OF_PRINT;
		paper.setImageableArea(LEFT_MARGIN, TOP_MARGIN, w, h);
		// Paper size is the imageable size plus twice each margin, so w = 1000 pt gives a paper
		// 1000 + 2 × 14.17 = 1028.35 pt wide.
		paper.setSize(w + 2 * LEFT_MARGIN, h + 2 * TOP_MARGIN);
		pageFormat.setPaper(paper);
		PageFormat selFormat = job.pageDialog(pageFormat);
		try {
			if (job.printDialog()) {
				// Enlarge a portrait page so the whole plot height fits
				if (selFormat.getOrientation() == java.awt.print.PageFormat.PORTRAIT) {
					if (h > selFormat.getImageableHeight()) {
						// With h = 1000 pt against an imageable height of 700 pt, delta is 300,
						// and both the imageable area and the paper grow by 300 pt; a landscape
						// format is left as chosen.
						double delta = h - selFormat.getImageableHeight();

						paper = selFormat.getPaper();
						paper.setImageableArea(paper.getImageableX(), paper.getImageableY(), paper.getImageableWidth(),
								paper.getImageableHeight() + delta);
						paper.setSize(paper.getWidth(), paper.getHeight() + delta);
						selFormat.setPaper(paper);
					}
				}

				Book book = new Book();
				book.append(prn, selFormat);
				job.setPageable(book);

				job.setJobName(cfg.getPrinterJobName());
				ExportMark.setExporting(true);
				job.print();
			}
		} catch (PrinterException pe) {
			JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(), pe.getLocalizedMessage(),
					Utilities.getBundle().getString("BaseAction.actionPerformed.message"),
					JOptionPane.WARNING_MESSAGE);
			return;
		} finally {
			plotCanvas.restorePlotStatus();
		}
	}

	/**
	 * Margins and trailing blank for the single-page paper, in Paper units of 1/72 inch.
	 */
	protected static final double TOP_MARGIN = 48.18992499852359;
	protected static final double LEFT_MARGIN = 14.173507352506936;
	protected static final double BLANK_END_OF_PRINT = 141.73507352506937;

	/**
	 * Overwritten by each direct print that names a device, so it holds the last service looked
	 * up.
	 */
	protected PrintService printService;
	protected HashPrintRequestAttributeSet printRequestAttribute;

	/**
	 * 功能说明： 获取一个打印机的打印服务
	 *
	 * @param strName
	 * 参数：打印机的名称
	 * @return 参数：PrintService 返回：打印机的打印服务
	 *
	 */
	public PrintService openPrintService(String strName, String plotFileName) {
		// 设置文档属性
		JobName jobName = new JobName(plotFileName, Locale.getDefault());
		printRequestAttribute = new HashPrintRequestAttributeSet(jobName);

		// 查找所有服务
		PrintService[] printServices = PrintServiceLookup.lookupPrintServices(null, null);
		// 根据打印机名称得到打印服务
		for (int ii = 0; ii < printServices.length; ii++) {
			// 获取服务名称
			if (printServices[ii].getName().equals(strName)) {
				// 判断是否支持
				if (printServices[ii].isAttributeCategorySupported(JobName.class)) {
				}
				// The first service whose name matches strName exactly, case included, is
				// returned.
				return printServices[ii]; // 如果是指定名称的打印机，那么就创建打印对象
			}
		}
		// No match, or no services at all, gives null, and the direct-print methods pass that
		// result straight to setPrintService.
		return null;
	}

	/**
	 * Maps a ColorMode value to its PrintBaseMode subclass; the two 24-bit modes are built without
	 * the colour value, and any unknown value gets a plain PrintBaseMode, so getInstance never
	 * returns null. As a non-static inner class it needs a PlotApplication instance, as in print.
	 */
	public class PrintModeFactory {
		public PrintBaseMode getInstance(int colorVal, String cfaFileName, String prsFileName) {
			PrintBaseMode mode = null;
			switch (colorVal) {
			// 8位真彩色
			case ColorMode.COLOR_8:
				mode = new Print8Mode(colorVal, cfaFileName, prsFileName);
				break;
			// 8位灰度
			case ColorMode.GRAYSCALE:
				mode = new PrintGrayScaleMode(colorVal, cfaFileName, prsFileName);
				break;
			// 黑白位图
			case ColorMode.BLACK_AND_WHITE:
				mode = new PrintBWMode(colorVal, cfaFileName, prsFileName);
				break;
			// 索引扫描
			case ColorMode.COLOR_INDEX:
				mode = new PrintIndexMode(colorVal, cfaFileName, prsFileName);
				break;
			// 彩色文件
			case ColorMode.COLOR_24BIT:
				mode = new Print24BitMode(cfaFileName, prsFileName);
				break;
			// 8位灰度索引
			case ColorMode.IMITATIONAL_GRAYSCALE:
				mode = new PrintIGrayScaleMode(colorVal, cfaFileName, prsFileName);
				break;
			case ColorMode.COLOR_24BIT_BY_PLANE:
				mode = new Print24BitByPlaneMode(cfaFileName, prsFileName);
				break;
			default:
				// 不支持的打印模式
				mode = new PrintBaseMode(colorVal, cfaFileName, prsFileName);
				break;
			}
			return mode;
		}
	}

}

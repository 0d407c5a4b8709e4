/*
 * Shows a modal Swing dialog where the user picks a plot configuration from the ConfigManager, a
 * system printer, a job name, an output file path and dpi, color and quality settings, then writes
 * those choices into the selected PlotCfg. The constructor builds the widgets, fills the
 * configuration combo, restores earlier choices from static fields and fills the printer and
 * job-name fields. Callers then invoke doModel, which blocks until the dialog is disposed and
 * reports whether OK was accepted; getSelCfg, getPrsFileName and getPlotFileName give the results.
 * Static fields carry selections from one dialog to the next within the JVM. getCfgAt must apply
 * the same filter as the constructor so combo indices map back to configuration entries.
 */
package com.galmetec.export.ui;

import com.galmetec.export.api.Exportable;
import com.galmetec.export.print.ColorMode;
import com.galmetec.export.print.ConfigManager;
import com.galmetec.export.print.PlotCfg;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.util.Utilities;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.SystemUtils;

/**
 * @see com.galmetec.export.api.Exportable
 * 
 */
public class PrintDialog extends JDialog implements ColorMode {

	private static final long serialVersionUID = 1L;

	/**
	 * Maximum raster file number 
	 */
	private static final int MAX_RASTER_FILE_NUMBER = 10;

	/**
	 * Counter behind the default output file name. onOK increments it and getNextPlotFileName
	 * wraps it into 0..9, so default names cycle through ten files.
	 */
	private static int fileNumber = 1;
	/**
	 * Index chosen in the printer type combo. onChangePrinter sets it and a new dialog reads it
	 * back. It indexes the filtered combo, not the raw configuration list.
	 */
	private static int PrnItem = 0;
	/**
	 * Job name saved by onOK. The constructor puts it back into the job name field only when the
	 * chosen configuration is not in driver mode.
	 */
	private static String printerName = "";

	/**
	 * System printer chosen at the last OK. While null or blank, initPrinterNames selects the
	 * system default printer instead.
	 */
	private static String lastPrinterName = null;
	/**
	 * Combo indices saved by onOK and reapplied by the constructor through setSelectedIndex, which
	 * logs rather than throws when an index no longer fits.
	 */
	private static int cbDpiIndex = 0;
	private static int cbModeIndex = 0;
	private static int indexQl = 0;
	/**
	 * Output mode last set by a radio button listener: 0 direct, 1 to file, 2 to file and print, 3
	 * FTP. It stays -1 until some button has been selected. The constructor's switch decodes it
	 * the same way.
	 */
	private static int printMode = -1;
	/**
	 * Full path of the output file. It is shared by every instance, set to a default by each
	 * constructor and replaced from the path field on OK.
	 */
	protected static String prsFileName = "";

	/**
	 * Configuration matching the printer type combo selection, or null when nothing is selected.
	 * onOK writes the form values into this object.
	 */
	protected PlotCfg SelCfg;

	private ConfigManager configManager;
	private int lastSelectedIndex = PrnItem;
	/**
	 * Becomes true only when onOK passes its check, and doModel returns it.
	 */
	private boolean OK;
	private DefaultListModel arsModel;

	private String plotFileKey = "plot_prs";
	/**
	 * File name part of the output path. It starts as the generated default and onOK replaces it
	 * with the part after the last separator.
	 */
	private String plotFileName;

	private Exportable plotCanvas;

	private ButtonGroup buttonGroup1;
	private JButton cancelButton;
	private JComboBox colorModeComboBox;
	private JComboBox dpiComboBox;
	private JRadioButton ftpPrintRadioButton;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel3;
	private JLabel jLabel4;
	private JLabel jLabel5;
	private JLabel jLabel6;
	private JLabel jLabel8;
	private JLabel jLabel9;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane3;
	private JSeparator jSeparator1;
	private JButton okButton;
	private JRadioButton printDirectlyRadioButton;
	private JRadioButton printToFileAndPrintRadioButton;
	private JRadioButton printToFileRadioButton;
	private JTextField printerJobName;
	private JComboBox printerNameComboBox;
	private JComboBox printerTypeComboBox;
	private JComboBox qualityLevelComboBox;
	private JButton rasterFilePathButton;
	private JTextField rasterFilePathField;

	public PrintDialog(Exportable canvas, ConfigManager configManager) {
		super(JOptionPane.getFrameForComponent(canvas.getParent()), true);
		// Read before any widget is filled. Adding items to the type combo below runs
		// onChangePrinter, whose radio selections fire listeners that overwrite printMode.
		int lastPrintMode = printMode;
		initComponents();

		plotCanvas = canvas;
		this.configManager = configManager;

		SelCfg = null;
		OK = false;

		String plotCardName = null;
		if (plotCardName != null) {
			plotFileKey = plotCardName;
		}
		// Default output path: the directory from Utilities.getCurrentFileDir for "plot" plus the
		// generated name. The directory is passed to the ConfigManager at once.
		plotFileName = getNextPlotFileName();

		String fileDir = Utilities.getCurrentFileDir("plot");
		String prsDefaultFileName = fileDir + File.separator + plotFileName;
		prsFileName = prsDefaultFileName;
		configManager.setDirPrs(PrintCfgParser.getDirFromPath(prsFileName));
		rasterFilePathField.setText(prsFileName);

		// Captured before the loop because adding the first item to the empty combo selects it and
		// runs onChangePrinter, which resets PrnItem to 0.
		lastSelectedIndex = PrnItem;
		int cnt = configManager.getCfgs().getCfgs().size();

		// On Windows every configuration is listed; on other systems driver-mode configurations
		// are left out. getCfgAt repeats this test to turn a combo index back into a
		// configuration.
		for (int ii = 0; ii < cnt; ii++) {
			PlotCfg cfg = configManager.getCfgs().getCfgs().get(ii);
			if (SystemUtils.IS_OS_WINDOWS || !cfg.isDriverMode()) {
				printerTypeComboBox.addItem(configManager.getCfgs().getCfgs().get(ii).getDevName());
			}
		}

		// If the saved index no longer fits the list, it is only logged, and the first item that
		// the first addItem selected stays selected.
		setSelectedIndex(printerTypeComboBox, lastSelectedIndex);
		// A negative index is possible only when no configuration passed the filter and the combo
		// is empty.
		if (printerTypeComboBox.getSelectedIndex() < 0) {
			SelCfg = null;
		} else {
			SelCfg = getCfgAt(printerTypeComboBox.getSelectedIndex());
			// Driver-mode configurations skip restoring the job name, dpi, color, quality and
			// output mode. Their combos keep what onChangePrinter filled in.
			if (!SelCfg.isDriverMode()) {
				printerJobName.setText(printerName);
				// These combos were already refilled by onChangePrinter, so the saved static
				// indices here override the indices stored in the configuration.
				setSelectedIndex(dpiComboBox, cbDpiIndex);
				setSelectedIndex(colorModeComboBox, cbModeIndex);
				setSelectedIndex(qualityLevelComboBox, indexQl);

				// 初始化选择上次用的打印方式
				JRadioButton selectedRadioButton;
				switch (lastPrintMode) {
					case 0:
						selectedRadioButton = printDirectlyRadioButton;
						break;
					case 1:
						selectedRadioButton = printToFileRadioButton;
						break;
					case 2:
						selectedRadioButton = printToFileAndPrintRadioButton;
						break;
					case 3:
						selectedRadioButton = ftpPrintRadioButton;
						break;
					default:
						selectedRadioButton = null;
						break;
				}
				// onChangePrinter enabled only the buttons that the configuration's output mode
				// allows. A saved mode whose button is disabled leaves the button chosen by the
				// configuration.
				if (selectedRadioButton != null && selectedRadioButton.isEnabled()) {
					selectedRadioButton.setSelected(true);
				}
			}
		}

		arsModel = new DefaultListModel();
		arsModel.removeAllElements();
		String strFile = PrintCfgParser.getFileFromPath(configManager.getArss().getStructure().getPath());
		String strDir = PrintCfgParser.getDirFromPath(configManager.getArss().getStructure().getPath());
		arsModel.addElement(strDir + strFile);

		// The job name step runs after the restore above, so it only fills the field when no
		// non-blank saved name was put back.
		initPrinterNames();
		initPrinterJobName();

		// esc to exit
		ActionListener actListenerESC = new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				onCancel(evt);
			}
		};
		// WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child has focus. It goes through
		// onCancel, so OK stays false.
		getRootPane().registerKeyboardAction(actListenerESC, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

	}

	/**
	 * Meaningful after doModel has returned true. Null when no configuration could be selected.
	 */
	public PlotCfg getSelCfg() {
		return SelCfg;
	}

	// Grows the window to fit its content, never shrinks it
	private void autoIncrease() {
		// pack resizes to the preferred size. If either width or height came out smaller, the
		// whole old rectangle is restored. For example, 400x300 packing to 450x280 goes back to
		// 400x300, so the added width is dropped as well.
		Rectangle oldBounds = getBounds();
		pack();
		Rectangle bounds = getBounds();
		// Set to old size if appear auto shrink
		if (bounds.width < oldBounds.width || bounds.height < oldBounds.height) {
			setBounds(oldBounds); // Must set again
		}
	}

	/**
	 * Wraps the shared counter before formatting and stores the wrapped value: 1 to 9 give
	 * plot_1.prs to plot_9.prs, and 10 becomes 0, giving plot_0.prs.
	 */
	private String getNextPlotFileName() {
		fileNumber %= MAX_RASTER_FILE_NUMBER;
		return "plot_" + fileNumber + ".prs";
	}

	/**
	 * Holds the generated default until onOK takes the name from the edited path.
	 */
	public String getPlotFileName() {
		return plotFileName;
	}

	/**
	 * 目标扩展名为.prs的光栅输出文件
	 * @return String 文件
	 */
	public String getPrsFileName() {
		// The value is static, so it reflects the most recent dialog that set it, not necessarily
		// this one.
		return prsFileName;
	}

	@Deprecated
	public JCheckBox getPrintDirectlyCmb() {
		// Always returns null, so any caller must handle null.
		return null;
	}

	/**
	 * 显示页面配置窗口
	 * @return boolean 返回值
	 */
	public boolean doModel() {
		// The dialog is modal, so setVisible blocks until onOK, onCancel, Escape or closing the
		// window disposes it. Only then is OK read. pack runs first so the size is known before
		// centering on the parent.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		pack();
		setLocationRelativeTo(getParent());
		setVisible(true);
		return OK;
	}

	/**
	 * 设置可选打印机列表模型
	 */
	private void initPrinterNames() {
		printerNameComboBox.removeAllItems();

		// Null flavor and null attributes ask for every print service the platform reports.
		PrintService[] services = PrintServiceLookup.lookupPrintServices(null, null);
		// With no printers the combo becomes editable so a name can be typed. onOK then reads the
		// typed text through getSelectedItem.
		if (services == null || services.length == 0) {
			// 没有可用打印机
			printerNameComboBox.setEditable(true);
		} else {
			for (int ii = 0; ii < services.length; ii++) {
				printerNameComboBox.addItem(services[ii].getName());
			}
			if (StringUtils.isBlank(lastPrinterName)) {
				// 获得系统默认的打印机
				PrintService def = PrintServiceLookup.lookupDefaultPrintService();
				if (def != null) {
					printerNameComboBox.setSelectedItem(def.getName());
				}
			} else {
				// The combo is still not editable here, so a saved name that is no longer
				// installed is ignored and the first service stays selected.
				printerNameComboBox.setSelectedItem(lastPrinterName);
			}
			printerNameComboBox.setEditable(false);
		}

	}

	/**
	 * Keeps a job name already in the field. If the field is blank it uses the local host's IP
	 * address text, and falls back to "plot" when the host cannot be resolved.
	 */
	private void initPrinterJobName() {
		String printJobName = printerJobName.getText();
		if (StringUtils.isBlank(printJobName)) {
			try {
				printJobName = InetAddress.getLocalHost().getHostAddress();
			} catch (UnknownHostException ee) {
				printJobName = "plot";
			}
		}
		printerJobName.setText(printJobName);
	}

	/**
	 * Counts only configurations that pass the same filter as the constructor, and returns the one
	 * whose filtered position equals the index. On a non-Windows system with [driver A, B, C],
	 * index 1 skips A, counts B as 0 and C as 1, and returns C. It gives null past the end.
	 */
	private PlotCfg getCfgAt(int comboIndex) {
		int visible = -1;
		for (int ii = 0; ii < configManager.getCfgs().getCfgs().size(); ii++) {
			PlotCfg cfg = configManager.getCfgs().getCfgs().get(ii);
			if ((SystemUtils.IS_OS_WINDOWS || !cfg.isDriverMode()) && ++visible == comboIndex) {
				return cfg;
			}
		}
		return null;
	}

	/**
	 * Selects the index only if it is in range, otherwise logs it
	 * @param comboBox
	 * @param selectedIndex
	 */
	private void setSelectedIndex(final JComboBox comboBox, final int selectedIndex) {
		// Guards JComboBox.setSelectedIndex, which throws for indices past the end. -1, which
		// would clear the selection, is also treated as illegal here. On the type combo a
		// successful selection also runs onChangePrinter.
		if (selectedIndex > -1 && selectedIndex < comboBox.getItemCount()) {
			comboBox.setSelectedIndex(selectedIndex);
		} else {
			System.err.println(String.format("Illegal selected index %d in %d", selectedIndex, comboBox.getItemCount()));
		}
	}

	/**
	 * Builds a GridBagLayout form in a panel shown through a borderless scroll pane with no scroll
	 * bars. Its rows are: type, output mode buttons, printer, job name, file path with browse
	 * button, dpi and color, quality, separator, buttons and a filler. Most widgets reuse the
	 * scroll pane's font, and all texts come from the class's resource bundle.
	 */
	private void initComponents() {

		jScrollPane1 = new JScrollPane();
		buttonGroup1 = new ButtonGroup();
		jScrollPane3 = new JScrollPane();
		jPanel1 = new JPanel();
		jLabel1 = new JLabel();
		printerTypeComboBox = new JComboBox();
		jLabel6 = new JLabel();
		jPanel3 = new JPanel();
		printDirectlyRadioButton = new JRadioButton();
		printToFileRadioButton = new JRadioButton();
		printToFileAndPrintRadioButton = new JRadioButton();
		ftpPrintRadioButton = new JRadioButton();
		jLabel9 = new JLabel();
		printerNameComboBox = new JComboBox();
		jLabel5 = new JLabel();
		printerJobName = new JTextField();
		jLabel8 = new JLabel();
		rasterFilePathField = new JTextField();
		rasterFilePathButton = new JButton();
		jLabel2 = new JLabel();
		dpiComboBox = new JComboBox();
		jLabel3 = new JLabel();
		colorModeComboBox = new JComboBox();
		jLabel4 = new JLabel();
		qualityLevelComboBox = new JComboBox();
		jSeparator1 = new JSeparator();
		jPanel4 = new JPanel();
		okButton = new JButton();
		cancelButton = new JButton();
		jPanel2 = new JPanel();

		jScrollPane1.setName("jScrollPane1");

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.title")); 
		setName("Form");
		getContentPane().setLayout(new java.awt.GridBagLayout());

		jScrollPane3.setBorder(null);
		jScrollPane3.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		jScrollPane3.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Clears the italic and bold bits and sets size 12, giving a plain 12-point font that the
		// later widgets copy.
		jScrollPane3.setFont(jScrollPane3.getFont().deriveFont(jScrollPane3.getFont().getStyle() & ~java.awt.Font.ITALIC & ~java.awt.Font.BOLD, 12));
		jScrollPane3.setName("jScrollPane3");

		jPanel1.setName("jPanel1");
		jPanel1.setLayout(new java.awt.GridBagLayout());

		jLabel1.setFont(jScrollPane3.getFont());
		jLabel1.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel1.text")); 
		jLabel1.setName("jLabel1");
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// Labels sit right-aligned against their fields.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel1, gridBagConstraints);

		printerTypeComboBox.setFont(jScrollPane3.getFont());
		printerTypeComboBox.setMinimumSize(new java.awt.Dimension(80, 21));
		printerTypeComboBox.setName("printerTypeComboBox");
		printerTypeComboBox.setPreferredSize(new java.awt.Dimension(80, 21));
		// Fires on every selection change, including the programmatic ones made while the
		// constructor fills and restores the combo.
		printerTypeComboBox.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onChangePrinter(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		// Spans columns 1 to 3, leaving column 4 for the browse button in the path row.
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(printerTypeComboBox, gridBagConstraints);

		jLabel6.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel6.text_1")); 
		jLabel6.setName("jLabel6");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel6, gridBagConstraints);

		jPanel3.setBorder(BorderFactory.createEtchedBorder());
		jPanel3.setName("jPanel3");
		jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT));

		// The group keeps at most one button selected. Each listener acts only on SELECTED, so the
		// deselection event of the previous button does nothing.
		buttonGroup1.add(printDirectlyRadioButton);
		printDirectlyRadioButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.printDirectlyRadioButton.text")); 
		printDirectlyRadioButton.setName("printDirectlyRadioButton");
		printDirectlyRadioButton.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				printDirectlyRadioButtonItemStateChanged(evt);
			}
		});
		jPanel3.add(printDirectlyRadioButton);

		buttonGroup1.add(printToFileRadioButton);
		printToFileRadioButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.printToFileRadioButton.text")); 
		printToFileRadioButton.setName("printToFileRadioButton");
		printToFileRadioButton.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				printToFileRadioButtonItemStateChanged(evt);
			}
		});
		jPanel3.add(printToFileRadioButton);

		buttonGroup1.add(printToFileAndPrintRadioButton);
		printToFileAndPrintRadioButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.printToFileAndPrintRadioButton.text")); 
		printToFileAndPrintRadioButton.setName("printToFileAndPrintRadioButton");
		printToFileAndPrintRadioButton.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				printToFileAndPrintRadioButtonItemStateChanged(evt);
			}
		});
		jPanel3.add(printToFileAndPrintRadioButton);

		buttonGroup1.add(ftpPrintRadioButton);
		ftpPrintRadioButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.ftpPrintRadioButton.text")); 
		ftpPrintRadioButton.setName("ftpPrintRadioButton");
		ftpPrintRadioButton.addItemListener(new java.awt.event.ItemListener() {
			@Override
			public void itemStateChanged(java.awt.event.ItemEvent evt) {
				ftpPrintRadioButtonItemStateChanged(evt);
			}
		});
		jPanel3.add(ftpPrintRadioButton);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		// Four columns wide, so the button strip reaches across the browse button's column.
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.insets = new java.awt.Insets(17, 10, 0, 10);
		jPanel1.add(jPanel3, gridBagConstraints);

		jLabel9.setFont(jScrollPane3.getFont());
		jLabel9.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel9.text")); 
		jLabel9.setName("jLabel9");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel9, gridBagConstraints);

		printerNameComboBox.setName("printerNameComboBox");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(printerNameComboBox, gridBagConstraints);

		jLabel5.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel5.text")); 
		jLabel5.setName("jLabel5");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel5, gridBagConstraints);

		printerJobName.setFont(jScrollPane3.getFont());
		printerJobName.setMinimumSize(new java.awt.Dimension(80, 21));
		printerJobName.setName("printerJobName");
		printerJobName.setPreferredSize(new java.awt.Dimension(80, 21));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		// Adds 282 pixels to the field's minimum width on top of its 80-pixel preferred size.
		gridBagConstraints.ipadx = 282;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(printerJobName, gridBagConstraints);

		jLabel8.setFont(jScrollPane3.getFont());
		jLabel8.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel8.text")); 
		jLabel8.setName("jLabel8");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel8, gridBagConstraints);

		rasterFilePathField.setFont(jScrollPane3.getFont());
		rasterFilePathField.setMinimumSize(new java.awt.Dimension(80, 21));
		rasterFilePathField.setName("rasterFilePathField");
		rasterFilePathField.setPreferredSize(new java.awt.Dimension(80, 21));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(rasterFilePathField, gridBagConstraints);

		rasterFilePathButton.setFont(jScrollPane3.getFont());
		rasterFilePathButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.rasterFilePathButton.text")); 
		rasterFilePathButton.setName("rasterFilePathButton");
		rasterFilePathButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				rasterFilePathButtonActionPerformed(evt);
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 10);
		jPanel1.add(rasterFilePathButton, gridBagConstraints);

		jLabel2.setFont(jScrollPane3.getFont());
		jLabel2.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel2.text")); 
		jLabel2.setName("jLabel2");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(jLabel2, gridBagConstraints);

		dpiComboBox.setFont(jScrollPane3.getFont());
		dpiComboBox.setName("dpiComboBox");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(dpiComboBox, gridBagConstraints);

		jLabel3.setFont(jScrollPane3.getFont());
		jLabel3.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel3.text")); 
		jLabel3.setName("jLabel3");
		gridBagConstraints = new java.awt.GridBagConstraints();
		// The color label and combo share row 5 with dpi in columns 2 and 3. Both combos have
		// weight 1.0, so they share extra width.
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(16, 16, 0, 0);
		jPanel1.add(jLabel3, gridBagConstraints);

		colorModeComboBox.setFont(jScrollPane3.getFont());
		colorModeComboBox.setName("colorModeComboBox");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 5;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(16, 10, 0, 0);
		jPanel1.add(colorModeComboBox, gridBagConstraints);

		jLabel4.setFont(jScrollPane3.getFont());
		jLabel4.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.jLabel4.text")); 
		jLabel4.setName("jLabel4");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 0);
		jPanel1.add(jLabel4, gridBagConstraints);

		qualityLevelComboBox.setFont(jScrollPane3.getFont());
		qualityLevelComboBox.setName("qualityLevelComboBox");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 0);
		jPanel1.add(qualityLevelComboBox, gridBagConstraints);

		jSeparator1.setName("jSeparator1");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		// REMAINDER makes the separator run across every column.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(8, 10, 8, 10);
		jPanel1.add(jSeparator1, gridBagConstraints);

		jPanel4.setName("jPanel4");

		okButton.setFont(jScrollPane3.getFont());
		okButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDlg..jButton3.text")); 
		okButton.setName("okButton");
		okButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onOK(evt);
			}
		});
		cancelButton.setFont(jScrollPane3.getFont());
		cancelButton.setText(org.openide.util.NbBundle.getMessage(PrintDialog.class, "PrintDialog.cancelButton.text")); 
		cancelButton.setName("cancelButton");
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				onCancel(evt);
			}
		});

		GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		// The flexible leading container gap pushes OK and Cancel to the right with a 20-pixel gap
		// between them, and linkSize gives both the same width.
		jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel4Layout.createSequentialGroup().addContainerGap(-1, Short.MAX_VALUE).addComponent(okButton).addGap(20, 20, 20).addComponent(cancelButton).addContainerGap()));
		jPanel4Layout.linkSize(SwingConstants.HORIZONTAL, new Component[]{cancelButton, okButton});

		jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel4Layout.createSequentialGroup().addContainerGap(-1, Short.MAX_VALUE).addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(okButton).addComponent(cancelButton))));

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 8;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(10, 40, 0, 0);
		jPanel1.add(jPanel4, gridBagConstraints);

		// Empty filler with vertical weight 1.0 takes up spare height so the rows stay at the top.
		jPanel2.setName("jPanel2");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 9;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
		gridBagConstraints.weighty = 1.0;
		jPanel1.add(jPanel2, gridBagConstraints);

		jScrollPane3.setViewportView(jPanel1);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		getContentPane().add(jScrollPane3, gridBagConstraints);

		pack();
	}

	/**
	 * Takes the file name after the last platform separator: a path ending in plot/plot_3.prs
	 * gives plot_3.prs, and a path with no separator is used whole.
	 */
	private void onOK(ActionEvent evt) {
		printerName = printerJobName.getText().trim();
		prsFileName = rasterFilePathField.getText().trim();
		int index = prsFileName.lastIndexOf(File.separator);
		if (index >= 0) {
			plotFileName = prsFileName.substring(index + 1);
		} else {
			plotFileName = prsFileName;
		}

		// Runs before the check below, so the directory is recorded even when the warning keeps
		// the dialog open.
		configManager.setDirPrs(PrintCfgParser.getDirFromPath(prsFileName));
		if (SelCfg != null && !SelCfg.isDriverMode()) {
			// Only non-driver configurations are checked. If both the job name and the path are
			// empty, a warning is shown and the dialog stays open with OK still false.
			if (printerName.isEmpty() && prsFileName.isEmpty()) {
				JOptionPane.showMessageDialog(this, Utilities.getBundle().getString("PrintDlg.warn.message1"), Utilities.getBundle().getString("BaseAction.actionPerformed.message"), JOptionPane.WARNING_MESSAGE);
				return;
			}
		}

		// The device name is the chosen printer only while the printer combo is enabled (direct,
		// or file and print). Otherwise it is an empty string. ObjectUtils.toString turns a null
		// selection into "".
		SelCfg.setDevName(printerNameComboBox.isEnabled() ? ObjectUtils.toString(printerNameComboBox.getSelectedItem()).trim() : "");
		SelCfg.setPrinterJobName(printerJobName.getText().trim());

		// Each index goes both into the configuration and into the statics reused by the next
		// dialog. An empty combo yields -1.
		SelCfg.setIdxDpi(dpiComboBox.getSelectedIndex());
		cbDpiIndex = dpiComboBox.getSelectedIndex();
		SelCfg.setIdxMode(colorModeComboBox.getSelectedIndex());
		cbModeIndex = colorModeComboBox.getSelectedIndex();
		SelCfg.setIndexQl(qualityLevelComboBox.getSelectedIndex());
		indexQl = qualityLevelComboBox.getSelectedIndex();
		OK = true;
		fileNumber++;// Increase for next plot file

		// Saved even when the printer combo is disabled, so the next dialog reselects it.
		lastPrinterName = ObjectUtils.toString(printerNameComboBox.getSelectedItem()).trim();

		// Disposing ends the modal wait in doModel, which then returns true.
		dispose();

	}

	/**
	 * Used by the Cancel button and by Escape. Closing the window also disposes it through
	 * DISPOSE_ON_CLOSE, without calling this method.
	 */
	private void onCancel(ActionEvent evt) {
		// Disposing releases doModel with OK still false, and nothing from the form is saved.
		dispose();
	}

	private void onChangePrinter(ActionEvent evt) {
		PrnItem = printerTypeComboBox.getSelectedIndex();
		if (PrnItem < 0) {
			SelCfg = null;
		} else {
			SelCfg = getCfgAt(PrnItem);
		}

		if (SelCfg != null) {
			// detect output mode
			int outputMode = SelCfg.getOutputMode();

			// Output modes 3 and 4 turn off the file path, browse button, dpi, color and quality.
			// The radio listeners that fire below may change the path and browse state again.
			boolean nonDriverPrint = outputMode != 3 && outputMode != 4;
			rasterFilePathField.setEnabled(nonDriverPrint);
			rasterFilePathButton.setEnabled(nonDriverPrint);
			dpiComboBox.setEnabled(nonDriverPrint);
			colorModeComboBox.setEnabled(nonDriverPrint);
			qualityLevelComboBox.setEnabled(nonDriverPrint);
			// Buttons allowed per mode: direct for 1 or 5, to file for 1 or 2, file and print for
			// 1 only, FTP for 6 only.
			printDirectlyRadioButton.setEnabled(outputMode == 1 || outputMode == 5);
			printToFileRadioButton.setEnabled(outputMode == 1 || outputMode == 2);
			printToFileAndPrintRadioButton.setEnabled(outputMode == 1);
			ftpPrintRadioButton.setEnabled(outputMode == 6);
			// Selecting a button fires its listener, which sets printMode and the printer, job and
			// path states. Mode 5, for example, selects direct, which turns the path off again. No
			// button is newly selected for other modes, and one that was already selected fires
			// nothing.
			printToFileAndPrintRadioButton.setSelected(outputMode == 1);
			printToFileRadioButton.setSelected(outputMode == 2);
			printDirectlyRadioButton.setSelected(outputMode == 5);
			ftpPrintRadioButton.setSelected(outputMode == 6);
			dpiComboBox.removeAllItems();

			// The dpi list is rebuilt from the configuration's values on every type change, then
			// its stored dpi index is selected.
			int cnt = SelCfg.getDpis().size();
			for (int ii = 0; ii < cnt; ii++) {
				dpiComboBox.addItem(String.valueOf(SelCfg.getDpis().get(ii)));
			}

			setSelectedIndex(dpiComboBox, SelCfg.getIdxDpi());
			colorModeComboBox.removeAllItems();
			boolean bSelected = false;

			ResourceBundle bundle = Utilities.getBundle();
			// Each known color mode adds one bundle label. Modes outside the eight cases add
			// nothing, so combo positions match getModes positions only while every mode is one of
			// these.
			int cnt1 = SelCfg.getModes().size();
			for (int ii = 0; ii < cnt1; ii++) {
				switch (SelCfg.getModes().get(ii)) {
					case BLACK_AND_WHITE:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text1"));
						break;
					case GRAYSCALE:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text2"));
						break;
					case COLOR_8:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text3"));
						break;
					case COLOR_INDEX:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text4"));
						break;
					case COLOR_24BIT:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text5"));
						break;
					case IMITATIONAL_GRAYSCALE:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text6"));
						break;
					case COLOR_INDEX_256:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text7"));
						break;
					case COLOR_24BIT_BY_PLANE:
						colorModeComboBox.addItem(bundle.getString("PrintDlg.color.text8"));
						break;
					default:
						break;
				}
			}

			if (!bSelected) {
				setSelectedIndex(colorModeComboBox, SelCfg.getIdxMode());
			}
			// The quality names come from the parser's fixed list, and the selection uses the
			// shared static index rather than a value from the configuration.
			qualityLevelComboBox.removeAllItems();
			for (int ii = 0; ii < PrintCfgParser.qulityLevelName.length; ii++) {
				qualityLevelComboBox.addItem(PrintCfgParser.qulityLevelName[ii]);
			}

			setSelectedIndex(qualityLevelComboBox, indexQl);
		} else {
			// With no configuration, the job name is cleared and disabled along with the path,
			// browse, dpi and color controls. The quality combo and radio buttons are left as they
			// were.
			printerJobName.setEnabled(false);
			printerJobName.setText("");
			rasterFilePathField.setEnabled(false);
			rasterFilePathButton.setEnabled(false);
			dpiComboBox.setEnabled(false);
			colorModeComboBox.setEnabled(false);
		}
		// Runs after the combo contents change, so longer entries can widen the dialog without
		// shrinking it.
		autoIncrease();

	}

	private void rasterFilePathButtonActionPerformed(ActionEvent evt) {
		JFileChooser dlg = new JFileChooser();
		dlg.setDialogTitle(Utilities.getBundle().getString("PrintDlg.title.text1"));

		FileFilter filter = new FileNameExtensionFilter(Utilities.getBundle().getString("PrintDlg.title.text3"), "prs");
		dlg.addChoosableFileFilter(filter);

		// Cancelling or closing the chooser leaves the path field unchanged.
		if (dlg.showDialog(this, Utilities.getBundle().getString("PrintDlg.hint.text")) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = dlg.getSelectedFile();
		String strPath = file.getPath();
		// Adds .prs only when getExtFromPath returns an empty string: "out" becomes "out.prs".
		// Only the field changes; prsFileName is updated in onOK.
		String strExt = PrintCfgParser.getExtFromPath(strPath);
		if (strExt.isEmpty()) {
			strPath = strPath + ".prs";
		}
		rasterFilePathField.setText(strPath);

	}

	private void printDirectlyRadioButtonItemStateChanged(ItemEvent evt) {

		// Direct printing needs a printer and a job name but no output file.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			printerNameComboBox.setEnabled(true);
			printerJobName.setEnabled(true);
			rasterFilePathField.setEnabled(false);
			rasterFilePathButton.setEnabled(false);
			printMode = 0;
		}
	}

	private void printToFileRadioButtonItemStateChanged(ItemEvent evt) {
		// File output needs a path and job name but no printer, so the device name saved by onOK
		// becomes empty.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			printerNameComboBox.setEnabled(false);
			printerJobName.setEnabled(true);
			rasterFilePathField.setEnabled(true);
			rasterFilePathButton.setEnabled(true);
			printMode = 1;
		}
	}

	private void printToFileAndPrintRadioButtonItemStateChanged(ItemEvent evt) {
		// File and print turns on the printer, job name and path together.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			printerNameComboBox.setEnabled(true);
			printerJobName.setEnabled(true);
			rasterFilePathField.setEnabled(true);
			rasterFilePathButton.setEnabled(true);
			printMode = 2;
		}
	}

	private void ftpPrintRadioButtonItemStateChanged(ItemEvent evt) {
		// FTP turns off the printer, job name and path. printMode 3 matches the constructor's
		// restore switch.
		if (evt.getStateChange() == ItemEvent.SELECTED) {
			printerNameComboBox.setEnabled(false);
			printerJobName.setEnabled(false);
			rasterFilePathField.setEnabled(false);
			rasterFilePathButton.setEnabled(false);
			printMode = 3;
		}
	}
}

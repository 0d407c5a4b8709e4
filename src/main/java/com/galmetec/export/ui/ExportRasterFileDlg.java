/*
 * Modal dialog that asks for a resolution from a fixed list and a path for an ARS raster file. The
 * constructor preselects the last confirmed resolution index and a default plot.ars in the
 * configured ARS directory, and lays out labels, fields and a browse button in a three-column
 * grid. doModel blocks until the dialog closes and reports whether OK accepted a non-empty path;
 * callers then read the index, the list and the path through the getters.
 */
package com.galmetec.export.ui;

import com.galmetec.export.print.ConfigManager;
import com.galmetec.export.print.PrintCfgParser;
import com.galmetec.export.util.Utilities;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks for the resolution and the path of an ARS raster file. The file chooser starts in the
 * ARS directory of the configuration.
 */
public class ExportRasterFileDlg extends JDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Indexes into this array are what cbDpiIndex and getCbDpiIndex hold; index 3 is "300".
	 */
	private static final String[] DPIS = { "100", "150", "200", "300", "400", "600" };

	/**
	 * The last confirmed choice is offered again by the next dialog.
	 */
	private static int cbDpiIndex = 3;

	/**
	 * Stays false when the dialog closes through Cancel, Escape or the window's close button.
	 */
	private boolean OK;
	private final JComboBox dpiComboBox = new JComboBox(DPIS);
	private final JTextField rasterFilePathField = new JTextField(30);

	public ExportRasterFileDlg(Frame owner, ConfigManager configManager) {
		super(owner, true);
		ResourceBundle bundle = Utilities.getBundle();
		setTitle(bundle.getString("ExportRasterFileDlg.title"));
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// cbDpiIndex is static, so every dialog in the JVM starts from the last confirmed choice.
		dpiComboBox.setSelectedIndex(cbDpiIndex);
		rasterFilePathField.setText(new File(configManager.getDirArs(), "plot.ars").getPath());

		JButton browseButton = new JButton(bundle.getString("ExportRasterFileDlg.browseButton.text"));
		browseButton.addActionListener(e -> onBrowse());
		JButton okButton = new JButton(bundle.getString("ExportRasterFileDlg.okButton.text"));
		okButton.addActionListener(e -> onOK());
		JButton cancelButton = new JButton(bundle.getString("ExportRasterFileDlg.cancelButton.text"));
		cancelButton.addActionListener(e -> dispose());

		JPanel form = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(10, 10, 0, 0);
		c.anchor = GridBagConstraints.EAST;
		form.add(new JLabel(bundle.getString("ExportRasterFileDlg.dpiLabel.text")), c);
		c.gridy = 1;
		form.add(new JLabel(bundle.getString("ExportRasterFileDlg.fileLabel.text")), c);
		c.gridx = 1;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		form.add(dpiComboBox, c);
		c.gridy = 1;
		// Only the path field stretches horizontally when the dialog is resized.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		form.add(rasterFilePathField, c);
		c.gridx = 2;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.insets = new Insets(10, 10, 0, 10);
		form.add(browseButton, c);

		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(okButton);
		buttons.add(cancelButton);
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 3;
		c.anchor = GridBagConstraints.EAST;
		form.add(buttons, c);
		setContentPane(form);
		// Enter in the dialog triggers onOK.
		getRootPane().setDefaultButton(okButton);

		// esc to exit
		getRootPane().registerKeyboardAction(new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		pack();
	}

	/**
	 * Shows the dialog and waits until it closes.
	 * 
	 * @return true when it was confirmed with OK
	 */
	public boolean doModel() {
		setLocationRelativeTo(getOwner());
		// For a modal dialog this call returns only after dispose.
		setVisible(true);
		return OK;
	}

	/**
	 * Gives the current selection, which after Cancel may differ from the stored cbDpiIndex.
	 */
	public int getCbDpiIndex() {
		return dpiComboBox.getSelectedIndex();
	}

	public String[] getDpis() {
		return DPIS;
	}

	public String getRasterFileName() {
		// Trimmed, so a path of only blanks counts as empty in onOK.
		return rasterFilePathField.getText().trim();
	}

	private void onBrowse() {
		ResourceBundle bundle = Utilities.getBundle();
		// The chooser opens in the directory of whatever path the field holds now.
		JFileChooser dlg = new JFileChooser(PrintCfgParser.getDirFromPath(getRasterFileName()));
		dlg.setDialogTitle(bundle.getString("ExportRasterFileDlg.title"));
		dlg.setFileFilter(new FileNameExtensionFilter(bundle.getString("ExportRasterFileDlg.fileFilter.text"), "ars"));
		if (dlg.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		String strPath = dlg.getSelectedFile().getPath();
		// A name without an extension gets ".ars".
		if (PrintCfgParser.getExtFromPath(strPath).isEmpty()) {
			// For example "out" becomes "out.ars", while "out.txt" keeps its extension.
			strPath = strPath + ".ars";
		}
		rasterFilePathField.setText(strPath);
	}

	private void onOK() {
		// With an empty path OK does nothing and the dialog stays open.
		if (getRasterFileName().isEmpty()) {
			return;
		}
		// Stored before dispose so the next dialog preselects this choice.
		cbDpiIndex = dpiComboBox.getSelectedIndex();
		OK = true;
		dispose();
	}
}

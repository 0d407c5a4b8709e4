package com.quavilio.jcarnac2d.util.gui.print;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The PDF tab of the {@link cgPrintDialog}: whether the output goes to a PDF file, and which
 * file. updateData tells the listener the file (or that no PDF is wanted); resetData goes back
 * to the state the panel was made with.
 */
public class cgPDFPrintingPanel extends cgPrintPanel {

    /** Receives the PDF settings of the panel. */
    public interface cgPDFSettingsListener {
        /**
         * @param file path of the PDF file
         * @param aset the request, with the file as destination
         */
        void requestPDFOutput(String file, PrintRequestAttributeSet aset);

        /** No PDF output is wanted. */
        void reset();
    }

    private final cgPDFSettingsListener _listener;
    private final boolean _enabledInitially;
    private JCheckBox _toPDF;
    private JTextField _file;
    private JButton _browse;
    private JLabel _fileLabel;

    /**
     * @param listener receives the settings
     * @param enabled whether PDF output is chosen at first
     */
    public cgPDFPrintingPanel(cgPDFSettingsListener listener, boolean enabled) {
        super(ResourceLoader.getString("@PDF.PANEL_NAME"));
        _listener = listener;
        _enabledInitially = enabled;
        setComponent(buildPanel());
        resetData();
    }

    private javax.swing.JComponent buildPanel() {
        _toPDF = new JCheckBox(ResourceLoader.getString("@PDF.OUTPUT_TO_FILE"));
        _fileLabel = new JLabel(ResourceLoader.getString("@PDF.LABEL.FILE_"));
        _file = new JTextField(30);
        _browse = new JButton(ResourceLoader.getString("@PDF.BUTTON.BROWSE"));

        _toPDF.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableFileChoice();
            }
        });
        _browse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                chooseFile();
            }
        });

        FormLayout layout = new FormLayout(
            "3dlu, right:pref, 3dlu, fill:pref:grow, 3dlu, pref, 3dlu",
            "3dlu, pref, 3dlu, pref, 3dlu");
        CellConstraints cc = new CellConstraints();
        PanelBuilder builder = new PanelBuilder(layout);
        builder.add(_toPDF, cc.xyw(2, 2, 5));
        builder.add(_fileLabel, cc.xy(2, 4));
        builder.add(_file, cc.xy(4, 4));
        builder.add(_browse, cc.xy(6, 4));
        return builder.getPanel();
    }

    private void enableFileChoice() {
        boolean on = _toPDF.isSelected();
        _fileLabel.setEnabled(on);
        _file.setEnabled(on);
        _browse.setEnabled(on);
    }

    private void chooseFile() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("PDF", "pdf"));
        String path = _file.getText().trim();
        if (path.length() > 0) {
            chooser.setSelectedFile(new File(path));
        }
        if (chooser.showSaveDialog(getComponent()) == JFileChooser.APPROVE_OPTION) {
            File f = chooser.getSelectedFile();
            // A name without extension gets ".pdf".
            if (f.getName().indexOf('.') < 0) {
                f = new File(f.getPath() + ".pdf");
            }
            _file.setText(f.getPath());
        }
    }

    public void updateData() {
        if (_toPDF.isSelected()) {
            String path = _file.getText();
            PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
            if (path.trim().length() > 0) {
                aset.add(new Destination(new File(path.trim()).toURI()));
            }
            _listener.requestPDFOutput(path, aset);
        } else {
            _listener.reset();
        }
    }

    public void resetData() {
        _toPDF.setSelected(_enabledInitially);
        enableFileChoice();
        _listener.reset();
    }
}

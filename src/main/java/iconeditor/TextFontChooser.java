/*
 * Builds a dialog that asks for a line of text plus a font family, style and size, and draws that
 * text in that font in a preview label. Every edit to the text field, either combo box or the size
 * spinner calls updatePreview, which rebuilds the font through getMyFont. The constructor must
 * call initComponents before setMyFont, because setMyFont selects values in components that
 * initComponents creates. OK, Cancel and the window's close button all go through doClose, which
 * records returnStatus; after the dialog is hidden, a caller reads getReturnStatus, getMyText and
 * getMyFont.
 */
package iconeditor;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Asks for a line of text and the font to draw it in; the text is shown in that font as a
 * preview.
 */
public class TextFontChooser extends JDialog {

    /** Returned when the dialog is cancelled or closed */
    private static final int RET_CANCEL = 0;
    /** Returned when OK is pressed */
    private static final int RET_OK = 1;
    /** Font styles in the order of the style list */
    private static final int[] STYLES = {Font.PLAIN, Font.BOLD, Font.ITALIC, Font.BOLD | Font.ITALIC};

    /**
     * Stays RET_CANCEL unless OK is pressed, so closing the window reports 0.
     */
    private int returnStatus = RET_CANCEL;

    public TextFontChooser(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // setMyFont ends with updatePreview, so the preview already shows the default font before
        // the dialog first appears.
        setMyFont(null);
    }

    /** @return 1 if OK was pressed, 0 otherwise */
    public int getReturnStatus() {
        return returnStatus;
    }

    /**
     * Shows the given font in the lists; null keeps the default, plain Dialog at 12 points.
     */
    public void setMyFont(Font font) {
        if (font == null) {
            font = new Font(Font.DIALOG, Font.PLAIN, 12);
        }
        // If the family is not among the installed family names, the non-editable combo box keeps
        // its current selection, and getMyFont then uses that family instead of the one passed in.
        fontComboBox.setSelectedItem(font.getFamily());
        // Font styles are PLAIN 0, BOLD 1, ITALIC 2 and both 3, so the loop finds a list position
        // for any style; a bold italic font selects index 3.
        for (int i = 0; i < STYLES.length; i++) {
            if (STYLES[i] == font.getStyle()) {
                styleComboBox.setSelectedIndex(i);
            }
        }
        // The int size is boxed to Integer, which matches the type getMyFont casts the spinner
        // value to.
        sizeSpinner.setValue(font.getSize());
        updatePreview();
    }

    public Font getMyFont() {
        // Builds a new Font from the three controls: the family name, the STYLES entry at the
        // style list's index, and the spinner's Integer value. Serif, Italic and 14 give new
        // Font("Serif", Font.ITALIC, 14).
        return new Font((String) fontComboBox.getSelectedItem(),
                STYLES[styleComboBox.getSelectedIndex()], (Integer) sizeSpinner.getValue());
    }

    public String getMyText() {
        return textField.getText();
    }

    private void updatePreview() {
        previewLabel.setFont(getMyFont());
        // An empty field is shown as a single space, so the label still holds text set in the
        // chosen font instead of no text at all.
        previewLabel.setText(textField.getText().isEmpty() ? " " : textField.getText());
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        JLabel textLabel = new JLabel(bundle.getString("TextFontChooser.textLabel.text"));
        JLabel fontLabel = new JLabel(bundle.getString("TextFontChooser.fontLabel.text"));
        JLabel styleLabel = new JLabel(bundle.getString("TextFontChooser.styleLabel.text"));
        JLabel sizeLabel = new JLabel(bundle.getString("TextFontChooser.sizeLabel.text"));
        textField = new JTextField(20);
        // The family list holds the local graphics environment's installed font family names, read
        // once when the dialog is built.
        fontComboBox = new JComboBox<String>(
                GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
        styleComboBox = new JComboBox<String>(new String[]{
            bundle.getString("TextFontChooser.style.plain"),
            bundle.getString("TextFontChooser.style.bold"),
            bundle.getString("TextFontChooser.style.italic"),
            bundle.getString("TextFontChooser.style.boldItalic")});
        // Sizes run from 1 to 128 points, starting at 12.
        sizeSpinner = new JSpinner(new SpinnerNumberModel(12, 1, 128, 1));
        previewLabel = new JLabel(" ");
        JButton okButton = new JButton(bundle.getString("TextFontChooser.okButton.text"));
        JButton cancelButton = new JButton(bundle.getString("TextFontChooser.cancelButton.text"));

        setTitle(bundle.getString("TextFontChooser.title"));
        setName("textFontChooser");
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                doClose(RET_CANCEL);
            }
        });
        // One listener serves both combo boxes, and each selection change redraws the preview.
        ActionListener previewListener = new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                updatePreview();
            }
        };
        fontComboBox.addActionListener(previewListener);
        styleComboBox.addActionListener(previewListener);
        sizeSpinner.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                updatePreview();
            }
        });
        // All three document events redraw the preview, so typing, deleting and attribute changes
        // each show at once.
        textField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent evt) {
                updatePreview();
            }
            public void removeUpdate(DocumentEvent evt) {
                updatePreview();
            }
            public void changedUpdate(DocumentEvent evt) {
                updatePreview();
            }
        });
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doClose(RET_OK);
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                doClose(RET_CANCEL);
            }
        });
        // Enter triggers OK, which accepts the current text and font.
        getRootPane().setDefaultButton(okButton);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                    .addComponent(textLabel)
                    .addComponent(fontLabel)
                    .addComponent(styleLabel)
                    .addComponent(sizeLabel))
                .addGroup(layout.createParallelGroup()
                    .addComponent(textField)
                    .addComponent(fontComboBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(styleComboBox)
                    .addComponent(sizeSpinner)))
            .addComponent(previewLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
                .addComponent(okButton)
                .addComponent(cancelButton)));
        layout.linkSize(okButton, cancelButton);
        // The preview row is at least 60 pixels tall, prefers 60 and takes any extra height when
        // the dialog grows; each label shares a baseline with its control.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(textLabel)
                .addComponent(textField))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(fontLabel)
                .addComponent(fontComboBox))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(styleLabel)
                .addComponent(styleComboBox))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(sizeLabel)
                .addComponent(sizeSpinner))
            .addComponent(previewLabel, 60, 60, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(okButton)
                .addComponent(cancelButton)));
        pack();
    }

    /**
     * Sets returnStatus before hiding, so that when the dialog is modal the caller's blocked
     * setVisible returns with the status already set.
     */
    private void doClose(int retStatus) {
        returnStatus = retStatus;
        setVisible(false);
        dispose();
    }

    private JTextField textField;
    private JComboBox<String> fontComboBox;
    private JComboBox<String> styleComboBox;
    private JSpinner sizeSpinner;
    private JLabel previewLabel;
}

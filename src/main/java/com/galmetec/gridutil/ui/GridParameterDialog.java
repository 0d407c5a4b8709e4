/*
 * Collects gridding parameters in a modal Swing dialog and then drives one gridding run from the
 * same object. The constructor fills both method combo boxes from the key sets returned by
 * CreateGrid, and init can preselect entries by index and prefill the two file paths. Pressing OK
 * copies the combo indices, spinner values and trimmed paths into fields, disposes the dialog and
 * calls run. run reads sample and fault data into a new CreateGrid, builds the nodes, asks for a
 * save target and writes the grid. After a write the user either exits the JVM or gets the dialog
 * back for another run, while Cancel exits at once.
 */
package com.galmetec.gridutil.ui;

import com.galmetec.gridder.CreateGrid;
import com.galmetec.modelmethod.ModelUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.openide.awt.Mnemonics;
import org.openide.util.Exceptions;
import org.openide.util.NbBundle;

/**
 * 参数选择窗体
 */
public class GridParameterDialog extends JDialog {

    /**
     * Starts as CLOSED_OPTION, so a caller that checks getOptionType after the window was closed
     * from its frame sees neither OK nor Cancel; only the two button handlers change it.
     */
    private int optionType = JOptionPane.CLOSED_OPTION;
    /**
     * Position of the selected entry in jComboBox1, following the iteration order of
     * CreateGrid.getModelMethod's key set; run passes the selected item's text instead of this
     * index.
     */
    private int buildType;
    /**
     * Same as buildType, for jComboBox2 and the key set of CreateGrid.getFaultMethod.
     */
    private int faultRemoveType;
    private String sampleFilePath;
    private String faultFilePath;
    /**
     * Set only by the OK handler, from jSpinner1; both spinners start at 100, have a minimum of 1
     * and have no upper bound.
     */
    private int columns;
    /**
     * Set only by the OK handler, from jSpinner2.
     */
    private int rows;
    /**
     * Static, so the numbered default save name keeps counting across dialogs in the same JVM; run
     * bumps it every time, even when the save is later cancelled.
     */
    private static int fileIndex = 1;

    /**
     * Creates new form GridParameterDialog
     */
    public GridParameterDialog(Frame parent, boolean modal) {
        super(parent, modal);
        // Must come first, because the loops below fill the combo boxes that initComponents
        // creates.
        this.initComponents();

        // Clearing first makes each combo hold exactly the map keys, so a combo position matches
        // the key-set iteration order that init indices and getBuildType refer to.
        jComboBox1.removeAllItems();
        for (String key : CreateGrid.getModelMethod().keySet()) {
            jComboBox1.addItem(key);
        }
        jComboBox2.removeAllItems();
        for (String key : CreateGrid.getFaultMethod().keySet()) {
            jComboBox2.addItem(key);
        }

        // 默认数据文件
        sampleDataTextField.setText("C:\\Users\\demo\\Desktop\\data\\spiral.xyz");
        faultDataTextField.setText("C:\\Users\\demo\\Desktop\\data\\spiral.fault");

        // Centering runs after the pack call inside initComponents, so it uses the dialog's final
        // size.
        super.setLocationRelativeTo(parent);
    }

    /**
     * Standalone launcher that shows the dialog over an owner frame that is never made visible,
     * using Nimbus when it is installed.
     */
    public static void main(String[] args) {
        /* Set the Nimbus look and feel */
        // <editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        try {
            // Picks Nimbus by its name; if no installed look and feel matches, the default stays
            // and none of the catch blocks run.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(GridParameterDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(GridParameterDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(GridParameterDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(GridParameterDialog.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // </editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                // The dialog is modal, so setVisible below blocks until the dialog is hidden or
                // disposed, and only then is the option type read.
                GridParameterDialog dialog = new GridParameterDialog(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {
                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        // Closing the dialog window ends the JVM rather than leaving the invisible
                        // owner frame alive.
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
                // Only OK sets OK_OPTION; Cancel calls System.exit before this check can run.
                if (dialog.getOptionType() == JOptionPane.OK_OPTION) {
                    System.out.println(".run()");
                }
            }
        });
    }

    /**
     * Both indices must be valid positions in their combo, or -1, because
     * JComboBox.setSelectedIndex throws IllegalArgumentException for any other value. OK later
     * overwrites all four stored values with what the widgets hold.
     */
    public void init(int buildType, int faultRemoveType, String sampleFilePath, String faultFilePath) {
        // 保存参数
        this.buildType = buildType;
        this.faultRemoveType = faultRemoveType;
        this.sampleFilePath = sampleFilePath;
        this.faultFilePath = faultFilePath;

        // 赋予初始值
        jComboBox1.setSelectedIndex(buildType);
        jComboBox2.setSelectedIndex(faultRemoveType);
        sampleDataTextField.setText(sampleFilePath);
        faultDataTextField.setText(faultFilePath);
    }

    /**
     * OK_OPTION after OK, CANCEL_OPTION after Cancel, otherwise CLOSED_OPTION.
     */
    public int getOptionType() {
        return optionType;
    }

    /**
     * Returns whatever init stored until OK copies the current combo selection.
     */
    public int getBuildType() {
        return buildType;
    }

    public int getFaultType() {
        return faultRemoveType;
    }

    /**
     * The trimmed path captured on OK, or the raw value given to init before that.
     */
    public String getSampleFilePath() {
        return sampleFilePath;
    }

    public String getFaultFilePath() {
        return faultFilePath;
    }

    /**
     * Uses the fields captured by the OK handler, so it must not run before OK has filled rows,
     * columns and both paths.
     */
    private void run() {
        CreateGrid grid = new CreateGrid();
        // Sample points and fault data are both loaded into the same grid before createNodes uses
        // them.
        ModelUtil.readData(this.sampleFilePath, grid);
        ModelUtil.readFault(this.faultFilePath, grid);

        // 建模计算
        grid.createNodes(rows, columns, jComboBox1.getSelectedItem().toString(), jComboBox2.getSelectedItem().toString());

        // The default save name replaces the sample path's last extension. For example,
        // C:\data\spiral.xyz gives C:\data\spiral-01.grid on the first run and spiral-02.grid on
        // the next.
        int pos = this.sampleFilePath.lastIndexOf(".");
        File exportFile = new File(this.sampleFilePath.substring(0, pos) + String.format("-%02d.grid", fileIndex));
        fileIndex++;
        exportFile = chooseSaveFile(exportFile);
        // Keeps asking until the user accepts overwriting, picks a name that does not exist, or
        // cancels the chooser, which returns null.
        while (exportFile != null && exportFile.exists()) {
            // 询问是否覆盖文件
            int ii = JOptionPane.showConfirmDialog(this, "文件已存在，是否覆盖？", "覆盖文件", JOptionPane.YES_NO_OPTION);
            if (ii == JOptionPane.YES_OPTION) {
                break;
            } else {
                // Answering No, or closing the confirm box, reopens the chooser preset to the
                // rejected file.
                exportFile = chooseSaveFile(exportFile);
            }
        }
        // A cancelled save ends the whole program and discards the computed grid.
        if (exportFile == null) {
            System.exit(0);
            return;
        }

        // A write failure is reported and the dialog is shown again for another run.
        try {
            grid.writeFile(exportFile);
        } catch (IOException ex) {
            // The stack trace goes to the platform exception handler, while the message box shows
            // only the exception message.
            Exceptions.printStackTrace(ex);
            JOptionPane.showMessageDialog(this, "文件写入失败：" + ex.getMessage(), "写入错误", JOptionPane.ERROR_MESSAGE);
            this.setVisible(true);
            return;
        }

        // 询问是否退出程序
        int write = JOptionPane.showConfirmDialog(this, "文件写入完成，是否退出程序？", "退出程序", JOptionPane.YES_NO_OPTION);
        if (write == JOptionPane.YES_OPTION) {
            System.exit(0);
        } else {
            // The reopened dialog keeps the last widget values, so the next OK reruns with them
            // and gets the next numbered default name.
            this.setVisible(true);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        centerPanel = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<String>();
        jLabel2 = new JLabel();
        jComboBox2 = new JComboBox<String>();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jSpinner1 = new JSpinner();
        jSpinner2 = new JSpinner();
        jPanel2 = new JPanel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        sampleDataTextField = new JTextField();
        faultDataTextField = new JTextField();
        sampleDataButton = new JButton();
        faultDataButton = new JButton();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        // Closing from the window frame only disposes the dialog and does not exit, unlike Cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // All titles and labels are looked up by key in this class's resource bundle.
        setTitle(NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.title")); // NOI18N

        jPanel1.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jPanel1.border.title"))); // NOI18N

        GridBagLayout jPanel1Layout = new GridBagLayout();
        // The odd columns (10 px) and odd rows (5 px) are fixed spacers, and components sit only
        // at even indices. So gridx 2 with gridwidth 5 spans columns 2 through 6, up to the right
        // edge.
        jPanel1Layout.columnWidths = new int[] {0, 10, 0, 10, 0, 10, 0};
        jPanel1Layout.rowHeights = new int[] {0, 5, 0, 5, 0, 5, 0, 5, 0};
        jPanel1.setLayout(jPanel1Layout);

        // Mnemonics.setLocalizedText treats an ampersand in the text as the mnemonic marker and
        // removes it from the shown label.
        Mnemonics.setLocalizedText(jLabel1, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel1.text")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(6, 6, 0, 0);
        jPanel1.add(jLabel1, gridBagConstraints);

        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 5;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new Insets(6, 0, 0, 6);
        jPanel1.add(jComboBox1, gridBagConstraints1);

        Mnemonics.setLocalizedText(jLabel2, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel2.text")); // NOI18N
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        // Only rows 0, 4 and 8 hold components; rows 2 and 6 stay empty and add only their spacer
        // heights.
        gridBagConstraints2.gridy = 4;
        gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints2.insets = new Insets(0, 6, 0, 0);
        jPanel1.add(jLabel2, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 2;
        gridBagConstraints3.gridy = 4;
        gridBagConstraints3.gridwidth = 5;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints3.weightx = 1.0;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 6);
        jPanel1.add(jComboBox2, gridBagConstraints3);

        Mnemonics.setLocalizedText(jLabel3, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel3.text")); // NOI18N
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 8;
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.insets = new Insets(0, 6, 6, 0);
        jPanel1.add(jLabel3, gridBagConstraints4);

        Mnemonics.setLocalizedText(jLabel4, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel4.text")); // NOI18N
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 4;
        gridBagConstraints5.gridy = 8;
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.insets = new Insets(0, 0, 6, 0);
        jPanel1.add(jLabel4, gridBagConstraints5);

        // The spinner at column 2, beside jLabel3, feeds columns, and the one at column 6, beside
        // jLabel4, feeds rows. Both models start at 100, step by 1, have a minimum of 1 and have
        // no maximum.
        jSpinner1.setModel(new SpinnerNumberModel(Integer.valueOf(100), Integer.valueOf(1), null, Integer.valueOf(1)));
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 2;
        gridBagConstraints6.gridy = 8;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0;
        gridBagConstraints6.insets = new Insets(0, 0, 6, 0);
        jPanel1.add(jSpinner1, gridBagConstraints6);

        jSpinner2.setModel(new SpinnerNumberModel(Integer.valueOf(100), Integer.valueOf(1), null, Integer.valueOf(1)));
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 6;
        gridBagConstraints7.gridy = 8;
        gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints7.weightx = 1.0;
        gridBagConstraints7.insets = new Insets(0, 0, 6, 6);
        jPanel1.add(jSpinner2, gridBagConstraints7);

        jPanel2.setBorder(BorderFactory.createTitledBorder(NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jPanel2.border.title"))); // NOI18N

        Mnemonics.setLocalizedText(jLabel5, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel5.text")); // NOI18N

        Mnemonics.setLocalizedText(jLabel6, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.jLabel6.text")); // NOI18N

        Mnemonics.setLocalizedText(sampleDataButton, "..."); // NOI18N
        // Both browse buttons share chooseFile; only the sample chooser may also fill the fault
        // field.
        sampleDataButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chooseFile("样点数据", "xyz", sampleDataTextField);
            }
        });

        Mnemonics.setLocalizedText(faultDataButton, "..."); // NOI18N
        faultDataButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chooseFile("断层数据", "fault", faultDataTextField);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Labels, text fields and browse buttons form two rows. The text fields stretch
        // horizontally, and the buttons keep their preferred width at the right.
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel5)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(sampleDataTextField))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jLabel6)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(faultDataTextField)))
                .addGap(10, 10, 10)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(sampleDataButton, GroupLayout.Alignment.TRAILING)
                    .addComponent(faultDataButton, GroupLayout.Alignment.TRAILING))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel5)
                    .addComponent(sampleDataTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(sampleDataButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel6)
                    .addComponent(faultDataTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(faultDataButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout centerPanelLayout = new GroupLayout(centerPanel);
        centerPanel.setLayout(centerPanelLayout);
        // Both titled panels stretch to the full width, keep their preferred height, and leave any
        // extra vertical space below them.
        centerPanelLayout.setHorizontalGroup(
            centerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(centerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(centerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        centerPanelLayout.setVerticalGroup(
            centerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(centerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getContentPane().add(centerPanel, BorderLayout.CENTER);

        Mnemonics.setLocalizedText(okButton, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.okButton.text")); // NOI18N
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(cancelButton, NbBundle.getMessage(GridParameterDialog.class, "GridParameterDialog.cancelButton.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // The 330 px minimum leading gap pushes OK and Cancel to the right and sets a lower bound
        // on the dialog width.
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap(330, Short.MAX_VALUE)
                .addComponent(okButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addContainerGap())
        );

        // Gives both buttons the width of the wider one.
        buttonPanelLayout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, okButton});

        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addGap(5, 5, 5)
                .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(okButton)
                    .addComponent(cancelButton))
            )
        );

        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        // Sizes the dialog from the preferred sizes; the constructor's centering depends on this.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Copies every widget value into fields before disposing, then runs the job on the event
     * thread, so the dialog stays hidden during computation and file selection.
     */
    private void okButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        this.optionType = JOptionPane.OK_OPTION;
        this.buildType = jComboBox1.getSelectedIndex();
        this.faultRemoveType = jComboBox2.getSelectedIndex();
        // Each spinner value is read through Number, and the model minimum of 1 keeps both counts
        // at least 1.
        this.columns = ((Number) jSpinner1.getValue()).intValue();
        this.rows = ((Number) jSpinner2.getValue()).intValue();
        // Trimming keeps surrounding spaces typed or pasted into the fields from reaching the
        // readers.
        this.sampleFilePath = sampleDataTextField.getText().trim();
        this.faultFilePath = faultDataTextField.getText().trim();
        this.dispose();
        this.run();
    }//GEN-LAST:event_okButtonActionPerformed

    private void cancelButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        // Stores CANCEL_OPTION, but System.exit follows, so no caller can read it.
        this.optionType = JOptionPane.CANCEL_OPTION;
        this.dispose();
        System.exit(0);
    }//GEN-LAST:event_cancelButtonActionPerformed

    /**
     * Opens a single-file chooser limited to one extension and writes the chosen path into jfile.
     * Cancel, an error or no selection leaves the field unchanged.
     */
    private void chooseFile(String description, String extension, JTextField jfile) {
        final JFileChooser jFileChooser = new JFileChooser();
        final FileFilter fileFilter = createFilter(description, extension);
        jFileChooser.addChoosableFileFilter(fileFilter);
        jFileChooser.setMultiSelectionEnabled(false);
        jFileChooser.setAcceptAllFileFilterUsed(false);
        jFileChooser.setFileFilter(fileFilter);
        // Preselects the name "export" in the chooser's current directory.
        jFileChooser.setSelectedFile(new File("export"));
        final int option = jFileChooser.showOpenDialog(this);
        if (option == JFileChooser.CANCEL_OPTION || option == JFileChooser.ERROR_OPTION) {
            return;
        }
        final File file = jFileChooser.getSelectedFile();
        if (file == null) {
            return;
        }
        jfile.setText(file.toString());
        // When an existing sample file is picked, a readable sibling with the same base name and a
        // .fault extension replaces the fault path. For example, picking D:\d\spiral.xyz fills in
        // D:\d\spiral.fault if that file can be read.
        if (jfile == sampleDataTextField && file.exists()) {
            String fileName = file.getName();
            // Cuts at the first dot, so picking spiral.v2.xyz looks for spiral.fault.
            int noExtIndex = fileName.indexOf('.');
            fileName = fileName.substring(0, noExtIndex) + ".fault";
            File faultFile = new File(file.getParentFile(), fileName);
            if (faultFile.canRead()) {
                faultDataTextField.setText(faultFile.toString());
            }
        }
    }

    /**
     * The description shows only the first extension, but every given extension is accepted. With
     * "样点数据" and "xyz" the text is 样点数据(*.xyz); with a null desc it is *.xyz.
     */
    private static FileFilter createFilter(String desc, String... extension) {
        if (desc == null) {
            return new FileNameExtensionFilter("*." + extension[0], extension);
        } else {
            final StringBuilder d = new StringBuilder();
            if (desc != null) {
                d.append(desc);
            } else {
                d.append(extension[0]);
            }
            d.append("(*.");
            d.append(extension[0]);
            d.append(")");
            return new FileNameExtensionFilter(d.toString(), extension);
        }
    }

    //==========================
    // SAVE FILE MANAGE
    //==========================
    private File chooseSaveFile(File exportFile) {
        // Opens a save chooser limited to .grid and preset to exportFile. Returns the picked file,
        // or null when the user cancels, an error occurs or nothing is selected.
        final JFileChooser jFileChooser = new JFileChooser();
        final FileFilter fileFilter = createFilter("网格数据", "grid");
        jFileChooser.addChoosableFileFilter(fileFilter);
        jFileChooser.setMultiSelectionEnabled(false);
        jFileChooser.setAcceptAllFileFilterUsed(false);
        jFileChooser.setFileFilter(fileFilter);
        jFileChooser.setSelectedFile(exportFile);
        final int option = jFileChooser.showSaveDialog(this);
        if (option == JFileChooser.CANCEL_OPTION || option == JFileChooser.ERROR_OPTION) {
            return null;
        }
        final File file = jFileChooser.getSelectedFile();
        if (file == null) {
            return null;
        }
        return file;
    }
    /**
     * These component fields are created in initComponents and are null until the constructor has
     * called it.
     */
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JPanel centerPanel;
    private JButton faultDataButton;
    private JTextField faultDataTextField;
    /**
     * jComboBox1 lists the model method keys and jComboBox2 lists the fault method keys.
     */
    private JComboBox<String> jComboBox1;
    private JComboBox<String> jComboBox2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JSpinner jSpinner1;
    private JSpinner jSpinner2;
    private JButton okButton;
    private JButton sampleDataButton;
    private JTextField sampleDataTextField;
    // End of variables declaration//GEN-END:variables
}

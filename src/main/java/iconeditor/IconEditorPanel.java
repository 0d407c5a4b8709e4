/*
 * Builds the main editing panel of an icon editor, joining a drawing canvas, a color palette, a
 * preview viewer and a cursor-location label, and sends toolbar buttons and menu items supplied by
 * the host to the same handler methods. Tool handlers switch the canvas mode and mirror the choice
 * onto both the toggle button and any registered menu item. File actions first offer to save a
 * dirty canvas, then read or write through the canvas's openStream and saveStream, keep the last
 * path in currentFile, and filter and name files as .png. Canvas edits flow into a capped undo
 * manager, and each change to it refreshes the enabled state of the undo and redo controls. The
 * constructor has to run initComponents before it attaches the custom components. Menu items are
 * optional, so the code that reads them null-checks each one.
 */
package iconeditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.UndoableEditEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.undo.UndoManager;

/**
 * Swing panel that holds all editing state: the canvas, the undo history, the current file and
 * font, and the clipboard image. A host embeds it and may call setParentFrame, setMode and the
 * menu-item setters to connect a window title, dialog parents and a menu bar.
 */
public class IconEditorPanel extends javax.swing.JPanel {

    /**
     * Passing DIALOG_MODE to setMode hides the new, open and save buttons. APPLICATION_MODE, like
     * any other value, leaves the toolbar unchanged.
     */
    public static final int DIALOG_MODE = 0;
    public static final int APPLICATION_MODE = 1;
    /**
     * These three components are created by field initializers, which run before the constructor
     * body. They are attached to their placeholder panels only after initComponents has created
     * those panels.
     */
    private IconCanvas iconCanvas = new IconCanvas();
    private IconViewer iconViewer = new IconViewer();
    private ColorPalette colorPalette = new ColorPalette();
    /**
     * Preferred width of the right-hand column. It is applied to both the palette and the viewer
     * and equals the 218-pixel gap that the generated layout gives their placeholder panels.
     */
    private static final int RIGHT_PART_WIDTH = 218;
    /**
     * Preferred height of the preview viewer. Its width comes from RIGHT_PART_WIDTH, so the viewer
     * asks for 218 by 105.
     */
    private static final int ICON_VIEWER_HEIGHT = 105;
    /**
     * Private copy of the most recently copied pixels. The Transferable created in
     * copyActionPerformed reads this field when the clipboard asks for data, so it always hands
     * out whatever image the latest copy stored.
     */
    private BufferedImage clipboardImage = null;
    /**
     * Starts as the relative path "." (the working directory). It then serves as the file
     * chooser's start point and default selection, and as the write target when toSaveFile saves
     * an already named canvas without asking.
     */
    private File currentFile = new File(".");
    /**
     * Stays null until the user accepts non-empty text in the font chooser. It is fed back into
     * the chooser each time so the previous font is offered again.
     */
    private Font currentFont = null;
    /**
     * All four messages are read from the iconeditor/Bundle resource bundle when the class is
     * initialized. A missing bundle or key raises MissingResourceException at that point, so no
     * panel can be created.
     */
    public static final String CONFIRM_SAVING_MESSAGE = java.util.ResourceBundle.getBundle("iconeditor/Bundle").getString("IconEditorPanel.confirm.saving.message");
    public static final String CONFIRM_SAVING_TITLE = java.util.ResourceBundle.getBundle("iconeditor/Bundle").getString("IconEditorPanel.confirm.saving.title");
    private static final String OPEN_ERROR_MESSAGE = java.util.ResourceBundle.getBundle("iconeditor/Bundle").getString("IconEditorPanel.open.error.message");
    private static final String SAVE_ERROR_MESSAGE = java.util.ResourceBundle.getBundle("iconeditor/Bundle").getString("IconEditorPanel.save.error.message");
    /**
     * Receives the canvas's undoable edits once the constructor registers it. Its overridden
     * undoableEditHappened keeps the undo and redo controls in step with the history.
     */
    private MyUndoManager undoManager = new MyUndoManager();
    //公共工具条菜单
    private JMenuItem newMenuItem = null;
    /**
     * These menu fields stay null until the host calls the matching setter. Only the tool, undo
     * and redo items are read back later, always behind a null check, so a host may leave any of
     * them unset.
     */
    private JMenuItem openMenuItem = null;
    private JMenuItem saveMenuItem = null;
    private JMenuItem saveAsMenuItem = null;
    private JMenuItem captureMenuItem = null;
    private JMenuItem rubberMenuItem = null;
    private JMenuItem floodMenuItem = null;
    private JMenuItem pencilMenuItem = null;
    private JMenuItem sampleMenuItem = null;
    private JMenuItem lineMenuItem = null;
    private JMenuItem ellipseMenuItem = null;
    private JMenuItem rectSolidMenuItem = null;
    private JMenuItem ellipseSolidMenuItem = null;
    private JMenuItem undoMenuItem = null;
    private JMenuItem redoMenuItem = null;
    private JMenuItem rectangleMenuItem = null;
    private JMenuItem cutMenuItem = null;
    private JMenuItem copyMenuItem = null;
    private JMenuItem pasteMenuItem = null;
    private JMenuItem allSelectMenuItem = null;
    private JMenuItem clearMenuItem = null;
    private JMenuItem textMenuItem = null;
    private JMenuItem horFlipMenuItem = null;
    private JMenuItem verFlipMenuItem = null;
    private JMenuItem rotateMenuItem = null;
    private JMenuItem shiftRightMenuItem = null;
    private JMenuItem shiftLeftMenuItem = null;
    private JMenuItem shiftUpMenuItem = null;
    private JMenuItem shiftDownMenuItem = null;
    /**
     * Owner for every dialog and chooser. When it is null, dialogs get no owner and the title
     * updates in newIcon, openFile and toSaveFile are skipped.
     */
    private Frame parentFrame = null;
    /**
     * Prefix for the window title, which is built as "Icon Editor - " followed by a path or "No
     * Title".
     */
    private static final String APP_NAME = "Icon Editor";

    /**
     * Creates new form IconEditorPanel
     */
    public IconEditorPanel() {
        // Must come first, because canvasPanel, colorPalettePanel, iconViewerPanel and
        // locationDisplayer only exist after initComponents has run.
        initComponents();
        // Replaces the empty GroupLayout that the generated code put on each placeholder panel
        // with a BorderLayout, so the custom component added at CENTER fills the whole
        // placeholder.
        canvasPanel.setLayout(new BorderLayout());
        canvasPanel.add(iconCanvas, BorderLayout.CENTER);
        colorPalettePanel.setLayout(new BorderLayout());
        // Fixes the palette's preferred width to RIGHT_PART_WIDTH. The height of -1 is passed
        // through unchanged.
        colorPalette.setPreferredSize(new Dimension(RIGHT_PART_WIDTH, -1));
        colorPalettePanel.add(colorPalette, BorderLayout.CENTER);
        // Gives the canvas the palette instance shown beside it, so both work with the same
        // palette object.
        iconCanvas.setColorPalette(colorPalette);
        iconViewerPanel.setLayout(new BorderLayout());
        iconViewer.setPreferredSize(new Dimension(RIGHT_PART_WIDTH, ICON_VIEWER_HEIGHT));
        iconViewerPanel.add(iconViewer, BorderLayout.CENTER);
        // The canvas receives the viewer and the location label here. From then on it holds direct
        // references to them, and the panel never updates either one itself.
        iconCanvas.setIconViewer(iconViewer);
        iconCanvas.setLocationDisplayer(locationDisplayer);
        // From this point, every undoable edit the canvas reports goes to undoManager, and through
        // its override also triggers enableRedoUndoButtons.
        iconCanvas.addUndoableEditListener(undoManager);
        // Keeps at most 50 edits. When a 51st edit arrives, UndoManager drops the oldest one, so
        // older states can no longer be reached.
        undoManager.setLimit(50);
    }

    /**
     * Only DIALOG_MODE has an effect, and it only hides. Calling again with APPLICATION_MODE does
     * not make the file buttons visible again.
     */
    public void setMode(int mode) {
        if (mode == DIALOG_MODE) {
            newButton.setVisible(false);
            openButton.setVisible(false);
            saveButton.setVisible(false);
            // The first toolbar separator sits right after the three file buttons, so it is hidden
            // with them.
            jSeparator1.setVisible(false);
        }
    }

    /**
     * Stores the frame for dialogs and titles and passes the same frame to the palette. Call it
     * before the user opens any dialog if they should be owned by the frame.
     */
    public void setParentFrame(Frame parent) {
        parentFrame = parent;
        colorPalette.setParentFrame(parent);
    }

    /**
     * Returns the canvas's dirty flag directly. This is the same flag the new and open handlers
     * check before offering to save.
     */
    public boolean isDirty() {
        return iconCanvas.isDirty();
    }

    /**
     * Each menu setter stores the item and adds a listener that calls the same handler as the
     * matching toolbar button. Calling a setter twice adds a second listener, and the action then
     * runs twice per click. A null item fails at addActionListener.
     */
    public void setNewMenuItem(JMenuItem newMenuItem) {
        this.newMenuItem = newMenuItem;
        newMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newActionPerformed(evt);
            }
        });
    }

    public void setOpenMenuItem(JMenuItem openMenuItem) {
        this.openMenuItem = openMenuItem;
        openMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                openActionPerformed(evt);
            }
        });
    }

    public void setSaveMenuItem(JMenuItem saveMenuItem) {
        this.saveMenuItem = saveMenuItem;
        saveMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });
    }

    /**
     * Unlike the save item, save-as calls toSaveFile(true), which always shows the chooser even
     * when the canvas already has a name.
     */
    public void setSaveAsMenuItem(JMenuItem saveAsMenuItem) {
        this.saveAsMenuItem = saveAsMenuItem;
        saveAsMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                toSaveFile(true);
            }
        });
    }

    public void setCutMenuItem(JMenuItem cutMenuItem) {
        this.cutMenuItem = cutMenuItem;
        cutMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cutActionPerformed(evt);
            }
        });
    }

    public void setCopyMenuItem(JMenuItem copyMenuItem) {
        this.copyMenuItem = copyMenuItem;
        copyMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                copyActionPerformed(evt);
            }
        });
    }

    public void setPasteMenuItem(JMenuItem pasteMenuItem) {
        this.pasteMenuItem = pasteMenuItem;
        pasteMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pasteActionPerformed(evt);
            }
        });
    }

    /**
     * Select-all has no toolbar button. Its listener performs the capture-tool switch inline and
     * then asks the canvas to select everything, so the selection is made while the canvas is in
     * capture mode.
     */
    public void setAllSelectMenuItem(JMenuItem allSelectMenuItem) {
        this.allSelectMenuItem = allSelectMenuItem;
        allSelectMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                // Mirrors the tool switch onto the capture menu item, if one was registered, so
                // the menu and the toolbar show the same active tool.
                if (captureMenuItem != null) {
                    captureMenuItem.setSelected(true);
                }
                captureToggleButton.setSelected(true);
                iconCanvas.setMode(Defination.CAPTURE_MODE);
                // Runs after setMode, once the canvas has been put in capture mode.
                iconCanvas.selectAll();
            }
        });
    }

    public void setClearMenuItem(JMenuItem clearMenuItem) {
        this.clearMenuItem = clearMenuItem;
        clearMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });
    }

    /**
     * The capture, pencil, rubber and other tool setters route to handlers that also select this
     * stored item. The same field is therefore both the menu's source of events and a target of
     * selection updates.
     */
    public void setCaptureMenuItem(JMenuItem captureMenuItem) {
        this.captureMenuItem = captureMenuItem;
        captureMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                captureActionPerformed(evt);
            }
        });
    }

    public void setPencilMenuItem(JMenuItem pencilMenuItem) {
        this.pencilMenuItem = pencilMenuItem;
        pencilMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pencilActionPerformed(evt);
            }
        });
    }

    public void setRubberMenuItem(JMenuItem rubberMenuItem) {
        this.rubberMenuItem = rubberMenuItem;
        rubberMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rubberActionPerformed(evt);
            }
        });
    }

    public void setFloodMenuItem(JMenuItem floodMenuItem) {
        this.floodMenuItem = floodMenuItem;
        floodMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                floodActionPerformed(evt);
            }
        });
    }

    public void setSampleMenuItem(JMenuItem sampleMenuItem) {
        this.sampleMenuItem = sampleMenuItem;
        sampleMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sampleActionPerformed(evt);
            }
        });
    }

    public void setLineMenuItem(JMenuItem lineMenuItem) {
        this.lineMenuItem = lineMenuItem;
        lineMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lineActionPerformed(evt);
            }
        });
    }

    public void setRectangleMenuItem(JMenuItem rectangleMenuItem) {
        this.rectangleMenuItem = rectangleMenuItem;
        rectangleMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rectActionPerformed(evt);
            }
        });
    }

    public void setRectSolidMenuItem(JMenuItem rectSolidMenuItem) {
        this.rectSolidMenuItem = rectSolidMenuItem;
        rectSolidMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rectSolidActionPerformed(evt);
            }
        });
    }

    public void setEllipseMenuItem(JMenuItem ellipseMenuItem) {
        this.ellipseMenuItem = ellipseMenuItem;
        ellipseMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ellipseActionPerformed(evt);
            }
        });
    }

    public void setEllipseSolidMenuItem(JMenuItem ellipseSolidMenuItem) {
        this.ellipseSolidMenuItem = ellipseSolidMenuItem;
        ellipseSolidMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ellipseSolidActionPerformed(evt);
            }
        });
    }

    public void setTextMenuItem(JMenuItem textMenuItem) {
        this.textMenuItem = textMenuItem;
        textMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                textActionPerformed(evt);
            }
        });
    }

    /**
     * Besides routing clicks to undoActionPerformed, the stored item is enabled or disabled by
     * enableRedoUndoButtons together with the toolbar undo button.
     */
    public void setUndoMenuItem(JMenuItem undoMenuItem) {
        this.undoMenuItem = undoMenuItem;
        undoMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                undoActionPerformed(evt);
            }
        });
    }

    /**
     * As with undo, enableRedoUndoButtons later keeps this item's enabled state equal to
     * undoManager.canRedo().
     */
    public void setRedoMenuItem(JMenuItem redoMenuItem) {
        this.redoMenuItem = redoMenuItem;
        redoMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                redoActionPerformed(evt);
            }
        });
    }

    public void setHorFlipMenuItem(JMenuItem horFlipMenuItem) {
        this.horFlipMenuItem = horFlipMenuItem;
        horFlipMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                horFlipActionPerformed(evt);
            }
        });
    }

    public void setVerFlipMenuItem(JMenuItem verFlipMenuItem) {
        this.verFlipMenuItem = verFlipMenuItem;
        verFlipMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                verFlipActionPerformed(evt);
            }
        });
    }

    public void setRotateMenuItem(JMenuItem rotateMenuItem) {
        this.rotateMenuItem = rotateMenuItem;
        rotateMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rotateActionPerformed(evt);
            }
        });
    }

    public void setShiftRightMenuItem(JMenuItem shiftRightMenuItem) {
        this.shiftRightMenuItem = shiftRightMenuItem;
        shiftRightMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftRightActionPerformed(evt);
            }
        });
    }

    public void setShiftLeftMenuItem(JMenuItem shiftLeftMenuItem) {
        this.shiftLeftMenuItem = shiftLeftMenuItem;
        shiftLeftMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftLeftActionPerformed(evt);
            }
        });
    }

    public void setShiftUpMenuItem(JMenuItem shiftUpMenuItem) {
        this.shiftUpMenuItem = shiftUpMenuItem;
        shiftUpMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftUpActionPerformed(evt);
            }
        });
    }

    public void setShiftDownMenuItem(JMenuItem shiftDownMenuItem) {
        this.shiftDownMenuItem = shiftDownMenuItem;
        shiftDownMenuItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftDownActionPerformed(evt);
            }
        });
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The
     * content of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // The button group makes the ten tool toggles mutually exclusive. Selecting one, by a
        // click or by setSelected in a handler, deselects the others.
        panelbuttonGroup = new ButtonGroup();
        jToolBar1 = new JToolBar();
        newButton = new JButton();
        openButton = new JButton();
        saveButton = new JButton();
        jSeparator1 = new JToolBar.Separator();
        cutButton = new JButton();
        copyButton = new JButton();
        pasteButton = new JButton();
        clearButton = new JButton();
        undoButton = new JButton();
        redoButton = new JButton();
        jSeparator2 = new JToolBar.Separator();
        horFlipButton = new JButton();
        verFlipButton = new JButton();
        rotateButton = new JButton();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        captureToggleButton = new JToggleButton();
        rubberToggleButton = new JToggleButton();
        floodToggleButton = new JToggleButton();
        pencilToggleButton = new JToggleButton();
        sampleToggleButton = new JToggleButton();
        lineToggleButton = new JToggleButton();
        rectToggleButton = new JToggleButton();
        ellipseToggleButton = new JToggleButton();
        rectSolidToggleButton = new JToggleButton();
        ellipseSolidToggleButton = new JToggleButton();
        shiftDownButton = new JButton();
        shiftRightButton = new JButton();
        shiftLeftButton = new JButton();
        shiftUpButton = new JButton();
        textButton = new JButton();
        jSeparator3 = new JSeparator();
        colorPalettePanel = new JPanel();
        iconViewerPanel = new JPanel();
        canvasPanel = new JPanel();
        jPanel5 = new JPanel();
        locationDisplayer = new JLabel();

        setName("Form");

        jToolBar1.setFloatable(false);
        jToolBar1.setRollover(true);
        jToolBar1.setName("jToolBar1");

        // Each icon is loaded from the classpath by absolute resource path. If a resource is
        // missing, getResource returns null and constructing the ImageIcon fails, which aborts the
        // whole panel construction.
        newButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/newFile.png")));
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        newButton.setToolTipText(bundle.getString("IconEditorPanel.newButton.toolTipText"));
        newButton.setFocusable(false);
        newButton.setHorizontalTextPosition(SwingConstants.CENTER);
        newButton.setName("newButton");
        newButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        // Toolbar buttons and their menu counterparts call the same private handler, so behaviour
        // changes belong in the handler, not in these listeners.
        newButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newActionPerformed(evt);
            }
        });
        jToolBar1.add(newButton);

        openButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/openFile.png")));
        openButton.setToolTipText(bundle.getString("IconEditorPanel.openButton.toolTipText"));
        openButton.setFocusable(false);
        openButton.setHorizontalTextPosition(SwingConstants.CENTER);
        openButton.setName("openButton");
        openButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        openButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                openActionPerformed(evt);
            }
        });
        jToolBar1.add(openButton);

        saveButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/saveFile.png")));
        saveButton.setToolTipText(bundle.getString("IconEditorPanel.saveButton.toolTipText"));
        saveButton.setFocusable(false);
        saveButton.setHorizontalTextPosition(SwingConstants.CENTER);
        saveButton.setName("saveButton");
        saveButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        saveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveActionPerformed(evt);
            }
        });
        jToolBar1.add(saveButton);

        jSeparator1.setName("jSeparator1");
        jToolBar1.add(jSeparator1);

        cutButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/cut.png")));
        cutButton.setToolTipText(bundle.getString("IconEditorPanel.cutButton.toolTipText"));
        cutButton.setFocusable(false);
        cutButton.setHorizontalTextPosition(SwingConstants.CENTER);
        cutButton.setName("cutButton");
        cutButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        cutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cutActionPerformed(evt);
            }
        });
        jToolBar1.add(cutButton);

        copyButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/copy.png")));
        copyButton.setToolTipText(bundle.getString("IconEditorPanel.copyButton.toolTipText"));
        copyButton.setFocusable(false);
        copyButton.setHorizontalTextPosition(SwingConstants.CENTER);
        copyButton.setName("copyButton");
        copyButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        copyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                copyActionPerformed(evt);
            }
        });
        jToolBar1.add(copyButton);

        pasteButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/paste.png")));
        pasteButton.setToolTipText(bundle.getString("IconEditorPanel.pasteButton.toolTipText"));
        pasteButton.setFocusable(false);
        pasteButton.setHorizontalTextPosition(SwingConstants.CENTER);
        pasteButton.setName("pasteButton");
        pasteButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        pasteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pasteActionPerformed(evt);
            }
        });
        jToolBar1.add(pasteButton);

        clearButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/delete.png")));
        clearButton.setToolTipText(bundle.getString("IconEditorPanel.clearButton.toolTipText"));
        clearButton.setFocusable(false);
        clearButton.setHorizontalTextPosition(SwingConstants.CENTER);
        clearButton.setName("clearButton");
        clearButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });
        jToolBar1.add(clearButton);

        undoButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/undo.png")));
        undoButton.setToolTipText(bundle.getString("IconEditorPanel.undoButton.toolTipText"));
        // Undo and redo start disabled, because the history is empty. Only enableRedoUndoButtons
        // turns them on, once the manager reports that an undo or redo is possible.
        undoButton.setEnabled(false);
        undoButton.setFocusable(false);
        undoButton.setHorizontalTextPosition(SwingConstants.CENTER);
        undoButton.setName("undoButton");
        undoButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        undoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                undoActionPerformed(evt);
            }
        });
        jToolBar1.add(undoButton);

        redoButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/redo.png")));
        redoButton.setToolTipText(bundle.getString("IconEditorPanel.redoButton.toolTipText"));
        redoButton.setEnabled(false);
        redoButton.setFocusable(false);
        redoButton.setHorizontalTextPosition(SwingConstants.CENTER);
        redoButton.setName("redoButton");
        redoButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        redoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                redoActionPerformed(evt);
            }
        });
        jToolBar1.add(redoButton);

        jSeparator2.setName("jSeparator2");
        jToolBar1.add(jSeparator2);

        horFlipButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/horFlip.png")));
        horFlipButton.setToolTipText(bundle.getString("IconEditorPanel.horFlipButton.toolTipText"));
        horFlipButton.setFocusable(false);
        horFlipButton.setHorizontalTextPosition(SwingConstants.CENTER);
        horFlipButton.setName("horFlipButton");
        horFlipButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        horFlipButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                horFlipActionPerformed(evt);
            }
        });
        jToolBar1.add(horFlipButton);

        verFlipButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/verFlip.png")));
        verFlipButton.setToolTipText(bundle.getString("IconEditorPanel.verFlipButton.toolTipText"));
        verFlipButton.setFocusable(false);
        verFlipButton.setHorizontalTextPosition(SwingConstants.CENTER);
        verFlipButton.setName("verFlipButton");
        verFlipButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        verFlipButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                verFlipActionPerformed(evt);
            }
        });
        jToolBar1.add(verFlipButton);

        rotateButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/rotate.png")));
        rotateButton.setToolTipText(bundle.getString("IconEditorPanel.rotateButton.toolTipText"));
        rotateButton.setFocusable(false);
        rotateButton.setHorizontalTextPosition(SwingConstants.CENTER);
        rotateButton.setName("rotateButton");
        rotateButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        rotateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rotateActionPerformed(evt);
            }
        });
        jToolBar1.add(rotateButton);

        jPanel1.setName("jPanel1");

        jPanel2.setName("jPanel2");

        // Each tool toggle is added to panelbuttonGroup before it is configured, which is what
        // keeps exactly one tool toggle selected at a time.
        panelbuttonGroup.add(captureToggleButton);
        captureToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/select.png")));
        captureToggleButton.setToolTipText(bundle.getString("IconEditorPanel.captureToggleButton.toolTipText"));
        captureToggleButton.setFocusPainted(false);
        captureToggleButton.setFocusable(false);
        captureToggleButton.setMargin(new Insets(2, 6, 2, 6));
        captureToggleButton.setName("captureToggleButton");
        captureToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                captureActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(rubberToggleButton);
        rubberToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/rubber.png")));
        rubberToggleButton.setToolTipText(bundle.getString("IconEditorPanel.rubberToggleButton.toolTipText"));
        rubberToggleButton.setFocusPainted(false);
        rubberToggleButton.setFocusable(false);
        rubberToggleButton.setMargin(new Insets(2, 6, 2, 6));
        rubberToggleButton.setName("rubberToggleButton");
        rubberToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rubberActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(floodToggleButton);
        floodToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/flood.png")));
        floodToggleButton.setToolTipText(bundle.getString("IconEditorPanel.floodToggleButton.toolTipText"));
        floodToggleButton.setFocusPainted(false);
        floodToggleButton.setFocusable(false);
        floodToggleButton.setMargin(new Insets(2, 6, 2, 6));
        floodToggleButton.setName("floodToggleButton");
        floodToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                floodActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(pencilToggleButton);
        pencilToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/pencil.png")));
        // Pencil is the only toggle preselected in the generated code, so it appears active until
        // the user or a handler picks another tool.
        pencilToggleButton.setSelected(true);
        pencilToggleButton.setToolTipText(bundle.getString("IconEditorPanel.pencilToggleButton.toolTipText"));
        pencilToggleButton.setFocusPainted(false);
        pencilToggleButton.setFocusable(false);
        pencilToggleButton.setMargin(new Insets(2, 6, 2, 6));
        pencilToggleButton.setName("pencilToggleButton");
        pencilToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pencilActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(sampleToggleButton);
        sampleToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/sample.png")));
        sampleToggleButton.setToolTipText(bundle.getString("IconEditorPanel.sampleToggleButton.toolTipText"));
        sampleToggleButton.setFocusPainted(false);
        sampleToggleButton.setFocusable(false);
        sampleToggleButton.setMargin(new Insets(2, 6, 2, 6));
        sampleToggleButton.setName("sampleToggleButton");
        sampleToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sampleActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(lineToggleButton);
        lineToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/line.png")));
        lineToggleButton.setToolTipText(bundle.getString("IconEditorPanel.lineToggleButton.toolTipText"));
        lineToggleButton.setFocusPainted(false);
        lineToggleButton.setFocusable(false);
        lineToggleButton.setMargin(new Insets(2, 6, 2, 6));
        lineToggleButton.setName("lineToggleButton");
        lineToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                lineActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(rectToggleButton);
        rectToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/rectangle.png")));
        rectToggleButton.setToolTipText(bundle.getString("IconEditorPanel.rectToggleButton.toolTipText"));
        rectToggleButton.setFocusPainted(false);
        rectToggleButton.setFocusable(false);
        rectToggleButton.setMargin(new Insets(2, 6, 2, 6));
        rectToggleButton.setName("rectToggleButton");
        rectToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rectActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(ellipseToggleButton);
        ellipseToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/ellipse.png")));
        ellipseToggleButton.setFocusPainted(false);
        ellipseToggleButton.setFocusable(false);
        ellipseToggleButton.setMargin(new Insets(2, 6, 2, 6));
        ellipseToggleButton.setName("ellipseToggleButton");
        ellipseToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ellipseActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(rectSolidToggleButton);
        rectSolidToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/solidRectangle.png")));
        rectSolidToggleButton.setToolTipText(bundle.getString("IconEditorPanel.rectSolidToggleButton.toolTipText"));
        rectSolidToggleButton.setFocusPainted(false);
        rectSolidToggleButton.setFocusable(false);
        rectSolidToggleButton.setMargin(new Insets(2, 6, 2, 6));
        rectSolidToggleButton.setName("rectSolidToggleButton");
        rectSolidToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rectSolidActionPerformed(evt);
            }
        });

        panelbuttonGroup.add(ellipseSolidToggleButton);
        ellipseSolidToggleButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/soildEllipse.png")));
        ellipseSolidToggleButton.setToolTipText(bundle.getString("IconEditorPanel.ellipseSolidToggleButton.toolTipText"));
        ellipseSolidToggleButton.setFocusPainted(false);
        ellipseSolidToggleButton.setFocusable(false);
        ellipseSolidToggleButton.setMargin(new Insets(2, 6, 2, 6));
        ellipseSolidToggleButton.setName("ellipseSolidToggleButton");
        ellipseSolidToggleButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ellipseSolidActionPerformed(evt);
            }
        });

        // The four shift buttons and the text button are plain JButtons outside the button group.
        // Pressing them does not change which tool toggle is selected, except that the text
        // handler selects capture when text is accepted.
        shiftDownButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/down.png")));
        shiftDownButton.setToolTipText(bundle.getString("IconEditorPanel.shiftDownButton.toolTipText"));
        shiftDownButton.setFocusable(false);
        shiftDownButton.setMargin(new Insets(2, 2, 2, 2));
        shiftDownButton.setName("shiftDownButton");
        shiftDownButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftDownActionPerformed(evt);
            }
        });

        shiftRightButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/right.png")));
        shiftRightButton.setToolTipText(bundle.getString("IconEditorPanel.shiftRightButton.toolTipText"));
        shiftRightButton.setFocusable(false);
        shiftRightButton.setMargin(new Insets(1, 1, 1, 1));
        shiftRightButton.setName("shiftRightButton");
        shiftRightButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftRightActionPerformed(evt);
            }
        });

        shiftLeftButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/left.png")));
        shiftLeftButton.setToolTipText(bundle.getString("IconEditorPanel.shiftLeftButton.toolTipText"));
        shiftLeftButton.setFocusable(false);
        shiftLeftButton.setName("shiftLeftButton");
        shiftLeftButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftLeftActionPerformed(evt);
            }
        });

        shiftUpButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/up.png")));
        shiftUpButton.setToolTipText(bundle.getString("IconEditorPanel.shiftUpButton.toolTipText"));
        shiftUpButton.setFocusable(false);
        shiftUpButton.setMargin(new Insets(2, 2, 2, 2));
        shiftUpButton.setName("shiftUpButton");
        shiftUpButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                shiftUpActionPerformed(evt);
            }
        });

        // The text action opens a font dialog rather than staying selected as a tool. When text is
        // accepted, its handler switches the canvas to capture mode.
        textButton.setIcon(new ImageIcon(getClass().getResource("/iconeditor/resources/text.png")));
        textButton.setToolTipText(bundle.getString("IconEditorPanel.textButton.toolTipText"));
        textButton.setFocusPainted(false);
        textButton.setFocusable(false);
        textButton.setMargin(new Insets(2, 6, 2, 6));
        textButton.setName("textButton");
        textButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                textActionPerformed(evt);
            }
        });

        // Lays the tools out as pairs: capture with pencil, rubber with sample, flood with line,
        // then the rectangle pair, the ellipse pair, and an arrow cluster in which up and down
        // stack between left and right. The text button sits below them.
        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(captureToggleButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pencilToggleButton))
                    .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(GroupLayout.Alignment.LEADING, jPanel2Layout.createSequentialGroup()
                            .addComponent(floodToggleButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(lineToggleButton))
                        .addGroup(jPanel2Layout.createSequentialGroup()
                            .addComponent(rubberToggleButton)
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(sampleToggleButton)))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(rectToggleButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(rectSolidToggleButton))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(ellipseToggleButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(ellipseSolidToggleButton))
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(shiftLeftButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(shiftUpButton)
                            .addComponent(shiftDownButton))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(shiftRightButton))
                    .addComponent(textButton))
                .addContainerGap())
        );
        // The vertical order matches the pairs. The text button is fixed at 22 pixels high, and
        // the left and right arrows stretch to the combined height of the stacked up and down
        // buttons.
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(captureToggleButton)
                    .addComponent(pencilToggleButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rubberToggleButton)
                    .addComponent(sampleToggleButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(floodToggleButton)
                    .addComponent(lineToggleButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(rectSolidToggleButton)
                    .addComponent(rectToggleButton))
                .addGap(6, 6, 6)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ellipseSolidToggleButton)
                    .addComponent(ellipseToggleButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(textButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(shiftRightButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(shiftLeftButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(shiftUpButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(shiftDownButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jSeparator3.setName("jSeparator3");

        colorPalettePanel.setBorder(BorderFactory.createEtchedBorder());
        colorPalettePanel.setName("colorPalettePanel");

        // The palette, viewer and canvas panels get GroupLayouts holding only size gaps, which
        // give them a design-time size. The constructor replaces each one with a BorderLayout
        // before adding the real component.
        GroupLayout colorPalettePanelLayout = new GroupLayout(colorPalettePanel);
        colorPalettePanel.setLayout(colorPalettePanelLayout);
        colorPalettePanelLayout.setHorizontalGroup(
            colorPalettePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 218, Short.MAX_VALUE)
        );
        colorPalettePanelLayout.setVerticalGroup(
            colorPalettePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 120, Short.MAX_VALUE)
        );

        iconViewerPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        iconViewerPanel.setName("iconViewerPanel");

        GroupLayout iconViewerPanelLayout = new GroupLayout(iconViewerPanel);
        iconViewerPanel.setLayout(iconViewerPanelLayout);
        iconViewerPanelLayout.setHorizontalGroup(
            iconViewerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 218, Short.MAX_VALUE)
        );
        iconViewerPanelLayout.setVerticalGroup(
            iconViewerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 108, Short.MAX_VALUE)
        );

        canvasPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        canvasPanel.setName("canvasPanel");

        GroupLayout canvasPanelLayout = new GroupLayout(canvasPanel);
        canvasPanel.setLayout(canvasPanelLayout);
        canvasPanelLayout.setHorizontalGroup(
            canvasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 173, Short.MAX_VALUE)
        );
        canvasPanelLayout.setVerticalGroup(
            canvasPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 238, Short.MAX_VALUE)
        );

        // Middle band: a thin separator across the top, then the tool column fixed at 71 pixels,
        // the canvas taking all spare width, and a right column holding the palette above the
        // viewer.
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jSeparator3, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(4, 4, 4)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(canvasPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(iconViewerPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(colorPalettePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the canvas stretches to the band's height. The palette also stretches, while
        // the viewer keeps its preferred height below it, so extra height goes to the canvas and
        // the palette.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jSeparator3, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(canvasPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(colorPalettePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(iconViewerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel5.setName("jPanel5");
        // Status strip, 17 pixels high, that holds the location label. The canvas receives that
        // label in the constructor and writes to it.
        jPanel5.setPreferredSize(new Dimension(737, 17));

        // Right-aligned and given its initial text from the bundle. The constructor later hands it
        // to the canvas.
        locationDisplayer.setHorizontalAlignment(SwingConstants.TRAILING);
        locationDisplayer.setText(bundle.getString("IconEditorPanel.locationDisplayer.text"));
        locationDisplayer.setName("locationDisplayer");

        GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel5Layout.createSequentialGroup()
                .addComponent(locationDisplayer, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(locationDisplayer)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Top-level stack: the toolbar fixed at 33 pixels, the middle band that grows, and the
        // status strip fixed at 17 pixels. The parallel 500-wide gap sets the panel's preferred
        // width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 500, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jToolBar1, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel5, GroupLayout.DEFAULT_SIZE, 500, Short.MAX_VALUE))
                    .addGap(0, 0, 0)))
        );
        // The parallel 301-pixel gap sets the preferred height, and only jPanel1 takes extra
        // vertical space when the panel grows.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 301, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(jToolBar1, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE)
                    .addComponent(jPanel5, GroupLayout.PREFERRED_SIZE, 17, GroupLayout.PREFERRED_SIZE)
                    .addGap(0, 0, 0)))
        );
    }// </editor-fold>
    //GEN-END:initComponents

    private void newActionPerformed(ActionEvent evt) {//GEN-FIRST:event_newButtonActionPerformed
        // When there are unsaved changes, the user may cancel, skip saving, or save first.
        // Choosing save and then still finding the canvas dirty, for example after the chooser was
        // cancelled so nothing was written, stops the new action and keeps the current icon.
        if (iconCanvas.isDirty()) {
            int ret = JOptionPane.showConfirmDialog(parentFrame, CONFIRM_SAVING_MESSAGE, CONFIRM_SAVING_TITLE, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (ret == JOptionPane.CANCEL_OPTION) {
                return;
            } else if (ret == JOptionPane.YES_OPTION) {
                toSaveFile(false);
                if (iconCanvas.isDirty()) {
                    return;
                }
            }
        }
        // The dialog is modal, so setVisible blocks until it closes. A return status of 1 is the
        // only result that creates an icon.
        NewIconDialog dlg = new NewIconDialog(parentFrame, true);
        dlg.setLocationRelativeTo(parentFrame);
        dlg.setVisible(true);
        if (dlg.getReturnStatus() == 1) {
            // The undo history is cleared right after the new icon is created, so undo cannot step
            // back into the previous image. The buttons are then refreshed to show that the
            // history is empty.
            newIcon(dlg.getIconSize());
            //清空撤销列表
            undoManager.discardAllEdits();
            enableRedoUndoButtons();
        }
    }//GEN-LAST:event_newButtonActionPerformed

    /**
     * 新建一幅指定尺寸的空白图标
     *
     * @param size
     */
    public void newIcon(Dimension size) {
        // Only resizes the canvas to a blank icon and resets the title. Unlike newActionPerformed,
        // this method leaves the undo history and currentFile unchanged.
        iconCanvas.setEmptyIconSize(size);
        if (parentFrame != null) {
            String title = APP_NAME + " - " + "No Title";
            parentFrame.setTitle(title);
        }
    }

    private void openActionPerformed(ActionEvent evt) {//GEN-FIRST:event_openButtonActionPerformed
        if (iconCanvas.isDirty()) {
            int ret = JOptionPane.showConfirmDialog(parentFrame, CONFIRM_SAVING_MESSAGE, CONFIRM_SAVING_TITLE, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (ret == JOptionPane.CANCEL_OPTION) {
                return;
            } else if (ret == JOptionPane.YES_OPTION) {
                toSaveFile(false);
                if (iconCanvas.isDirty()) {
                    return;
                }
            }
        }
        // The chooser starts at currentFile, which is initially "." and so opens in the working
        // directory. addChoosableFileFilter adds the PNG filter while the accept-all filter
        // remains available.
        JFileChooser fileChooser = new JFileChooser(currentFile);
        fileChooser.addChoosableFileFilter(new MyFilter());
        if (fileChooser.showOpenDialog(parentFrame) == JFileChooser.APPROVE_OPTION) {
            // The chosen file is stored before openFile is called, and openFile stores it again
            // itself.
            currentFile = fileChooser.getSelectedFile();
            openFile(currentFile);
        }
    }//GEN-LAST:event_openButtonActionPerformed

    /**
     * Reads the file into the canvas and returns true on success. It returns false, after showing
     * the open-error dialog, when the canvas rejects the data or any IOException occurs, including
     * a missing file.
     */
    public boolean openFile(File file) {
        // currentFile is assigned before the stream is read, so it holds this path whether or not
        // the open succeeds.
        currentFile = file;
        // try-with-resources closes the file stream on every exit path, including the early return
        // taken when the canvas rejects the data.
        try (InputStream inStream = new FileInputStream(file)) {
            if (iconCanvas.openStream(inStream) == false) {
                JOptionPane.showMessageDialog(parentFrame, OPEN_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            // The title shows the absolute path only after a successful read. On failure the title
            // keeps its previous text.
            if (parentFrame != null) {
                String title = APP_NAME + " - " + file.getAbsolutePath();
                parentFrame.setTitle(title);
            }
            //清空撤销列表
            undoManager.discardAllEdits();
            // Runs after discardAllEdits, so both undo and redo end up disabled for the freshly
            // opened image.
            enableRedoUndoButtons();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(parentFrame, OPEN_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Like openFile, but for a stream owned by the caller. It does not close the stream and leaves
     * currentFile and the window title unchanged, while still clearing the undo history on
     * success.
     */
    public boolean openStream(InputStream stream) {
        try {	
            if (iconCanvas.openStream(stream) == false) {
                JOptionPane.showMessageDialog(parentFrame, OPEN_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
                return false;
            }
            //清空撤销列表
            undoManager.discardAllEdits();
            enableRedoUndoButtons();
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(parentFrame, OPEN_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Saves without forcing a chooser. If the canvas is already named, the write goes straight to
     * currentFile.
     */
    private void saveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_saveButtonActionPerformed
        toSaveFile(false);
    }//GEN-LAST:event_saveButtonActionPerformed
     /**
 * 公共工具条菜单AIP调用
 */
    public void saveFile() {
        // Public entry point for host menus. It follows the same path as the save button.
        toSaveFile(false);
    }

    /**
     * Shows the save chooser owned by the given button instead of parentFrame. It normalizes the
     * extension, stores the path, and then hands over to toSaveFile(false).
     */
    public void saveAsFileInDialog(JButton parent) {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.addChoosableFileFilter(new MyFilter());
        fileChooser.setSelectedFile(currentFile);
	
        if (fileChooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            String fileName = fileChooser.getSelectedFile().getAbsolutePath();
            // The check is case-sensitive for exactly these two spellings. For example, "icon"
            // becomes "icon.png", while "icon.PNG" is left as it is.
            if (!fileName.endsWith(".PNG") && !fileName.endsWith(".png")) {
                fileName += ".png";
            }
            currentFile = new File(fileName);
            // toSaveFile decides from the canvas's fileIsNamed flag. If the canvas reports itself
            // as unnamed, toSaveFile shows its own chooser again rather than writing to the path
            // stored just above.
            toSaveFile(false);
        }
    }

    /**
     * savingFlag records whether a target is settled. It is set directly for a named canvas when
     * not saving-as, and otherwise only when the user approves the chooser. A cancelled chooser
     * leaves it false, and nothing is written.
     */
    private void toSaveFile(boolean isSavingAs) {
        boolean savingFlag = false;
        //如果文件已命名，并且不是另存为，则直接保存
        if (iconCanvas.fileIsNamed() && !isSavingAs) {
            savingFlag = true;
        } else {
            // The chooser preselects currentFile, so after an open or an earlier save the last
            // path is offered as the default name.
            JFileChooser fileChooser = new JFileChooser();
            fileChooser.addChoosableFileFilter(new MyFilter());
            fileChooser.setSelectedFile(currentFile);
		
            if (fileChooser.showSaveDialog(parentFrame) == JFileChooser.APPROVE_OPTION) {
                String fileName = fileChooser.getSelectedFile().getAbsolutePath();
                // Same extension rule as saveAsFileInDialog. A chosen "C:\icons\star" becomes
                // "C:\icons\star.png" before the title is updated and the file is written.
                if (!fileName.endsWith(".PNG") && !fileName.endsWith(".png")) {
                    fileName += ".png";
                }
                if (parentFrame != null) {
                    String title = APP_NAME + " - " + fileName;
                    parentFrame.setTitle(title);
                }
                // The normalized path replaces currentFile, so later plain saves and choosers use
                // it.
                currentFile = new File(fileName);
                savingFlag = true;
            }
        }
        try {
            if (savingFlag) {
                // FileOutputStream creates or truncates the target, and try-with-resources closes
                // it after the canvas has written its data.
                try (OutputStream outStream = new FileOutputStream(currentFile)) {
                    iconCanvas.saveStream(outStream);
                }
            }
        } catch (IOException ex) {
            // Any failure to open or write the file, including a FileNotFoundException from the
            // constructor, ends here with an error dialog. No exception reaches the caller.
            JOptionPane.showMessageDialog(parentFrame, SAVE_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Writes the canvas to a stream owned by the caller without closing it. IO errors are reported
     * by a dialog instead of being thrown.
     */
    public void saveStream(OutputStream outStream) {
        try {
            iconCanvas.saveStream(outStream);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(parentFrame, SAVE_ERROR_MESSAGE, "Error", JOptionPane.ERROR_MESSAGE);
        }
    }

    private void cutActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cutButtonActionPerformed
        // The copy has to happen before the clear, so the pixels are on the clipboard before
        // clearActionPerformed erases them.
        copyActionPerformed(evt);
        clearActionPerformed(evt);
    }//GEN-LAST:event_cutButtonActionPerformed

    private void copyActionPerformed(ActionEvent evt) {//GEN-FIRST:event_copyButtonActionPerformed
        // Takes whatever region the canvas offers for copying and uses its width and height to
        // size the new image.
        BufferedImage image = iconCanvas.getCopyImage();
        clipboardImage = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        // getData returns a copy of the raster, and setData writes it into a separate ARGB image.
        // Later drawing on the canvas therefore cannot change what was copied.
        clipboardImage.setData(image.getData());
        // Minimal Transferable that offers only DataFlavor.imageFlavor. Any other flavor gets
        // UnsupportedFlavorException, as the interface requires.
        Transferable trans = new Transferable() {

            public DataFlavor[] getTransferDataFlavors() {
                return new DataFlavor[]{DataFlavor.imageFlavor};
            }

            public boolean isDataFlavorSupported(DataFlavor flavor) {
                return DataFlavor.imageFlavor.equals(flavor);
            }

            public Object getTransferData(DataFlavor flavor)
            throws UnsupportedFlavorException, IOException {
                if (isDataFlavorSupported(flavor)) {
                    return clipboardImage;
                } else {
                    throw new UnsupportedFlavorException(flavor);
                }
            }
        };
        // Passing a null owner means the panel receives no lostOwnership callback when another
        // application replaces the clipboard contents.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(trans, null);
    }//GEN-LAST:event_copyButtonActionPerformed

    private void pasteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pasteButtonActionPerformed
        // Reads the system clipboard, so images copied from other applications can be pasted too.
        // Content without an image flavor is ignored without any message.
        Clipboard sysc = Toolkit.getDefaultToolkit().getSystemClipboard();
        Transferable cc = sysc.getContents(null);
        if (cc.isDataFlavorSupported(DataFlavor.imageFlavor)) {
            try {
                // Switches to capture mode and selects the capture toggle before handing the image
                // over, so the pasted pixels arrive while the selection tool is active.
                iconCanvas.setMode(Defination.CAPTURE_MODE);
                captureToggleButton.setSelected(true);
                // The clipboard data for imageFlavor is cast to BufferedImage before it is given
                // to the canvas.
                iconCanvas.pasteImage((BufferedImage) cc.getTransferData(DataFlavor.imageFlavor));
            } catch (UnsupportedFlavorException ex) {
                // Both checked exceptions are logged at SEVERE under the IconEditorView logger
                // name, and the canvas is left as it was before the paste.
                Logger.getLogger(IconEditorView.class.getName()).log(Level.SEVERE, null, ex);
            } catch (IOException ex) {
                Logger.getLogger(IconEditorView.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_pasteButtonActionPerformed

    private void clearActionPerformed(ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        // Delegates entirely to the canvas. The cut action relies on this running after the copy.
        iconCanvas.clear();
    }//GEN-LAST:event_clearButtonActionPerformed

    private void undoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_undoButtonActionPerformed
        // The canUndo guard makes a click on an empty history do nothing, even if a button or menu
        // item were somehow still enabled.
        if (undoManager.canUndo()) {
            // Calls the canvas's finishCaptureWork before the history is stepped. Only after that
            // do the undo and the button refresh run.
            iconCanvas.finishCaptureWork();
            undoManager.undo();
            enableRedoUndoButtons();
        }
    }//GEN-LAST:event_undoButtonActionPerformed

    /**
     * Mirrors undo: it is guarded by canRedo, finishes capture work first, then steps forward and
     * refreshes both controls.
     */
    private void redoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_redoButtonActionPerformed
        if (undoManager.canRedo()) {
            iconCanvas.finishCaptureWork();
            undoManager.redo();
            enableRedoUndoButtons();
        }
    }//GEN-LAST:event_redoButtonActionPerformed

    private void horFlipActionPerformed(ActionEvent evt) {//GEN-FIRST:event_horFlipButtonActionPerformed
        // The horizontal handler passes 0 to the canvas's flip method, and the vertical handler
        // passes 1.
        iconCanvas.flip(0);
    }//GEN-LAST:event_horFlipButtonActionPerformed

    private void verFlipActionPerformed(ActionEvent evt) {//GEN-FIRST:event_verFlipButtonActionPerformed
        iconCanvas.flip(1);
    }//GEN-LAST:event_verFlipButtonActionPerformed

    private void rotateActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rotateButtonActionPerformed
        // Delegates to the canvas's rotate method with no arguments.
        iconCanvas.rotate();
    }//GEN-LAST:event_rotateButtonActionPerformed

    /**
     * Each tool handler sets the canvas mode and then selects both the menu item, if one is
     * registered, and the toggle. setSelected does not fire ActionEvents, so syncing one control
     * from the other's click cannot loop back into this handler.
     */
    private void captureActionPerformed(ActionEvent evt) {//GEN-FIRST:event_captureToggleButtonActionPerformed
        iconCanvas.setMode(Defination.CAPTURE_MODE);
        if (captureMenuItem != null) {
            captureMenuItem.setSelected(true);
        }
        // Needed when the action came from the menu. Selecting the toggle through the group also
        // deselects whichever tool toggle was active before.
        captureToggleButton.setSelected(true);
    }//GEN-LAST:event_captureToggleButtonActionPerformed

    private void rubberActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rubberToggleButtonActionPerformed
        iconCanvas.setMode(Defination.RUBBER_MODE);
        if (rubberMenuItem != null) {
            rubberMenuItem.setSelected(true);
        }
        rubberToggleButton.setSelected(true);
    }//GEN-LAST:event_rubberToggleButtonActionPerformed

    private void floodActionPerformed(ActionEvent evt) {//GEN-FIRST:event_floodToggleButtonActionPerformed
        iconCanvas.setMode(Defination.FLOOD_MODE);
        if (floodMenuItem != null) {
            floodMenuItem.setSelected(true);
        }
        floodToggleButton.setSelected(true);
    }//GEN-LAST:event_floodToggleButtonActionPerformed

    private void pencilActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pencilToggleButtonActionPerformed
        iconCanvas.setMode(Defination.PENCIL_MODE);
        if (pencilMenuItem != null) {
            pencilMenuItem.setSelected(true);
        }
        pencilToggleButton.setSelected(true);
    }//GEN-LAST:event_pencilToggleButtonActionPerformed

    private void sampleActionPerformed(ActionEvent evt) {//GEN-FIRST:event_sampleToggleButtonActionPerformed
        iconCanvas.setMode(Defination.SAMPLE_MODE);
        if (sampleMenuItem != null) {
            sampleMenuItem.setSelected(true);
        }
        sampleToggleButton.setSelected(true);
    }//GEN-LAST:event_sampleToggleButtonActionPerformed

    private void lineActionPerformed(ActionEvent evt) {//GEN-FIRST:event_lineToggleButtonActionPerformed
        iconCanvas.setMode(Defination.LINE_MODE);
        if (lineMenuItem != null) {
            lineMenuItem.setSelected(true);
        }
        lineToggleButton.setSelected(true);
    }//GEN-LAST:event_lineToggleButtonActionPerformed

    private void rectActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rectToggleButtonActionPerformed
        iconCanvas.setMode(Defination.RECT_MODE);
        rectToggleButton.setSelected(true);
        if (rectangleMenuItem != null) {
            rectangleMenuItem.setSelected(true);
        }
    }//GEN-LAST:event_rectToggleButtonActionPerformed

    private void ellipseActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ellipseToggleButtonActionPerformed
        iconCanvas.setMode(Defination.ELLIPSE_MODE);
        if (ellipseMenuItem != null) {
            ellipseMenuItem.setSelected(true);
        }
        ellipseToggleButton.setSelected(true);
    }//GEN-LAST:event_ellipseToggleButtonActionPerformed

    private void rectSolidActionPerformed(ActionEvent evt) {//GEN-FIRST:event_rectSolidToggleButtonActionPerformed
        iconCanvas.setMode(Defination.RECT_SOLID_MODE);
        if (rectSolidMenuItem != null) {
            rectSolidMenuItem.setSelected(true);
        }
        rectSolidToggleButton.setSelected(true);
    }//GEN-LAST:event_rectSolidToggleButtonActionPerformed

    private void ellipseSolidActionPerformed(ActionEvent evt) {//GEN-FIRST:event_ellipseSolidToggleButtonActionPerformed
        // Uses the constant Defination.ELLIPSE_SOILD_MODE with its name exactly as written.
        iconCanvas.setMode(Defination.ELLIPSE_SOILD_MODE);
        if (ellipseSolidMenuItem != null) {
            ellipseSolidMenuItem.setSelected(true);
        }
        ellipseSolidToggleButton.setSelected(true);
    }//GEN-LAST:event_ellipseSolidToggleButtonActionPerformed

    private void shiftDownActionPerformed(ActionEvent evt) {//GEN-FIRST:event_shiftDownButtonActionPerformed
        // The four shift handlers differ only in the IconCanvas direction constant they pass to
        // shiftTo.
        iconCanvas.shiftTo(IconCanvas.TO_DOWN);
    }//GEN-LAST:event_shiftDownButtonActionPerformed

    private void shiftRightActionPerformed(ActionEvent evt) {//GEN-FIRST:event_shiftRightButtonActionPerformed
        iconCanvas.shiftTo(IconCanvas.TO_RIGHT);
    }//GEN-LAST:event_shiftRightButtonActionPerformed

    private void shiftLeftActionPerformed(ActionEvent evt) {//GEN-FIRST:event_shiftLeftButtonActionPerformed
        iconCanvas.shiftTo(IconCanvas.TO_LEFT);
    }//GEN-LAST:event_shiftLeftButtonActionPerformed

    private void shiftUpActionPerformed(ActionEvent evt) {//GEN-FIRST:event_shiftUpButtonActionPerformed
        iconCanvas.shiftTo(IconCanvas.TO_UP);
    }//GEN-LAST:event_shiftUpButtonActionPerformed

    private void textActionPerformed(ActionEvent evt) {//GEN-FIRST:event_textButtonActionPerformed
        // Modal font chooser owned by parentFrame and preset with currentFont, which is still null
        // before the first accepted text.
        TextFontChooser chooser = new TextFontChooser(parentFrame, true);
        chooser.setLocationRelativeTo(parentFrame);
        chooser.setMyFont(currentFont);
        chooser.setVisible(true);
        // A return status of 1 is the only result that proceeds. Any other result leaves the
        // canvas and currentFont unchanged.
        if (chooser.getReturnStatus() == 1) {
            // Whitespace is trimmed, and text that is empty afterwards is ignored. For example, "
            // Hi " is placed as "Hi", while "   " changes neither the mode nor the stored font.
            String text = chooser.getMyText().trim();
            if (!text.isEmpty()) {
                iconCanvas.setMode(Defination.CAPTURE_MODE);
                if (captureMenuItem != null) {
                    captureMenuItem.setSelected(true);
                }
                captureToggleButton.setSelected(true);
                // The font is stored only after non-empty text has been accepted, so the next
                // chooser opens with the last font actually used.
                currentFont = chooser.getMyFont();
                iconCanvas.setTextFont(text, currentFont);
            }
        }
    }//GEN-LAST:event_textButtonActionPerformed

    /**
     * Single place that syncs all four undo and redo controls with the manager. It is called after
     * history resets, after each undo or redo, and from MyUndoManager after every new edit. The
     * menu items are optional and null-checked.
     */
    private void enableRedoUndoButtons() {
        undoButton.setEnabled(undoManager.canUndo());
        if (undoMenuItem != null) {
            undoMenuItem.setEnabled(undoManager.canUndo());
        }
        redoButton.setEnabled(undoManager.canRedo());
        if (redoMenuItem != null) {
            redoMenuItem.setEnabled(undoManager.canRedo());
        }
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel canvasPanel;
    /**
     * Member of panelbuttonGroup. Capture, paste, select-all and text all select it in code as
     * well as by a direct click.
     */
    private JToggleButton captureToggleButton;
    private JButton clearButton;
    private JPanel colorPalettePanel;
    private JButton copyButton;
    private JButton cutButton;
    private JToggleButton ellipseSolidToggleButton;
    private JToggleButton ellipseToggleButton;
    private JToggleButton floodToggleButton;
    private JButton horFlipButton;
    private JPanel iconViewerPanel;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel5;
    private JToolBar.Separator jSeparator1;
    private JToolBar.Separator jSeparator2;
    private JSeparator jSeparator3;
    private JToolBar jToolBar1;
    private JToggleButton lineToggleButton;
    /**
     * Status label placed in jPanel5. The canvas gets it in the constructor and is the code that
     * updates its text.
     */
    private JLabel locationDisplayer;
    private JButton newButton;
    private JButton openButton;
    /**
     * Holds the ten tool toggles, so exactly one of them can be selected at any time.
     */
    private ButtonGroup panelbuttonGroup;
    private JButton pasteButton;
    private JToggleButton pencilToggleButton;
    private JToggleButton rectSolidToggleButton;
    private JToggleButton rectToggleButton;
    private JButton redoButton;
    private JButton rotateButton;
    private JToggleButton rubberToggleButton;
    private JToggleButton sampleToggleButton;
    private JButton saveButton;
    private JButton shiftDownButton;
    private JButton shiftLeftButton;
    private JButton shiftRightButton;
    private JButton shiftUpButton;
    private JButton textButton;
    private JButton undoButton;
    private JButton verFlipButton;
    // End of variables declaration//GEN-END:variables

    class MyFilter extends FileFilter {

        /**
         * Lower-cases the name first, so "Star.PNG" and "star.png" are both shown. Directories are
         * always accepted so the user can move through folders in the chooser.
         */
        @Override
        public boolean accept(File file) {
            String filename = file.getName().toLowerCase();
            return filename.endsWith(".png") || file.isDirectory();
        }

        @Override
        public String getDescription() {
            // Label shown for this filter in the chooser's file-type list.
            return "*.png";
        }
    }

    /**
     * Inner, non-static class, so it can call the panel's enableRedoUndoButtons. It is only
     * registered with the canvas at the end of the constructor, after initComponents has created
     * the undo and redo buttons it updates.
     */
    class MyUndoManager extends UndoManager {

        @Override
        public void undoableEditHappened(UndoableEditEvent e) {
            // The superclass records the edit first, which also discards any redo steps beyond the
            // current position. The refresh after it therefore sees the updated canUndo and
            // canRedo values.
            super.undoableEditHappened(e);
            enableRedoUndoButtons();
        }

    }
}

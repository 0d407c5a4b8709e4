/*
 * Builds the editor's main window on the Swing Application Framework's FrameView and hands nearly
 * all editing behaviour to one IconEditorPanel. The constructor first calls initComponents to
 * create the menu bar and the main panel, then gives the panel its parent frame and the menu items
 * it drives, and places it in the centre of the main panel. It also registers an exit listener
 * that offers to save unsaved changes, sets the window icon, and queues a task that opens the
 * single command-line file or, failing that, a new 16x16 canvas. The About box and the Help dialog
 * are opened from the Help menu; the About box is created once and reused.
 */
package iconeditor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.EventObject;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Action;
import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * アイコンエディタのView
 * 
 */
public class IconEditorView extends FrameView {

	/**
	 * The one editing component of the window. The exit listener, the startup task and every menu
	 * item set up below work through this instance. It is created by the field initializer, which
	 * runs after super(app) and before the rest of the constructor body.
	 */
	private IconEditorPanel iconEditorPanel = new IconEditorPanel();

	/* ======================================================================= *
	 * 初期化
	 * ======================================================================= */ 
	
	@SuppressWarnings("LeakingThisInConstructor")
	public IconEditorView(SingleFrameApplication app) {
		// Must come first: getFrame() and getApplication(), used below, come from FrameView and
		// need the application passed here.
		super(app);

		// Has to run before the setter calls below, because it is what assigns every menu item
		// field; any setter called earlier would receive null.
		initComponents();
		
		// IconEditorPanelに各メニュー(Action)を設定
		iconEditorPanel.setParentFrame(getFrame());
        // initComponents gives none of these items a listener or an action, so whatever they do is
        // wired up by the panel from the references passed here. Leaving a setter out leaves that
        // menu entry inert.
        iconEditorPanel.setNewMenuItem(newMenuItem);
        iconEditorPanel.setOpenMenuItem(openMenuItem);
        iconEditorPanel.setSaveMenuItem(saveMenuItem);
        iconEditorPanel.setSaveAsMenuItem(saveAsMenuItem);
        iconEditorPanel.setCutMenuItem(cutMenuItem);
        iconEditorPanel.setCopyMenuItem(copyMenuItem);
        iconEditorPanel.setPasteMenuItem(pasteMenuItem);
        iconEditorPanel.setAllSelectMenuItem(allSelectMenuItem);
        iconEditorPanel.setClearMenuItem(clearMenuItem);
        iconEditorPanel.setCaptureMenuItem(captureMenuItem);
        iconEditorPanel.setPencilMenuItem(pencilMenuItem);
        iconEditorPanel.setRubberMenuItem(rubberMenuItem);
        iconEditorPanel.setFloodMenuItem(floodMenuItem);
        iconEditorPanel.setSampleMenuItem(sampleMenuItem);
        iconEditorPanel.setLineMenuItem(lineMenuItem);
        iconEditorPanel.setRectangleMenuItem(rectangleMenuItem);
        iconEditorPanel.setRectSolidMenuItem(rectSolidMenuItem);
        iconEditorPanel.setEllipseMenuItem(ellipseMenuItem);
        iconEditorPanel.setEllipseSolidMenuItem(ellipseSolidMenuItem);
        iconEditorPanel.setTextMenuItem(textMenuItem);
        iconEditorPanel.setUndoMenuItem(undoMenuItem);
        iconEditorPanel.setRedoMenuItem(redoMenuItem);
        iconEditorPanel.setHorFlipMenuItem(horFlipMenuItem);
        iconEditorPanel.setVerFlipMenuItem(verFlipMenuItem);
        iconEditorPanel.setRotateMenuItem(rotateMenuItem);
        iconEditorPanel.setShiftRightMenuItem(shiftRightMenuItem);
        iconEditorPanel.setShiftLeftMenuItem(shiftLeftMenuItem);
        iconEditorPanel.setShiftUpMenuItem(shiftUpMenuItem);
        iconEditorPanel.setShiftDownMenuItem(shiftDownMenuItem);
		
		// メインパネルにIconEditorPanelインスタンスを追加
		mainPanel.add(iconEditorPanel, BorderLayout.CENTER);
		
        // 独自実装のダイアログ・ボックスが確認する終了時の処理
		getApplication().addExitListener(
			new Application.ExitListener() {
				// Called by the framework before the application exits, including when the exit
				// menu item fires the framework's quit action. When the panel has no unsaved
				// changes it allows the exit without asking.
				@Override
				public boolean canExit(java.util.EventObject e) {
					if (iconEditorPanel.isDirty()) {
						// 保存確認をする
						int ret = JOptionPane.showConfirmDialog(getFrame(),
								IconEditorPanel.CONFIRM_SAVING_MESSAGE,
								IconEditorPanel.CONFIRM_SAVING_TITLE,
								JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE);
						// Only an explicit Yes saves. No, and closing the dialog (which returns
						// CLOSED_OPTION), both fall through to the final return true, so unsaved
						// changes are dropped.
						if (ret == JOptionPane.YES_OPTION) {
							iconEditorPanel.saveFile();
							// The dirty flag is read again after saveFile instead of trusting that
							// the save went through. If saveFile returns with the flag still set,
							// the exit is refused and the window stays open.
							return !iconEditorPanel.isDirty();
						}
					}
					// Exit is vetoed only when the user answered yes and the changes are still
					// unsaved after saveFile returns.
					return true;
				}
				// Nothing needs to happen once the exit is confirmed, because any saving was
				// already done in canExit.
				@Override
				public void willExit(EventObject event) {
				}
			});
		 
		// このアプリケーションのアイコンイメージを設定する
        getFrame().setIconImage(
        	Toolkit.getDefaultToolkit().getImage(
        	this.getClass().getResource("/iconeditor/resources/iconEditor16.png")));

        // EDT (Event-Dispatching thread)上で処理するタスクを登録する
		SwingUtilities.invokeLater(new Runnable(){
			// Runs on the event dispatch thread, where the panel's Swing state has to be changed.
			// It reads the arguments through the application singleton.
			@Override
			public void run() {
		        // コマンドライン引数を取得する
		        String[] args = IconEditorApp.getApplication().getArgs();
		        // Only exactly one argument is treated as a file. With no arguments, or with two
		        // or more (for example "a.png b.png", length 2), every argument is ignored and a
		        // blank 16x16 canvas is created.
		        if (args.length == 1) {
		        	// openFile signals failure by returning false, and that falls back to the same
		        	// 16x16 new canvas as the no-argument branch. Either way the panel always ends
		        	// up with an image.
		        	if (!iconEditorPanel.openFile(new File(args[0])))
		        		// コマンドライン引数で指定されたファイルが開けなかったときは
		        		// 新規キャンバスを表示
		        		iconEditorPanel.newIcon(new Dimension(16,16));
		        } else {
		        	// 新規キャンバスを表示
		        	iconEditorPanel.newIcon(new Dimension(16,16));
		        }
			}
		});
	}
	
	
	/* ======================================================================= *
	 * "About Box"表示アクション
	 * ======================================================================= */
	
    @Action
    public void showAboutBox() {
        // Created lazily on the first request, then kept in the field. Later calls show the same
        // dialog instance, centred once on the main frame when it was first built.
        if (aboutBox == null) {
            JFrame mainFrame = IconEditorApp.getApplication().getMainFrame();
            aboutBox = new IconEditorAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        // The framework's show displays the dialog as a window managed by the application.
        IconEditorApp.getApplication().show(aboutBox);
    }
    
	
    /* ======================================================================= *
     * 画面生成
     * ======================================================================= */
    
    @SuppressWarnings({"unchecked"})
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds the bar in this order: jMenu2 with the file items and exit, jMenu1 with undo,
        // redo and clipboard items, jMenu3 with the drawing tools, effectMenu with flips, rotate
        // and shifts, and jMenu4 with help and About.
        mainPanel = new javax.swing.JPanel();
        menuBar = new javax.swing.JMenuBar();
        jMenu2 = new javax.swing.JMenu();
        newMenuItem = new javax.swing.JMenuItem();
        openMenuItem = new javax.swing.JMenuItem();
        saveMenuItem = new javax.swing.JMenuItem();
        saveAsMenuItem = new javax.swing.JMenuItem();
        jSeparator4 = new javax.swing.JPopupMenu.Separator();
        // Exit and About are locals rather than fields: they are bound to framework actions here,
        // and nothing else in the class refers to them.
        javax.swing.JMenuItem exitMenuItem = new javax.swing.JMenuItem();
        jMenu1 = new javax.swing.JMenu();
        undoMenuItem = new javax.swing.JMenuItem();
        redoMenuItem = new javax.swing.JMenuItem();
        jSeparator5 = new javax.swing.JPopupMenu.Separator();
        cutMenuItem = new javax.swing.JMenuItem();
        copyMenuItem = new javax.swing.JMenuItem();
        pasteMenuItem = new javax.swing.JMenuItem();
        allSelectMenuItem = new javax.swing.JMenuItem();
        clearMenuItem = new javax.swing.JMenuItem();
        jMenu3 = new javax.swing.JMenu();
        captureMenuItem = new javax.swing.JRadioButtonMenuItem();
        pencilMenuItem = new javax.swing.JRadioButtonMenuItem();
        rubberMenuItem = new javax.swing.JRadioButtonMenuItem();
        sampleMenuItem = new javax.swing.JRadioButtonMenuItem();
        floodMenuItem = new javax.swing.JRadioButtonMenuItem();
        lineMenuItem = new javax.swing.JRadioButtonMenuItem();
        rectangleMenuItem = new javax.swing.JRadioButtonMenuItem();
        rectSolidMenuItem = new javax.swing.JRadioButtonMenuItem();
        ellipseMenuItem = new javax.swing.JRadioButtonMenuItem();
        ellipseSolidMenuItem = new javax.swing.JRadioButtonMenuItem();
        jSeparator6 = new javax.swing.JPopupMenu.Separator();
        textMenuItem = new javax.swing.JMenuItem();
        effectMenu = new javax.swing.JMenu();
        horFlipMenuItem = new javax.swing.JMenuItem();
        verFlipMenuItem = new javax.swing.JMenuItem();
        rotateMenuItem = new javax.swing.JMenuItem();
        jSeparator7 = new javax.swing.JPopupMenu.Separator();
        shiftRightMenuItem = new javax.swing.JMenuItem();
        shiftLeftMenuItem = new javax.swing.JMenuItem();
        shiftUpMenuItem = new javax.swing.JMenuItem();
        shiftDownMenuItem = new javax.swing.JMenuItem();
        jMenu4 = new javax.swing.JMenu();
        helpMenuItem = new javax.swing.JMenuItem();
        javax.swing.JMenuItem aboutMenuItem = new javax.swing.JMenuItem();
        // The drawing-tool radio items are added to this group, so selecting one tool deselects
        // the one that was selected before.
        menuButtonGroup = new javax.swing.ButtonGroup();

        mainPanel.setName("mainPanel"); // NOI18N
        mainPanel.setLayout(new java.awt.BorderLayout());

        menuBar.setName("menuBar"); // NOI18N

        jMenu2.setMnemonic('F');
        // Every menu label, and the save-as action command, is read from this bundle. A missing
        // key throws MissingResourceException while the view is being built.
        ResourceBundle bundle = ResourceBundle.getBundle("iconeditor/Bundle");
        jMenu2.setText(bundle.getString("IconEditorView.jMenu2.text")); // NOI18N
        jMenu2.setName("jMenu2"); // NOI18N

        // Ctrl+N. The edit items below follow the same pattern: Ctrl+Z undo, Ctrl+Y redo,
        // Ctrl+X/C/V clipboard, Ctrl+A select all.
        newMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        newMenuItem.setMnemonic('N');
        newMenuItem.setText(bundle.getString("IconEditorView.newMenuItem.text")); // NOI18N
        newMenuItem.setName("newMenuItem"); // NOI18N
        jMenu2.add(newMenuItem);

        openMenuItem.setMnemonic('O');
        openMenuItem.setText(bundle.getString("IconEditorView.openMenuItem.text")); // NOI18N
        openMenuItem.setName("openMenuItem"); // NOI18N
        jMenu2.add(openMenuItem);

        saveMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        saveMenuItem.setMnemonic('S');
        saveMenuItem.setText(bundle.getString("IconEditorView.saveMenuItem.text")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        jMenu2.add(saveMenuItem);

        saveAsMenuItem.setMnemonic('A');
        saveAsMenuItem.setText(bundle.getString("IconEditorView.saveAsMenuItem.text")); // NOI18N
        // The action command is taken from the bundle instead of defaulting to the item text, so
        // it can be set independently of the label.
        saveAsMenuItem.setActionCommand(bundle.getString("IconEditorView.saveAsMenuItem.actionCommand")); // NOI18N
        saveAsMenuItem.setName("saveAsMenuItem"); // NOI18N
        jMenu2.add(saveAsMenuItem);

        jSeparator4.setName("jSeparator4"); // NOI18N
        jMenu2.add(jSeparator4);

        // Looks up the @Action methods of this class, bound to this instance. "showAboutBox" is
        // the method below. The map is chained to the application's own actions, which is where
        // "quit" comes from.
        javax.swing.ActionMap actionMap = org.jdesktop.application.Application.getInstance(iconeditor.IconEditorApp.class).getContext().getActionMap(IconEditorView.class, this);
        // Quitting through this action goes through the exit listeners, so the save prompt in
        // canExit applies to the menu item as well.
        exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
        // setText after setAction replaces the name that the action supplied with the bundle's
        // text.
        exitMenuItem.setText(bundle.getString("IconEditorView.exitMenuItem.text")); // NOI18N
        exitMenuItem.setToolTipText(bundle.getString("IconEditorView.exitMenuItem.toolTipText")); // NOI18N
        exitMenuItem.setAutoscrolls(true);
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        jMenu2.add(exitMenuItem);

        menuBar.add(jMenu2);

        jMenu1.setMnemonic('E');
        jMenu1.setText(bundle.getString("IconEditorView.jMenu1.text")); // NOI18N
        jMenu1.setName("jMenu1"); // NOI18N

        undoMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Z, java.awt.event.InputEvent.CTRL_MASK));
        undoMenuItem.setMnemonic('U');
        undoMenuItem.setText(bundle.getString("IconEditorView.undoMenuItem.text")); // NOI18N
        undoMenuItem.setName("undoMenuItem"); // NOI18N
        jMenu1.add(undoMenuItem);

        redoMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_Y, java.awt.event.InputEvent.CTRL_MASK));
        redoMenuItem.setMnemonic('R');
        redoMenuItem.setText(bundle.getString("IconEditorView.redoMenuItem.text")); // NOI18N
        redoMenuItem.setName("redoMenuItem"); // NOI18N
        jMenu1.add(redoMenuItem);

        jSeparator5.setName("jSeparator5"); // NOI18N
        jMenu1.add(jSeparator5);

        cutMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        cutMenuItem.setMnemonic('T');
        cutMenuItem.setText(bundle.getString("IconEditorView.cutMenuItem.text")); // NOI18N
        cutMenuItem.setName("cutMenuItem"); // NOI18N
        jMenu1.add(cutMenuItem);

        copyMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_C, java.awt.event.InputEvent.CTRL_MASK));
        copyMenuItem.setMnemonic('C');
        copyMenuItem.setText(bundle.getString("IconEditorView.copyMenuItem.text")); // NOI18N
        copyMenuItem.setName("copyMenuItem"); // NOI18N
        jMenu1.add(copyMenuItem);

        pasteMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_V, java.awt.event.InputEvent.CTRL_MASK));
        pasteMenuItem.setMnemonic('P');
        pasteMenuItem.setText(bundle.getString("IconEditorView.pasteMenuItem.text")); // NOI18N
        pasteMenuItem.setName("pasteMenuItem"); // NOI18N
        jMenu1.add(pasteMenuItem);

        allSelectMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_A, java.awt.event.InputEvent.CTRL_MASK));
        allSelectMenuItem.setMnemonic('A');
        allSelectMenuItem.setText(bundle.getString("IconEditorView.allSelectMenuItem.text")); // NOI18N
        allSelectMenuItem.setName("allSelectMenuItem"); // NOI18N
        jMenu1.add(allSelectMenuItem);

        // Plain Delete, with no modifier key (0), clears.
        clearMenuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_DELETE, 0));
        clearMenuItem.setMnemonic('D');
        clearMenuItem.setText(bundle.getString("IconEditorView.clearMenuItem.text")); // NOI18N
        clearMenuItem.setName("clearMenuItem"); // NOI18N
        jMenu1.add(clearMenuItem);

        menuBar.add(jMenu1);

        jMenu3.setMnemonic('T');
        jMenu3.setText(bundle.getString("IconEditorView.jMenu3.text")); // NOI18N
        menuButtonGroup.add(jMenu3);
        jMenu3.setName("jMenu3"); // NOI18N

        menuButtonGroup.add(captureMenuItem);
        captureMenuItem.setMnemonic('S');
        captureMenuItem.setText(bundle.getString("IconEditorView.captureMenuItem.text")); // NOI18N
        captureMenuItem.setName("captureMenuItem"); // NOI18N
        jMenu3.add(captureMenuItem);

        menuButtonGroup.add(pencilMenuItem);
        pencilMenuItem.setMnemonic('P');
        // Pencil starts selected, so the tool group has a selection before the user picks a tool.
        pencilMenuItem.setSelected(true);
        pencilMenuItem.setText(bundle.getString("IconEditorView.pencilMenuItem.text")); // NOI18N
        pencilMenuItem.setName("pencilMenuItem"); // NOI18N
        jMenu3.add(pencilMenuItem);

        menuButtonGroup.add(rubberMenuItem);
        rubberMenuItem.setMnemonic('R');
        rubberMenuItem.setText(bundle.getString("IconEditorView.rubberMenuItem.text")); // NOI18N
        rubberMenuItem.setName("rubberMenuItem"); // NOI18N
        jMenu3.add(rubberMenuItem);

        menuButtonGroup.add(sampleMenuItem);
        sampleMenuItem.setMnemonic('A');
        sampleMenuItem.setText(bundle.getString("IconEditorView.sampleMenuItem.text")); // NOI18N
        sampleMenuItem.setName("sampleMenuItem"); // NOI18N
        jMenu3.add(sampleMenuItem);

        menuButtonGroup.add(floodMenuItem);
        floodMenuItem.setMnemonic('F');
        floodMenuItem.setText(bundle.getString("IconEditorView.floodMenuItem.text")); // NOI18N
        floodMenuItem.setName("floodMenuItem"); // NOI18N
        jMenu3.add(floodMenuItem);

        menuButtonGroup.add(lineMenuItem);
        lineMenuItem.setMnemonic('L');
        lineMenuItem.setText(bundle.getString("IconEditorView.lineMenuItem.text")); // NOI18N
        lineMenuItem.setName("lineMenuItem"); // NOI18N
        jMenu3.add(lineMenuItem);

        menuButtonGroup.add(rectangleMenuItem);
        rectangleMenuItem.setMnemonic('C');
        rectangleMenuItem.setText(bundle.getString("IconEditorView.rectangleMenuItem.text")); // NOI18N
        rectangleMenuItem.setName("rectangleMenuItem"); // NOI18N
        jMenu3.add(rectangleMenuItem);

        menuButtonGroup.add(rectSolidMenuItem);
        rectSolidMenuItem.setMnemonic('B');
        rectSolidMenuItem.setText(bundle.getString("IconEditorView.rectSolidMenuItem.text")); // NOI18N
        rectSolidMenuItem.setName("rectSolidMenuItem"); // NOI18N
        jMenu3.add(rectSolidMenuItem);

        menuButtonGroup.add(ellipseMenuItem);
        ellipseMenuItem.setMnemonic('E');
        ellipseMenuItem.setText(bundle.getString("IconEditorView.ellipseMenuItem.text")); // NOI18N
        ellipseMenuItem.setName("ellipseMenuItem"); // NOI18N
        jMenu3.add(ellipseMenuItem);

        menuButtonGroup.add(ellipseSolidMenuItem);
        ellipseSolidMenuItem.setMnemonic('O');
        ellipseSolidMenuItem.setText(bundle.getString("IconEditorView.ellipseSolidMenuItem.text")); // NOI18N
        ellipseSolidMenuItem.setName("ellipseSolidMenuItem"); // NOI18N
        jMenu3.add(ellipseSolidMenuItem);

        jSeparator6.setName("jSeparator6"); // NOI18N
        jMenu3.add(jSeparator6);

        // Text sits after the separator as a plain JMenuItem and is not in the button group, so
        // choosing it does not change which tool is selected.
        textMenuItem.setMnemonic('T');
        textMenuItem.setText(bundle.getString("IconEditorView.textMenuItem.text")); // NOI18N
        textMenuItem.setName("textMenuItem"); // NOI18N
        jMenu3.add(textMenuItem);

        menuBar.add(jMenu3);

        effectMenu.setMnemonic('E');
        effectMenu.setText(bundle.getString("IconEditorView.effectMenu.text")); // NOI18N
        effectMenu.setName("effectMenu"); // NOI18N

        horFlipMenuItem.setMnemonic('H');
        horFlipMenuItem.setText(bundle.getString("IconEditorView.horFlipMenuItem.text")); // NOI18N
        horFlipMenuItem.setName("horFlipMenuItem"); // NOI18N
        effectMenu.add(horFlipMenuItem);

        verFlipMenuItem.setMnemonic('V');
        verFlipMenuItem.setText(bundle.getString("IconEditorView.verFlipMenuItem.text")); // NOI18N
        verFlipMenuItem.setName("verFlipMenuItem"); // NOI18N
        effectMenu.add(verFlipMenuItem);

        rotateMenuItem.setMnemonic('R');
        rotateMenuItem.setText(bundle.getString("IconEditorView.rotateMenuItem.text")); // NOI18N
        rotateMenuItem.setName("rotateMenuItem"); // NOI18N
        effectMenu.add(rotateMenuItem);

        jSeparator7.setName("jSeparator7"); // NOI18N
        effectMenu.add(jSeparator7);

        shiftRightMenuItem.setMnemonic('I');
        shiftRightMenuItem.setText(bundle.getString("IconEditorView.shiftRightMenuItem.text")); // NOI18N
        shiftRightMenuItem.setName("shiftRightMenuItem"); // NOI18N
        effectMenu.add(shiftRightMenuItem);

        shiftLeftMenuItem.setMnemonic('L');
        shiftLeftMenuItem.setText(bundle.getString("IconEditorView.shiftLeftMenuItem.text")); // NOI18N
        shiftLeftMenuItem.setName("shiftLeftMenuItem"); // NOI18N
        effectMenu.add(shiftLeftMenuItem);

        shiftUpMenuItem.setMnemonic('U');
        shiftUpMenuItem.setText(bundle.getString("IconEditorView.shiftUpMenuItem.text")); // NOI18N
        shiftUpMenuItem.setName("shiftUpMenuItem"); // NOI18N
        effectMenu.add(shiftUpMenuItem);

        shiftDownMenuItem.setMnemonic('D');
        shiftDownMenuItem.setText(bundle.getString("IconEditorView.shiftDownMenuItem.text")); // NOI18N
        shiftDownMenuItem.setName("shiftDownMenuItem"); // NOI18N
        effectMenu.add(shiftDownMenuItem);

        menuBar.add(effectMenu);

        jMenu4.setMnemonic('H');
        jMenu4.setText(bundle.getString("IconEditorView.jMenu4.text")); // NOI18N
        jMenu4.setName("jMenu4"); // NOI18N

        helpMenuItem.setMnemonic('H');
        helpMenuItem.setText(bundle.getString("IconEditorView.helpMenuItem.text")); // NOI18N
        helpMenuItem.setName("helpMenuItem"); // NOI18N
        // This is the only item that gets a plain listener in this method; it just forwards to
        // helpMenuItemActionPerformed.
        helpMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpMenuItemActionPerformed(evt);
            }
        });
        jMenu4.add(helpMenuItem);

        // Binds About to the showAboutBox action; the text set next overrides the action's name.
        aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
        aboutMenuItem.setText(bundle.getString("IconEditorView.aboutMenuItem.text")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        jMenu4.add(aboutMenuItem);

        menuBar.add(jMenu4);

        // Hands the panel and the menu bar to FrameView, which installs them in the frame it
        // manages.
        setComponent(mainPanel);
        setMenuBar(menuBar);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Unlike the About box, a new HelpDialog is created and centred on the main frame every time
     * Help is chosen.
     */
    private void helpMenuItemActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_helpMenuItemActionPerformed
        JFrame mainFrame = IconEditorApp.getApplication().getMainFrame();
        HelpDialog dlg = new HelpDialog(mainFrame, true);
        dlg.setLocationRelativeTo(mainFrame);
        dlg.setVisible(true);
    }//GEN-LAST:event_helpMenuItemActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JMenuItem allSelectMenuItem;
    private javax.swing.JRadioButtonMenuItem captureMenuItem;
    private javax.swing.JMenuItem clearMenuItem;
    private javax.swing.JMenuItem copyMenuItem;
    private javax.swing.JMenuItem cutMenuItem;
    private javax.swing.JMenu effectMenu;
    private javax.swing.JRadioButtonMenuItem ellipseMenuItem;
    private javax.swing.JRadioButtonMenuItem ellipseSolidMenuItem;
    private javax.swing.JRadioButtonMenuItem floodMenuItem;
    private javax.swing.JMenuItem helpMenuItem;
    private javax.swing.JMenuItem horFlipMenuItem;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenu jMenu2;
    private javax.swing.JMenu jMenu3;
    private javax.swing.JMenu jMenu4;
    private javax.swing.JPopupMenu.Separator jSeparator4;
    private javax.swing.JPopupMenu.Separator jSeparator5;
    private javax.swing.JPopupMenu.Separator jSeparator6;
    private javax.swing.JPopupMenu.Separator jSeparator7;
    private javax.swing.JRadioButtonMenuItem lineMenuItem;
    /**
     * Uses BorderLayout; the constructor places the IconEditorPanel in its CENTER, so the editor
     * fills the frame's content area.
     */
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    /**
     * Holds the tool radio items of jMenu3; see its use in initComponents.
     */
    private javax.swing.ButtonGroup menuButtonGroup;
    private javax.swing.JMenuItem newMenuItem;
    private javax.swing.JMenuItem openMenuItem;
    private javax.swing.JMenuItem pasteMenuItem;
    private javax.swing.JRadioButtonMenuItem pencilMenuItem;
    private javax.swing.JRadioButtonMenuItem rectSolidMenuItem;
    private javax.swing.JRadioButtonMenuItem rectangleMenuItem;
    private javax.swing.JMenuItem redoMenuItem;
    private javax.swing.JMenuItem rotateMenuItem;
    private javax.swing.JRadioButtonMenuItem rubberMenuItem;
    private javax.swing.JRadioButtonMenuItem sampleMenuItem;
    private javax.swing.JMenuItem saveAsMenuItem;
    private javax.swing.JMenuItem saveMenuItem;
    private javax.swing.JMenuItem shiftDownMenuItem;
    private javax.swing.JMenuItem shiftLeftMenuItem;
    private javax.swing.JMenuItem shiftRightMenuItem;
    private javax.swing.JMenuItem shiftUpMenuItem;
    private javax.swing.JMenuItem textMenuItem;
    private javax.swing.JMenuItem undoMenuItem;
    private javax.swing.JMenuItem verFlipMenuItem;
    // End of variables declaration//GEN-END:variables
    
    private JDialog aboutBox;
}

package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.i18n.ResourceLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * <p>
 * The dialog to let user edit colormaps using the custom color components.
 * </p>
 * 
 */
public class ColormapEditor extends JDialog {

	private static final long serialVersionUID = -2646397803268571686L;

	/**
	 * The four lists run in parallel: index i in each refers to the same colormap. The "Save"
	 * lists hold the state that cancel restores and ok replaces, while the others hold the working
	 * state the tabs edit.
	 */
	private List<String> _nameVector;

	private List<String> _nameVectorSave;

	private List<Color[]> _colorVector;
	
	private List<Color[]> _colorVectorSave;
	
	private List<ColormapEditorListener> _listeners = new ArrayList<ColormapEditorListener>();

	private JTabbedPane _tabbedPane;

	private Container _tabbedPaneContainer;

	private JPanel _buttonPane;

	/**
	 * A manager is present by default, so the File menu is shown unless
	 * setPersistenceManager(null) is called.
	 */
	private ColormapPersistenceManager _manager = new ColormapEditorManager();

	/**
	 * Constructor.
	 */
	public ColormapEditor() {
		_colorVector = new ArrayList<Color[]>();
		_colorVectorSave = new ArrayList<Color[]>();
		_nameVector = new ArrayList<String>();
		_nameVectorSave = new ArrayList<String>();
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner dialog.
	 */
	public ColormapEditor(Dialog owner) {
		this(owner, ResourceLoader.getString("@129.COLORMAP_EDITOR"), false);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner dialog.
	 * @param title
	 *            the dialog title.
	 */
	public ColormapEditor(Dialog owner, String title) {
		this(owner, title, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner dialog.
	 * @param modal
	 *            the modal flag.
	 */
	public ColormapEditor(Dialog owner, boolean modal) {
		this(owner, ResourceLoader.getString("@129.COLORMAP_EDITOR"), modal);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner dialog.
	 * @param title
	 *            the dialog title.
	 * @param modal
	 *            the modal flag.
	 */
	public ColormapEditor(Dialog owner, String title, boolean modal) {
		super(owner, title, modal);
		_colorVector = new ArrayList<Color[]>();
		_colorVectorSave = new ArrayList<Color[]>();
		_nameVector = new ArrayList<String>();
		_nameVectorSave = new ArrayList<String>();
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner frame.
	 */
	public ColormapEditor(Frame owner) {
		this(owner, ResourceLoader.getString("@129.COLORMAP_EDITOR"), false);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner frame.
	 * @param title
	 *            the dialog title.
	 */
	public ColormapEditor(Frame owner, String title) {
		this(owner, title, false);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner frame.
	 * @param modal
	 *            the modal flag.
	 */
	public ColormapEditor(Frame owner, boolean modal) {
		this(owner, ResourceLoader.getString("@129.COLORMAP_EDITOR"), modal);
	}

	/**
	 * Constructor.
	 * 
	 * @param owner
	 *            the owner frame.
	 * @param title
	 *            the dialog title.
	 * @param modal
	 *            the modal flag.
	 */
	public ColormapEditor(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		_colorVector = new ArrayList<Color[]>();
		_colorVectorSave = new ArrayList<Color[]>();
		_nameVector = new ArrayList<String>();
		_nameVectorSave = new ArrayList<String>();
	}

	@Override
    protected void finalize() throws Throwable{
		_listeners = null;
		_colorVector = null;
		_colorVectorSave = null;
		_nameVector = null;
		_nameVectorSave = null;
		super.finalize();
	}

	/**
	 * Add a colormap to this editor.
	 * 
	 * @param cname
	 *            the color array name.
	 * @param carray
	 *            the color array.
	 */
	public void addColorArray(String cname, Color[] carray) {
		// carray must not be null. Its entries are copied into two fresh arrays, one working and
		// one saved, so later writes to carray do not reach the editor.
		int size = carray.length;
		// Skip repeated names
		if(_nameVector.size() != 0 && getIndex(cname) > -1){
			// The first colormap with a given name wins; a later add with the same name is
			// dropped, not merged.
			Logger.getLogger(ColormapEditor.class.getName()).log(Level.WARNING,
				"Will not add another color array named by " + cname);
			return;
		}
	
		Color[] _colorArray = new Color[size];
		Color[] _colorArraySave = new Color[size];
		for (int i = 0; i < size; i++) {
			_colorArray[i] = carray[i];
			_colorArraySave[i] = carray[i];
		}
		_colorVector.add(_colorArray);
		_colorVectorSave.add(_colorArraySave);
		String _nameArray = cname;
		_nameVector.add(_nameArray);
		_nameVectorSave.add(_nameArray);
	}

	/**
	 * Add a linear colormap to this editor.
	 * 
	 * @param cname
	 *            the color array name.
	 * @param startColor
	 *            the start color.
	 * @param endColor
	 *            the end color.
	 * @param size
	 *            the size of the color array.
	 */
	public void addColorArray(String cname, Color startColor, Color endColor,
			int size) {
		// Skip repeated names
		if(_nameVector.size() != 0 && getIndex(cname) > -1){
			Logger.getLogger(ColormapEditor.class.getName()).log(Level.WARNING,
				"Will not add another color array named by " + cname);
			return;
		}
		
		Color[] _colorArray = new Color[size];
		Color[] _colorArraySave = new Color[size];
		for (int i = 0; i < size; i++) {
			// startWeight is (size-1-i)/(size-1) and endWeight is i/(size-1), so they sum to 1 and
			// run from the start color at i=0 to the end color at i=size-1. For size 3, red to
			// blue, i=1 gives 0.5 each and (127,0,127), since the int cast truncates 127.5.
			float startWeight = size == 1 ? 1f : (float) (i - size + 1) / (0 - size + 1);
			float endWeight = size == 1 ? 0f : (float) (i - 0) / (size - 1 - 0);
			// Every entry is fully opaque, whatever the alpha of the two end colors.
			_colorArray[i] = new Color((int) (startWeight * startColor.getRed()
					+ endWeight * endColor.getRed()),
					(int) (startWeight * startColor.getGreen() + endWeight
							* endColor.getGreen()),
					(int) (startWeight * startColor.getBlue() + endWeight
							* endColor.getBlue()), 255);
			// Color is immutable, so the working and saved arrays can share the same instance.
			_colorArraySave[i] = _colorArray[i];
		}
		_colorVector.add(_colorArray);
		_colorVectorSave.add(_colorArraySave);
		String _nameArray = cname;
		_nameVector.add(_nameArray);
		_nameVectorSave.add(_nameArray);
	}

	/**
	 * Set the color array.
	 * 
	 * @param cname
	 *            the color array name.
	 * @param carray
	 *            the color array.
	 */
	public void setColorArray(String cname, Color[] carray) {
		// Replaces both the working and the saved copy, so a later cancel does not undo this call.
		// carray must not be null, even for an unknown name. A change event with id 100 carries
		// the new working array.
		int index = getIndex(cname);
		int size = carray.length;
		if (index == -1) {
			Logger.getLogger(ColormapEditor.class.getName()).log(Level.WARNING,
					"Cannot find the color array named by " + cname + " to set");
			return;
		}
		Color[] colorArray = new Color[size];
		Color[] colorArraySave = new Color[size];
		for (int i = 0; i < size; i++) {
			colorArray[i] = carray[i];
			colorArraySave[i] = carray[i];
		}
		_colorVector.set(index, colorArray);
		_colorVectorSave.set(index, colorArraySave);
		notifyListeners(new ColormapEditorEvent(this, colorArray, cname, 100));
	}

	/**
	 * Remove the color array.
	 * 
	 * @param cname
	 *            the color array to be removed.
	 */
	public void removeColorArray(String cname) {
		int index = getIndex(cname);
		if (index == -1) {
			Logger.getLogger(ColormapEditor.class.getName()).log(Level.WARNING,
					"Cannot find the color array named by " + cname + " to set");
			return;
		}
		// The same index is removed from all four lists to keep them aligned.
		_colorVector.remove(index);
		_colorVectorSave.remove(index);
		_nameVector.remove(index);
		_nameVectorSave.remove(index);
	}

	/**
	 * Remove all the color arrays.
	 */
	public void removeAllColorArrays() {
		_colorVector.clear();
		_colorVectorSave.clear();
		_nameVector.clear();
		_nameVectorSave.clear();
	}

	/**
	 * Get color array names.
	 * 
	 * @return List the color array names.
	 */
	public List<String> getNameArrays() {
		// This is the live working list, not a copy; it must stay aligned with the color lists.
		return _nameVector;
	}

	/**
	 * Get color array.
	 * 
	 * @param cname
	 *            a color array name.
	 * @return Color[] a color array.
	 */
	public Color[] getColorArray(String cname) {
		int index = getIndex(cname);
		if (index >= 0) {
			// Returns the working array itself. Writes into it change the working state but not
			// the saved copy, so cancel can still undo them.
			return _colorVector.get(index);
		}
		return null;
	}
	
	/**
	 * Number of colors in the named colormap, or 0 when the name is unknown.
	 */
	public int getColorArraySize(String cname) {
		Color[] carray = getColorArray(cname);
		if (null != carray) {
			return carray.length;
		} else {
			return 0;
		}
	}
	/**
	 * Get persistence manager.
	 * 
	 * @return ColormapPersistenceManager the persistence manager.
	 */
	public ColormapPersistenceManager getPersistenceManager() {
		return _manager;
	}

	/**
	 * Set persistence manager.
	 * 
	 * @param manager
	 *            the persistence manager.
	 */
	public void setPersistenceManager(ColormapPersistenceManager manager) {
		_manager = manager;
	}

	private int getIndex(String cname) {
		int index = _nameVector.indexOf(cname);
		if (index >= 0 && index < _nameVector.size()) {
			return index;
		}
		return -1;
	}

	private void cancel() {
		// Restores each colormap from its saved copy through setColorArray, which fires one change
		// event (id 100) per colormap. The tabs are then rebuilt to show the restored colors.
		int size = _colorVectorSave.size();
		for (int i = 0; i < size; i++) {
			Color[] colorArraySave = _colorVectorSave.get(i);
			String nameArraySave = _nameVectorSave.get(i);
			setColorArray(nameArraySave, colorArraySave);
		}
		updateTabbedPanel();
	}

	private void ok() {
		// Makes the working state the new saved state. The saved lists are rebuilt from fresh
		// copies, so later edits to the working arrays do not leak into them.
		_colorVectorSave.clear();
		_nameVectorSave.clear();
		int size = _colorVector.size();
		for (int i = 0; i < size; i++) {
			Color[] colorArray = _colorVector.get(i);
			String nameArray = _nameVector.get(i);
			String nameArraySave = nameArray;
			int sizeColor = colorArray.length;
			Color[] colorArraySave = new Color[sizeColor];
			for (int j = 0; j < sizeColor; j++) {
				colorArraySave[j] = colorArray[j];
			}
			_colorVectorSave.add(colorArraySave);
			_nameVectorSave.add(nameArraySave);
			notifyListeners(new ColormapEditorEvent(this, colorArray, nameArray, 100));
		}
		updateTabbedPanel();
	}

	/**
	 * Add a colormap editor listener.
	 * 
	 * @param cel
	 *            a colormap editor listener.
	 */
	public void addColormapEditorListener(ColormapEditorListener cel) {
		_listeners.add(cel);
	}

	/**
	 * Remove a colormap editor listener.
	 * 
	 * @param cel
	 *            a colormap editor listener.
	 */
	public void removeColormapEditorListener(ColormapEditorListener cel) {
		_listeners.remove(cel);
	}

	protected void notifyListeners(ColormapEditorEvent e) {
		// Ids 100 and 101 go to colorArrayChanged. The buttons use 102 for OK, 103 for Apply and
		// 104 for Cancel, and these go to buttonPressed.
		Iterator<ColormapEditorListener> i = _listeners.iterator();
		while (i.hasNext()) {
			ColormapEditorListener cel = i.next();
			// ids 100 and 101 are color array changes, all others are button presses
			if (e.getID() != 100 && e.getID() != 101) {
				cel.buttonPressed(e);
			} else {
				cel.colorArrayChanged(e);
			}
		}
	}

	/**
	 * Rebuild the tabs according to the colormaps added in the editor.
	 */
	private void updateTabbedPanel() {
		// Before the dialog is first shown there is no container, so the pane is only rebuilt and
		// kept for the first layout.
		if (_tabbedPaneContainer != null && _tabbedPane != null) {
			_tabbedPaneContainer.remove(_tabbedPane);
		}
		_tabbedPane = buildTabbedPanel();
		if (_tabbedPaneContainer != null) {
			_tabbedPaneContainer.add(_tabbedPane);
			_tabbedPaneContainer.validate();
			_tabbedPaneContainer.repaint();
		}
	}

	/**
	 * Build the tabs based on the colormaps added in the editor.
	 * 
	 * @return JTabbedPane the tabs.
	 */
	private JTabbedPane buildTabbedPanel() {
		JTabbedPane tabP = new JTabbedPane();
		JPanel[] editPanel = new JPanel[_colorVector.size()];
		JPanel[] colorPanel = new JPanel[_colorVector.size()];
		JPanel[] diagramPanel = new JPanel[_colorVector.size()];
		for (int i = 0; i < _colorVector.size(); i++) {
			editPanel[i] = new JPanel();
			colorPanel[i] = new JPanel();
			colorPanel[i].setLayout(new BorderLayout());
			diagramPanel[i] = new JPanel();
			diagramPanel[i].setLayout(new BorderLayout());
			ColoredButtonPanel colorButtonPanel = new ColoredButtonPanel(this,
					_nameVector.get(i));
			colorPanel[i].add(colorButtonPanel, BorderLayout.CENTER);
			ColorDiagramPanel colorDiagramPanel = new ColorDiagramPanel(this,
					_nameVector.get(i));
			diagramPanel[i].add(colorDiagramPanel, BorderLayout.CENTER);
			editPanel[i].setLayout(new BorderLayout());
			editPanel[i].add(colorPanel[i], BorderLayout.CENTER);
			editPanel[i].add(new ToggleButtonPanel(colorPanel[i],
					diagramPanel[i]), BorderLayout.SOUTH);
			String tabName = null;
			if (_manager != null) { // use the manager to get an internationalized tab name
				tabName = _manager.getInternationalizedTabName(_nameVector.get(i));
			}
			if (tabName == null || tabName.length() == 0) { // use the colorArray name instead
				tabName = _nameVector.get(i);
			}
			
			// The tooltip carries the colormap's position in the list.
			tabP.addTab(tabName, null, editPanel[i],
					ResourceLoader.getString("@130.COLOR_ARRAY_NUMBER...") + i);
		}
		return tabP;
	}

	/**
	 * Build the bottom buttons to apply the changes of the active tab.
	 * 
	 * @return JPanel a bottom panel.
	 */
	private JPanel buildButtonPane() {
		final ColormapEditor editor = this;
		JPanel butP = new JPanel();

		JButton okButton = new JButton(ResourceLoader
				.getString("@131.BUTTON.OK"));
		JButton applyButton = new JButton(ResourceLoader
				.getString("@132.BUTTON.APPLY"));
		JButton cancelButton = new JButton(ResourceLoader
				.getString("@133.BUTTON.CANCEL"));

		okButton.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				// OK commits first, so by the time listeners see the 102 event the saved state is
				// updated and the dialog is hidden.
				ok();
				setVisible(false);
				notifyListeners(new ColormapEditorEvent(editor, null, null, 102));
			}
		});
		applyButton.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				// Apply only tells listeners. It does not commit, so a later Cancel still restores
				// the state saved at the last OK.
				notifyListeners(new ColormapEditorEvent(editor, null, null, 103));
				if (_tabbedPane.getSelectedComponent() != null) {
					_tabbedPane.getSelectedComponent().repaint();
				}
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			@Override
            public void actionPerformed(ActionEvent e) {
				// The restore events (id 100) reach listeners before the 104 event.
				cancel();
				setVisible(false);
				notifyListeners(new ColormapEditorEvent(editor, null, null, 104));
			}
		});

		// layout the buttons: right aligned
		butP.setLayout(new BoxLayout(butP, BoxLayout.X_AXIS));
		butP.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		butP.add(Box.createHorizontalGlue());
		butP.add(okButton);
		butP.add(Box.createRigidArea(new Dimension(10, 0)));
		butP.add(applyButton);
		butP.add(Box.createRigidArea(new Dimension(10, 0)));
		butP.add(cancelButton);

		return butP;
	}

	/**
	 * Set visible.
	 * 
	 * @param visible
	 *            show or hide.
	 */
	@Override
    public void setVisible(boolean visible) {
		// Showing always goes through showColormapEditorDialog, so the tabs are rebuilt from the
		// current colormaps. Hiding uses the plain dialog behaviour.
		if (visible) {
			showColormapEditorDialog();
		} else {
			super.setVisible(visible);
		}
	}

	/**
	 * Show the dialog.
	 */
	public void showColormapEditorDialog() {

		Container contentPane = getContentPane();
		
		// A new menu bar is set on every show, and only when a manager is present.
		if (_manager != null) {
			JMenuBar mbar = new JMenuBar();
			setJMenuBar(mbar);
			
			JMenu fileMenu = new JMenu(ResourceLoader.getString("@134.MENU.FILE"));
			JMenuItem saveItem = new JMenuItem(ResourceLoader.getString("@135.MENU.SAVE_"));
			JMenuItem loadItem = new JMenuItem(ResourceLoader.getString("@136.MENU.LOAD_"));
			loadItem.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					// The manager is read again at click time, since setPersistenceManager may
					// have changed or cleared it after the menu was built.
					if (_manager == null) {
						return;
					}
					try {
						// The tabs are rebuilt only when the load reports true. Any exception is
						// shown in an error dialog instead of propagating.
						if (_manager.loadColormap(ColormapEditor.this)) {
							updateTabbedPanel();
						}
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(ColormapEditor.this, ex
								.getMessage(), ResourceLoader
								.getString("@128.DIALOG.ERROR"),
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});

			saveItem.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					if (_manager == null) {
						return;
					}
					try {
						_manager.saveColormap(ColormapEditor.this);
					} catch (Exception ex) {
						JOptionPane.showMessageDialog(ColormapEditor.this, ex
								.getMessage(), ResourceLoader
								.getString("@128.DIALOG.ERROR"),
								JOptionPane.ERROR_MESSAGE);
					}
				}
			});

			fileMenu.add(loadItem);
			fileMenu.add(saveItem);
			mbar.add(fileMenu);

		}

		if (_tabbedPane == null) { // first time: create and layout
			_tabbedPane = buildTabbedPanel();
			_tabbedPaneContainer = contentPane;
			// The button pane is built once; later shows swap only the tabbed pane inside the
			// content pane.
			_buttonPane = buildButtonPane();
			contentPane.add(_tabbedPane, BorderLayout.CENTER);
			contentPane.add(_buttonPane, BorderLayout.SOUTH);
		} else { // refresh the panel
			updateTabbedPanel();
		}

		setSize(getWidth() + 1, getHeight());
		pack();//Layout and resize
		
		super.setVisible(true);
	}

}

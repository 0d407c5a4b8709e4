package com.quavilio.util.gui.coloreditor;

import com.quavilio.util.gui.coloreditor.colorbutton.ColorButton;
import com.quavilio.util.i18n.ResourceLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.NumberFormat;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.NumberFormatter;

/**
 * Panel of colored buttons used to edit a colormap, together with controls for the number of colors, the color index
 * display, the interpolation mode and color rotation.
 */
final class ColoredButtonPanel extends JPanel {

	private static final long serialVersionUID = 911963451109061736L;

	public static final int CG_LINEAR_INTERPOLATION = 0;

	public static final int CG_NO_INTERPOLATION = 3;

	/**
	 * MIN_COLORS and MAX_COLORS bound the number of colors field.
	 */
	static final int MIN_COLORS = 1;

	static final int MAX_COLORS = 255;

	// Buttons with colors
	private MyButtonComponent[] _colorButtons;

	// Panel to contain colored buttons
	private JPanel _colorButtonPanel;

	/*
	 * Allows the user to set the number of colors in the colormap from the editor.
	 */

	/** Panel to contain the number of colors editor components */
	private JPanel _numberOfColorsEditorPanel;

	/** Label for the number of colors editor */
	private JLabel _numberOfColorsEditorLabel;

	/** Text field for the number of colors editor */
	private JFormattedTextField _numberOfColorsEditorTextField;

	/**
	 * Whether the number of colors editor is shown. This defaults to true; the system property
	 * 'int.jseismic.numColors' set to true also turns it on.
	 */
	private boolean _showNumberOfColorsEditorPanel = true;

	// Checkbox to show color index
	private JCheckBox _checkBox;

	// Panel to hold checkbox
	private JPanel _checkBoxPanel;

	// Radio buttons
	private JRadioButton[] _radioButton;

	// Button group for the interpolation radio buttons
	private ButtonGroup _buttonGroup = new ButtonGroup();

	// Panel to hold the radio buttons
	private JPanel _radioButtonPanel;

	// Label for the slider
	private JLabel _attributeLabel;

	// Slider to rotate the color buttons
	private JSlider _attributeSlider;

	// Panel to hold the slider
	private JPanel _attributePanel;

	// Instance of the colormap editor class
	private ColormapEditor _edit;

	// Array of color information
	private Color[] _colorArray;

	private String _arrayName;

	// Interpolation mode
	private int _interpolationMode = CG_LINEAR_INTERPOLATION;

	/**
	 * Interpolation points--a true at an index means that the color button has been clicked once by the user.
	 */
	private boolean[] _interpolationPoint;

	// This flag is set to true the first time anything in the colormap changes.
	private boolean _hasChanged;

	// A flag to show how the color button is clicked. True if single clicks.
	// False otherwise.
	private boolean SINGLE_CLICK = false;

	/** The width of the color button panel */
	private int _width;

	/** The height of the color button panel */
	private int _height;

	private Dimension _size;

	private int _yoffset;

	/**
	 * This is the last slider value applied, so each change rotates only by the difference.
	 */
	private int prevSliderValue = 0;

	private static Logger logger = Logger.getLogger(ColoredButtonPanel.class.getName());

	/**
	 * Creates a panel containing colored buttons, one per color. If two colors are clicked, all the buttons between
	 * are linearly interpolated.
	 */
	public ColoredButtonPanel(final ColormapEditor e, final String cname) {
		super();
		setBorder(BorderFactory.createTitledBorder(""));

		_edit = e;
		_colorArray = _edit.getColorArray(cname);
		_arrayName = cname;
		int size = _edit.getColorArraySize(cname);
		// The size is assumed to equal _colorArray.length, since buttons and point flags share
		// indices.
		_interpolationPoint = new boolean[size];
		for (int i = 0; i < size; i++) {
			// Initially, no color button is pressed so the interpolation is a false.
			setInterpolationPoint(i, false);
		}

		// Will be true if any changes are made.
		_hasChanged = false;

		// The y offset is used to offset the total reported size so things
		// look a bit nicer.
		_yoffset = 15;
		// This is the pixel area the color buttons are fitted into.
		_width = 300;
		_height = 200;

		createColorButtonPanel();

		if (System.getProperty("int.jseismic.numColors", "false").equalsIgnoreCase("true")) _showNumberOfColorsEditorPanel = true;

		// The number of colors editor, checkbox, radio buttons and slider exist only with more
		// than one color. With a single color these fields stay null.
		if (size > 1) {
			if (_showNumberOfColorsEditorPanel) createNumberOfColorsEditorPanel();
			createCheckBoxPanel();
			createRadioButtonPanel();
			createAttributePanel();
		}

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new EmptyBorder(20, 20, 20, 20));
		setAlignmentX(Component.CENTER_ALIGNMENT);
		add(_colorButtonPanel);
		if (size > 1) {
			if (_showNumberOfColorsEditorPanel) add(_numberOfColorsEditorPanel);
			add(_checkBoxPanel);
			add(_radioButtonPanel);
			add(_attributePanel);
		}
	}

	/**
	 * Creates the panel containing the number of colors editor.
	 */
	private void createNumberOfColorsEditorPanel() {

		_numberOfColorsEditorPanel = new JPanel();

		_numberOfColorsEditorLabel = new JLabel(ResourceLoader.getString("@164.LABEL.NUMBER_OF_COLORS"));
		_numberOfColorsEditorLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		NumberFormat numberFormat = NumberFormat.getIntegerInstance();

		NumberFormatter formatter = new NumberFormatter(numberFormat);
		formatter.setMinimum(MIN_COLORS);
		formatter.setMaximum(MAX_COLORS);

		_numberOfColorsEditorTextField = new JFormattedTextField(formatter);
		_numberOfColorsEditorTextField.setColumns(3);
		_numberOfColorsEditorTextField.setValue(_colorArray.length);
		// On focus loss, an entry that does not parse or lies outside MIN_COLORS..MAX_COLORS
		// reverts to the last valid value.
		_numberOfColorsEditorTextField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);

		// create and attach a listener to the text field
		NumberOfColorsEditorListener jftl = new NumberOfColorsEditorListener(this);
		// The listener fires only when a committed value changes, not on each keystroke.
		_numberOfColorsEditorTextField.addPropertyChangeListener("value", jftl);

		_numberOfColorsEditorPanel.add(_numberOfColorsEditorLabel);
		_numberOfColorsEditorPanel.add(_numberOfColorsEditorTextField);
	}

	/**
	 * Creates the panel containing the color buttons.
	 */
	private void createColorButtonPanel() {
		_colorButtonPanel = new JPanel();
		drawColorButtonPanel();
	}

	/**
	 * Draws the color button palette comprising the current number of colors. This is done so that when the number of
	 * colors is changed using the number of colors editor the button panel will set itself up for the correct quantity.
	 */
	private void drawColorButtonPanel() {

		// Setup the layout for the number of colors, making buttons as large as possible.
		int num_colors = _colorArray.length;
		// Integer division happens before the square root. With the 300 x 200 area and 64 colors,
		// 60000 / 64 = 937 gives a side of 31. That fits only 9 x 6 = 54 buttons, so the loop
		// below shrinks the side to 28, giving 10 x 7 = 70. At least one color is required, since
		// zero colors divides by zero here.
		int square_size = (int) Math.ceil(Math.sqrt((_width * _height) / num_colors));
		if (square_size < 25) square_size = 25;
		int num_columns = _width / square_size;
		int num_rows = _height / square_size;
		// The side never shrinks below 25 pixels, so large counts can overflow the 300 x 200 area
		// instead of getting smaller buttons.
		while (num_rows * num_columns < num_colors && square_size > 25) {
			square_size--;
			num_columns = _width / square_size;
			num_rows = _height / square_size;
		}
		// With rows set to zero, GridLayout keeps the column count and adds rows as needed. When
		// the side bottoms out at 25, the rows stay fixed and GridLayout derives the columns
		// instead. For example, 255 colors at 8 rows gives 32 columns, which is wider than _width.
		if (square_size > 25) num_rows = 0;
		GridLayout colorButtonLayout = new GridLayout(num_rows, num_columns);

		_colorButtonPanel.setLayout(colorButtonLayout);
		_colorButtonPanel.removeAll();

		_colorButtons = new MyButtonComponent[num_colors];
		ButtonListener l = new ButtonListener();

		Border border;
		for (int i = 0; i < num_colors; i++) {
			_colorButtons[i] = new MyButtonComponent();
			border = new BevelBorder(BevelBorder.RAISED, Color.lightGray, Color.darkGray);
			_colorButtons[i].setBorder(border);
			_colorButtons[i].setButtonNumber(i);
			_colorButtons[i].setPreferredSize(new Dimension(square_size, square_size));
			_colorButtons[i].addActionListener(l);
			_colorButtons[i].setToolTipText(ResourceLoader.getString("@118.TOOLTIP.EDIT_COLOR_") + i);

			_colorButtons[i].setBackground(new Color(_colorArray[i].getRed(), _colorArray[i].getGreen(),
				_colorArray[i].getBlue(), _colorArray[i].getAlpha()));

			// This makes the color of _colorButtonsText to be the negative of
			// _colorButtonsBackgrounds.
			_colorButtons[i].setForeground(inverseColor(new Color(_colorArray[i].getRed(), _colorArray[i].getGreen(),
				_colorArray[i].getBlue(), _colorArray[i].getAlpha())));
			_colorButtons[i].setActionCommand(ResourceLoader.getString("@119.BUTTON.SETCOLOR"));
			_colorButtonPanel.add(_colorButtons[i]);
		}
		// The preferred grid size plus _yoffset is stored after every rebuild.
		_size = colorButtonLayout.preferredLayoutSize(_colorButtonPanel);
		_size.height += _yoffset;
	}

	/**
	 * Creates the panel containing the checkbox.
	 */
	private void createCheckBoxPanel() {

		// Initializes checkBox and checkBoxPanel, and changes checkBoxPanel's
		// look.
		_checkBoxPanel = new JPanel();
		_checkBoxPanel.setLayout(new GridLayout(0, 1));
		_checkBox = new JCheckBox(ResourceLoader.getString("@120.SHOW_COLOR_INDEX"));

		// The default value of check box is false.
		_checkBox.setSelected(false);
		_checkBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED)
					setUpButtonIndex(true);
				else
					setUpButtonIndex(false);
			}
		});

		_checkBoxPanel.add(_checkBox);
	}

	/**
	 * Creates the panel containing the radio buttons.
	 */
	private void createRadioButtonPanel() {
		// There are only two radio buttons - Linear interpolation and no
		// interpolation.
		final int numButtons = 2;
		_radioButtonPanel = new JPanel();
		_radioButtonPanel.setLayout(new BoxLayout(_radioButtonPanel, BoxLayout.Y_AXIS));
		_radioButtonPanel.setAlignmentX(Component.CENTER_ALIGNMENT);

		// Sets actionCommands for each button.
		JRadioButton linearInterpolation = new JRadioButton(ResourceLoader.getString("@121.BUTTON.LINEAR_INTERPOLATION"));
		linearInterpolation.setActionCommand("CG_LINEAR_INTERPOLATION");

		JRadioButton noInterpolation = new JRadioButton(ResourceLoader.getString("@123.BUTTON.NO_INTERPOLATION"));
		noInterpolation.setActionCommand("CG_NO_INTERPOLATION");

		// Initializes two JRadioButton.
		_radioButton = new JRadioButton[] { noInterpolation, linearInterpolation };
		for (int i = 0; i < numButtons; i++) {

			_buttonGroup.add(_radioButton[i]);
		}

		// The default value of radio buttons is linear interpolation.
		_radioButton[1].setSelected(true);

		for (int i = 0; i < numButtons; i++) {
			_radioButton[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setUpInterpolationMode(e.getActionCommand());
					_colorButtonPanel.repaint();
				}
			});
		}

		// Adds the radio buttons to the radio button panel.
		for (int i = 0; i < numButtons; i++) {
			_radioButton[i].setAlignmentX(Component.LEFT_ALIGNMENT);
			_radioButtonPanel.add(_radioButton[i]);
		}
	}

	/**
	 * Creates the panel containing the slider.
	 */

	private void createAttributePanel() {

		_attributePanel = new JPanel();
		_attributePanel.setLayout(new BoxLayout(_attributePanel, BoxLayout.X_AXIS));

		// Initializes the label next to the slider.
		// Initializes the slider, and puts it in the attribute panel.
		_attributeLabel = new JLabel(ResourceLoader.getString("@125.LABEL.ROTATE"));

		// The range runs from 0 to the color count inclusive. Only the difference between
		// successive values is applied.
		_attributeSlider = new JSlider(JSlider.HORIZONTAL, 0, getNumOfColors(), 0);

		_attributeSlider.addChangeListener(new ChangeListener() {

			public void stateChanged(ChangeEvent e) {
				JSlider source = (JSlider) e.getSource();
				// The slider value was changed so the colors have to be moved.
				rotate(source.getValue(), prevSliderValue);
				prevSliderValue = source.getValue();
				if (!source.getValueIsAdjusting()) {
					prevSliderValue = source.getValue();
				}
			}
		});

		_attributePanel.add(_attributeLabel);
		_attributePanel.add(Box.createRigidArea(new Dimension(10, 1)));
		_attributePanel.add(_attributeSlider);
	}

	// This method returns the inverse of the given color. Can also be used
	// in setting foreground color given the background color with proper
	// contrast (for example, in the case of _colorButtonsBackground &
	// _colorButtonsText).
	private Color inverseColor(final Color color) {
		// Each channel is mirrored and alpha is kept: (10, 200, 255) becomes (245, 55, 0).
		Color inverse = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), color.getAlpha());
		return inverse;
	}

	// Prints the color index on the buttons when the check box is selected.
	// @param check
	// true if the box is selected, false otherwise.
	public void setUpButtonIndex(final boolean check) {
		// This relies on _colorButtons having one button per color, which drawColorButtonPanel
		// guarantees.
		int num_colors = _colorArray.length;

		if (check) {
			for (int i = 0; i < num_colors; i++)
				_colorButtons[i].setText(Integer.toString(i)); // Converts integer to String.
		} else {
			for (int i = 0; i < num_colors; i++) // Clears the button text.
				_colorButtons[i].setText("");
		}

		_colorButtonPanel.repaint();
	}

	// Sets up Interpolation Mode for color interpolation. Actually, it
	// is implemented only when linear interpolation is selected.
	public void setUpInterpolationMode(final String mode) {
		// These strings must match the action commands set on the radio buttons. Any other string
		// leaves the mode unchanged.
		if (mode.equals("CG_LINEAR_INTERPOLATION")) {
			_interpolationMode = CG_LINEAR_INTERPOLATION;
		} else if (mode.equals("CG_NO_INTERPOLATION")) {
			_interpolationMode = CG_NO_INTERPOLATION;
		}
	}

	// get number of colors
	public int getNumOfColors() {
		return _colorArray.length;
	}

	// set number of colors and rebuild the color buttons.
	public void setNumOfColors(final int numberOfColors) {

		Color[] tempColorArray = new Color[numberOfColors];
		Color startColor = _colorArray[0];
		Color endColor = _colorArray[_colorArray.length - 1];

		// This runs after reading the first and last colors, so even an unchanged count needs a
		// non-empty array.
		if (numberOfColors == _colorArray.length) return;

		// _radioButton[0] is the no-interpolation button. In that mode, shrinking keeps the first
		// colors and growing pads with the old last color: [R G B] grown to 5 becomes [R G B B B].
		if ((numberOfColors < _colorArray.length) && _radioButton[0].isSelected()) {
			System.arraycopy(_colorArray, 0, tempColorArray, 0, numberOfColors);
		} else if (numberOfColors > _colorArray.length && _radioButton[0].isSelected()) {
			// Fill the extra colors with the last color.
			System.arraycopy(_colorArray, 0, tempColorArray, 0, _colorArray.length);
			for (int j = _colorArray.length; j < numberOfColors; j++)
				tempColorArray[j] = endColor;
		} else {
			// Interpolate from the last interpolation point (or the first color) towards the
			// old last color over the new number of colors.
			int startIndex = 0;
			int endIndex = numberOfColors;
			float a;
			float b;

			// The last interpolation point wins. With no points, the start is index 0 and the
			// first color.
			for (int index = 0; index < _colorArray.length; index++) {
				if (isInterpolationPoint(index)) {
					startIndex = index;
					startColor = _colorArray[startIndex];
				}
			}
			// This happens when the last point lies beyond the new count. In that case the first
			// numberOfColors colors are kept unchanged.
			if (startIndex > endIndex) {
				System.arraycopy(_colorArray, 0, tempColorArray, 0, numberOfColors);
			} else {
				System.arraycopy(_colorArray, 0, tempColorArray, 0, startIndex);
				for (int i = startIndex; i < numberOfColors; i++) {
					// Weights a + b = 1 keep every channel within 0..255. Because endIndex is the
					// new count and i stays below it, the last new color never fully reaches the
					// old last color. Growing from 4 to 6 colors with no points, i = 5 gives a =
					// 1/6 and b = 5/6.
					a = (i - endIndex) / (float) (startIndex - endIndex);
					b = (i - startIndex) / (float) (endIndex - startIndex);

					tempColorArray[i] = new Color((int) (a * startColor.getRed() + b * endColor.getRed()),
						(int) (a * startColor.getGreen() + b * endColor.getGreen()), (int) (a * startColor.getBlue() + b
							* endColor.getBlue()), (int) (a * startColor.getAlpha() + b * endColor.getAlpha()));
				}
			}
		}

		_colorArray = tempColorArray;
		// Old points no longer match the new indices, so all are cleared. The rebuilt buttons also
		// start with raised borders.
		_interpolationPoint = new boolean[numberOfColors];
		for (int i = 0; i < numberOfColors; i++)
			setInterpolationPoint(i, false);

		drawColorButtonPanel();

		// The slider range follows the new count, so one full sweep still equals one full turn.
		prevSliderValue = Math.min(_attributeSlider.getValue(), getNumOfColors());
		_attributeSlider.setMaximum(getNumOfColors());
		this.validate();
		_colorButtonPanel.repaint();

		// The colors are stored in the editor, and then the editor's array becomes the one this
		// panel edits.
		_edit.setColorArray(_arrayName, _colorArray);
		_colorArray = _edit.getColorArray(_arrayName);

		// The rebuilt buttons have no text, so the index labels are put back if they are turned
		// on.
		if (_checkBox.isSelected()) setUpButtonIndex(true);
	}

	// Sets the value of interpolation point at index n to value
	public void setInterpolationPoint(final int index, final boolean value) {
		_interpolationPoint[index] = value;
	}

	// Gets the value of interpolation point at index n
	public boolean isInterpolationPoint(final int index) {
		return _interpolationPoint[index];
	}

	// The following method moves all the colors by the given amount
	public void rotate(final int sliderValue, final int prevSliderValue) {
		int size = _colorArray.length;
		int delta = sliderValue - prevSliderValue;

		if (delta == 0) return;
		// A backward move of k becomes a forward rotation by size - k. With 10 colors and the
		// slider going from 3 to 1, delta -2 becomes 8, which equals shifting left by 2.
		if (delta < 0) delta = size + delta;

		// Get the rhs values
		if (_colorArray != null) {
			// A full turn, where the slider goes from 0 to the maximum, gives delta 0 here and
			// leaves the order unchanged.
			delta = delta % size;
			int max = size - delta;
			// The last delta colors are saved, the rest are shifted right (arraycopy handles the
			// overlap), and the saved ones go to the front. For example, [A B C D E] with delta 2
			// becomes [D E A B C]. The interpolation point flags are not moved.
			Color[] _tempC = new Color[delta];
			for (int i = max; i < size; i++)
				_tempC[i - max] = _colorArray[i];

			System.arraycopy(_colorArray, 0, _colorArray, delta, max);
			System.arraycopy(_tempC, 0, _colorArray, 0, delta);

		}

		// Change background colors and text colors after the rotation
		for (int i = 0; i < size; i++) {
			Color newColor = new Color(_colorArray[i].getRed(), _colorArray[i].getGreen(), _colorArray[i].getBlue(),
				_colorArray[i].getAlpha());
			_colorButtons[i].setForeground(inverseColor(newColor));
			_colorButtons[i].setBackground(newColor);
		}

		_hasChanged = true;
		_colorButtonPanel.repaint();
		_edit.notifyListeners(new ColormapEditorEvent(_edit, _colorArray, _arrayName, 100));
	}

	public void updateColorButtons() {
		// Change background colors and text colors to match the color array
		int size = _colorArray.length;
		for (int i = 0; i < size; i++) {
			Color newColor = new Color(_colorArray[i].getRed(), _colorArray[i].getGreen(), _colorArray[i].getBlue(),
				_colorArray[i].getAlpha());
			_colorButtons[i].setForeground(inverseColor(newColor));
			_colorButtons[i].setBackground(newColor);
		}
		_colorButtonPanel.repaint();
	}

	/**
	 * Both ends are included, and startIndex must be below endIndex, or the weights divide by
	 * zero. For start 2 and end 6, i = 4 gives a = b = 0.5.
	 */
	public void linearInterpolation(final int startIndex, final int endIndex) {
		float a;
		float b;
		Color startColor = _colorArray[startIndex];
		Color endColor = _colorArray[endIndex];
		for (int i = startIndex; i < endIndex + 1; i++) {
			a = (i - endIndex) / (float) (startIndex - endIndex);
			b = (i - startIndex) / (float) (endIndex - startIndex);
			_colorArray[i] = new Color((int) (a * startColor.getRed() + b * endColor.getRed()), (int) (a
				* startColor.getGreen() + b * endColor.getGreen()), (int) (a * startColor.getBlue() + b
				* endColor.getBlue()), (int) (a * startColor.getAlpha() + b * endColor.getAlpha()));
		}

		for (int i = startIndex; i < endIndex + 1; i++) {
			Color newColor = new Color(_colorArray[i].getRed(), _colorArray[i].getGreen(), _colorArray[i].getBlue(),
				_colorArray[i].getAlpha());

			_colorButtons[i].setForeground(inverseColor(newColor));
			_colorButtons[i].setBackground(newColor);
		}

		_colorButtonPanel.repaint();
		_edit.notifyListeners(new ColormapEditorEvent(_edit, _colorArray, _arrayName, 100));
	}

	// Listener for clicks on the colored buttons.
	class ButtonListener implements ActionListener {
		JColorChooser colorChooser = null;

		public void actionPerformed(final ActionEvent e) {
			MyButtonComponent button = (MyButtonComponent) e.getSource();
			int button_number = button.getButtonNumber();
			ColoredButtonPanel panel = ColoredButtonPanel.this;

			if (SINGLE_CLICK) {
				// The flag is reset so that a later non-mouse activation is treated as a double
				// click.
				SINGLE_CLICK = false;

				if (_interpolationMode == CG_NO_INTERPOLATION) {

					setInterpolationPoint(button_number, false);

					Border border = new BevelBorder(BevelBorder.RAISED, Color.lightGray, Color.darkGray);
					_colorButtons[button_number].setBorder(border);
				} else {
					// A single click toggles the button as an interpolation point.
					if (isInterpolationPoint(button_number)) {
						// The button was already pressed so it's un-pressed.
						setInterpolationPoint(button_number, false);
						Border border = new BevelBorder(BevelBorder.RAISED, Color.lightGray, Color.darkGray);
						_colorButtons[button_number].setBorder(border);
						// An un-press returns early, so the remaining segments are not
						// re-interpolated.
						return; // We want the color to remain the same
					}
					setInterpolationPoint(button_number, true);

					Border border1 = new BevelBorder(BevelBorder.LOWERED, Color.lightGray, Color.darkGray);
					_colorButtons[button_number].setBorder(border1);
				}
			} else {
				// double click -- open a modal color chooser so
				// that we wait for it to be done.
				Color buttonColor = (_colorArray[button_number] != null) ? _colorArray[button_number] : Color.white;

				// One chooser per listener instance is shared by all buttons and reused on later
				// double clicks. A new listener is created each time the buttons are rebuilt.
				if (colorChooser == null)
					colorChooser = cgColorChooserFactory.createColorChooser(buttonColor);
				else
					colorChooser.setColor(buttonColor);

				// A new tracker is made for each dialog. Its color stays null unless OK is
				// pressed, because cancel has no listener.
				ColorTracker ok = new ColorTracker(colorChooser);

				// The dialog is modal, so setVisible blocks until it closes and the color can be
				// read right after.
				JDialog colorDialog = JColorChooser.createDialog(panel, ResourceLoader
					.getString("@126.BUTTON.COLOR_CHOOSER"), true, colorChooser, ok, null);
				colorDialog.setVisible(true);

				Color color = ok.getColor();
				// On cancel, neither the array nor the buttons change, and no event is sent.
				if (color == null) return;

				// If updating the button fails, a non-modal message is shown and the array keeps
				// its old color.
				try {
					_colorButtons[button_number].setBackground(new Color(color.getRed(), color.getGreen(), color
						.getBlue(), color.getAlpha()));
					_colorButtons[button_number].setForeground(inverseColor(new Color(color.getRed(), color.getGreen(),
						color.getBlue(), color.getAlpha())));
				} catch (Exception p) {
					JOptionPane optionPane = new JOptionPane(ResourceLoader.getString("@127.PLEASE_CHECK_THE..."),
						JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION);
					JFrame frame = new JFrame();
					JDialog dialog = optionPane.createDialog(frame, ResourceLoader.getString("@128.DIALOG.ERROR"));
					dialog.setModal(false);
					dialog.setVisible(true);
					return;
				}
				_colorArray[button_number] = new Color(color.getRed(), color.getGreen(), color.getBlue(), color
					.getAlpha());

				_edit.notifyListeners(new ColormapEditorEvent(_edit, _colorArray, _arrayName, 100));

				// In linear interpolation mode the edited color becomes an interpolation point.
				if (_interpolationMode == CG_LINEAR_INTERPOLATION) {
					setInterpolationPoint(button_number, true);

					_colorButtons[button_number].setBorder(new BevelBorder(BevelBorder.LOWERED, Color.lightGray,
						Color.darkGray));
				}
			}

			int start = -1;
			int end = -1;
			int num_colors = getNumOfColors();
			// Points are visited in index order, and each neighbouring pair is interpolated. The
			// end of one segment becomes the start of the next, so points at 2, 5 and 9 give
			// segments 2..5 and 5..9.
			for (int index = 0; index < num_colors; index++) {
				if (isInterpolationPoint(index)) {
					if (start < 0 && end < 0)
						start = index;
					else
						end = index;
				}
				// end is only set after start is at least 0, so it is positive whenever a pair is
				// complete.
				if (end > 0) {
					// In no-interpolation mode the segments are found but no colors change.
					switch (_interpolationMode) {
						case CG_LINEAR_INTERPOLATION:
							linearInterpolation(start, end);
							break;
					}
					start = end;
					end = -1;
				}
			}

			_hasChanged = true;
			_colorButtonPanel.repaint();
		}
	}

	class MyButtonComponent extends ColorButton {

		private static final long serialVersionUID = -2905178906384116207L;

		private int _buttonNumber;

		public MyButtonComponent() {
			super();
		}

		public void setButtonNumber(final int buttonNumber) {
			_buttonNumber = buttonNumber;
		}

		public int getButtonNumber() {
			return _buttonNumber;
		}

		@Override
		protected void processMouseEvent(final MouseEvent e) {
			// This runs before super dispatches the action, so ButtonListener sees the click count
			// of the press that triggered it. In a double click, the first release toggles a point
			// and the second opens the chooser. Activation that bypasses mouse events leaves the
			// flag false and opens the chooser.
			int clicks = e.getClickCount();
			if (clicks == 1)
				SINGLE_CLICK = true;
			else if (clicks == 2) SINGLE_CLICK = false;
			super.processMouseEvent(e);
		}
	}

	class ColorTracker implements ActionListener, Serializable {

		private static final long serialVersionUID = -9083181564219580826L;
		JColorChooser chooser;
		Color color;

		public ColorTracker(final JColorChooser c) {
			chooser = c;
		}

		public void actionPerformed(final ActionEvent e) {
			color = chooser.getColor();
		}

		public Color getColor() {
			return color;
		}
	}

}

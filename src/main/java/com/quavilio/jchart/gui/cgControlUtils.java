/*
 * Static helpers that build Swing editing controls and lay them out in GridBagLayout rows. The add
 * methods append components to a container as one row: every component but the last gets the same
 * fill, inset and weight constraints, and the last gets gridwidth REMAINDER, which ends the row so
 * the next call starts a new one. Most build methods return a control that reports each user edit
 * through the nested ComponentListener callback, passing the new value as an enum constant, Color,
 * Boolean, Number, Font or String. The label, the plain button and the no-argument combo box have
 * no callback. The label, button, combo boxes and spinners override paint to set text antialiasing
 * and quality rendering hints whenever cgChartGUIManager reports antialiasing enabled; the flag is
 * read on every paint, so a global toggle takes effect on the next repaint.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorEvent;
import com.quavilio.jcarnac2d.edit.attribute.cgAttributeEditorListener;
import com.quavilio.jcarnac2d.edit.attribute.cgFontEditor;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.util.cgFontMetrics;
import com.quavilio.util.gui.coloreditor.colorbutton.ColorButton;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * To factory different component controls.
 *
 */
public class cgControlUtils
{
	/**
	 * Pixel width forced as the preferred width of combo boxes, color buttons, spinners and the
	 * font button; each keeps the height of its own preferred size.
	 */
	public static final int DEFAULT_PREFERRED_WIDTH = 70;
	public static final int DEFAULT_PREFERED_HEIGHT = 20;
	
	/**
	 * Add one componet to a panel with GridBagLayout
	 * @param panel
	 * @param component
	 */
	public static void addOneComponent(Container panel, Component component)
	{
		// GridBagConstraints only mean something to GridBagLayout, so any other layout is rejected
		// before anything is added.
		if (!(panel.getLayout() instanceof GridBagLayout))
			throw new IllegalStateException("Layout should be GridBagLayout.");
		
		GridBagConstraints constraint = new GridBagConstraints();
		// Five pixels above and below and two at each side, the same spacing every add helper
		// uses.
		constraint.insets = new Insets(5, 2, 5, 2);
		constraint.fill = GridBagConstraints.BOTH;
		
		// Weight 1 lets the single component take all spare horizontal space, and REMAINDER makes
		// it the whole row.
		constraint.weightx = 1;
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(component, constraint);
		
		// Re-lays out the container at once so the new components get their positions without
		// waiting for a later layout pass.
		panel.validate();
	}
	
	/**
	 * Add two componets to a panel with GridBagLayout
	 * @param panel
	 * @param component1
	 * @param component2
	 */
	public static void addTwoComponents(Container panel, Component component1, Component component2)
	{
		if (!(panel.getLayout() instanceof GridBagLayout))
			throw new IllegalStateException("Layout should be GridBagLayout.");
		
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.insets = new Insets(5, 2, 5, 2);
		constraint.fill = GridBagConstraints.BOTH;
		
		constraint.weightx = 1;
		panel.add(component1, constraint);
		
		// GridBagLayout copies the constraints when a component is added, so changing gridwidth
		// now affects only component2, which closes the row, while component1 keeps a width of one
		// cell.
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(component2, constraint);
		
		panel.validate();
	}
	
	/**
	 * Add three componets to a panel with GridBagLayout
	 * @param panel
	 * @param component1
	 * @param component2
	 * @param component3
	 */
	public static void addThreeComponents(Container panel, Component component1, Component component2, Component component3)
	{
		if (!(panel.getLayout() instanceof GridBagLayout))
			throw new IllegalStateException("Layout should be GridBagLayout.");
		
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.insets = new Insets(5, 2, 5, 2);
		constraint.fill = GridBagConstraints.BOTH;
		
		constraint.weightx = 1;
		// Both components share weight 1, so with component3 the three split spare width equally.
		panel.add(component1, constraint);
		panel.add(component2, constraint);
		
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(component3, constraint);
		
		panel.validate();
	}
	
	/**
	 * Add four componets to a panel with GridBagLayout
	 * @param panel
	 * @param component1
	 * @param component2
	 * @param component3
	 * @param component4
	 */
	public static void addFourComponents(Container panel, Component component1, Component component2, Component component3, Component component4)
	{
		if (!(panel.getLayout() instanceof GridBagLayout))
			throw new IllegalStateException("Layout should be GridBagLayout.");
		
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.insets = new Insets(5, 2, 5, 2);
		constraint.fill = GridBagConstraints.BOTH;
		
		constraint.weightx = 1;
		panel.add(component1, constraint);
		panel.add(component2, constraint);
		panel.add(component3, constraint);
		
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(component4, constraint);
		
		panel.validate();
	}
	
	/**
	 * Add components to a panel with GridBagLayout
	 * @param panel
	 * @param components
	 */
	public static void addComponents(Container panel, List<? extends Component> components)
	{
		if (!(panel.getLayout() instanceof GridBagLayout))
			throw new IllegalStateException("Layout should be GridBagLayout.");
		
		// An empty list adds nothing and also skips validate.
		if (components.size() == 0)
			return;
		
		// A lone component must itself carry REMAINDER, so it goes through addOneComponent instead
		// of the general first/middle/last split below.
		if (components.size() == 1)
		{
			addOneComponent(panel, components.get(0));
			return;
		}
		
		GridBagConstraints constraint = new GridBagConstraints();
		constraint.insets = new Insets(5, 2, 5, 2);
		constraint.fill = GridBagConstraints.BOTH;
		
		constraint.weightx = 1;
		panel.add(components.get(0), constraint);
		
		// Runs over the middle components only; for four components, index 0 is added above,
		// indices 1 and 2 here, and index 3 below with REMAINDER.
		for (int i=1; i<components.size()-1; i++)
		{
			panel.add(components.get(i), constraint);
		}
		
		constraint.gridwidth = GridBagConstraints.REMAINDER;
		panel.add(components.get(components.size()-1), constraint);
		
		panel.validate();
	}
	
	/**
	 * A label for global anti-aliasing control
	 * @param text
	 * @return
	 */
	public static JLabel buildLabel(String text)
	{
		// The hints are set on the Graphics passed in before super.paint, so the label's own text
		// drawing uses them; with antialiasing off the Graphics is used as given.
		return new JLabel(text) {
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			}
		};
	}
	
	/**
	 * A button for global anti-aliasing control
	 * @param text
	 * @return
	 */
	public static JButton buildButton(String text)
	{
		return new JButton(text) {
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			}
		};
	}
	
	/**
	 * A ComboBox for global anti-aliasing control
	 * @return
	 */
	public static JComboBox buildComboBox()
	{
		JComboBox box = new JComboBox()
		{
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			};
		};
		
		// Only the width is forced; the height is read back from the box's current preferred size.
		box.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, box.getPreferredSize().height));
		return box;
	}
	
	/**
	 * To construct a combobox for an enumeration
	 * @param enumClass
	 * @param defaultValue
	 * @param listener
	 * @return
	 */
	public static JComboBox buildComboBox(Class<? extends Enum<?>> enumClass, Enum<?> defaultValue, final ComponentListener listener)
	{
		final JComboBox box = new JComboBox()
		{
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			};
		};
		final DefaultComboBoxModel model = new DefaultComboBoxModel();
		final Enum<?>[] values = enumClass.getEnumConstants();
		
		for (int i=0; i<values.length; i++)
		{
			Class<?> clazz = values[i].getClass();
			
			try
			{
				// Looks up a static convertToNewEnumValues taking the enum's own type and calls it
				// with no receiver. A constant the method maps to a different constant is left out
				// of the list; a constant mapped to itself is kept.
				Method cvtr = clazz.getDeclaredMethod("convertToNewEnumValues", clazz);
				if (cvtr != null)
				{
					Enum<?> newValue = (Enum<?>) cvtr.invoke(null, values[i]);
					if (newValue != values[i])
						continue;
				}
			}
			catch (Throwable t)
			{}
			
			// Any failure in the lookup or call lands in the empty catch above, including a
			// missing method, and the constant is then kept.
			model.addElement(values[i]);
		}
		
		box.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, box.getPreferredSize().height));
		box.setModel(model);
		
		// Without a default, the first constant of the enum is selected; an enum with no constants
		// leaves nothing selected.
		if (defaultValue != null)
			model.setSelectedItem(defaultValue);
		else if (values.length > 0)
			model.setSelectedItem(values[0]);
		
		// The action listener is attached only after the initial selection is set, so setting the
		// default sends no callback.
		if (listener != null)
		{
			box.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e)
				{
					// Reports the model's selected item, which is the enum constant itself rather
					// than its text.
					listener.valueChanged(model.getSelectedItem());
				}
			});
		}
		
		return box;
	}
	
	
	/**
	 * Construct a color chooser button
	 * @param defaultValue
	 * @return
	 */
	public static JButton buildColorChooserButton(final Color defaultValue, final ComponentListener listener)
	{
		final JButton button = new ColorButton();
		
		// With the content area unfilled but the button opaque, the button shows its background
		// color as a swatch.
		button.setContentAreaFilled(false);
		button.setOpaque(true);
		
		// A null default shows white, but the dialog below is still seeded with null.
		if (defaultValue != null)
		{
			button.setBackground(defaultValue);
			button.setForeground(defaultValue);
		}
		else
		{
			button.setBackground(Color.white);
			button.setForeground(Color.white);
		}
		
		button.setBorder(LineBorder.createBlackLineBorder());
		button.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, button.getPreferredSize().height));
		button.addActionListener(new ActionListener()
		{
			// Holds the last color picked here; it seeds the next dialog so the chooser opens on
			// the current color.
			private Color choosedColor = defaultValue;
			public void actionPerformed(ActionEvent e)
			{
				Color newColor = JColorChooser.showDialog(button, 
						ResourceLoader.getString("@300DIALOG_COLOR_CHOOSER"),
						choosedColor);
				
				// showDialog returns null when the user cancels, so cancelling changes neither the
				// swatch nor the listener.
				if (newColor != null)
				{
					choosedColor = newColor;
					button.setBackground(choosedColor);
					button.setForeground(choosedColor);
					
					if (listener != null)
						listener.valueChanged(choosedColor);
				}
			}
		});
		
		return button;
	}
	
	/**
	 * Construct a checkbox component
	 * @param defaultValue
	 * @param listener
	 * @return
	 */
	public static JCheckBox buildCheckBox(final Boolean defaultValue, final ComponentListener listener)
	{
		final JCheckBox button = new JCheckBox();
		
		// defaultValue is unboxed here, so it must not be null. setSelected fires no ActionEvent,
		// so the listener hears only user toggles.
		button.setSelected(defaultValue);
		button.addActionListener(new ActionListener()
		{
			private Boolean selected = defaultValue;
			public void actionPerformed(ActionEvent e)
			{
				selected = button.isSelected();
				
				if (listener != null)
					listener.valueChanged(selected);
			}
		});
		
		return button;
	}
	
	/**
	 * Construct a checkbox component
	 * @param defaultValue
	 * @param listener
	 * @return
	 */
	public static JCheckBox buildCheckBox(final Boolean defaultValue, final String text, final ComponentListener listener)
	{
		final JCheckBox button = new JCheckBox(text);
		
		// Same rules as the label-less checkbox: a null default fails on unboxing, and only user
		// actions reach the listener.
		button.setSelected(defaultValue);
		button.addActionListener(new ActionListener()
		{
			private Boolean selected = defaultValue;
			public void actionPerformed(ActionEvent e)
			{
				selected = button.isSelected();
				
				if (listener != null)
					listener.valueChanged(selected);
			}
		});
		
		return button;
	}
	
	/**
	 * Construct a radio button component
	 * @param defaultValue
	 * @param listener
	 * @return
	 */
	public static JRadioButton buildRadioButton(final Boolean defaultValue, final String text, final ComponentListener listener)
	{
		final JRadioButton button = new JRadioButton(text);
		
		// A null default fails on unboxing. The listener receives isSelected after each user
		// click.
		button.setSelected(defaultValue);
		button.addActionListener(new ActionListener()
		{
			private Boolean selected = defaultValue;
			public void actionPerformed(ActionEvent e)
			{
				selected = button.isSelected();
				
				if (listener != null)
					listener.valueChanged(selected);
			}
		});
		
		return button;
	}
	
	public static JSpinner buildNumberSpinner(Double defaultValue, final ComponentListener listener)
	{
		final JSpinner spinner = new JSpinner()
		{
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			};
		};
		
		if (defaultValue != null)
		{
			// Null minimum and maximum leave the model unbounded; the arrows step by 1.0, so a
			// default of 2.5 moves to 3.5 on one up click.
			spinner.setModel(new SpinnerNumberModel(defaultValue, null, null, new Double(1.0)));
			spinner.setValue(defaultValue);
		}
		else
		{
			spinner.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
			spinner.setValue(new Double(0.0));
		}
		
		spinner.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, spinner.getPreferredSize().height));
		
		if (listener != null)
		{
			spinner.addChangeListener(new ChangeListener(){
				// Last value accepted and reported; restored when the editor text cannot be
				// parsed.
				private Object choosedNumber = defaultValue;
				public void stateChanged(ChangeEvent e)
				{
					try
					{
						// commitEdit pushes the editor's text into the model. On a ParseException
						// the text field is reset to the model's value, and the spinner goes back
						// to the last reported number, or 0.0 if none.
						spinner.commitEdit();
					}
					catch(ParseException e1)
					{
						JComponent editor = spinner.getEditor();

						if (editor instanceof JSpinner.DefaultEditor)
						{
							((JSpinner.DefaultEditor) editor).getTextField().setValue(spinner.getValue());
						}
						
						if (choosedNumber != null)
							spinner.setValue(choosedNumber);
						else
							spinner.setValue(new Double(0.0));
					}
					
					// The value is recorded before it is reported, so a later parse failure rolls
					// back to what the listener last saw.
					choosedNumber = spinner.getValue();
					if (choosedNumber != null && listener != null)
						listener.valueChanged(choosedNumber);
				}
			});
		}
		
		return spinner;
	}
	
	public static JSpinner buildNumberSpinner(Integer defaultValue, Integer minValue, Integer maxValue, final ComponentListener listener)
	{
		// Delegates with a step of one.
		return buildNumberSpinner(defaultValue, minValue, maxValue, Integer.valueOf(1), listener);
	}
	
	public static JSpinner buildNumberSpinner(Integer defaultValue, Integer minValue, Integer maxValue, Integer step, final ComponentListener listener)
	{
		final JSpinner spinner = new JSpinner()
		{
			@Override
			public void paint(Graphics g)
			{
				if (cgChartGUIManager.isAntiAliasingEnabled())	
				{
					Graphics2D g2 = (Graphics2D) g;
					
					g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
					g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
				}
				super.paint(g);
			};
		};
		
		if (defaultValue != null)
		{
			// step is unboxed, so it must not be null. Null bounds leave that side open.
			// SpinnerNumberModel throws IllegalArgumentException if the value lies outside the
			// bounds. For example, a default of 5 with bounds 0 and 10 and step 2 goes to 7 on one
			// up click.
			spinner.setModel(new SpinnerNumberModel(defaultValue, minValue, maxValue, Integer.valueOf(step.intValue())));
			spinner.setValue(defaultValue);
		}
		else
		{
			// A null default becomes 0, which must then lie within the given bounds.
			spinner.setModel(new SpinnerNumberModel(Integer.valueOf(0), minValue, maxValue, Integer.valueOf(step.intValue())));
			spinner.setValue(0);
		}
		
		spinner.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, spinner.getPreferredSize().height));
		
		if (listener != null)
		{
			spinner.addChangeListener(new ChangeListener(){
				private Object choosedNumber = defaultValue;
				public void stateChanged(ChangeEvent e)
				{
					try
					{
						// Same commit-and-rollback as the Double spinner, with 0 as the fallback
						// when no value was recorded.
						spinner.commitEdit();
					}
					catch(ParseException e1)
					{
						JComponent editor = spinner.getEditor();

						if (editor instanceof JSpinner.DefaultEditor)
						{
							((JSpinner.DefaultEditor) editor).getTextField().setValue(spinner.getValue());
						}
						
						if (choosedNumber != null)
							spinner.setValue(choosedNumber);
						else
							spinner.setValue(0);
					}
					
					choosedNumber = spinner.getValue();
					if (choosedNumber != null && listener != null)
						listener.valueChanged(choosedNumber);
				}
			});
		}
		
		return spinner;
	}
	
	/**
	 * Construct a font chooser button
	 * @param defaultValue
	 * @return
	 */
	public static JComponent buildFontChooserButton(final Font defaultValue, final ComponentListener listener)
	{
		final cgFontEditor editor = new cgFontEditor();
		// The returned button is the editor's own button, and that editor's font is what gets
		// reported.
		JComponent button = editor.getGUIAsButton();
		button.setPreferredSize(new Dimension(DEFAULT_PREFERRED_WIDTH, button.getPreferredSize().height));
		
		// The initial font is set before the editor listener is registered, so it sends no
		// callback; a null default becomes the default font from cgFontMetrics.
		if (defaultValue != null)
		{
			editor.setFont(defaultValue);
		}
		else
		{
			editor.setFont(cgFontMetrics.createDefaultFont());
		}
		
		editor.addAttributeEditorListener(new cgAttributeEditorListener(){
			public void attributeChanged(cgAttributeEditorEvent e)
			{
				Font font = editor.getFont();
				// The editor listener is registered even when the callback is null; it only
				// forwards a non-null font.
				if (font != null && listener != null)
				{
					listener.valueChanged(font);
				}
			}
		});
		return button;
	}
	
	/**
	 * To construct a text component
	 * @param defaultValue
	 * @param listener
	 * @return
	 */
	public static JComponent buildTextField(String defaultValue, final ComponentListener listener)
	{
		final JTextField field = new JTextField(defaultValue);
		
		// Insert and remove events fire on every keystroke, each reporting the whole text. A
		// setText call removes and then inserts, so replacing "ab" with "cd" reports "" and then
		// "cd". changedUpdate covers only attribute changes and is ignored. The constructor's text
		// is set before this listener exists, so it is not reported.
		field.getDocument().addDocumentListener(new DocumentListener(){
			private String text = defaultValue;
			public void insertUpdate(DocumentEvent e)
			{
				updateText();
			}

			public void removeUpdate(DocumentEvent e)
			{
				updateText();
			}

			public void changedUpdate(DocumentEvent e)
			{}
			
			private void updateText()
			{
				text = field.getText();
				
				if (listener != null)
					listener.valueChanged(text);
			}
		});
		
		return field;
	}
	
	/**
	 * Single callback shared by every builder above; the runtime type of value depends on which
	 * builder created the control.
	 */
	public static interface ComponentListener
	{
		/**
		 * Called when value changed
		 * @param value
		 */
		void valueChanged(Object value);
	}
}

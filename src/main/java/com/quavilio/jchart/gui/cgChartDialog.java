/*
 * Dialog that hosts a cgChartControl's component above a row of OK, Apply and Cancel buttons. OK
 * and Enter call ok() and close. Apply calls ok() and stays open. Cancel, Escape and closing the
 * window call cancel() and close. When the GUI manager enables anti-aliasing, paint() turns on
 * text anti-aliasing and quality rendering.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.i18n.ResourceLoader;
import com.jgoodies.forms.builder.ButtonBarBuilder;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

public class cgChartDialog extends JDialog {
	private cgChartControl _control;

	public cgChartDialog(cgChartControl control) {
		// Without an owner the dialog always stays on top. The owner-taking constructors do the
		// same only when that owner is null.
		setAlwaysOnTop(true);
		init(control);
	}

	public cgChartDialog(Dialog parent, cgChartControl control) {
		super(parent);
		if (parent == null) {
			setAlwaysOnTop(true);
		}
		init(control);
	}

	public cgChartDialog(Frame parent, cgChartControl control) {
		super(parent);
		if (parent == null) {
			setAlwaysOnTop(true);
		}
		init(control);
	}

	@Override
	public void paint(Graphics g) {
		if (cgChartGUIManager.isAntiAliasingEnabled()) {
			Graphics2D g2 = (Graphics2D) g;
			// The hints are set before super.paint so all child painting uses them.
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		}

		super.paint(g);
	}

	private void init(cgChartControl control) {
		_control = control;
		getContentPane().setLayout(new BorderLayout());
		// The buttons are added before the null checks, so even a dialog with no control has them;
		// their listeners check _control for null.
		getContentPane().add(buildButtonPanel(), BorderLayout.SOUTH);

		if (_control == null) {
			return;
		}

		if (_control.getAsComponent() == null) {
			return;
		}

		// The title is fixed text rather than a resource lookup.
		setTitle("Chart Graph Editor");

		getContentPane().add(_control.getAsComponent(), BorderLayout.CENTER);

		// Closing the window acts like a cancel.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// No null check is needed here because this listener is registered only after both
				// checks passed.
				_control.cancel();
				dispose();
			}
		});

		// Enter confirms, Escape cancels.
		getRootPane().registerKeyboardAction(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				_control.ok();
				dispose();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Both keys fire on key release (the third getKeyStroke argument is true) while any
		// component in the window has focus.
		getRootPane().registerKeyboardAction(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				_control.cancel();
				dispose();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	private JPanel buildButtonPanel() {

		JButton ok = cgControlUtils.buildButton(ResourceLoader.getString("@200BUTTON_OK"));
		ok.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (_control != null) {
					_control.ok();
				}
				dispose();
			}
		});

		JButton apply = cgControlUtils.buildButton(ResourceLoader.getString("@201BUTTON_APPLY"));
		apply.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (_control != null) {
					// Apply commits without disposing, so it can be pressed repeatedly.
					_control.ok();
				}
			}
		});

		JButton cancel = cgControlUtils.buildButton(ResourceLoader.getString("@202BUTTON_CANCEL"));
		cancel.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (_control != null) {
					_control.cancel();
				}
				dispose();
			}
		});

		ButtonBarBuilder builder = new ButtonBarBuilder();
		builder.addGlue();
		// Gridded buttons share one width, and the glue before them pushes them to the right.
		builder.addGriddedButtons(new JButton[] { ok, apply, cancel });
		builder.setDefaultDialogBorder();
		return builder.getPanel();
	}
}

/*
 * Edits an annotation visual's background colour, its chart attribute when it has one, and its
 * four margins, and keeps the edits in fields until ok. buildControl adds a background-colour
 * button, an optional titled attribute sub-control and a margins panel. The margins panel has four
 * number spinners whose listeners copy values into the _top, _bottom, _left and _right fields. ok
 * writes these fields and the attribute control into the visual, then invalidates the area the
 * visual covered before the change. cancel rolls back the fill and rebuilds the widgets from the
 * visual's current state. _components records every widget added, so setEnabled can switch them
 * all at once.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.gui.attributes.cgChartAnnotationAttributeControl;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgChartAnnotationVisual;
import com.quavilio.jchart.util.cgMargins;

import java.awt.Color;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

@Deprecated
public class cgChartAnnotationVisualControl extends cgChartVisualControl {

	private cgChartAnnotationAttributeControl _chartAttribute;

	/**
	 * These hold the margin edits and are seeded from the visual in buildMarginsControl; ok skips
	 * any that is null, leaving that margin as it is.
	 */
	private Double _left, _right, _top, _bottom;

	/**
	 * Cleared at the start of every buildControl, so it only lists the widgets from the latest
	 * build.
	 */
	private List<JComponent> _components = new ArrayList<JComponent>();

	/**
	 * isEnabled combines this flag with the superclass state, so it reports false after
	 * setEnabled(false).
	 */
	private boolean _enabled = true;

	public cgChartAnnotationVisualControl(cgChartAnnotationVisual chartVisual) {
		super(chartVisual);
		chartVisual.getBackground().updateFill();
		buildControl(chartVisual);
	}

	public cgChartAnnotationVisual getChartVisual() {
		return (cgChartAnnotationVisual) super.getChartVisual();
	}

	public void ok() {
		cgChartAnnotationVisual chartVisual = getChartVisual();
		chartVisual.getBackground().updateFill();
		// The box is taken before the attribute and margins change, so the invalidate at the end
		// repaints the old area; if the box is null, no invalidation happens.
		cgRect bbox = chartVisual.getBoundingBox(new cgTransformation());
		if (_chartAttribute != null)
			_chartAttribute.ok();

		if (_left != null)
			chartVisual.getMargins().setLeft(_left);
		if (_right != null)
			chartVisual.getMargins().setRight(_right);
		if (_top != null)
			chartVisual.getMargins().setTop(_top);
		if (_bottom != null)
			chartVisual.getMargins().setBottom(_bottom);

		// super.ok runs only after all four margins have been written.
		super.ok();
		if (bbox != null)
			chartVisual.invalidate(bbox);
	}

	public void cancel() {
		cgChartAnnotationVisual chartVisual = getChartVisual();
		chartVisual.getBackground().rollbackFill();
		super.cancel();
		// The rebuild reads the margins from the visual again and overwrites the fields, which
		// drops spinner edits that ok never applied.
		buildControl(getChartVisual());
		this.validate();
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// This covers the margins panel as well as each spinner and label, because all of them
		// were added to _components.
		for (int i = 0; i < _components.size(); i++)
			_components.get(i).setEnabled(enabled);
		_enabled = enabled;
	}

	public boolean isEnabled() {
		return _enabled && super.isEnabled();
	}

	private void buildControl(cgChartAnnotationVisual chartVisual) {
		_components.clear();
		JComponent button = chartVisual.getBackground().getGUIAsButton();
		JLabel text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@411TEXT_BACKGROUND_COLOR") + ": ");
		_components.add(button);
		_components.add(text);
		cgControlUtils.addTwoComponents(this, text, button);

		// The attribute sub-control is built only when the visual has an attribute, and it gets a
		// titled border only when the attribute has a name.
		if (chartVisual.getChartAttribute() != null) {
			_chartAttribute = new cgChartAnnotationAttributeControl(
					chartVisual.getChartAttribute());
			if (chartVisual.getChartAttribute().getName() != null) {
				Border lineBorder = BorderFactory.createLineBorder(Color.black);
				Border titled = BorderFactory.createTitledBorder(lineBorder,
						chartVisual.getChartAttribute().getName());
				_chartAttribute.setBorder(titled);
			}
			_components.add(_chartAttribute);
			cgControlUtils.addOneComponent(this, _chartAttribute);
		}

		buildMarginsControl(chartVisual);
	}

	private void buildMarginsControl(cgChartAnnotationVisual chartVisual) {

		// top & bottom
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		cgMargins margins = chartVisual.getMargins();
		// The spinners start from these values; for example, a top margin of 5.0 shows as 5.0, and
		// ok writes 5.0 back unless the user changed it.
		_top = margins.getTop();
		_left = margins.getLeft();
		_right = margins.getRight();
		_bottom = margins.getBottom();
		JComponent box = cgControlUtils.buildNumberSpinner(_top,
				new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						// Null values are ignored, so the field keeps the last non-null value the
						// spinner reported.
						if (newValue != null)
							_top = (Double) newValue;
					}
				});
		JLabel text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@423TEXT_TOP") + ": ");

		JComponent box2 = cgControlUtils.buildNumberSpinner(_bottom,
				new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						if (newValue != null)
							_bottom = (Double) newValue;
					}
				});
		JLabel text2 = cgControlUtils.buildLabel(ResourceLoader
				.getString("@426TEXT_BOTTOM") + ": ");

		_components.add(box);
		_components.add(text);
		_components.add(box2);
		_components.add(text2);
		// The top and bottom label/spinner pairs go into the inner panel, not into this control.
		cgControlUtils.addFourComponents(panel, text, box, text2, box2);

		// left & right
		box = cgControlUtils.buildNumberSpinner(_left,
				new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						if (newValue != null)
							_left = (Double) newValue;
					}
				});
		text = cgControlUtils.buildLabel(ResourceLoader
				.getString("@424TEXT_LEFT") + ": ");

		box2 = cgControlUtils.buildNumberSpinner(_right,
				new cgControlUtils.ComponentListener() {

					public void valueChanged(Object newValue) {
						if (newValue != null)
							_right = (Double) newValue;
					}
				});
		text2 = cgControlUtils.buildLabel(ResourceLoader
				.getString("@425TEXT_RIGHT") + ": ");

		_components.add(box);
		_components.add(text);
		_components.add(box2);
		_components.add(text2);
		cgControlUtils.addFourComponents(panel, text, box, text2, box2);

		// add margins panel
		Border lineBorder = BorderFactory.createLineBorder(Color.black);
		Border titled = BorderFactory.createTitledBorder(lineBorder,
				ResourceLoader.getString("@427TEXT_MARGINS"));
		panel.setBorder(titled);
		_components.add(panel);
		// The titled margins panel is added to this control after the background row and the
		// optional attribute sub-control.
		cgControlUtils.addOneComponent(this, panel);
	}

}

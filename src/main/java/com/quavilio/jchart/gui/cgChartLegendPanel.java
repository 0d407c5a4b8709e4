/*
 * Edits a chart frame's legend: whether it is shown, which side of the frame it sits on, its four
 * margins, and its text color and font. The constructor looks for a legend in the frame's east,
 * west, north and south annotations, in that order, and builds the form only when one is found.
 * Every editor writes into a field, and nothing reaches the frame until ok(). ok() removes the old
 * legend from all four annotations, builds a new one at the chosen position and copies the kept
 * attributes and the edits into it.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.datasource.cgLegendSource;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.annotations.cgBoxChartAnnotationVisual;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.annotations.cgLegendVisual;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.layout.cgCrossLayout.Position;
import com.quavilio.jchart.util.cgMargins;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Paint;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class cgChartLegendPanel extends JPanel implements cgChartControl
{
	private cgChartFrameVisual _frameVisual;
	/**
	 * Set as a side effect of findLegendVisual, and replaced by the newly built legend on each
	 * ok().
	 */
	private cgLegendVisual _legendVisual;
	private Boolean _isVisible;
	private JLabel _pLabel;

	private Position _legendPosition;

	private JComponent _wbutton;
	private JComponent _ebutton;
	private JComponent _nbutton;
	private JComponent _sbutton;

	private Color _textColor;
	private Font _textFont;
	private Double _left;
	private Double _right;
	private Double _top;
	private Double _bottom;

	public cgChartLegendPanel(cgChartFrameVisual frameVisual)
	{
		_frameVisual = frameVisual;

		// The first side in the order east, west, north, south that holds a legend wins, and a
		// missing annotation is skipped.
		if(frameVisual.getEastAnnotation() != null && findLegendVisual(frameVisual.getEastAnnotation()))
			_legendPosition = Position.EAST;
		else if(frameVisual.getWestAnnotation() != null && findLegendVisual(frameVisual.getWestAnnotation()))
			_legendPosition = Position.WEST;
		else if(frameVisual.getNorthAnnotation() != null && findLegendVisual(frameVisual.getNorthAnnotation()))
			_legendPosition = Position.NORTH;
		else if(frameVisual.getSouthAnnotation() != null && findLegendVisual(frameVisual.getSouthAnnotation()))
			_legendPosition = Position.SOUTH;

		// Without a legend _legendPosition stays null, the form is never built and the panel stays
		// empty.
		if(_legendPosition != null)
			init();
	}

	/**
	 * Scans the shapes from last to first, so if one annotation holds two legends the later one in
	 * the list is taken. Returns false and leaves _legendVisual unchanged when there is none.
	 */
	private boolean findLegendVisual(cgBoxChartAnnotationVisual annVisual)
	{
		List<cgChartVisual> visuals = annVisual.getShapes();

		for(int i = visuals.size() - 1; i >= 0; i--)
		{
			cgChartVisual visual = visuals.get(i);

			if(visual instanceof cgLegendVisual)
			{
				_legendVisual = (cgLegendVisual)visual;
				return true;
			}
		}
		return false;
	}


	private void init()
	{
		JLabel vLabel = cgControlUtils
			.buildLabel(ResourceLoader.getString("@712AXES_TAB_VISIBILITY") + ": ");
		_isVisible = _frameVisual.isLegendVisible();
		JComponent vbox = cgControlUtils.buildCheckBox(_isVisible, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
						{
							_isVisible = (Boolean)newValue;
							// Keeps the position label and radio buttons enabled only while the
							// legend is set to be shown.
							updatePositionComps();
						}
					}
				});
		_pLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@776LEGEND_TAB_LEGEND_POSITION") + ": ");
		_pLabel.setEnabled(_isVisible);

		boolean iswest = (_legendPosition == Position.WEST);
		_wbutton = cgControlUtils.buildRadioButton(iswest, ResourceLoader.getString(
						"@673ENUM_POSITION_WEST"), new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						// Only a true value changes the position, so a deselection that reports
						// false leaves it alone; the other three buttons follow the same rule.
						if(newValue != null && (Boolean)newValue)
							_legendPosition = Position.WEST;
					}
				});
		_wbutton.setEnabled(_isVisible);
		boolean iseast = (_legendPosition == Position.EAST);
		_ebutton = cgControlUtils.buildRadioButton(iseast, ResourceLoader.getString(
						"@671ENUM_POSITION_EAST"), new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null && (Boolean)newValue)
							_legendPosition = Position.EAST;
					}
				});
		_ebutton.setEnabled(_isVisible);
		boolean isnorth = (_legendPosition == Position.NORTH);
		_nbutton = cgControlUtils.buildRadioButton(isnorth, ResourceLoader.getString(
						"@672ENUM_POSITION_NORTH"), new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null && (Boolean)newValue)
							_legendPosition = Position.NORTH;
					}
				});
		_nbutton.setEnabled(_isVisible);
		boolean issouth = (_legendPosition == Position.SOUTH);
		_sbutton = cgControlUtils.buildRadioButton(issouth, ResourceLoader.getString(
						"@674ENUM_POSITION_SOUTH"), new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null && (Boolean)newValue)
						{
							_legendPosition = Position.SOUTH;
						}
					}
				});
		_sbutton.setEnabled(_isVisible);

		// The group makes the four buttons mutually exclusive, and the casts need buildRadioButton
		// to return JRadioButton instances.
		ButtonGroup bg = new ButtonGroup();
		bg.add((JRadioButton)_nbutton);
		bg.add((JRadioButton)_sbutton);
		bg.add((JRadioButton)_wbutton);
		bg.add((JRadioButton)_ebutton);

		_textColor = _legendVisual.getTextColor();
		JComponent cbutton = cgControlUtils.buildColorChooserButton(_textColor,
				new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_textColor = (Color)newValue;
					}
				});
		// Keeps the preferred width but fixes the color button's preferred height at 20 pixels.
		cbutton.setPreferredSize(new Dimension(cbutton.getPreferredSize().width, 20));
		JLabel cLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@412TEXT_TEXT_COLOR") + ": ");
		_textFont = _legendVisual.getFont();
		JComponent fbutton = cgControlUtils.buildFontChooserButton(_textFont, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_textFont = (Font)newValue;
					}
				});
		JLabel fLabel = cgControlUtils.buildLabel(ResourceLoader.getString("@413TEXT_FONT") + ": ");

		cgMargins margins = _legendVisual.getMargins();
		_top = margins.getTop();
		_left = margins.getLeft();
		_right = margins.getRight();
		_bottom = margins.getBottom();

		JComponent tbox = cgControlUtils.buildNumberSpinner(_top, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_top = (Double)newValue;
					}
				});
		// The margin spinners reuse the position names as labels: north for top, south for bottom,
		// west for left and east for right.
		JLabel ttext = cgControlUtils.buildLabel(ResourceLoader.getString("@672ENUM_POSITION_NORTH"));
		JComponent bbox = cgControlUtils.buildNumberSpinner(_bottom, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_bottom = (Double)newValue;
					}
				});
		JLabel btext = cgControlUtils.buildLabel(ResourceLoader.getString("@674ENUM_POSITION_SOUTH"));
		JComponent lbox = cgControlUtils.buildNumberSpinner(_left, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_left = (Double)newValue;
					}
				});
		JLabel ltext = cgControlUtils.buildLabel(ResourceLoader.getString("@673ENUM_POSITION_WEST"));
		JComponent rbox = cgControlUtils.buildNumberSpinner(_right, new cgControlUtils.ComponentListener()
				{
					public void valueChanged(Object newValue)
					{
						if(newValue != null)
							_right = (Double)newValue;
					}
				});
		JLabel rtext = cgControlUtils.buildLabel(ResourceLoader.getString("@671ENUM_POSITION_EAST"));

		// Column 3 holds labels and columns 5, 7 and 9 hold editors, with gap columns between
		// them; content goes on the even rows, which are separated by 3dlu gaps.
		FormLayout layout = new FormLayout(
				"3dlu, 10dlu, default, 4dlu, pref:grow, 4dlu, pref:grow, 4dlu, pref:grow, 3dlu",
				"10dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu," +
				" pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref, 3dlu, pref," +
				" 10dlu, ");
		// Grouping makes columns 5, 7 and 9 share one width.
		layout.setColumnGroups(new int[][] {{5, 7, 9}});

		PanelBuilder builder = new PanelBuilder(layout);
		builder.setDefaultDialogBorder();

		CellConstraints cc = new CellConstraints();
		// x is the label column and y the current row; each step of 2 skips a gap row, so y runs
		// 2, 4, … up to 24 for the text color and font row.
		int x = 3;
		int y = 2;
		// Each separator starts one column left of the labels, at column 2, and spans 8 columns,
		// through column 9.
		builder.addSeparator(ResourceLoader
			.getString("@100LEGEND_SHAPE_NAME"), cc.xyw(x - 1, y, 8));
		y += 2;
		builder.add(vLabel, cc.xyw(x, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(vbox, cc.xyw(x + 2, y, 1));
		y += 2;
		builder.add(_pLabel, cc.xyw(x, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		y += 2;
		// The position buttons form a compass: north and south in column 7, west in column 5 and
		// east in column 9.
		builder.add(_nbutton, cc.xyw(x + 4, y, 1));
		y += 2;
		builder.add(_wbutton, cc.xyw(x + 2, y, 1));
		builder.add(_ebutton, cc.xyw(x + 6, y, 1));
		y += 2;
		builder.add(_sbutton, cc.xyw(x + 4, y, 1));
		y += 2;
		builder.addSeparator(ResourceLoader
			.getString("@699CHART_TAB_MARGINS"), cc.xyw(x - 1, y, 8));
		y += 2;
		// The margin spinners use the same compass: top spinner in column 7 with its label in
		// column 5, left label and spinner in columns 3 and 5, right in columns 7 and 9, and
		// bottom placed like top.
		builder.add(ttext, cc.xyw(x + 2, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(tbox, cc.xyw(x + 4, y, 1));
		y += 2;
		builder.add(ltext, cc.xyw(x, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(lbox, cc.xyw(x + 2, y, 1));
		builder.add(rtext, cc.xyw(x + 4, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(rbox, cc.xyw(x + 6, y, 1));
		y += 2;
		builder.add(btext, cc.xyw(x + 2, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(bbox, cc.xyw(x + 4, y, 1));
		y += 2;
		builder.addSeparator(ResourceLoader
			.getString("@720LEGEND_TAB_TEXT"), cc.xyw(x - 1, y, 8));
		y += 2;
		builder.add(cLabel, cc.xyw(x, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(cbutton, cc.xyw(x + 2, y, 1));
		builder.add(fLabel, cc.xyw(x + 4, y, 1, CellConstraints.RIGHT, CellConstraints.CENTER));
		builder.add(fbutton, cc.xyw(x + 6, y, 1));

		JPanel panel = builder.getPanel();
		// Caps the form at 400 by 400 pixels; the glue on both sides in the horizontal BoxLayout
		// centers it when the panel is wider.
		panel.setMaximumSize(new Dimension(400, 400));

		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		add(Box.createGlue());
		add(panel);
		add(Box.createGlue());
	}

	public void ok()
	{
		// Fill, vertical corner radius and sources are read from the old legend before it is
		// removed, because only these are carried into the new one; any other setting comes from
		// the new instance.
		Paint backgroundColor = _legendVisual.getBackground().getAttribute().getFillColor();
		double radius = _legendVisual.getChartAttribute().getBorderCorners().getVerticalRadius();
		List<cgLegendSource> legendSource = _legendVisual.getSources();

		// The legend is removed from every annotation because it may sit on any side; after the
		// first ok(), this removes the replacement built below.
		_frameVisual.getNorthAnnotation().removeShape(_legendVisual);
		_frameVisual.getSouthAnnotation().removeShape(_legendVisual);
		_frameVisual.getWestAnnotation().removeShape(_legendVisual);
		_frameVisual.getEastAnnotation().removeShape(_legendVisual);
		// A new legend is built rather than the old one moved, so a change of position takes
		// effect; this also happens when the position is unchanged.
		_legendVisual = new cgLegendVisual(_legendPosition);
		
		boolean hasLabel = false;
		Iterator iter = legendSource.iterator();
		while(iter.hasNext())
		{
			cgLegendSource src = (cgLegendSource)iter.next();
			// hasLabel becomes true once any source has items. For example, counts 3 then 0 give
			// true, and an empty source list gives false.
			hasLabel = hasLabel || (src.getItemCount() != 0);
		}
		
		// An empty legend, for example one whose sources all have zero items, gets the frame's own
		// fill; otherwise the old legend's fill is reused.
		if(!hasLabel)
			_legendVisual.getBackground().getAttribute().setFillColor
				(_frameVisual.getBackground().getAttribute().getFillColor());
		else
			_legendVisual.getBackground().getAttribute().setFillColor(backgroundColor);

		_legendVisual.getChartAttribute().getBorderCorners().setRadius(radius);
		for(int i = 0; i < legendSource.size(); i++)
			_legendVisual.addSource(legendSource.get(i));

		if(_textColor != null)
			_legendVisual.setTextColor(_textColor);

		if(_textFont != null)
			_legendVisual.setFont(_textFont);

		// All four margins are written every time, from the values loaded in init or changed
		// since.
		_legendVisual.getMargins().setLeft(_left);
		_legendVisual.getMargins().setRight(_right);
		_legendVisual.getMargins().setBottom(_bottom);
		_legendVisual.getMargins().setTop(_top);

		// setLegend receives the chosen position, and then visibility is applied from the checkbox
		// value.
		_frameVisual.setLegend(_legendVisual, _legendPosition);
		_frameVisual.setLegendVisible(_isVisible);
	}

	/**
	 * Leaves the controls and the held values unchanged; nothing reaches the frame unless ok() is
	 * called.
	 */
	public void cancel()
	{}

	/**
	 * Null when the constructor found no legend, in which case init never ran.
	 */
	public JComponent getAsComponent()
	{
		if(_legendPosition != null)
			return this;
		return null;
	}

	/**
	 * Only the position controls follow visibility; the margin, color and font editors stay
	 * enabled.
	 */
	private void updatePositionComps()
	{
		_wbutton.setEnabled(_isVisible);
		_ebutton.setEnabled(_isVisible);
		_nbutton.setEnabled(_isVisible);
		_sbutton.setEnabled(_isVisible);
		_pLabel.setEnabled(_isVisible);
	}
}

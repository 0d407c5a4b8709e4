/*
 * Edits a chart's drawing style as one of three exclusive choices, plain, shadowed or pseudo-3D,
 * along with the shadow color and offset and the 3D depth, rotation and inclination. The
 * constructor copies the current style and parameters from the data visual's attribute into
 * fields. After that, each control's listener only updates those fields, and the three style
 * listeners also re-enable the shadow or 3D controls. Nothing reaches the attribute until ok()
 * writes back the chosen style and that style's parameters, which is why cancel() has nothing to
 * undo.
 */
package com.quavilio.jchart.gui;

import com.quavilio.jchart.attributes.cgChartDataAttribute;
import com.quavilio.jchart.attributes.cgPseudo3Dim;
import com.quavilio.jchart.attributes.cgShadow;
import com.quavilio.jchart.i18n.ResourceLoader;
import com.quavilio.jchart.shapes.data.cgChartDataVisual;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

/**
 * This class is used to control effects (style 'plain', 
 * 'shadowed' and '3D') for a chart.
 */

public class cgChartEffectPanel extends JPanel implements cgChartControl
{
	/**
	 * Keeps only the data attribute, not the visual; every later read and write goes through that
	 * attribute.
	 */
	public cgChartEffectPanel( cgChartDataVisual dataVisual )
	{
		_dataAttr = dataVisual.getDataAttribute();
		init();
	}
		
	/**
	 * Builds every control before calling the enable helpers, which touch all shadow and 3D
	 * components, then lays them out. Each style flag is computed as its radio button is built, so
	 * a button starts selected only when it matches the stored style.
	 */
	private void init()
	{
		// create three radiobuttons, 'plain', 'shadowed',
		// and '3D'.
		_chartStyle = _dataAttr.getStyle();
		_isPlain = _chartStyle == cgChartDataAttribute.ChartStyle.PLAIN;
		
		JComponent pbutton = cgControlUtils.buildRadioButton( _isPlain,
														  	   ResourceLoader.getString("@722EFFECTS_TAB_PLAIN"),
															   new cgControlUtils.ComponentListener()
															   	{
																	public void valueChanged( Object newValue )
																	{
																		if ( newValue != null )
																		{
																			// The button's own new state decides all three
																			// flags: a true value here sets shadowed and 3D to
																			// false, and whichever style listener runs last
																			// fixes the final combination.
																			_isPlain = ((Boolean) newValue).booleanValue();
																			_isShadow = _is3D = !_isPlain;
																			enableShadowComp();
																			enable3DComp();
																		}
																	}
																} );
		_isShadow = _chartStyle == cgChartDataAttribute.ChartStyle.SHADOWED;												
		JComponent sbutton = cgControlUtils.buildRadioButton( _isShadow, 
													   ResourceLoader.getString("@723EFFECTS_TAB_SHADOW"),
													   new cgControlUtils.ComponentListener()
													   	{
															public void valueChanged( Object newValue )
															{
																if ( newValue != null )
																{
																	_isShadow = ((Boolean) newValue).booleanValue();
																	_isPlain = _is3D = !_isShadow;
																	enableShadowComp();
																	enable3DComp();
																}
															}
														} );
														
		// Reads the stored shadow so the color button and offset spinner start from its values
		// even when another style is active.
		cgShadow shadow = _dataAttr.getShadow();
		_shadowColor = shadow.getColor();
		_colorButton = cgControlUtils.buildColorChooserButton( _shadowColor,
															   new cgControlUtils.ComponentListener()
															    {
																	public void valueChanged( Object newValue )
																	{
																		if ( newValue != null )
																			_shadowColor = (Color) newValue;
																	}
															    } );
		// Keeps the chooser's preferred width but fixes its height at 20 pixels.
		_colorButton.setPreferredSize( new Dimension( _colorButton.getPreferredSize().width, 20 ) );
		
		_colorLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@401TEXT_COLOR") );
		_colorLabel.setHorizontalAlignment( SwingConstants.RIGHT );
		
		// The spinner value is held boxed; the listener replaces the field with each new non-null
		// Double.
		_shadowOffset = new Double( shadow.getOffset() );
		_offsetBox = cgControlUtils.buildNumberSpinner( _shadowOffset,
														new cgControlUtils.ComponentListener()
														 {
															public void valueChanged( Object newValue )
															{
																if ( newValue != null )
																	_shadowOffset = (Double) newValue;
															}
														 } );
																
        _offsetLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@402TEXT_OFFSET") );
        _offsetLabel.setHorizontalAlignment( SwingConstants.RIGHT );

		_is3D = _chartStyle == cgChartDataAttribute.ChartStyle.PSEUDO_3D;
		JComponent dbutton = cgControlUtils.buildRadioButton( 
										_is3D, ResourceLoader.getString("@724EFFECTS_TAB_3D"),
										new cgControlUtils.ComponentListener()
										 {
											public void valueChanged( Object newValue )
											{
												if ( newValue != null )
												{
													_is3D = ((Boolean) newValue).booleanValue();
													_isPlain = _isShadow = !_is3D;
													enableShadowComp();
													enable3DComp();
												}
											}
										 } );
		
		// The 3D values are read regardless of the current style, so all three spinners start from
		// the stored settings.
		cgPseudo3Dim pseudo3D = _dataAttr.getPseudo3D();
		
		_pseudo3Ddepth = new Double( pseudo3D.getDepth() );
		_depthBox = cgControlUtils.buildNumberSpinner( _pseudo3Ddepth,
													   new cgControlUtils.ComponentListener()
													    {
															public void valueChanged( Object newValue )
															{
																if ( newValue != null )
																	_pseudo3Ddepth = (Double) newValue;
															}
													    } );
		
		_depthLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@405TEXT_DEPTH") );
		_depthLabel.setHorizontalAlignment( SwingConstants.RIGHT );
		
		_pseudo3Drotation = new Double( pseudo3D.getRotation() );
		_rotBox = cgControlUtils.buildNumberSpinner( _pseudo3Drotation,
													 new cgControlUtils.ComponentListener()
														{
															public void valueChanged( Object newValue )
															{
																if ( newValue != null )
																	_pseudo3Drotation = (Double) newValue;
															}
														} );
		_rotLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@403TEXT_ROTATION") );
		_rotLabel.setHorizontalAlignment( SwingConstants.RIGHT );
		
		_pseudo3Dinclination = new Double( pseudo3D.getInclination() );
		_incBox = cgControlUtils.buildNumberSpinner( _pseudo3Dinclination,
													 new cgControlUtils.ComponentListener()
														{
															public void valueChanged( Object newValue )
															{
																if ( newValue != null )
																	_pseudo3Dinclination = (Double) newValue;
															}
														} );
		_incLabel = cgControlUtils.buildLabel( ResourceLoader.getString("@404TEXT_INCLINATION") );
		_incLabel.setHorizontalAlignment( SwingConstants.RIGHT );

		// Grouping makes selecting one button deselect the others; the casts are needed because
		// the builder returns JComponent and the group takes buttons.
		ButtonGroup bg = new ButtonGroup();
		bg.add( (JRadioButton) pbutton );
		bg.add( (JRadioButton) sbutton );
		bg.add( (JRadioButton) dbutton );

		// Applies the starting flags: with SHADOWED only color and offset are enabled, with
		// PSEUDO_3D only depth, rotation and inclination, and with PLAIN none of them.
		enableShadowComp();
		enable3DComp();
		
		// Seven columns with 3dlu gaps in columns 2, 4 and 6; the first row is a fixed 10dlu
		// spacer, and the builder adds further rows as components are appended.
		FormLayout layout = new FormLayout("right:[40dlu,pref], 3dlu, pref, 3dlu, pref, 3dlu, pref",
										   "10dlu, pref");
		
		DefaultFormBuilder builder = new DefaultFormBuilder( layout );
		builder.setDefaultDialogBorder();

		CellConstraints cc = new CellConstraints();
		
		// Moves past the spacer row so the separator lands on the second row.
		builder.nextRow(1);
		
		builder.appendSeparator("Effects");
		
		// A span of 7 lets each radio button fill the whole row; its own fields follow on the next
		// rows, two label and field pairs per row.
		builder.append( pbutton, 7  );			
		builder.nextLine();
		builder.append( sbutton, 7 );
		builder.nextLine();
		builder.append( _colorLabel );
		builder.append( _colorButton );
		builder.append( _offsetLabel );
		builder.append( _offsetBox );
		builder.nextLine();
		builder.append( dbutton, 7 );
		builder.nextLine();
		// Each pair takes two content columns, so depth and rotation share one row and inclination
		// starts the next.
		builder.append( _depthLabel, _depthBox );
		builder.append( _rotLabel, _rotBox );
		builder.nextLine();
		builder.append( _incLabel, _incBox );

		JPanel panel = builder.getPanel();
		// Caps the form at 400 by 400 so the horizontal BoxLayout does not stretch it; the glue on
		// both sides then centers it.
		panel.setMaximumSize( new Dimension( 400, 400 ) );
		
		setLayout( new BoxLayout( this, BoxLayout.X_AXIS ) );
		add( Box.createGlue() );
		add( panel );
		add( Box.createGlue() );
	}
	
	/**
	 * Enabled only while the shadowed style is selected; called at the end of init and from every
	 * style listener.
	 */
	private void enableShadowComp()
	{
		_colorLabel.setEnabled( _isShadow );
		_colorButton.setEnabled( _isShadow );
	
		_offsetLabel.setEnabled( _isShadow );
		_offsetBox.setEnabled( _isShadow );	
	}
	
	/**
	 * Enabled only while the 3D style is selected, following the same call pattern as
	 * enableShadowComp.
	 */
	private void enable3DComp()
	{
		_depthLabel.setEnabled( _is3D );
		_depthBox.setEnabled( _is3D );
	
		_rotLabel.setEnabled( _is3D );
		_rotBox.setEnabled( _is3D );
		
		_incLabel.setEnabled( _is3D );
		_incBox.setEnabled( _is3D );
	}
	
	/**
	 * Precedence is plain, then shadowed, then 3D. With plain false and shadow true, the shadow
	 * branch writes color and offset; with neither set, the 3D branch runs. Only the chosen
	 * style's parameters are written, so edits to the other style's fields are dropped, and the
	 * style itself is set last.
	 */
	public void ok()
	{
		if ( _isPlain )
			_chartStyle = cgChartDataAttribute.ChartStyle.PLAIN;
		else if ( _isShadow )
		{
			_chartStyle = cgChartDataAttribute.ChartStyle.SHADOWED;
			cgShadow shadow = _dataAttr.getShadow();
			if ( shadow != null )
			{
				shadow.setColor( _shadowColor );
				shadow.setOffset( _shadowOffset.doubleValue() );
			}
		}
		else
		{
			_chartStyle = cgChartDataAttribute.ChartStyle.PSEUDO_3D;
			cgPseudo3Dim pseudo3D = _dataAttr.getPseudo3D();
			if ( pseudo3D != null )
			{
				pseudo3D.setDepth( _pseudo3Ddepth.doubleValue() );
				pseudo3D.setRotation( _pseudo3Drotation.doubleValue() );
				pseudo3D.setInclination( _pseudo3Dinclination.doubleValue() );
			}
		}
		
		_dataAttr.setStyle( _chartStyle );
	}
	
	/**
	 * Empty because edits live only in this panel's fields until ok().
	 */
	public void cancel()
	{
		
	}

	/**
	 * The panel itself is the component shown for this control.
	 */
	public JComponent getAsComponent()
	{
		return this;
	}
	
	/**
	 * Source of the starting values and the only object that ok() changes.
	 */
	private cgChartDataAttribute	_dataAttr;
	
	private cgChartDataAttribute.ChartStyle	_chartStyle;
	
	/**
	 * At most one is true after init, since each compares the stored style with a different
	 * constant; each style listener then sets the other two to the opposite of its own value.
	 */
	private Boolean				_isPlain;
	private Boolean				_isShadow;	
	private Boolean				_is3D;

	/**
	 * Pending values copied in by init and replaced by the listeners whenever a non-null value
	 * arrives.
	 */
	private Color				_shadowColor;
	private Double				_shadowOffset;

	private Double				_pseudo3Drotation;
	private Double				_pseudo3Dinclination;
	private Double				_pseudo3Ddepth;
	
	/**
	 * Kept as fields so the enable helpers can toggle them; the radio buttons are not stored
	 * because nothing changes them after layout.
	 */
	private JComponent			_colorButton;
	private JComponent			_offsetBox;
	private JLabel				_colorLabel;
	private JLabel				_offsetLabel;	
	
	private JComponent			_depthBox;
	private JComponent			_rotBox;
	private JComponent			_incBox;
	private JLabel				_depthLabel;
	private JLabel				_rotLabel;
	private JLabel				_incLabel;	
}

/* end of file */

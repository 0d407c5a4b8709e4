/*
 * Draws a button as a flat swatch of its background colour with its text centred on top, in place
 * of the standard Swing look. The no-argument, text and Action constructors can be used. Both
 * constructors that take an Icon throw, so an icon is never drawn.
 */
package com.quavilio.util.gui.coloreditor.colorbutton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public class ColorButton
extends javax.swing.JButton
{
	public ColorButton()
	{

	}

	public ColorButton( javax.swing.Icon icon ){
		super();
		// super() runs first because Java requires it, then the constructor throws
		// UnsupportedOperationException, so no icon button is ever created.
		throw new UnsupportedOperationException( "colorbutton.ColorButton( Icon ) is not supported" );


	}
	public ColorButton( java.lang.String text ){
		super( text );

	}
	public ColorButton( javax.swing.Action a ){
		super();
		setAction( a );

	}
	public ColorButton( java.lang.String text, javax.swing.Icon icon ){

		super();
		throw new UnsupportedOperationException( "colorbutton.ColorButton( String, Icon ) is not supported" );

	}


	/**
	 * Final, so subclasses cannot change the swatch drawing.
	 */
	public final void paintComponent( Graphics g )
	{
		Graphics2D g2 = (Graphics2D)g;
		Color displayColor = getBackground();

		int width = getWidth();
		int height = getHeight();

		Rectangle2D rectangle =
			new Rectangle2D.Double( 0, 0, width, height );
		// The opaque white fill sits under the background colour, so a translucent background
		// blends with white rather than with whatever was painted before.
		g2.setColor( Color.WHITE );
		g2.fill( rectangle );
		g2.setColor(displayColor );
		g2.fill( rectangle );
		String button_text = getText();
		if( button_text != null )
		{
			g.setColor( getForeground() );
			Dimension text_dim = getTextDimensions( button_text, g, getFont() );
			int text_x_center = (int)(text_dim.getWidth()/2.);
			int text_y_center = (int)(text_dim.getHeight()/2.);
			int x_center = width/2;
			int y_center = height/2;
			int string_x = x_center - text_x_center;
			// drawString takes the baseline as y, so half the text height is added to sink the
			// text below the centre line. Example: a 100x30 button with text 40 wide and 16 high
			// draws at x = 50 - 20 = 30 and y = 15 + 8 = 23.
			int string_y = y_center + text_y_center;
			g.drawString( button_text, string_x, string_y );
		}
	}

	private static Dimension getTextDimensions( String text, Graphics g, Font font )
	{
		FontMetrics metrics = g.getFontMetrics( font );
		return new Dimension( metrics.stringWidth( text ), metrics.getHeight() );
	}
}

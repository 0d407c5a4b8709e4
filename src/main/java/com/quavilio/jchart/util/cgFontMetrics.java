/*
 * Static text-measuring helpers that lay out strings against one shared FontRenderContext,
 * returning empty bounds or null for null or empty input.
 */
package com.quavilio.jchart.util;

import com.quavilio.jcarnac2d.util.JCarnac;

import java.awt.Font;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * This class contains several FontMetrics utilities used mainly by charts.
 */
public class cgFontMetrics
{
    /**
     * Built once at class load, so the antialiasing and fractional-metrics hints are read only
     * then.
     */
    private static FontRenderContext _frc = createFontRenderContext();
	
	public static Font createDefaultFont()
	{
		return new Font("SansSerif", Font.PLAIN, 12);
	}
	
	public static Rectangle2D getStringBounds(String text, Font font)
	{
		if (text == null || text.length() <= 0 || font == null)
			return new Rectangle2D.Double();
		
		Rectangle2D r2d = null;
		// Every use of the shared context is synchronized on it.
		synchronized (_frc)
		{
			r2d = font.getStringBounds(text, _frc);
		}
		
		return r2d;
	}
	
	public static GlyphVector createGlyphVector(Font font, String text)
	{
			
		if (text == null || text.length() <= 0 || font == null)
			return null;
		
		synchronized (_frc)
		{
			// The layout is used only to detect text direction, which picks the glyph-vector
			// layout flag.
			TextLayout tl = new TextLayout(text, font, _frc);
				
			if (tl.isLeftToRight())
				return font.layoutGlyphVector(_frc, text.toCharArray(), 0, text.length(), Font.LAYOUT_LEFT_TO_RIGHT);
			else
				return font.layoutGlyphVector(_frc, text.toCharArray(), 0, text.length(), Font.LAYOUT_RIGHT_TO_LEFT);
		}
		
	}
	
    public static FontRenderContext createFontRenderContext()
	{
		boolean antiAlias = JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON);
		boolean fracMetrics = JCarnac.getRenderingHints().containsValue(RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		// A null transform means identity, so measurements are in untransformed coordinates.
		return new FontRenderContext(null /*identity*/, antiAlias, fracMetrics);
	}
}

/*
 * Draws a batch of text labels at precomputed boxes with one shared cgLabelShape, styled from a
 * cgChartLabelAttribute. addLabel keeps the text and box lists aligned by index, and clear empties
 * both. renderLabels builds text, border and shadow attributes from the label attribute, then
 * draws labels in insertion order, optionally dropping any that overlap one already drawn.
 */
package com.quavilio.jchart.util;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.attributes.cgStroke;
import com.quavilio.jchart.shapes.cgLabelShape;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

public class cgDrawLabelHelper {
	
	private List<String> _labelList;
	private List<cgRect> _bboxList;

	//internal list of boxes which used to filter intersecting labels 
	private List<cgRect> _tempBboxList;
	
	private cgGraphicAttribute _textAttr;
	private cgGraphicAttribute _backAttr;
	private cgGraphicAttribute _shadeAttr;
	
	private cgLabelShape _label;
	
	private cgGraphicAttribute _defAttr;
	
	public cgDrawLabelHelper()
	{
		_labelList = new ArrayList<String>();
		_bboxList = new ArrayList<cgRect>();
		_tempBboxList = new ArrayList<cgRect>();
		
		// style 1 = solid, 2 = transparent
		_textAttr = new cgGraphicAttribute();
		_textAttr.setFillStyle(1);
		_textAttr.setLineStyle(1);
		
		_backAttr = new cgGraphicAttribute();
		
		_shadeAttr = new cgGraphicAttribute();
		_shadeAttr.setLineStyle(2);
		
		_label = new cgLabelShape();
		
		_defAttr = new cgGraphicAttribute();
	}
	
	public void renderLabels(cgShapeRenderer renderer, cgChartLabelAttribute attribute, cgTransformation scaleTr, cgRect bbox)
	{
		if (attribute == null)
			return;
		
		// Labels and boxes are only added together, so either list being empty means there is
		// nothing to draw.
		if (_labelList.isEmpty() || _bboxList.isEmpty())
			return;
		
		_textAttr.copyPropertiesFrom(_defAttr);
		_textAttr.setLineColor(attribute.getTextColor());
        _textAttr.setFillColor(attribute.getTextColor()); 
        Font font = attribute.getFont();
        if (font == null)
            font = cgFontMetrics.createDefaultFont();
		_textAttr.setFont(font);
		
		// The shadow colour is updated only when the shadow is visible; otherwise the previous
		// colour stays in _shadeAttr, but the shade is turned off below.
		if (attribute.isShadowVisible())
		{
            if (attribute.getShadow() != null)
                _shadeAttr.setFillColor(attribute.getShadow().getColor());
            else
                _shadeAttr.setFillColor(null);
		}
		
		_label.setScaleTransformation(scaleTr);
		_label.setAttribute(_textAttr);
		_label.setBorderAttribute(createBackgroundAttribute(attribute));
		_label.setTextAttribute(_textAttr);
		_label.setShadeAttribute(_shadeAttr);
        if (attribute.getShadow() != null)
            _label.setShadeMargin(attribute.getShadow().getOffset());
        else
            _label.setShadeMargin(0.0);
		_label.setShowShade(attribute.isShadowVisible());
		// A background colour alone is enough to show the border shape, which carries the
		// background fill.
		_label.setShowBorder(attribute.isBorderVisible() || attribute.getBackgroundColor() != null);
		if (attribute.getBorderCorners() != null)
		{
			_label.setHorizontalRadius(attribute.getBorderCorners().getHorizontalRadius());
			_label.setVerticalRadius(attribute.getBorderCorners().getVerticalRadius());
		}
		else
		{
			_label.setHorizontalRadius(0.0);
			_label.setVerticalRadius(0.0);
		}
		
		_tempBboxList.clear();
		boolean suppress = attribute.isSuppressIntersectingLabels();

		for (int i = 0; i < _labelList.size(); i++) {
		
			String text = _labelList.get(i);
			cgRect bb = _bboxList.get(i);
			
			boolean label_visible = true;
			if (suppress)
			{
				// Earlier labels win: with boxes A at 0,0 size 10, B at 5,5 size 10 and C at 20,0
				// size 10, A is drawn, B overlaps A and is skipped, and C is drawn.
				for (int m = _tempBboxList.size() - 1; m >= 0; m--)
				{
					cgRect tb = _tempBboxList.get(m);
				
					if (tb.intersects(bb) || bb.intersects(tb) || tb.contains(bb) || bb.contains(tb))
					{
						label_visible = false;
						break;
					}
				}
			}

			if (label_visible)
			{
				_tempBboxList.add(bb);
				
				_label.setRectangle(bb);
				_label.setText(text);
				
				_label.render(renderer, bbox);
			}	
		} 	
		
		// Cleared again so the accepted boxes are not held between calls.
		_tempBboxList.clear();
	}
	
	public void addLabel(String text, cgRect bb) {
		_labelList.add(text);
		_bboxList.add(bb);
	}
	
	public void clear() {
		_labelList.clear();
		_bboxList.clear();
	}
	
	private cgGraphicAttribute createBackgroundAttribute(cgChartLabelAttribute attribute) {
		_backAttr.copyPropertiesFrom(_defAttr);
		// Following the style note in the constructor, 1 fills solid and 2 leaves the fill
		// transparent.
		if (attribute.isShowBackground())
		{
			_backAttr.setFillStyle(1);
			_backAttr.setFillColor(attribute.getBackgroundColor());
		}
		else
		{
			_backAttr.setFillStyle(2);
			_backAttr.setFillColor(null);
		}
		if (attribute.isBorderVisible())
			_backAttr.setLineStyle(1);
		else
			_backAttr.setLineStyle(2);
		
		cgStroke border = attribute.getBorder();
		
		// Stroke colour, cap, join, width and miter come from the border even when it is hidden;
		// only its line style depends on visibility.
		if (border != null) {
			if (attribute.isBorderVisible())
				_backAttr.setLineStyle(border.getLineStyle());
			_backAttr.setLineColor(border.getLineColor());
			_backAttr.setLineCap(border.getLineCap());
			_backAttr.setLineJoin(border.getLineJoin());
			_backAttr.setLineWidth(border.getLineWidth());
			_backAttr.setMiterLimit(border.getMiterLimit());
		}
		// A visible shadow forces a solid fill even when the background is off.
		if (attribute.isShadowVisible())
		{
			_backAttr.setFillStyle(1);
		}
		return _backAttr;
	}
}

/*
 * Collects straight connector segments and draws them all with one stroke. Callers add segments
 * with addLine, set the stroke with setConnection, call renderLines, and clear the list before the
 * next layout; one cgLine shape is reused for every segment, with its coordinates reset each time.
 */
package com.quavilio.jchart.util;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.attributes.cgLineReadonlyAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.attributes.cgStroke;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

public class cgDrawConnectionHelper {
	
	private List<LabelLineInfo> _linesList;
	
	private cgGraphicAttribute _attr;
	
	private cgLine _lineShape;
	
	/**
	 * Shared read-only black line default that every setConnection call starts from.
	 */
	private static cgAttribute _defAttr = new cgLineReadonlyAttribute(Color.black);
	
	
	public cgDrawConnectionHelper()
	{
		_linesList = new ArrayList<LabelLineInfo>();
		_attr = new cgGraphicAttribute();
		_lineShape = new cgLine();
	}
	
	public void renderLines(cgShapeRenderer renderer, cgRect bbox) {
		
		for (int i = 0; i < _linesList.size(); i++) {
			LabelLineInfo info = _linesList.get(i);
			
			// Segments are drawn in the order they were added.
			_lineShape.setLine(info._from_x, info._from_y, info._to_x, info._to_y);
			_lineShape.setAttribute(_attr);
			_lineShape.render(renderer, bbox);
		}
	}
	
	public void setConnection(cgStroke connection)
	{
		// Resetting first stops properties from an earlier connection carrying over; a null
		// connection leaves the plain black default.
		_attr.copyPropertiesFrom(_defAttr);
		if (connection != null) {
			_attr.setLineColor(connection.getLineColor());
			_attr.setLineCap(connection.getLineCap());
			_attr.setLineJoin(connection.getLineJoin());
			_attr.setLineStyle(connection.getLineStyle());
			_attr.setLineWidth(connection.getLineWidth());
			_attr.setMiterLimit(connection.getMiterLimit());
		}
	}
	
	public void setConnection(cgAttribute connection) {
		_attr.copyPropertiesFrom(_defAttr);
		if (connection != null) {
			// Overlays every property of the given attribute, unlike the stroke overload, which
			// copies only six line settings.
			_attr.copyPropertiesFrom(connection);
		}
	}
	
	public void addLine(double from_x, double from_y, double to_x, double to_y) {
		_linesList.add(new LabelLineInfo(from_x, from_y, to_x, to_y));
	}
	
	public void clear() {
		_linesList.clear();
	}
	
	private static class LabelLineInfo {
		
		public double _from_x;
		public double _from_y;
		public double _to_x;
		public double _to_y;
		
		public LabelLineInfo(double from_x, double from_y, double to_x, double to_y) {
			_from_x = from_x;
			_from_y = from_y;
			_to_x = to_x;
			_to_y = to_y;
		}
		
	}
}

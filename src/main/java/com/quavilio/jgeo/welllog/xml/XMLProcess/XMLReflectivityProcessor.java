/*
 * Turns one Reflectivity element into a reflectivity shape bound to channel data from a
 * LogDataSupplier, plus a header and a trailer legend axis. process runs init, reads the child
 * elements into the fields, then builds. The caller afterwards reads the shape, visibility, legend
 * flag and axis property through the getters. The supplier must be set beforehand, or no shape is
 * made.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogReflectivity;
import com.quavilio.jgeo.welllog.model.track.cgTrackValueAxis;

import java.awt.Color;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Parses a Reflectivity element into a reflectivity shape and a pair of legend axes, one for the
 * header and one for the trailer.
 */
class XMLReflectivityProcessor
{
	cgWellLogReflectivity ref;
	LogDataSupplier supplier;

	String channelName;
	String left;
	String right;
	float middle;
	float thickness;
	Color color;
	boolean visible;
	boolean legend;
	String unit;

	/**
	 * Made anew by init, so a property handed out by an earlier process call keeps its own axes.
	 */
	ReflectivityAxisProperty axisProperty;

	/**
	 * Resets the parsed fields; process calls this before parsing.
	 */
	protected void init()
	{
		ref = null;
		channelName = null;
		left = "";
		right = "";
		middle = 0f;
		thickness = 1f;
		color = Color.black;
		visible = true;
		legend = true;
		unit = "";
		axisProperty = new ReflectivityAxisProperty();
	}

	public void setDataSupplier(LogDataSupplier supplier)
	{
		this.supplier = supplier;
	}

	public cgWellLogReflectivity getLogReflectivity()
	{
		return ref;
	}

	public boolean isShapeVisible()
	{
		return visible;
	}

	public boolean showLegend()
	{
		return legend;
	}

	public ReflectivityAxisProperty getReflectivityAxisProperty()
	{
		return axisProperty;
	}

	public void process(Node node)
	{
		init();
		processReflectivityNode(node);
		buildReflectivity();
	}

	private void processReflectivityNode(Node node)
	{
		String id = XMLLogGraphics.getStringAttributeValue(node, "UniqueId");
		XMLLogGraphics.printout("<" + node.getNodeName() + ">\n  " + id);
		// The element's UniqueId names the axis property.
		axisProperty.setName(id);

		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++)
		{
			Node child = childNodes.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			String name = child.getNodeName();
			if (name.equals("ChannelName"))
				channelName = XMLLogGraphics.getStringValue(child, channelName);
			// Left and Right stay as text: they label the axes as written and are parsed to
			// numbers only when the shape is built.
			if (name.equals("Limits"))
				processLimits(child);
			if (name.equals("MiddleValue"))
				middle = XMLLogGraphics.getFloatValue(child, middle);
			if (name.equals("Thickness"))
				thickness = XMLLogGraphics.getFloatValue(child, thickness);
			if (name.equals("Color"))
				color = XMLLogGraphics.getColorValue(child, color);
			if (name.equals("Visible"))
				visible = XMLLogGraphics.getBooleanValue(child, visible);
			if (name.equals("LegendDisplay"))
				legend = XMLLogGraphics.getBooleanValue(child, legend);
		}
		XMLLogGraphics.printout("</" + node.getNodeName() + ">\n   ChannelName = " + channelName + "\n   Left = " + left
				+ "\n   Right = " + right + "\n   MiddleValue = " + middle + "\n   Thickness = " + thickness + "\n   Color = " + color);
	}

	private void processLimits(Node node)
	{
		NodeList childNodes = node.getChildNodes();
		for (int i = 0; i < childNodes.getLength(); i++)
		{
			Node child = childNodes.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			if (child.getNodeName().equals("Left"))
				left = XMLLogGraphics.getStringValue(child, left);
			if (child.getNodeName().equals("Right"))
				right = XMLLogGraphics.getStringValue(child, right);
		}
	}

	/**
	 * The shape is kept only when the supplier has data for the channel; otherwise no shape and
	 * no axes come out.
	 */
	private void buildReflectivity()
	{
		// Without a supplier, or without data for the channel, the shape is null and the axis
		// property from init gets no axes.
		cgWellLogData data = supplier == null ? null : supplier.getLogData(channelName);
		if (data == null)
		{
			ref = null;
			return;
		}
		if (ref == null)
			ref = new cgWellLogReflectivity(data);
		else
			ref.setData(data);

		cgGraphicAttribute attr = new cgGraphicAttribute();
		attr.setLineColor(color);
		attr.setLineWidth(thickness);
		ref.setAttribute(attr);
		// Value limits are set only when both Left and Right are given. For example, Left "0" with
		// no Right leaves the shape's limits alone, while the axes still show "0" and an empty
		// maximum. A non-numeric limit makes parseFloat throw NumberFormatException.
		if (left.length() > 0 && right.length() > 0)
		{
			float l_left = Float.parseFloat(left);
			float l_right = Float.parseFloat(right);
			ref.setValueLimits(l_left, l_right);
		}
		ref.setMiddle(middle);

		// The unit stays empty when the supplier has none, so a channel named RC gives the axis
		// label "RC()".
		if (supplier.getDataUnit(channelName) != null)
			unit = supplier.getDataUnit(channelName);
		// getAxis is called twice so that the header and the trailer each hold their own axis and
		// attribute objects.
		axisProperty.setTopAxis(getAxis());
		axisProperty.setBottomAxis(getAxis());
	}

	private cgTrackValueAxis getAxis()
	{
		cgTrackValueAxis axis = new cgTrackValueAxis();
		cgGraphicAttribute ca = new cgGraphicAttribute();
		ca.setLineColor(color);
		// Line and fill take the same colour, and this one attribute serves for both the axis line
		// and its labels.
		ca.setFillColor(color);
		axis.setAxisLineAttribute(ca);
		axis.setAxisLabelAttribute(ca);
		axis.setMinValue(left);
		axis.setMaxValue(right);
		axis.setLabel(channelName + "(" + unit + ")");
		axis.setHeight(30.0);
		return axis;
	}
}

/*
 * Declares a node that marks one depth and value with two optional text labels, a depth label and
 * an annotation. Each label has its own visibility, alignment and above-or-below position.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgTextShapeNode;

import java.text.Format;

public interface cgWellLogMarkerNode
	extends cgWellLogDataVisualNode
{
	enum LabelPosition
	{
		// label is placed above the marker
		LBP_ABOVE_MARKER,
		
		// label is placed under the marker
		LBP_UNDER_MARKER
	}
	
	// marker data
	void setDepth(double depth);
	
	double getDepth();
	
	void setValue(double value);
	
	double getValue();
	
	/**
	 * The depth label accepts any java.text.Format, so a number format or a date format fits. The
	 * time field unit is held beside it as an int.
	 */
	void setDepthLabelFormat(Format depthLabelFormat);
	
	Format getDepthLabelFormat();
	
	void setTimeFieldUnit(int timeFieldUnit);
	
	int getTimeFieldUnit();
	
	void setDepthLabelVisible(boolean depthLabelVisible);
	
	boolean isDepthLabelVisible();
	
	void setDepthLabelAlignment(cgTextShapeNode.TextAlignment depthLabelAlignment);
	
	cgTextShapeNode.TextAlignment getDepthLabelAlignment();
	
	void setDepthLabelPosition(LabelPosition depthLabelPosition);
	
	LabelPosition getDepthLabelPosition();
	
	void setAnnotationLabel(String label);
	
	String getAnnotationLabel();
	
	void setAnnotationLabelVisible(boolean annotationLabelVisible);
	
	boolean isAnnotationLabelVisible();
	
	void setAnnotationLabelAlignment(cgTextShapeNode.TextAlignment annotationLabelAlignment);
	
	cgTextShapeNode.TextAlignment getAnnotationLabelAlignment();
	
	void setAnnotationLabelPosition(LabelPosition annotationLabelPosition);
	
	LabelPosition getAnnotationLabelPosition();
	
	// marker attributes
	void setLabelAttribute(cgAttribute labelAttribute);
	
	/**
	 * A single label attribute is declared for both labels.
	 */
	cgAttribute getLabelAttribute();

}

/*
 * Declares a scene graph shape node for a contour plot. It carries its cgContourNodeData and a
 * cgContourScale, together with drawing settings for label orientation, fault and isofill
 * visibility, and smoothing. Major and minor lines each get a matching group of settings: an index
 * step, line visibility, a cgAttribute for the lines, label visibility, and a label margin,
 * NumberFormat and spacing. Each setting is a getter and setter pair, except smoothing, which only
 * has a setter.
 */
package com.quavilio.jcontour2d.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.scenegraph.cgShapeNode;
import com.quavilio.jcontour2d.scale.cgContourScale;

import java.text.NumberFormat;

/**
 * An extension of the ShapeNode for the contours
 * 
 */
public interface cgContourShapeNode extends cgShapeNode {

    // data
    public void setData(cgContourNodeData data);
    public cgContourNodeData getData();

    public boolean areLabelsOrientedToTopOfPlot();
    public void setLabelsOrientedToTopOfPlot(boolean b);

    // scale
    public void setScale(int methIndex);
    /**
     * Overload of setScale(int) that takes a ready cgContourScale object instead of an int.
     */
    public void setScale(cgContourScale scale);
    public cgContourScale getScale();

    // faults
    public cgAttribute getFaultsAttribute();
    public void setFaultsAttribute(cgAttribute attrib);
    public boolean areFaultsVisible();
    public void setFaultsVisible(boolean b);
    public boolean areIsofillsVisible();
    public void setIsofillsVisible(boolean b);
    public void setSmoothingEnabled(boolean b);

    // major lines
    public int getMajorLineIndexStep();
    public void setMajorLineIndexStep(int step);
    public boolean areMajorLinesVisible();
    public void setMajorLinesVisible(boolean b);
    public cgAttribute getMajorLinesAttribute();
    public void setMajorLinesAttribute(cgAttribute attrib);
    public boolean areMajorLineLabelsVisible();
    public void setMajorLineLabelsVisible(boolean b);
    public int getMajorLineLabelMargin();
    public void setMajorLineLabelMargin(int i);
    public NumberFormat getMajorLineLabelFormat();
    public void setMajorLineLabelFormat(NumberFormat nf);
    public int getMajorLineLabelSpacing();
    public void setMajorLineLabelSpacing(int i);

    // minor lines
    public int getMinorLineIndexStep();
    public void setMinorLineIndexStep(int step);
    public boolean areMinorLinesVisible();
    public void setMinorLinesVisible(boolean b);
    public boolean areMinorLineLabelsVisible();
    public void setMinorLineLabelsVisible(boolean b);
    public cgAttribute getMinorLinesAttribute();
    public void setMinorLinesAttribute(cgAttribute attrib);
    public int getMinorLineLabelMargin();
    public void setMinorLineLabelMargin(int i);
    public NumberFormat getMinorLineLabelFormat();
    public void setMinorLineLabelFormat(NumberFormat nf);
    public int getMinorLineLabelSpacing();
    public void setMinorLineLabelSpacing(int i);
}

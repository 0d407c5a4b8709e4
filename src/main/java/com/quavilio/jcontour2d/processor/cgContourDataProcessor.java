/*
 * Declares a processor that turns grid data into isolines. It holds a data source, a fault list, a
 * scale and a contour shape, each with its own setter, plus a fault point precision value.
 * Building works on numbered areas: preBuild receives bounds, a transformation and a flag for
 * filling data holes, buildArea takes an area index with a cgContourAbstractGrid,
 * isosourcesToIsolines takes a level index, and postBuild follows. The resulting isolines are read
 * back through an Iterator.
 */
package com.quavilio.jcontour2d.processor;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcontour2d.datasource.cgContourDataSource;
import com.quavilio.jcontour2d.fault.cgContourFaultList;
import com.quavilio.jcontour2d.grid.cgContourAbstractGrid;
import com.quavilio.jcontour2d.scale.cgContourScale;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.shape.cgIsoline;

import java.util.Iterator;

public interface cgContourDataProcessor {

    /**
     * Two distinct int codes, 1 and 2, which are implicitly public static final constants of the
     * interface.
     */
    static final int ISOLINE = 1;
    static final int CONTOUR = 2;

    public cgContourDataSource getDataSource();
    public void setDataSource(cgContourDataSource dataSource);

    public cgContourFaultList getFaults();
    public void setFaults(cgContourFaultList faults);

    public cgContourScale getScale();
    public void setScale(cgContourScale rs);

    public void setContourShape(cgContourShape shape);

    public double getFaultPointPrecision();
    public void setFaultPointPrecision(double d);
    public cgContourShape getContourShape();

    /**
     * @return the number of areas
     */
    public int n_areas();

    /**
     * @param i int
     */
    public Object area(int i);

    /**
     * @param bounds cgRect
     * @param transformation cgTransformation
     * @param fill_data_holes boolean
     */
    public void preBuild(final cgRect bounds,
                         final cgTransformation transformation,
                         final boolean fill_data_holes);

    public void postBuild();


    /**
     * build lines
     *
     * @param cur_area int
     * @param surface cgContourAbstractGrid
     */
    public void buildArea(int cur_area, cgContourAbstractGrid surface);

    /**
     * isosources -> isolines
     *
     * @param cur_level int
     */
    public void isosourcesToIsolines(int cur_level);

    public void clearArea(int area);

    public void setSkipNearPoint(boolean b);

    /**
     * @return Iterator&lt;cgIsoline&gt;
     */
    public Iterator<cgIsoline> getIsolines();

}

/*
 * Defines what a plot must provide to be printed or exported. Callers ask it to draw a region into
 * a Graphics2D, and read its printable bounds in inches, the transform from inches to 1/72 inch,
 * and its margins in 1/72 inch. It also gives the job name, page width and main cgPlotView.
 */
package com.galmetec.export.api;

import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * 可导出实现此接口
 *
 */
public interface Exportable {
    
    /**
     * 返回的是用于显示的主ScrollPane或者JComponent
     * @return 
     */
    public abstract Component getParent();
    
    
    /**
     * 绘制边界矩形内的内容
     * @param g2d
     * @param dirtyRegion 
     */
    public abstract void render(Graphics2D g2d, Rectangle2D dirtyRegion);

    /**
     * 返回可打印内容的边界矩形，单位:Inch
     * @return
     */
    public abstract Rectangle2D getBoundingBox();

    /**
     * 获取从Inch变换到1/72Inch的变换，以用于让发送给Graphics2D的内容的
     * 单位为1/72 Inch.
     *
     * @return 平面变换
     */
    public abstract AffineTransform getTransformation();

    /**
     * 返回用于打印的左边空余的空间.
     *
     * @return 1/72 Inch为单位
     */
    public abstract float getLeftSpace();

    /**
     * 返回用于打印的上面空余的空间.
     *
     * @return 1/72 Inch为单位
     */
    public abstract float getTopSpace();

    /**
     * 返回用于打印的右边空余的空间.
     *
     * @return 1/72 Inch为单位
     */
    public abstract float getRightSpace();

    /**
     * 返回用于打印的底部空余的空间.
     *
     * @return 1/72 Inch为单位
     */
    public abstract float getBottomSpace();
    
    /**
     * The backup, switch and restore hooks take no arguments and return nothing, so any state they
     * save or change is kept inside the implementation.
     */
    public void backupPlotStatus();
    
    public void switchToExportStatus();
    
    public void restorePlotStatus();
    
    public String getPrintJobName();
    
    public double getPageWidth();
    
    /**
     * An implementation may return null here, as MockExportable does, so callers must allow for
     * it.
     */
    public cgPlotView getMainView();
}

/*
 * Computes a new scroll position for a component shown inside a larger area of size limits,
 * writing the result into the caller's Point. One method scales a device-space position around a
 * zoom point. The other centres a model-space point after mapping it through a transformation.
 * Both clamp the result so the component stays inside the limits, and 0 wins when the component is
 * larger than the limits.
 */
package com.quavilio.jcarnac2d.view.internal;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;

import java.awt.Dimension;
import java.awt.Point;

public class cgScaleMethods
{
    
    public static void calculateViewPositionInDeviceSpace(int x, int y, double xScale, double yScale,
                                                          cgCarnacComponent comp, Dimension limits, Point viewpos,
                                                          boolean addviewpos)
    {
        
        // This is how far the zoom point itself moves under scaling, e.g. x=100 with xScale=2
        // gives dx=100. It is computed before x may be replaced below.
        double dx = x * xScale - x;
        double dy = y * yScale - y;
        
        int vx, vy;
        
        // With addviewpos the current view position is scaled instead of the zoom point and then
        // shifted by dx, so viewpos.x=50 gives 50*2+100=200.
        if (addviewpos)
        {
            x = viewpos.x;
            y = viewpos.y;
        }
        
        // Scale View Position
        double xx = x * xScale;
        double yy = y * yScale;
        
        // Adjust Zoom Point
        vx = (int) (xx + dx);
        vy = (int) (yy + dy);
        
        // Clip View Position
        if (vx + comp.getWidth() > limits.width)
        {
            vx = limits.width - comp.getWidth();
        }
        if (vy + comp.getHeight() > limits.height)
        {
            vy = limits.height - comp.getHeight();
        }
        // The lower bound is applied after the upper one, so a component wider than the limits
        // ends at 0.
        if (vx < 0)
        {
            vx = 0;
        }
        if (vy < 0)
        {
            vy = 0;
        }
        
        // Set Viewport Position
        viewpos.setLocation(vx, vy);
    }
    
    public static void calculateViewPositionInModelSpace(double x, double y, cgCarnacComponent comp, Dimension limits,
                                                         cgTransformation tr, Point viewpos)
    {
        
        // Map Point in Model Space to Device Space
        
        cgRect modPoint = new cgRect(x, y, x, y);
        
        cgRect devPoint = tr.transformRect(modPoint);
        
        // Center Zoom Point in View Port
        devPoint.x -= comp.getWidth() / 2;
        // Integer halves of the component size are subtracted, placing the mapped point in the
        // middle of the visible area.
        devPoint.y -= comp.getHeight() / 2;
        
        // Clip View Position
        if (devPoint.x + comp.getWidth() > limits.width)
        {
            devPoint.x = limits.width - comp.getWidth();
        }
        if (devPoint.y + comp.getHeight() > limits.height)
        {
            devPoint.y = limits.height - comp.getHeight();
        }
        if (devPoint.x < 0)
        {
            devPoint.x = 0;
        }
        if (devPoint.y < 0)
        {
            devPoint.y = 0;
        }
        
        viewpos.setLocation((int) devPoint.x, (int) devPoint.y);
    }
    
}

/*
 * Lets a visual have its X and Y axes displayed on either a linear or a logarithmic scale.
 */
package com.quavilio.jchart.shapes.data;

public interface cgScaleModeSelectable {

    enum ScaleMode {

        LINEAR, LOGARITHMIC
    }

    void setXDisplayScaleMode(ScaleMode mode);

    ScaleMode getXDisplayScaleMode();

    void setYDisplayScaleMode(ScaleMode mode);

    ScaleMode getYDisplayScaleMode();
}

/*
 * Builds a casing shape that, just before it is added, computes a shoe rectangle from its own
 * bounding box and inserts a CasingShoeSymbol as child index 1. Repetition position and total are
 * stored here and passed to the shoe, both when the shoe is created and on later calls.
 * getCasingBoundsBeforeShoe repeats the same bounds calculation to report the casing width and the
 * extra width of the shoe.
 */
package com.quavilio.jgeo.jwellschematic.shapes.casing;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.RepeatSensitiveObject;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;

public class CasingSchematicShape extends SubsurfaceSymbolPrototypeShape implements RepeatSensitiveObject
{
    private static final int _CASING_SHOE_LOCATION = 1;

    private CasingShoeSymbol _my_casing_symbol;

    /**
     * -1 means no repetition info has been given, and the shoe painter then draws its shoe.
     */
    private int repetitionPosition = -1;
    private int repetitionTotal = -1;

    public CasingSchematicShape(String proto_shape_source, SubsurfaceSchematicShapeCreationArgs creation_args)
    {
        super(proto_shape_source, creation_args);
    }

    public void setRepetitionPosition(int position, int total)
    {
        this.repetitionPosition = position;
        this.repetitionTotal = total;

        if (this._my_casing_symbol != null)
            _my_casing_symbol.setRepetitionPosition(position, total);
    }

    public void preAdditionNotification()
    {
        _add_casing_symbol();
    }


    private void _add_casing_symbol()
    {

        // Calculate and store info on the shoe bounds so it can be used later for rendering

        cgRect casingBounds = getBoundingBox();
        double casingWidthInModel = casingBounds.getWidth();
        double casingHeightInModel = casingBounds.getHeight();
        double casingBottomLeftXInModel = casingBounds.getX();
        // Adding the height to getY() lets calculateBoundsInModel subtract it again, so the shoe
        // keeps the casing's y range and is centred on it at 1.2 times its width; for example, x 0
        // and width 10 give edges -1 and 11.
        double casingBottomLeftYInModel = casingBounds.getY() + casingHeightInModel;

        cgRect shoeBounds = CasingShoeSymbolPainter.calculateBoundsInModel(casingWidthInModel, casingHeightInModel,
                casingBottomLeftXInModel, casingBottomLeftYInModel);

        _my_casing_symbol = new CasingShoeSymbol(getSubsurfaceObject(), shoeBounds);
        _my_casing_symbol.setRepetitionPosition(this.repetitionPosition, this.repetitionTotal);
        addShapeAtIndex(_my_casing_symbol, _CASING_SHOE_LOCATION);

    }

    public double[] getCasingBoundsBeforeShoe()
    {
        cgRect casingBounds = getBoundingBox();
        double casingWidthInModel = casingBounds.getWidth();
        double casingHeightInModel = casingBounds.getHeight();
        double casingBottomLeftXInModel = casingBounds.getX();
        double casingBottomLeftYInModel = casingBounds.getY() + casingHeightInModel;

        cgRect shoeBounds = CasingShoeSymbolPainter.calculateBoundsInModel(casingWidthInModel, casingHeightInModel,
                casingBottomLeftXInModel, casingBottomLeftYInModel);
        double width = casingBounds.getWidth();
        // The shoe is 1.2 times the casing width, so offset is 0.2 times it: width 10 gives {10,
        // 2}.
        double offset = shoeBounds.getWidth() - width;

        double[] casingInfo =
                {width, offset};
        return casingInfo;

    }

}

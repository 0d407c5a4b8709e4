/*
 * Wellbore mechanical shape that carries the label decoration mediator it was built with, so the
 * label factories can hand that same mediator to each label they create; clone always throws
 * UnsupportedOperationException.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.wellbore.model.Wellbore;

public class LabeledWellboreMechanicalShape
    extends WellboreMechanicalShape
{
    private LabelDecorationMediator _my_label_mediator;


    public LabeledWellboreMechanicalShape( Wellbore wellbore, LabelDecorationMediator label_mediator )
    {
        super( wellbore );

        // Stored as given and never replaced, so every caller of getLabelMediator shares this
        // instance.
        _my_label_mediator = label_mediator;
    }

    public final LabelDecorationMediator getLabelMediator()
    {
        return _my_label_mediator;
    }

    /**
     * Cloning is not supported for this shape.
     *
     * @see java.lang.Cloneable
     */
    public Object clone()
    {
        throw new UnsupportedOperationException
            ( "clone is not yet supported for " + this.getClass().getName() );
    }
}

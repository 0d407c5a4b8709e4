/*
 * Builds a wellbore mechanical shape for a wellbore that must have a trajectory, visiting its
 * subsurface objects through the base builder's performOperation methods and then applying a
 * deviated compression strategy to the finished shape. The strategy is fixed when the builder is
 * constructed: the no-argument constructor creates one itself, while the other constructors store
 * whatever strategy they are given.
 */
package com.quavilio.jgeo.jwellschematic.shapes.builder;

import com.quavilio.jgeo.jwellschematic.shapes.DeviatedNormalizedDepthIntervalCompressionStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.wellbore.model.Wellbore;

/**
 * Builds a {@link WellboreMechanicalShape} for a wellbore with a trajectory and
 * applies a {@link DeviatedNormalizedDepthIntervalCompressionStrategy} to it.
 *
 * @deprecated
 */
@Deprecated
public class DeviatedCompressedWellboreMechanicalShapeBuilder 
    extends AbstractWellboreMechanicalShapeBuilder {

    private DeviatedNormalizedDepthIntervalCompressionStrategy _my_comp_strat = null;

    public DeviatedCompressedWellboreMechanicalShapeBuilder() {
        
        DeviatedNormalizedDepthIntervalCompressionStrategy comp = new DeviatedNormalizedDepthIntervalCompressionStrategy();
        // Only the default constructor sets this scale factor; a strategy passed to another
        // constructor keeps its own settings.
        comp.setHorizontalScaleFactor(150.0);
        _my_comp_strat = comp;
    }
    
    public DeviatedCompressedWellboreMechanicalShapeBuilder(DeviatedNormalizedDepthIntervalCompressionStrategy compressionStrategy) {
        // Stored as given and later passed as is to applyCompressionStrategy.
        _my_comp_strat = compressionStrategy;
    }
    
    public DeviatedCompressedWellboreMechanicalShapeBuilder(SubsurfaceSchematicShapeFactory shapeFactory, DeviatedNormalizedDepthIntervalCompressionStrategy compressionStrategy) {
        super(shapeFactory);
        _my_comp_strat = compressionStrategy;
    }
    
    public DeviatedNormalizedDepthIntervalCompressionStrategy getCompressionStrategy() {
        return _my_comp_strat;
    }
    
    @Override
    public WellboreMechanicalShape buildWellboreMechanicalShape(Wellbore wellbore) 
        throws Exception {
        // A wellbore without a trajectory is rejected here, before any builder state is reset.
        if( !wellbore.hasTrajectory() ) {
            throw new RuntimeException("The Wellbore has no Trajectory!");
        }
        // Reset and shape creation must come before the visit, because each performOperation call
        // adds its shape into the stored mechanical shape.
        this.resetState();
        this.setWellboreMechanicalShape( this.createWellboreMechanicalShape(wellbore) );
        wellbore.acceptSubsurfaceObjectVisitor( this );
        // Compression runs only after the visit has added every object's shape.
        this.getWellboreMechanicalShape().applyCompressionStrategy(_my_comp_strat);
        // The cast holds because createWellboreMechanicalShape here always returns a
        // WellboreMechanicalShape.
        return (WellboreMechanicalShape)this.getWellboreMechanicalShape();
    }

    @Override
    protected WellboreMechanicalShape createWellboreMechanicalShape(Wellbore wellbore) {
        return new WellboreMechanicalShape(wellbore);
    }
    
}

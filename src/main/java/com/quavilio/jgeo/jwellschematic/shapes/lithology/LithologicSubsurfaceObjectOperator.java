package com.quavilio.jgeo.jwellschematic.shapes.lithology;

import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Basement;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Chert;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.CustomizedSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Dolomite;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Limestone;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Sandstone;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Shale;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Siltstone;
import com.quavilio.jgeo.wellbore.model.subsurface.DefaultSubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

/**
 * Each section type goes through three steps: visit calls visitOperation, which calls the abstract
 * preformOperation. Subclasses must implement preformOperation for all nine section types. They
 * may override visit or visitOperation to add work before or after it. Adding a section type needs
 * a new overload at each of the three levels, plus an accept in that class that casts the visitor
 * to this type.
 */
public abstract class LithologicSubsurfaceObjectOperator extends DefaultSubsurfaceObjectVisitor {
	/**
	 * Java picks an overload from the compile-time type of the argument. This is why each
	 * section's accept passes itself typed as its own class, as DefaultLithologicSection does;
	 * that routes it to the matching method here.
	 */
	public void visit(DefaultLithologicSection lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Shale lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Sandstone lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Limestone lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Dolomite lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Chert lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Basement lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(Siltstone lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	public void visit(CustomizedSection lith_section) throws SubsurfaceObjectVisitorException {
		visitOperation(lith_section);
	}
	
	/**
	 * This middle step only forwards the section. It gives subclasses a per-type hook that leaves
	 * visit dispatch untouched.
	 */
	public void visitOperation(DefaultLithologicSection lith_section)  throws SubsurfaceObjectVisitorException {
		// Keep the method name spelled exactly as preformOperation. Subclasses override it by that
		// name, and a different spelling would just add an unrelated method.
		preformOperation(lith_section);
	}
	public void visitOperation(Shale lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Sandstone lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Limestone lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Dolomite lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Chert lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Basement lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(Siltstone lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}
	public void visitOperation(CustomizedSection lith_section)  throws SubsurfaceObjectVisitorException {
		preformOperation(lith_section);
	}

	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>DefaultLithologicSection</code>.
	 *
	 * @param lith_section an <code>DefaultLithologicSection</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(DefaultLithologicSection lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Shale</code>.
	 *
	 * @param lith_section an <code>Shale</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Shale lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Sandstone</code>.
	 *
	 * @param lith_section an <code>Sandstone</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Sandstone lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Limestone</code>.
	 *
	 * @param lith_section an <code>Limestone</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Limestone lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Dolomite</code>.
	 *
	 * @param lith_section an <code>Dolomite</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Dolomite lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Chert</code>.
	 *
	 * @param lith_section an <code>Chert</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Chert lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Basement</code>.
	 *
	 * @param lith_section an <code>Basement</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Basement lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>Siltstone</code>.
	 *
	 * @param lith_section an <code>Siltstone</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(Siltstone lith_section)
	throws SubsurfaceObjectVisitorException;
	
	/**
	 * This <code>preformOperation()</code> method is responsible for implementing the 
	 * specific behavior to be applied to the <code>CustomizedSection</code>.
	 *
	 * @param lith_section an <code>CustomizedSection</code> to apply the visitor operation to
	 * @exception SubsurfaceObjectVisitorException if an error occurs during the visitor operation
	 */
	public abstract void preformOperation(CustomizedSection lith_section)
	throws SubsurfaceObjectVisitorException;
	
}

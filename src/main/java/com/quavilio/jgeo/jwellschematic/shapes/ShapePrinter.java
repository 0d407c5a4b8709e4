/*
 * Writes an indented text tree of a wellbore mechanical shape to a PrintStream. print writes an
 * underlined header line and the root's class and child count, then walks the children. printShape
 * picks an output form by runtime type and recurses into composites and wrapped shapes. Each level
 * is indented by one more three-space unit.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jgeo.jwellschematic.shapes.composite.CompositeSubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.deviated.TransformedShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.io.PrintStream;
import java.util.Iterator;

public class ShapePrinter
{
    private final PrintStream out;
    /**
     * One unit of indentation; indent repeats it once per level.
     */
    private static final String S_indent = "   ";
    
    
    public ShapePrinter(PrintStream out) {
        this.out = out;
    }
    
    
    public void print(AbstractWellboreMechanicalShape s) {
        
        // The header sits at level 0 and the root's children start at level 1.
        printUnderlined("Wellbore Shape: " + s.getWellbore().getName(), 0);
        out.printf("%s, %s\n", s.getClass().getSimpleName(), childrenCount(s));
        printCompositeChildren(s, 1);
    }
    
    
    private void printShapeComposite(ShapeComposite s, int level) {
        
        out.printf("%s%s, %s\n", indent(level), s.getClass().getSimpleName(), childrenCount(s));
        printCompositeChildren(s, level + 1);
    }

    
    /**
     * Prints each child at the level it is given. Callers pass the parent's level plus one.
     */
    private void printCompositeChildren(ShapeComposite s, int level) {
        
        Iterator<cgShape> si = s.getShapes();
        while (si.hasNext()) {
            printShape(si.next(), level);
        }
    }
    
    
    /**
     * Public, so a caller can print any shape subtree starting at any indent level.
     */
    public void printShape(cgShape s, int level) {
        
        if (s instanceof SubsurfaceSymbolPrototypeShape) {
            // Note: specialization cases must be positioned
            // before more generalized cases in conditional below.
            printSubsurfaceSymbolPS((SubsurfaceSymbolPrototypeShape)s, level);
        } else if (s instanceof TransformedShape) {
            // Checked before ShapeComposite, so a TransformedShape prints its single wrapped shape
            // and not a child list.
            printTransformedShape((TransformedShape)s, level);
        } else if (s instanceof SchematicSymbol) {
            printSchematicSymbol((SchematicSymbol)s, level);
        } else if (s instanceof ShapeComposite) {
            // Reached only by composites that are not prototype shapes or schematic symbols. These
            // print their class and child count, then recurse.
            printShapeComposite((ShapeComposite)s, level);
        } else {
            // A leaf shape prints only its class name, with no recursion.
            printShapeInterfaceGenerically(s, level);
        }
    }
    
    
    private void printShapeInterfaceGenerically(cgShape s, int level) {
        
        out.printf("%s%s\n", indent(level), s.getClass().getSimpleName());
    }
    
    
    private void printSchematicSymbol(SchematicSymbol s, int level) {
        
        out.printf("%s%s, %s, from %s\n", indent(level), s.getClass().getSimpleName(), childrenCount(s), s.getPrototypeSource());
        printCompositeChildren(s, level + 1);
    }
    
    
    private void printSubsurfaceSymbolPS(SubsurfaceSymbolPrototypeShape s, int level) {
        
        // Adds the class of the subsurface source object, or a placeholder when there is none.
        out.printf("%s%s, %s, from %s for %s\n", indent(level), s.getClass().getSimpleName(), childrenCount(s), s.getPrototypeSource(), subsurface(s));
        printCompositeChildren(s, level + 1);
    }
    
    
    private void printTransformedShape(TransformedShape s, int level) {
        
        // Note: TransformedShape wraps a single shape rather than holding children
        out.printf("%s%s\n", indent(level), s.getClass().getSimpleName());
        printShape(s.getWrappedShape(), level + 1);
    }
    
    
    /**
     * Uses getTotalShapes: 0 gives "no children", 1 gives "one child", and 5 gives "5 children".
     */
    private String childrenCount(ShapeComposite s) {
        
        int n = s.getTotalShapes();
        switch (n) {
            case 0: return "no children";
            case 1: return "one child";
            default: return "" + n + " children";
        }
    }
    
    
    private String subsurface(CompositeSubsurfaceSchematicShape s) {
        
        SubsurfaceDepthIntervalObject dio = s.getSubsurfaceObject();
        // A prototype shape without a source object still prints; only the text changes.
        if (dio == null) return "no source object";
        return dio.getClass().getSimpleName();
    }
    
    
    private void printUnderlined(String s, int level) {
        
        // Writes the text and, below it, a dashed line of the same length. A wellbore named with 4
        // characters gives a 20-character header and 20 dashes.
        out.printf("%s%s\n%s%s\n", indent(level), s, indent(level), underline(s));
    }
    
    
    private String underline(String s) {
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            sb.append("-");
        }
        return sb.toString();
    }
    
    
    /**
     * indent(0) is empty and indent(2) is six spaces.
     */
    private String indent(int n) {
        
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            sb.append(S_indent);
        }
        return sb.toString();
    }
}

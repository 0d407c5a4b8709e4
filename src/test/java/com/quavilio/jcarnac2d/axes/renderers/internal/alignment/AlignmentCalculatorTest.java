/*
 * Looks up label alignment calculators from the factory by side, tick type and quadrant of the
 * label angle, runs them on label parameters for a 100 by 100 box, and checks the alignment code
 * they return. Tick types 1, 2 and 3 are the first, middle and last tick, as the comments on the
 * end cases state. Some calculators also shift the label position so that end labels of a vertical
 * axis stay inside the box, which the last test reads back through getLabelPosition.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.axes.renderers.internal.cgAxisLabelParameters;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import org.junit.jupiter.api.Test;

/**
 * The label alignment chosen per side, tick and quadrant of the label angle.
 */
class AlignmentCalculatorTest {

    /**
     * Y_UP and Y_DOWN differ in the sign of the second argument and in the last offset. The
     * quarter-turn cases give opposite alignments under the two.
     */
    private static final cgTransformation Y_UP = new cgTransformation(1, -1, 0, 100);
    private static final cgTransformation Y_DOWN = new cgTransformation(1, 1, 0, 0);

    /**
     * Builds parameters for a 100 by 100 box with the numbers 4, 10 and 2 fixed, and gives them a
     * label attribute before asking for the alignment, as every case in this class does.
     */
    private static int align(int orient, int type, int quadrant, cgTransformation tr, double pos, String text) {
        cgAxisLabelParameters p = new cgAxisLabelParameters(orient, new cgRect(0, 0, 100, 100), tr, text, pos,
                type, 4, 10, 2, null);
        p.setLabelAttribute(new cgGraphicAttribute());
        return cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(orient, type, quadrant)
                .getAlignment(p);
    }

    @Test
    void middleLabelsFaceTheirAxisLine() {
        // horizontal labels: north above (bottom-centre), south below (top-centre),
        // west to the left (right-centre), east to the right (left-centre)
        assertEquals(8, align(1, 2, 1, Y_UP, 50, "5"));
        assertEquals(10, align(2, 2, 1, Y_UP, 50, "5"));
        assertEquals(9, align(3, 2, 1, Y_UP, 50, "5"));
        assertEquals(7, align(4, 2, 1, Y_UP, 50, "5"));
        // upside-down labels face the line with their other side
        assertEquals(10, align(1, 2, 3, Y_UP, 50, "5"));
        assertEquals(8, align(2, 2, 3, Y_UP, 50, "5"));
        assertEquals(9, align(4, 2, 3, Y_UP, 50, "5"));
        // a quarter turn reads the other way round when y is flipped
        assertEquals(7, align(1, 2, 2, Y_UP, 50, "5"));
        assertEquals(9, align(1, 2, 2, Y_DOWN, 50, "5"));
        assertEquals(10, align(4, 2, 2, Y_UP, 50, "5"));
        assertEquals(8, align(4, 2, 2, Y_DOWN, 50, "5"));
        // first and last ticks of a horizontal axis align as the middle ones
        assertEquals(8, align(5, 1, 1, Y_UP, 0, "5"));
        assertEquals(10, align(6, 3, 1, Y_UP, 100, "5"));
    }

    @Test
    void factoryKeepsOneCalculatorPerCaseAndRejectsOthers() {
        // The factory hands out the same instance for side 1 and side 5 with the same type and
        // quadrant, so one calculator serves many labels and must not keep per-label state.
        assertSame(cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(1, 3, 2),
                cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(5, 3, 2));
        assertInstanceOf(cgSouthTickFirstQuad4Calculator.class,
                cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(6, 1, 4));
        // Side 9, tick type 4 and quadrant 0 fall outside the lookup and yield null rather than an
        // exception.
        assertNull(cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(9, 1, 1));
        assertNull(cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(1, 4, 1));
        assertNull(cgAlignmentFromQuadCalculatorFactory.getInstanceOfAlignmentFromQuadCalculator(1, 1, 0));
    }

    @Test
    void endLabelsOfAVerticalAxisAreMovedBackInsideTheBox() {
        cgAxisLabelParameters first = new cgAxisLabelParameters(3, new cgRect(0, 0, 100, 100), Y_UP,
                "a long label", 0, 1, 4, 10, 2, null);
        first.setLabelAttribute(new cgGraphicAttribute());
        // For the west side's first tick at 0, the alignment stays right-centre, but the long
        // label's position is pushed above 0.
        assertEquals(9, new cgWestTickFirstQuad1Calculator().getAlignment(first));
        assertTrue(first.getLabelPosition() > 0);

        cgAxisLabelParameters last = new cgAxisLabelParameters(4, new cgRect(0, 0, 100, 100), Y_UP,
                "a long label", 100, 3, 4, 10, 2, null);
        last.setLabelAttribute(new cgGraphicAttribute());
        // For the east side's last tick at 100, the alignment is left-centre and the position is
        // pulled below 100.
        assertEquals(7, new cgEastTickLastQuad1Calculator().getAlignment(last));
        assertTrue(last.getLabelPosition() < 100);

        cgAxisLabelParameters middle = new cgAxisLabelParameters(4, new cgRect(0, 0, 100, 100), Y_UP,
                "a long label", 100, 2, 4, 10, 2, null);
        middle.setLabelAttribute(new cgGraphicAttribute());
        new cgEastTickMiddleQuad1Calculator().getAlignment(middle);
        // A middle tick at 100 keeps its position, even with the same long text.
        assertEquals(100, middle.getLabelPosition());
    }
}

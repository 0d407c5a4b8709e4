/*
 * Maps an axis orientation, a tick type and a quadrant to one of 48 alignment calculators, each
 * kept in its own static field. getInstanceOfAlignmentFromQuadCalculator switches first on
 * orientation, then on tick type, then on quadrant. At the innermost level it builds the matching
 * calculator on the first request and returns the stored one on every later request. The fields
 * are static, so one calculator object is handed to every caller that asks for the same
 * combination. Any combination outside the handled ranges ends at the final return of null, so a
 * null result means no calculator matched.
 */
package com.quavilio.jcarnac2d.axes.renderers.internal.alignment;

import com.quavilio.jcarnac2d.axes.cgAxisShape;

public class cgAlignmentFromQuadCalculatorFactory
{

    /**
     * First-tick calculators for north axes, one per quadrant. All start null, and each is built
     * only when the factory is first asked for that quadrant; every later caller then gets the
     * same object.
     */
    private static cgNorthTickFirstQuad1Calculator _northTickFirstQuad1Calculator = null;
    private static cgNorthTickFirstQuad2Calculator _northTickFirstQuad2Calculator = null;
    private static cgNorthTickFirstQuad3Calculator _northTickFirstQuad3Calculator = null;
    private static cgNorthTickFirstQuad4Calculator _northTickFirstQuad4Calculator = null;

    /**
     * Middle-tick north calculators, one per quadrant 1 to 4, filled lazily by the type 2 branch
     * of the north block.
     */
    private static cgNorthTickMiddleQuad1Calculator _northTickMiddleQuad1Calculator = null;
    private static cgNorthTickMiddleQuad2Calculator _northTickMiddleQuad2Calculator = null;
    private static cgNorthTickMiddleQuad3Calculator _northTickMiddleQuad3Calculator = null;
    private static cgNorthTickMiddleQuad4Calculator _northTickMiddleQuad4Calculator = null;

    /**
     * Last-tick north calculators, filled lazily by the type 3 north branch and never reassigned
     * once set.
     */
    private static cgNorthTickLastQuad1Calculator _northTickLastQuad1Calculator = null;
    private static cgNorthTickLastQuad2Calculator _northTickLastQuad2Calculator = null;
    private static cgNorthTickLastQuad3Calculator _northTickLastQuad3Calculator = null;
    private static cgNorthTickLastQuad4Calculator _northTickLastQuad4Calculator = null;

    /**
     * First-tick calculators for south axes, shared by SOUTH and HORIZONTAL_SOUTH because both
     * constants lead to the same block.
     */
    private static cgSouthTickFirstQuad1Calculator _southTickFirstQuad1Calculator = null;
    private static cgSouthTickFirstQuad2Calculator _southTickFirstQuad2Calculator = null;
    private static cgSouthTickFirstQuad3Calculator _southTickFirstQuad3Calculator = null;
    private static cgSouthTickFirstQuad4Calculator _southTickFirstQuad4Calculator = null;

    /**
     * Middle-tick south calculators, one for each quadrant, created on first request.
     */
    private static cgSouthTickMiddleQuad1Calculator _southTickMiddleQuad1Calculator = null;
    private static cgSouthTickMiddleQuad2Calculator _southTickMiddleQuad2Calculator = null;
    private static cgSouthTickMiddleQuad3Calculator _southTickMiddleQuad3Calculator = null;
    private static cgSouthTickMiddleQuad4Calculator _southTickMiddleQuad4Calculator = null;

    /**
     * Last-tick south calculators. As with every field here, the only writes happen inside the
     * factory's null checks.
     */
    private static cgSouthTickLastQuad1Calculator _southTickLastQuad1Calculator = null;
    private static cgSouthTickLastQuad2Calculator _southTickLastQuad2Calculator = null;
    private static cgSouthTickLastQuad3Calculator _southTickLastQuad3Calculator = null;
    private static cgSouthTickLastQuad4Calculator _southTickLastQuad4Calculator = null;

    /**
     * First-tick calculators for east axes, shared by EAST and VERTICAL_EAST.
     */
    private static cgEastTickFirstQuad1Calculator _eastTickFirstQuad1Calculator = null;
    private static cgEastTickFirstQuad2Calculator _eastTickFirstQuad2Calculator = null;
    private static cgEastTickFirstQuad3Calculator _eastTickFirstQuad3Calculator = null;
    private static cgEastTickFirstQuad4Calculator _eastTickFirstQuad4Calculator = null;

    /**
     * Middle-tick east calculators, built lazily per quadrant.
     */
    private static cgEastTickMiddleQuad1Calculator _eastTickMiddleQuad1Calculator = null;
    private static cgEastTickMiddleQuad2Calculator _eastTickMiddleQuad2Calculator = null;
    private static cgEastTickMiddleQuad3Calculator _eastTickMiddleQuad3Calculator = null;
    private static cgEastTickMiddleQuad4Calculator _eastTickMiddleQuad4Calculator = null;

    /**
     * Last-tick east calculators, built lazily per quadrant and then kept in their static fields.
     */
    private static cgEastTickLastQuad1Calculator _eastTickLastQuad1Calculator = null;
    private static cgEastTickLastQuad2Calculator _eastTickLastQuad2Calculator = null;
    private static cgEastTickLastQuad3Calculator _eastTickLastQuad3Calculator = null;
    private static cgEastTickLastQuad4Calculator _eastTickLastQuad4Calculator = null;

    /**
     * First-tick calculators for west axes, shared by WEST and VERTICAL_WEST.
     */
    private static cgWestTickFirstQuad1Calculator _westTickFirstQuad1Calculator = null;
    private static cgWestTickFirstQuad2Calculator _westTickFirstQuad2Calculator = null;
    private static cgWestTickFirstQuad3Calculator _westTickFirstQuad3Calculator = null;
    private static cgWestTickFirstQuad4Calculator _westTickFirstQuad4Calculator = null;

    /**
     * Middle-tick west calculators, one per quadrant.
     */
    private static cgWestTickMiddleQuad1Calculator _westTickMiddleQuad1Calculator = null;
    private static cgWestTickMiddleQuad2Calculator _westTickMiddleQuad2Calculator = null;
    private static cgWestTickMiddleQuad3Calculator _westTickMiddleQuad3Calculator = null;
    private static cgWestTickMiddleQuad4Calculator _westTickMiddleQuad4Calculator = null;

    /**
     * Last-tick west calculators, the last fields the factory can reach before it falls back to
     * null.
     */
    private static cgWestTickLastQuad1Calculator _westTickLastQuad1Calculator = null;
    private static cgWestTickLastQuad2Calculator _westTickLastQuad2Calculator = null;
    private static cgWestTickLastQuad3Calculator _westTickLastQuad3Calculator = null;
    private static cgWestTickLastQuad4Calculator _westTickLastQuad4Calculator = null;

    // orient: 1/5 north, 2/6 south, 4/8 east, 3/7 west; type: 1 first, 2 middle, 3 last tick.
    // Unmatched type or quadrant values fall through to the following cases.
    public static cgAlignmentFromQuadCalculator getInstanceOfAlignmentFromQuadCalculator(int orient, int type, int quadrant)
    {
        // No case anywhere in this switch has a break. A matched combination always leaves through
        // a return, so control passes a case group only when its type or quadrant failed to match.
        switch (orient)
        {
            // Both north constants share one block, so the two orientations receive the very same
            // calculator objects.
            case cgAxisShape.NORTH:
            case cgAxisShape.HORIZONTAL_NORTH:
                // Only types 1, 2 and 3 are tested. For example, north with type 0 matches nothing
                // here and drops straight into the south block, where type 0 fails again, and so
                // on down to null.
                switch (type)
                {
                    // The braces around this case only scope the inner switch and do not stop
                    // control. A quadrant outside 1 to 4 therefore continues into case 2 with the
                    // same quadrant value.
                    case 1:
                    {
                        // Quadrants are tested as the literal values 1 to 4, so the caller must
                        // already have reduced its position to one of those four numbers.
                        switch (quadrant)
                        {
                            case 1:
                                // On the first call for north, type 1, quadrant 1, this builds the
                                // calculator and stores it. Later calls skip the constructor and
                                // return the stored instance.
                                if (_northTickFirstQuad1Calculator == null)
                                {
                                    _northTickFirstQuad1Calculator = new cgNorthTickFirstQuad1Calculator();
                                }
                                // Returning here is what ends the fall-through chain for a matched
                                // combination; without it, control would run on into the next
                                // quadrant case.
                                return _northTickFirstQuad1Calculator;
                            case 2:
                                if (_northTickFirstQuad2Calculator == null)
                                {
                                    _northTickFirstQuad2Calculator = new cgNorthTickFirstQuad2Calculator();
                                }
                                return _northTickFirstQuad2Calculator;
                            case 3:
                                if (_northTickFirstQuad3Calculator == null)
                                {
                                    _northTickFirstQuad3Calculator = new cgNorthTickFirstQuad3Calculator();
                                }
                                return _northTickFirstQuad3Calculator;
                            // The highest quadrant handled in this block. Quadrant 5 skips past it
                            // and leaves the inner switch unmatched.
                            case 4:
                                if (_northTickFirstQuad4Calculator == null)
                                {
                                    _northTickFirstQuad4Calculator = new cgNorthTickFirstQuad4Calculator();
                                }
                                return _northTickFirstQuad4Calculator;
                        }
                    }
                    // Reached directly for type 2, or by falling out of the type 1 quadrant
                    // switch. In the latter case the quadrant has already failed 1 to 4 and fails
                    // again here.
                    case 2:
                        switch (quadrant)
                        {
                            // Same lazy pattern as the first-tick cases, but it fills the
                            // middle-tick north fields instead.
                            case 1:
                                if (_northTickMiddleQuad1Calculator == null)
                                {
                                    _northTickMiddleQuad1Calculator = new cgNorthTickMiddleQuad1Calculator();
                                }
                                return _northTickMiddleQuad1Calculator;
                            case 2:
                                if (_northTickMiddleQuad2Calculator == null)
                                {
                                    _northTickMiddleQuad2Calculator = new cgNorthTickMiddleQuad2Calculator();
                                }
                                return _northTickMiddleQuad2Calculator;
                            case 3:
                                if (_northTickMiddleQuad3Calculator == null)
                                {
                                    _northTickMiddleQuad3Calculator = new cgNorthTickMiddleQuad3Calculator();
                                }
                                return _northTickMiddleQuad3Calculator;
                            case 4:
                                if (_northTickMiddleQuad4Calculator == null)
                                {
                                    _northTickMiddleQuad4Calculator = new cgNorthTickMiddleQuad4Calculator();
                                }
                                return _northTickMiddleQuad4Calculator;
                        }
                    // If the quadrant also fails here, control leaves the type switch and enters
                    // the south case. So north, type 3, quadrant 0 retests type and quadrant
                    // against every later orientation before reaching null.
                    case 3:
                        switch (quadrant)
                        {
                            // Example: orient 5, type 3, quadrant 1 skips cases 1 and 2, matches
                            // here and returns the north last-tick quadrant 1 calculator.
                            case 1:
                                if (_northTickLastQuad1Calculator == null)
                                {
                                    _northTickLastQuad1Calculator = new cgNorthTickLastQuad1Calculator();
                                }
                                return _northTickLastQuad1Calculator;
                            case 2:
                                if (_northTickLastQuad2Calculator == null)
                                {
                                    _northTickLastQuad2Calculator = new cgNorthTickLastQuad2Calculator();
                                }
                                return _northTickLastQuad2Calculator;
                            case 3:
                                if (_northTickLastQuad3Calculator == null)
                                {
                                    _northTickLastQuad3Calculator = new cgNorthTickLastQuad3Calculator();
                                }
                                return _northTickLastQuad3Calculator;
                            // After this case, a failing quadrant has nothing more to try in the
                            // north block.
                            case 4:
                                if (_northTickLastQuad4Calculator == null)
                                {
                                    _northTickLastQuad4Calculator = new cgNorthTickLastQuad4Calculator();
                                }
                                return _northTickLastQuad4Calculator;
                        }
                }
            // South and horizontal south share this block. It is also entered from the north block
            // whenever the type or quadrant there matched nothing.
            case cgAxisShape.SOUTH:
            case cgAxisShape.HORIZONTAL_SOUTH:
                // This type switch mirrors the north one and differs only in which stored
                // calculators it returns. A change to the type numbering has to be made in all
                // four orientation blocks to stay consistent.
                switch (type)
                {
                    // Unlike the north block, this case has no braces, but the control flow is the
                    // same: an unmatched quadrant falls into case 2.
                    case 1:
                        switch (quadrant)
                        {
                            case 1:
                                // Each south calculator is created on its first request and kept
                                // in its static field, just as in the north block.
                                if (_southTickFirstQuad1Calculator == null)
                                {
                                    _southTickFirstQuad1Calculator = new cgSouthTickFirstQuad1Calculator();
                                }
                                return _southTickFirstQuad1Calculator;
                            case 2:
                                if (_southTickFirstQuad2Calculator == null)
                                {
                                    _southTickFirstQuad2Calculator = new cgSouthTickFirstQuad2Calculator();
                                }
                                return _southTickFirstQuad2Calculator;
                            case 3:
                                if (_southTickFirstQuad3Calculator == null)
                                {
                                    _southTickFirstQuad3Calculator = new cgSouthTickFirstQuad3Calculator();
                                }
                                return _southTickFirstQuad3Calculator;
                            case 4:
                                if (_southTickFirstQuad4Calculator == null)
                                {
                                    _southTickFirstQuad4Calculator = new cgSouthTickFirstQuad4Calculator();
                                }
                                return _southTickFirstQuad4Calculator;
                        }
                    // Entered for type 2, or from case 1 when its quadrant matched nothing.
                    case 2:
                        switch (quadrant)
                        {
                            case 1:
                                if (_southTickMiddleQuad1Calculator == null)
                                {
                                    _southTickMiddleQuad1Calculator = new cgSouthTickMiddleQuad1Calculator();
                                }
                                return _southTickMiddleQuad1Calculator;
                            case 2:
                                if (_southTickMiddleQuad2Calculator == null)
                                {
                                    _southTickMiddleQuad2Calculator = new cgSouthTickMiddleQuad2Calculator();
                                }
                                return _southTickMiddleQuad2Calculator;
                            case 3:
                                if (_southTickMiddleQuad3Calculator == null)
                                {
                                    _southTickMiddleQuad3Calculator = new cgSouthTickMiddleQuad3Calculator();
                                }
                                return _southTickMiddleQuad3Calculator;
                            case 4:
                                if (_southTickMiddleQuad4Calculator == null)
                                {
                                    _southTickMiddleQuad4Calculator = new cgSouthTickMiddleQuad4Calculator();
                                }
                                return _southTickMiddleQuad4Calculator;
                        }
                    // An unmatched quadrant here carries control on into the east block.
                    case 3:
                        switch (quadrant)
                        {
                            // Example: orient 2, type 3, quadrant 1 returns the south last-tick
                            // quadrant 1 calculator, creating it only if the field is still null.
                            case 1:
                                if (_southTickLastQuad1Calculator == null)
                                {
                                    _southTickLastQuad1Calculator = new cgSouthTickLastQuad1Calculator();
                                }
                                return _southTickLastQuad1Calculator;
                            case 2:
                                if (_southTickLastQuad2Calculator == null)
                                {
                                    _southTickLastQuad2Calculator = new cgSouthTickLastQuad2Calculator();
                                }
                                return _southTickLastQuad2Calculator;
                            case 3:
                                if (_southTickLastQuad3Calculator == null)
                                {
                                    _southTickLastQuad3Calculator = new cgSouthTickLastQuad3Calculator();
                                }
                                return _southTickLastQuad3Calculator;
                            case 4:
                                if (_southTickLastQuad4Calculator == null)
                                {
                                    _southTickLastQuad4Calculator = new cgSouthTickLastQuad4Calculator();
                                }
                                return _southTickLastQuad4Calculator;
                        }
                }
            // East and vertical east share this block. The calculators it returns choose their
            // alignment from labelExtendsPastEdge and the sign of the y scale.
            case cgAxisShape.EAST:
            case cgAxisShape.VERTICAL_EAST:
                // Example: orient east, type 3, quadrant 2 skips the first and middle cases,
                // matches case 3 and returns the east last-tick quadrant 2 calculator.
                switch (type)
                {
                    case 1:
                        switch (quadrant)
                        {
                            case 1:
                                // Same lazy pattern: the object built here is shared by every
                                // later request for east, type 1, quadrant 1.
                                if (_eastTickFirstQuad1Calculator == null)
                                {
                                    _eastTickFirstQuad1Calculator = new cgEastTickFirstQuad1Calculator();
                                }
                                return _eastTickFirstQuad1Calculator;
                            case 2:
                                if (_eastTickFirstQuad2Calculator == null)
                                {
                                    _eastTickFirstQuad2Calculator = new cgEastTickFirstQuad2Calculator();
                                }
                                return _eastTickFirstQuad2Calculator;
                            case 3:
                                if (_eastTickFirstQuad3Calculator == null)
                                {
                                    _eastTickFirstQuad3Calculator = new cgEastTickFirstQuad3Calculator();
                                }
                                return _eastTickFirstQuad3Calculator;
                            case 4:
                                if (_eastTickFirstQuad4Calculator == null)
                                {
                                    _eastTickFirstQuad4Calculator = new cgEastTickFirstQuad4Calculator();
                                }
                                return _eastTickFirstQuad4Calculator;
                        }
                    // Reached for type 2, or by falling out of the east first-tick switch with an
                    // unmatched quadrant.
                    case 2:
                        switch (quadrant)
                        {
                            case 1:
                                if (_eastTickMiddleQuad1Calculator == null)
                                {
                                    _eastTickMiddleQuad1Calculator = new cgEastTickMiddleQuad1Calculator();
                                }
                                return _eastTickMiddleQuad1Calculator;
                            case 2:
                                if (_eastTickMiddleQuad2Calculator == null)
                                {
                                    _eastTickMiddleQuad2Calculator = new cgEastTickMiddleQuad2Calculator();
                                }
                                return _eastTickMiddleQuad2Calculator;
                            case 3:
                                if (_eastTickMiddleQuad3Calculator == null)
                                {
                                    _eastTickMiddleQuad3Calculator = new cgEastTickMiddleQuad3Calculator();
                                }
                                return _eastTickMiddleQuad3Calculator;
                            case 4:
                                if (_eastTickMiddleQuad4Calculator == null)
                                {
                                    _eastTickMiddleQuad4Calculator = new cgEastTickMiddleQuad4Calculator();
                                }
                                return _eastTickMiddleQuad4Calculator;
                        }
                    // A failing quadrant in this case falls onward into the west block.
                    case 3:
                        switch (quadrant)
                        {
                            case 1:
                                if (_eastTickLastQuad1Calculator == null)
                                {
                                    _eastTickLastQuad1Calculator = new cgEastTickLastQuad1Calculator();
                                }
                                return _eastTickLastQuad1Calculator;
                            case 2:
                                if (_eastTickLastQuad2Calculator == null)
                                {
                                    _eastTickLastQuad2Calculator = new cgEastTickLastQuad2Calculator();
                                }
                                return _eastTickLastQuad2Calculator;
                            case 3:
                                if (_eastTickLastQuad3Calculator == null)
                                {
                                    _eastTickLastQuad3Calculator = new cgEastTickLastQuad3Calculator();
                                }
                                return _eastTickLastQuad3Calculator;
                            case 4:
                                if (_eastTickLastQuad4Calculator == null)
                                {
                                    _eastTickLastQuad4Calculator = new cgEastTickLastQuad4Calculator();
                                }
                                return _eastTickLastQuad4Calculator;
                        }
                }
            // West and vertical west form the final block. Nothing follows it, so a west request
            // with an unmatched type or quadrant leaves the outer switch and reaches the null
            // return.
            case cgAxisShape.WEST:
            case cgAxisShape.VERTICAL_WEST:
                // As in the other blocks, only types 1 to 3 lead anywhere; any other type skips
                // the whole switch.
                switch (type)
                {
                    // Example: orient 3, type 1, quadrant 4 lands here and returns the west
                    // first-tick quadrant 4 calculator.
                    case 1:
                        switch (quadrant)
                        {
                            case 1:
                                if (_westTickFirstQuad1Calculator == null)
                                {
                                    _westTickFirstQuad1Calculator = new cgWestTickFirstQuad1Calculator();
                                }
                                return _westTickFirstQuad1Calculator;
                            case 2:
                                if (_westTickFirstQuad2Calculator == null)
                                {
                                    _westTickFirstQuad2Calculator = new cgWestTickFirstQuad2Calculator();
                                }
                                return _westTickFirstQuad2Calculator;
                            case 3:
                                if (_westTickFirstQuad3Calculator == null)
                                {
                                    _westTickFirstQuad3Calculator = new cgWestTickFirstQuad3Calculator();
                                }
                                return _westTickFirstQuad3Calculator;
                            case 4:
                                if (_westTickFirstQuad4Calculator == null)
                                {
                                    _westTickFirstQuad4Calculator = new cgWestTickFirstQuad4Calculator();
                                }
                                return _westTickFirstQuad4Calculator;
                        }
                    // Middle-tick west case, also entered from an unmatched quadrant in case 1.
                    case 2:
                        switch (quadrant)
                        {
                            case 1:
                                if (_westTickMiddleQuad1Calculator == null)
                                {
                                    _westTickMiddleQuad1Calculator = new cgWestTickMiddleQuad1Calculator();
                                }
                                return _westTickMiddleQuad1Calculator;
                            case 2:
                                if (_westTickMiddleQuad2Calculator == null)
                                {
                                    _westTickMiddleQuad2Calculator = new cgWestTickMiddleQuad2Calculator();
                                }
                                return _westTickMiddleQuad2Calculator;
                            case 3:
                                if (_westTickMiddleQuad3Calculator == null)
                                {
                                    _westTickMiddleQuad3Calculator = new cgWestTickMiddleQuad3Calculator();
                                }
                                return _westTickMiddleQuad3Calculator;
                            case 4:
                                if (_westTickMiddleQuad4Calculator == null)
                                {
                                    _westTickMiddleQuad4Calculator = new cgWestTickMiddleQuad4Calculator();
                                }
                                return _westTickMiddleQuad4Calculator;
                        }
                    // A quadrant other than 1 to 4 in this last west case has no further block to
                    // fall into.
                    case 3:
                        switch (quadrant)
                        {
                            case 1:
                                if (_westTickLastQuad1Calculator == null)
                                {
                                    _westTickLastQuad1Calculator = new cgWestTickLastQuad1Calculator();
                                }
                                return _westTickLastQuad1Calculator;
                            case 2:
                                if (_westTickLastQuad2Calculator == null)
                                {
                                    _westTickLastQuad2Calculator = new cgWestTickLastQuad2Calculator();
                                }
                                return _westTickLastQuad2Calculator;
                            case 3:
                                if (_westTickLastQuad3Calculator == null)
                                {
                                    _westTickLastQuad3Calculator = new cgWestTickLastQuad3Calculator();
                                }
                                return _westTickLastQuad3Calculator;
                            case 4:
                                if (_westTickLastQuad4Calculator == null)
                                {
                                    _westTickLastQuad4Calculator = new cgWestTickLastQuad4Calculator();
                                }
                                return _westTickLastQuad4Calculator;
                        }
                }
        }
        // Reached for an orient that matches none of the eight constants, or for a type outside 1
        // to 3 or a quadrant outside 1 to 4 after falling through every later block. Callers
        // receive null rather than an exception.
        return null;
    }

}

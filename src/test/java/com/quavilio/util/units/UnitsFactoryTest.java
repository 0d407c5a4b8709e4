/*
 * Checks that UnitsFactory finds Feet by its upper-cased abbreviation or by its long name, returns
 * the same instance both ways, and returns null for an unknown name.
 */
package com.quavilio.util.units;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class UnitsFactoryTest {

    @Test
    void findsUnitsByAbbreviationOrNameInAnyCase() {
        Units feet = UnitsFactory.getUnitsInstance(new Feet().getAbbreviation().toUpperCase());
        assertEquals(new Feet(), feet);
        assertSame(feet, UnitsFactory.getUnitsInstance(new Feet().getLongName()));
        assertNull(UnitsFactory.getUnitsInstance("furlongs"));
    }
}

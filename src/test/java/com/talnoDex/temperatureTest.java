/*
 * Checks that a temperature gives back the SchemaDouble set on it, reading 21.5.
 */
package com.talnoDex;

import static org.junit.jupiter.api.Assertions.*;

import com.jalnolix.types.SchemaDouble;

import org.junit.jupiter.api.Test;

class temperatureTest {

    @Test
    void takesBackTheNumberItReads() {
        temperature t = new temperature();
        t.setValue(new SchemaDouble("21.5"));

        assertEquals(21.5, t.getValue().getValue());
    }
}

/*
 * Feeds hand-built WITSML wbMechanical XML to the schematic parser and checks the wellbore it
 * builds. Geometry sections become casing, hole or generic sections, and completion components
 * become components of completion strings. Perforation and squeezed intervals become
 * depth-interval objects. HEAD and TAIL wrap each body, and small helpers assemble sections and
 * measured-depth pairs, so each test varies only what it checks. Other tests pin down which depths
 * win when both measured and true vertical depths are given, how uom names map to units, and the
 * exact messages for missing or mismatched data.
 */
package com.quavilio.jgeo.wellbore.model.witsml;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.GenericCompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.util.units.Centimeters;
import com.quavilio.util.units.Feet;
import com.quavilio.util.units.Inches;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class WitsmlSchematicParserTest {

    /**
     * Gives both a well name and a wellbore name; the first test expects the wellbore to take the
     * nameWellbore text, not the nameWell text.
     */
    private static final String HEAD = "<wbMechanicals xmlns=\"http://www.witsml.org/schemas/120\" version=\"1.2.0\">"
            + "<wbMechanical uidWell=\"W1\" uidWellbore=\"B1\"><nameWell>Well A</nameWell><nameWellbore>Well A-1</nameWellbore>";
    private static final String TAIL = "</wbMechanical></wbMechanicals>";

    /**
     * Depths and diameters are pasted in as raw XML, so passing an empty string leaves that part
     * out entirely, which the rejection tests rely on.
     */
    private static String section(String uid, String type, String depths, String diameters) {
        return "<wbGeometrySection uidWbGeometrySection=\"" + uid + "\"><typeHoleCasing>" + type + "</typeHoleCasing>"
                + depths + diameters + "</wbGeometrySection>";
    }

    /**
     * Top and bottom measured depths, both in meters.
     */
    private static String md(String top, String bottom) {
        return "<mdTop uom=\"m\">" + top + "</mdTop><mdBottom uom=\"m\">" + bottom + "</mdBottom>";
    }

    /**
     * Three sections with type names in mixed case (Casing, hole, liner), one completion string
     * with two components, and one interval set holding a perforation and a squeezed interval. The
     * packer's Comment is empty, and the test uses it to check the description fallback.
     */
    private static final String DOCUMENT = HEAD
            + section("g1", "Casing", md("0", "800"), "<idSection uom=\"cm\">22</idSection><odSection uom=\"cm\">24.5</odSection>")
            + section("g2", "hole", md("800", "1200"), "<odSection uom=\"cm\">21.6</odSection>")
            + section("g3", "liner", md("700", "1100"), "<odSection uom=\"cm\">17.8</odSection>")
            + "<wbCompletionString><CompletionComponentSet>"
            + "<CompletionComponent uid=\"c1\"><Kind>Tubing</Kind><TopDepth uom=\"m\">0</TopDepth><Length uom=\"m\">750</Length>"
            + "<Overall><OuterDiameter uom=\"cm\">8.9</OuterDiameter><InnerDiameter uom=\"cm\">7.6</InnerDiameter></Overall>"
            + "<Comment>production tubing</Comment></CompletionComponent>"
            + "<CompletionComponent uid=\"c2\"><Kind>Packer</Kind><TopDepth uom=\"m\">750</TopDepth><Length uom=\"m\">2</Length>"
            + "<Overall><OuterDiameter uom=\"cm\">21</OuterDiameter></Overall><Comment></Comment></CompletionComponent>"
            + "</CompletionComponentSet></wbCompletionString>"
            + "<wbIntervalSet><PerforationIntervalSet><PerforationInterval uid=\"p1\"><Name>Zone A</Name>"
            + "<TopDepth uom=\"m\">900</TopDepth><BaseDepth uom=\"m\">950</BaseDepth><TopTVD uom=\"m\">880</TopTVD>"
            + "<BaseTVD uom=\"m\">930</BaseTVD></PerforationInterval></PerforationIntervalSet>"
            + "<SqueezedIntervalSet><SqueezedInterval uid=\"s1\"><TopDepth uom=\"m\">1000</TopDepth>"
            + "<BaseDepth uom=\"m\">1020</BaseDepth></SqueezedInterval></SqueezedIntervalSet></wbIntervalSet>"
            + TAIL;

    /**
     * Encodes the XML as UTF-8 bytes and parses it from a stream; every test goes through this one
     * entry point.
     */
    private static Wellbore read(String xml) throws Exception {
        return WitsmlSchematicParser.createWellbore(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Returns the single element of the given type and fails if there is none or more than one.
     * Because isInstance also matches subclasses, a hit here also proves that the other elements
     * are not of that type. This lets the tests find sections and intervals without depending on
     * the order the parser emits them in.
     */
    private static <T> T only(Class<T> type, Object[] objects) {
        T found = null;
        for (Object o : objects) {
            if (type.isInstance(o)) {
                assertNull(found, "more than one " + type.getSimpleName());
                found = type.cast(o);
            }
        }
        assertNotNull(found, "no " + type.getSimpleName());
        return found;
    }

    @Test
    void readsSectionsComponentsAndIntervalsOfAWbMechanicalDocument() throws Exception {
        Wellbore wellbore = read(DOCUMENT);

        assertEquals("Well A-1", wellbore.getName());
        WellboreGeometrySection[] sections = wellbore.getWellboreGeometry().getWellboreGeometrySections();
        assertEquals(3, sections.length);
        Casing casing = only(Casing.class, sections);
        // Depth intervals print as top, bottom, unit name and depth kind in brackets; the kind is
        // MD here because the section gives only measured depths.
        assertEquals("0.0 to 800.0 meters [MD]", casing.getDepthInterval().toString());
        // The outer diameter keeps both the number and the cm unit from its uom attribute, while
        // the inner diameter comes from idSection.
        assertEquals(24.5, casing.getOuterDiameterValue());
        assertEquals(new Centimeters(), casing.getOuterDiameterUnits());
        assertEquals(22, casing.getDiameterMeasurement().getInnerDiameter().getValue());
        // The lowercase type name hole still yields a Hole, and with no idSection its inner
        // diameter is null rather than zero.
        assertNull(only(Hole.class, sections).getDiameterMeasurement().getInnerDiameter());
        // A type name that is neither casing nor hole gives a generic section named after the type
        // text.
        assertEquals("liner", only(GenericGeometrySection.class, sections).getName());

        CompletionString[] strings = wellbore.getSubsurfaceCompletion().getCompletionStrings();
        assertEquals(1, strings.length);
        CompletionComponent[] components = strings[0].getCompletionComponents();
        assertEquals(2, components.length);
        // The cast expects a Tubing kind to come back as a generic component that keeps the Kind
        // text, with its description taken from Comment.
        GenericCompletionComponent tubing = (GenericCompletionComponent) components[0];
        assertEquals("Tubing", tubing.getKind());
        assertEquals("production tubing", tubing.getDescription());
        // the end is the top plus the length
        assertEquals("0.0 to 750.0 meters [MD]", tubing.getDepthInterval().toString());
        // an empty comment is too short and gives way to the uid
        assertEquals("c2", components[1].getDescription());

        WellboreDepthIntervalObject[] intervals = wellbore.getWellboreDepthIntervalObjectSet().getWellboreDepthIntervalObjects();
        assertEquals(2, intervals.length);
        Perforation perforation = only(Perforation.class, intervals);
        // The perforation's description comes from its Name element.
        assertEquals("Zone A", perforation.getDescription());
        // measured depths win over true vertical depths for intervals
        assertEquals("900.0 to 950.0 meters [MD]", perforation.getDepthInterval().toString());
        // With no Name, the squeezed interval's description is built from a fixed prefix and its
        // uid.
        assertEquals("squeezed interval - s1", only(SqueezedInterval.class, intervals).getDescription());
    }

    @Test
    void sectionsAndComponentsPreferTrueVerticalDepths() throws Exception {
        // Both the section and the component here carry true vertical depths next to their
        // measured ones.
        String tvd = "<tvdTop uom=\"m\">650</tvdTop><tvdBottom uom=\"m\">780</tvdBottom>";
        Wellbore wellbore = read(HEAD + section("g1", "casing", md("0", "800") + tvd,
                "<idSection uom=\"cm\">22</idSection><odSection uom=\"cm\">24.5</odSection>")
                + "<wbCompletionString><CompletionComponentSet><CompletionComponent uid=\"c1\"><Kind>Tubing</Kind>"
                + "<TopDepth uom=\"m\">0</TopDepth><Length uom=\"m\">750</Length><TopTVD uom=\"m\">0</TopTVD>"
                + "<BaseTVD uom=\"m\">700</BaseTVD><Overall><OuterDiameter uom=\"cm\">8.9</OuterDiameter></Overall>"
                + "</CompletionComponent></CompletionComponentSet></wbCompletionString>" + TAIL);

        // With TVD present, the section interval is 650 to 780 and tagged TVD, not the measured 0
        // to 800.
        assertEquals("650.0 to 780.0 meters [TVD]", wellbore.getWellboreGeometry().getWellboreGeometrySections()[0].getDepthInterval().toString());
        // The component uses BaseTVD 700 rather than the measured end of 0 + 750, which is the
        // opposite of the rule for perforations.
        assertEquals("0.0 to 700.0 meters [TVD]", wellbore.getSubsurfaceCompletion().getCompletionStrings()[0].getCompletionComponents()[0].getDepthInterval().toString());
    }

    @Test
    void componentsOfEveryComponentSetOfAStringAreRead() throws Exception {
        // A format template for a whole component set holding one component; the completion string
        // below gets two such sets.
        String set = "<CompletionComponentSet><CompletionComponent uid=\"%s\"><Kind>%s</Kind><TopDepth uom=\"m\">%s</TopDepth>"
                + "<Length uom=\"m\">%s</Length><Overall><OuterDiameter uom=\"cm\">%s</OuterDiameter></Overall>"
                + "</CompletionComponent></CompletionComponentSet>";
        Wellbore wellbore = read(HEAD + "<wbCompletionString>" + String.format(set, "c1", "Tubing", "0", "750", "8.9")
                + String.format(set, "c2", "Packer", "750", "2", "21") + "</wbCompletionString>" + TAIL);

        CompletionComponent[] components = wellbore.getSubsurfaceCompletion().getCompletionStrings()[0].getCompletionComponents();
        // Both components are read, so the parser does not stop at the first set, and set order is
        // kept: the second component has no Comment and is described by its uid c2.
        assertEquals(2, components.length);
        assertEquals("c2", components[1].getDescription());
    }

    @Test
    void casingsWithoutTheOptionalInnerDiameterAreRead() throws Exception {
        String od = "<odSection uom=\"cm\">24.5</odSection>";
        // The first casing has no idSection and the second has one; both must be read, so only a
        // missing outer diameter is an error.
        Wellbore wellbore = read(HEAD + section("g1", "Casing", md("0", "800"), od)
                + section("g2", "Casing", md("0", "1200"), "<idSection uom=\"cm\">15</idSection>" + od) + TAIL);

        assertEquals(2, wellbore.getWellboreGeometry().getWellboreGeometrySections().length);
    }

    @Test
    void rejectsSectionsWithoutOuterDiameterDepthsOrMatchingUnits() {
        // With no diameter elements at all, the casing is rejected with this exact message.
        Exception noOd = assertThrows(Exception.class, () -> read(HEAD + section("g1", "Casing", md("0", "800"), "") + TAIL));
        assertEquals("Casing does not have a required outer diameter", noOd.getMessage());

        String od = "<odSection uom=\"cm\">24.5</odSection>";
        // With no depth elements, the message ends by naming the section by its uid.
        Exception noDepth = assertThrows(Exception.class, () -> read(HEAD + section("g1", "Casing", "", od) + TAIL));
        assertTrue(noDepth.getMessage().endsWith("Wellbore Geometry Section g1"), noDepth.getMessage());

        // Top in meters but bottom in feet: the parser refuses to mix them rather than converting.
        String mixed = "<mdTop uom=\"m\">0</mdTop><mdBottom uom=\"ft\">800</mdBottom>";
        Exception units = assertThrows(Exception.class, () -> read(HEAD + section("g1", "Casing", mixed, od) + TAIL));
        assertEquals("The interval depth units do not match for g1", units.getMessage());
    }

    @Test
    void uomNamesBecomeUnitsInAnyCaseAndDepthsTakeOnlyDepthUnits() throws Exception {
        // Upper-case FT must still map to feet.
        String feet = "<mdTop uom=\"FT\">0</mdTop><mdBottom uom=\"FT\">2600</mdBottom>";
        Wellbore wellbore = read(HEAD + section("g1", "Hole", feet, "<odSection uom=\"in\">12.25</odSection>") + TAIL);
        WellboreGeometrySection hole = wellbore.getWellboreGeometry().getWellboreGeometrySections()[0];
        assertEquals(new Feet(), hole.getDepthInterval().getUnits());
        // Diameters accept inches, here 12.25.
        assertEquals(new Inches(), hole.getOuterDiameterUnits());

        // Centimeters is a known unit name, yet depth intervals reject it, so the read fails with
        // an argument error naming the unit.
        String centimetres = "<mdTop uom=\"cm\">0</mdTop><mdBottom uom=\"cm\">80000</mdBottom>";
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> read(HEAD + section("g1", "Hole", centimetres, "<odSection uom=\"in\">12.25</odSection>") + TAIL));
        assertTrue(e.getMessage().endsWith("does not accept centimeters"), e.getMessage());
    }
}

/*
 * Parses symbol map documents built from strings, with ComponentToSymbolMapParser as the SAX
 * handler of a namespace-aware parser, then queries the resulting map by component name. The tests
 * pin down the lookup rules: names match regardless of case, while regular expressions must match
 * the whole name and keep case. The first set to claim a name keeps it, and names win over earlier
 * expressions. A version other than 1.1 still parses, and malformed documents raise SAXException.
 */
package com.quavilio.jgeo.wellschematic.symbolmap.parser;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellschematic.symbolmap.ComponentToSymbolMap;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class ComponentToSymbolMapParserTest {

    private static ComponentToSymbolMap parse(String body) throws Exception {
        // Documents default to version 1.1.
        return parse("1.1", body);
    }

    private static ComponentToSymbolMap parse(String version, String body) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        ComponentToSymbolMapParser parser = new ComponentToSymbolMapParser();
        // A null version leaves the attribute out entirely.
        String version_attr = version == null ? "" : " version=\"" + version + "\"";
        factory.newSAXParser().parse(new InputSource(new StringReader(
                "<ComponentToSymbolMap" + version_attr + ">" + body + "</ComponentToSymbolMap>")), parser);
        // The handler holds the built map once parse returns.
        return parser.getParsedElementObject();
    }

    private static String set(String file, String spec) {
        return "<ComponentSymbolSet symbolfile=\"" + file + "\"><ComponentSpecification>" + spec
                + "</ComponentSpecification></ComponentSymbolSet>";
    }

    private static String file(ComponentToSymbolMap map, String name) {
        // Gives null when no set matches, since lookups never fall back to the default symbol.
        return map.getSymbolSet(name) == null ? null : map.getSymbolSet(name).getSymbolFileName();
    }

    @Test
    void namesMatchWithoutCaseAndRegularExpressionsMatchTheWholeName() throws Exception {
        ComponentToSymbolMap map = parse("<DefaultComponentSymbol symbolfile=\"default.svg\"/>"
                + set("casing.svg", "<ComponentName>Casing</ComponentName><ComponentName>Liner</ComponentName>")
                + set("pump.svg", "<ComponentRegularExpression>pump</ComponentRegularExpression>")
                + set("packer.svg", "<ComponentName>Packer</ComponentName>"
                        + "<ComponentRegularExpression>.*Packer.*</ComponentRegularExpression>"));

        assertEquals("default.svg", map.getDefaultSymbol());
        assertEquals(3, map.getSymbolSets().length);
        assertEquals("casing.svg", file(map, "CASING"));
        assertEquals("casing.svg", file(map, "liner"));
        assertEquals("pump.svg", file(map, "pump"));
        assertNull(file(map, "pump-2"), "a regular expression must match the whole name");
        assertNull(file(map, "Pump"), "regular expressions keep case");
        assertEquals("packer.svg", file(map, "Dual Packer"));
        assertNull(file(map, "Widget"), "the default is left to the caller");
    }

    @Test
    void theFirstSetKeepsANameAndNamesWinOverEarlierExpressions() throws Exception {
        ComponentToSymbolMap map = parse("<DefaultComponentSymbol symbolfile=\"default.svg\"/>"
                + set("any.svg", "<ComponentRegularExpression>.*</ComponentRegularExpression>")
                + set("first.svg", "<ComponentName>Tubing</ComponentName>")
                + set("second.svg", "<ComponentName>tubing</ComponentName>"));

        // Tubing goes to first.svg even though the .* set comes earlier and the third set names
        // tubing in another case.
        assertEquals("first.svg", file(map, "Tubing"));
        // A name no set lists falls to the catch-all expression.
        assertEquals("any.svg", file(map, "Nipple"));
    }

    @Test
    void anotherVersionParsesWithAWarning() throws Exception {
        ComponentToSymbolMap map = parse("1.0", "<DefaultComponentSymbol symbolfile=\"d.svg\"/>"
                + set("c.svg", "<ComponentName>Casing</ComponentName>"));

        // Version 1.0 is accepted, and the lookup still ignores case.
        assertEquals("c.svg", file(map, "casing"));
    }

    @Test
    void missingAttributesUnknownElementsAndBadExpressionsStopTheParse() {
        String def = "<DefaultComponentSymbol symbolfile=\"d.svg\"/>";
        String casing = set("c.svg", "<ComponentName>Casing</ComponentName>");
        // In order, each of these fails: no version attribute, a default without symbolfile, a set
        // without symbolfile, an invalid expression and an unknown element.
        assertThrows(SAXException.class, () -> parse(null, def + casing));
        assertThrows(SAXException.class, () -> parse("<DefaultComponentSymbol/>" + casing));
        assertThrows(SAXException.class, () -> parse(def
                + "<ComponentSymbolSet><ComponentSpecification/></ComponentSymbolSet>"));
        assertThrows(SAXException.class, () -> parse(def
                + set("c.svg", "<ComponentRegularExpression>(unclosed</ComponentRegularExpression>")));
        assertThrows(SAXException.class, () -> parse(def + set("c.svg", "<Name>Casing</Name>")));
    }
}

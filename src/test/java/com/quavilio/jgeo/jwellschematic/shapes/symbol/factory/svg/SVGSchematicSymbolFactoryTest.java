/*
 * Tests the SVG symbol factory in three ways. Its bundled component-to-symbol map must pass a
 * validating parse, and every symbol file the map names must load into a non-empty symbol.
 * Component names must resolve to symbol files, with unknown names falling back to the default. A
 * missing symbol file or an unparseable map must surface as ShapeCreationException.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.svg;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSymbolSet;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentToSymbolMap;
import com.quavilio.jgeo.wellschematic.symbolmap.parser.ComponentToSymbolMapParser;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

class SVGSchematicSymbolFactoryTest {

    @Test
    void theShippedMapIsValidAndEverySymbolItNamesBuilds() throws Exception {
        SVGSchematicSymbolFactory factory = new SVGSchematicSymbolFactory();
        SAXParserFactory parser_factory = SAXParserFactory.newInstance();
        // Validation checks the map against its declared document type, and the handler below
        // rethrows errors and fatal errors so any violation fails the test; warnings are ignored.
        parser_factory.setValidating(true);
        parser_factory.setNamespaceAware(true);
        XMLReader reader = parser_factory.newSAXParser().getXMLReader();
        ComponentToSymbolMapParser map_parser = new ComponentToSymbolMapParser();
        reader.setContentHandler(map_parser);
        reader.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) { }
            public void error(SAXParseException e) throws SAXParseException { throw e; }
            public void fatalError(SAXParseException e) throws SAXParseException { throw e; }
        });
        // Parses the same source the factory itself reads, obtained from the factory.
        reader.parse(factory.getSchematicMapSource());
        ComponentToSymbolMap map = map_parser.getParsedElementObject();

        assertTrue(map.getSymbolSets().length > 5);
        // The default symbol must load with a non-empty bounding box.
        assertFalse(factory.createSchematicSymbol("default", map.getDefaultSymbol()).getBoundingBox().isEmpty());
        for (ComponentSymbolSet set : map.getSymbolSets()) {
            // The name "x" is arbitrary; only the symbol file decides what is loaded.
            SchematicSymbol symbol = factory.createSchematicSymbol("x", set.getSymbolFileName());
            assertTrue(symbol.getTotalShapes() > 0, set.getSymbolFileName());
            assertFalse(symbol.getBoundingBox().isEmpty(), set.getSymbolFileName());
        }
    }

    @Test
    void componentsGetTheirSymbolByNameByExpressionOrTheDefault() throws Exception {
        SVGSchematicSymbolFactory factory = new SVGSchematicSymbolFactory();

        assertEquals("casing.svg", factory.getSchematicSymbol("CASING").getPrototypeSource());
        assertEquals("valve_open.svg", factory.getSchematicSymbol("Open Valve").getPrototypeSource());
        assertEquals("tubing.svg", factory.getSchematicSymbol("Spiral Drill Collar").getPrototypeSource());
        // A component name the map does not cover still yields a symbol.
        SchematicSymbol unknown = factory.getSchematicSymbol("Widget");
        // The unknown component gets default.svg but keeps the name it was asked for.
        assertEquals("default.svg", unknown.getPrototypeSource());
        assertEquals("Widget", unknown.getName());
    }

    @Test
    void aMissingSymbolFileOrAnUnreadableMapIsAShapeCreationException() {
        SVGSchematicSymbolFactory factory = new SVGSchematicSymbolFactory();
        // A missing file must come out as ShapeCreationException, not as some other exception.
        assertThrows(ShapeCreationException.class, () -> factory.createSchematicSymbol("Casing", "nosuch.svg"));

        // Overriding the protected map source with an unclosed root element makes the map parse
        // fail, and the lookup must report that as ShapeCreationException.
        SVGSchematicSymbolFactory broken = new SVGSchematicSymbolFactory() {
            protected InputSource getSchematicMapSource() {
                return new InputSource(new StringReader("<ComponentToSymbolMap>"));
            }
        };
        assertThrows(ShapeCreationException.class, () -> broken.getSchematicSymbol("Casing"));
    }
}

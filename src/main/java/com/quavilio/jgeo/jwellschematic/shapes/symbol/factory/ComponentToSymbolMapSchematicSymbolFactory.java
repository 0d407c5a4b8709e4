/*
 * Resolves a component name to a schematic symbol using a component-to-symbol map that is parsed
 * from XML on first use. Subclasses supply the map's input source and turn a symbol file name into
 * a SchematicSymbol. getSchematicSymbol looks the name up in the map, falls back to the map's
 * default symbol when the component has no entry, and passes the chosen file to
 * createSchematicSymbol. The parsed map is cached in an instance field and reused for every later
 * lookup.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol.factory;

import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentSymbolSet;
import com.quavilio.jgeo.wellschematic.symbolmap.ComponentToSymbolMap;
import com.quavilio.jgeo.wellschematic.symbolmap.parser.ComponentToSymbolMapParser;

import java.util.logging.Logger;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public abstract class ComponentToSymbolMapSchematicSymbolFactory implements SchematicSymbolFactory
{
    private static final String _NAMESPACE_FEATURE =
        "http://xml.org/sax/features/namespace-prefixes";
    
    /**
     * Stays null until a parse completes, because it is assigned only as the last step of
     * _setup_symbol_map. A failed setup leaves it null, so the next call tries again.
     */
    private ComponentToSymbolMap _symbol_map;
    private Logger _logger = null;
    
    public final SchematicSymbol getSchematicSymbol( String comp_name )
        throws ShapeCreationException
    {
        SchematicSymbol rtn_symbol = null;
        if ( _symbol_map == null )
        {
            try
            {
                _setup_symbol_map();
            }
            catch ( Exception e )
            {
                // Any setup failure, from locating the source through parsing, is wrapped with the
                // requested component name so callers see a single exception type.
                throw new ShapeCreationException( comp_name ,
                                                  "Unable to Setup Symbol Map:  " + e.getMessage() ,
                                                  e );
            }
        }
        ComponentSymbolSet symbol_set = _symbol_map.getSymbolSet( comp_name );
        
        // An unmapped component is not an error: it is drawn with the map's default symbol file.
        if ( symbol_set == null )
        {
            getLogger().fine( "Using the default symbol for the component \"" +
                              comp_name +
                              "\"" );
            rtn_symbol = createSchematicSymbol( comp_name , _symbol_map.getDefaultSymbol() );
        }
        else
        {
            rtn_symbol = createSchematicSymbol( comp_name , symbol_set.getSymbolFileName() );
            getLogger().fine( "Using \"" + rtn_symbol.getPrototypeSource() + "\" for the " +
                              "subsurface component \"" + comp_name +
                              "\"" );                                      
        }
        
        return rtn_symbol;
    }
    
    private Logger getLogger()
    {
        if ( _logger == null )
        {
            _logger = Logger.getLogger( ComponentToSymbolMapSchematicSymbolFactory.class.getName() );
        }
        return _logger;
    }
    
    protected abstract InputSource getSchematicMapSource()
        throws Exception;
    
    protected abstract SchematicSymbol createSchematicSymbol( String symbol_name ,
                                                              String symbol_file )
        throws ShapeCreationException;
    private void _setup_symbol_map()
        throws Exception
    {
        ComponentToSymbolMapParser symbol_map_parser =
            new ComponentToSymbolMapParser();
        InputSource map_input = getSchematicMapSource();
        
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setValidating( true );
        parserFactory.setNamespaceAware( true );
        parserFactory.setFeature( _NAMESPACE_FEATURE , true );
        parserFactory.setFeature( "http://xml.org/sax/features/external-general-entities" , false );
        
        SAXParser parser = parserFactory.newSAXParser();
        // The parser object also serves as the SAX handler, and its result is read only after
        // parse returns normally.
        parser.parse( map_input , symbol_map_parser );
        _symbol_map = symbol_map_parser.getParsedElementObject();
    }
}

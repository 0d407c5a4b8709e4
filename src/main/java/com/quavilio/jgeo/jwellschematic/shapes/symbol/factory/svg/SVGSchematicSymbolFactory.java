/*
 * Builds schematic symbols from SVG files. The component map and the symbol files are found either
 * on the classpath or at locations given by two system properties, which are read once when the
 * class loads. The inherited lookup reads the map through getSchematicMapSource, then calls
 * createSchematicSymbol with a file name. That method opens the file through getSymbolFileStream,
 * lets _openSVG parse it into a new SchematicSymbol whose initial bounds are the SVG view box, and
 * closes the stream whatever the outcome.
 */
package com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.svg;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.svg.SVGShapeBuilder;
import com.quavilio.jcarnac2d.util.svg.SVGShapeBuilderFactory;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.ComponentToSymbolMapSchematicSymbolFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.InputSource;

public class SVGSchematicSymbolFactory extends ComponentToSymbolMapSchematicSymbolFactory
{
    /**
     * Name of the system property whose value, if set, is parsed as the URL of the mapping file in
     * place of the bundled map.
     */
    public static final String SVGSchematicSymbolFactoryComponentMappingFileURL =
        "SVGSchematicSymbolFactoryComponentMappingFileURL";
    
    /**
     * Name of the system property giving a resource path prefix for symbol files; the file name is
     * appended after a slash.
     */
    public static final String SVGSchematicSymbolFactoryFilePath =
        "SVGSchematicSymbolFactoryFilePath";
    
    private static final String _MAP_FILE = "default_map.xml";
    private static final String _RES_SEP = "/";
    private static final String _SVG_PATH = "symbols";
    /**
     * This is a relative resource name, so Class.getResource resolves it inside this class's
     * package, under symbols/default_map.xml.
     */
    private static final String _COMPONENT_MAP = _SVG_PATH + _RES_SEP + _MAP_FILE;
    private static SVGShapeBuilder _my_svg_builder;
    private static String _system_mapping_file_url_prop;
    private static String _system_file_path_prop;
    private static final Logger _my_logger =
        Logger.getLogger( SVGSchematicSymbolFactory.class.getName() );
    
    /**
     * The properties are read once, at class initialization, so changing them afterwards has no
     * effect here.
     */
    static
    {
        _system_mapping_file_url_prop =
            System.getProperty( SVGSchematicSymbolFactoryComponentMappingFileURL );
        if ( _system_mapping_file_url_prop != null )
        {
            _my_logger.fine( "Using the following Symbol Mapping File URL : " +
                             _system_mapping_file_url_prop );
        }
        _system_file_path_prop = System.getProperty( SVGSchematicSymbolFactoryFilePath );
        if ( _system_file_path_prop != null )
        {
            _my_logger.fine( "Using \"" + _system_file_path_prop +
                             "\" as the symbol file path " );
        }
    }
        
    protected InputSource getSchematicMapSource() throws Exception
    {
        URL component_map_url = getSchematicMapURL();
        assert ( component_map_url != null );
        // Setting the system ID to the map's URL lets the SAX parser resolve relative references,
        // such as a DTD, against the map's location.
        InputSource rtn_input_source = new InputSource( component_map_url.openStream() );
        String map_external_url_form = component_map_url.toExternalForm();
        rtn_input_source.setSystemId( map_external_url_form );
        return rtn_input_source;
    }
    protected URL getSchematicMapURL()
        throws Exception
    {
        URL map_url = null;
        // A malformed property value fails here with MalformedURLException, which the caller wraps
        // as a setup failure.
        if ( _system_mapping_file_url_prop != null )
        {
            map_url = new URL( _system_mapping_file_url_prop );            
        }
        else
        {
            map_url = SVGSchematicSymbolFactory.class.getResource( _COMPONENT_MAP );
            if ( map_url == null )
            {
                throw new Exception( "Could not find the schematic mapping file \"" +
                                     _COMPONENT_MAP + "\"" );
            }
        }        
        return map_url;
    }
    public final SchematicSymbol createSchematicSymbol( String symbol_name ,
                                                        String symbol_file )
    throws ShapeCreationException
    {       
        SchematicSymbol rtn_shape = null;
        InputStream shape_stream = null;
                
        // The outer try exists so that the finally block closes the stream on success and on each
        // failure path below.
        try
        {
            try
            {                
                shape_stream = getSymbolFileStream( symbol_file );
            }
            catch ( IOException e )
            {
                throw new ShapeCreationException( symbol_name ,
                                                  "Unable to parse stream to SVG:  " +
                                                  e.getMessage() ,
                                                  e );
            }
            
            // getResourceAsStream returns null rather than throwing when the resource is missing,
            // so absence is checked separately.
            if ( shape_stream == null )
            {
                throw new ShapeCreationException( symbol_name , 
                                                  "Unable to locate Input Stream for \"" +
                                                  symbol_file +  
                                                  "\"" );
            }
            try
            {
                _my_logger.fine( "Loading " + symbol_file + " for the symbol " +
                                 symbol_name );
                rtn_shape = _openSVG( shape_stream , symbol_name , symbol_file ); 
            }
            catch ( Exception e )
            {
                throw new ShapeCreationException( symbol_name ,
                                                  "Unable to Create SVG:  " + e.getMessage() ,
                                                  e );
            }
        }
        finally
        {
            if ( shape_stream != null )
            {
                try
                {
                    shape_stream.close();
                }
                catch ( IOException ioe )
                {
                    // A failure to close is printed, not thrown, so it cannot replace the returned
                    // symbol or an exception already in flight.
                    ioe.printStackTrace();
                }
            }
        }
        return rtn_shape;
    }
    protected InputStream getSymbolFileStream( String symbol_file )
        throws IOException
    {
        InputStream shape_stream;
        
        String stream_path = null;
        if (_system_file_path_prop != null )
        {
            // Example: with the property set to /syms and symbol_file cement.svg, the path is
            // /syms/cement.svg. A leading slash makes the path absolute on the classpath;
            // otherwise it resolves relative to this class's package, as the default
            // symbols/cement.svg does.
            stream_path = _system_file_path_prop + _RES_SEP + symbol_file;
        }
        else
        {
            stream_path = _SVG_PATH + _RES_SEP + symbol_file;            
        }
        shape_stream =
            SVGSchematicSymbolFactory.class.getResourceAsStream( stream_path );                    
        return shape_stream;
    }
    private static SchematicSymbol _openSVG( InputStream doc_stream, String symbol_name,
                                             String symbol_file_name )
        throws Exception
    {
        // Reflection keeps this working with SVGShapeBuilderFactory versions
        // that lack getShapeBuilder(Map)
        Class<SVGShapeBuilderFactory> builderFactoryClazz = SVGShapeBuilderFactory.class;
        try {
            Method getShapeBuilder = builderFactoryClazz.getDeclaredMethod("getShapeBuilder" , Map.class);
            
            Map<String,Object> options = new HashMap<String,Object>();
            
            // Only the cement.svg symbol gets this option. The key is read from the builder's
            // public constant by reflection, and a missing field falls through to the Throwable
            // handler and the default builder.
            if( symbol_file_name.equals("cement.svg") ) {
                // Sets SVGShapeBuilder.SHOULD_TRANSFORM_PATTERNPAINT to false
                Class<SVGShapeBuilder> builderClazz = SVGShapeBuilder.class;
                Field shouldTranformPatternPaintField = builderClazz.getField("SHOULD_TRANSFORM_PATTERNPAINT");
                String shouldTranformPatternPaintValue = (String) shouldTranformPatternPaintField.get(null);
                options.put( shouldTranformPatternPaintValue, Boolean.FALSE );
            }
            
            // The factory method is static, so invoke is given a null target.
            _my_svg_builder = 
                (SVGShapeBuilder) getShapeBuilder.invoke(null, options);
        }
        catch (NoSuchMethodException nsme) {
            _my_svg_builder = SVGShapeBuilderFactory.getShapeBuilder();            
        }
        catch (Throwable t) {
            // Any other reflective failure is logged at INFO, and the no-argument builder is used,
            // so symbol creation continues without the options.
            _my_logger.log(Level.INFO, "Error while reflectively invoking SVGShapeBuilderFactory.getShapeBuilder(Map)",t);            
            _my_svg_builder = SVGShapeBuilderFactory.getShapeBuilder();
        }
        
        assert _my_svg_builder != null;
        SchematicSymbol symbol_shape = new SchematicSymbol( symbol_name , symbol_file_name );
        
        // The builder fills symbol_shape from the stream and returns the view box, which becomes
        // the symbol's initial bounds.
        cgRect view_box_bounds = _my_svg_builder.build( doc_stream , symbol_shape );
        symbol_shape.setInitialBounds( view_box_bounds );        
        cgRect symbol_shape_bounds = symbol_shape.getBoundingBox();
        
        // This check runs only with assertions enabled: once the initial bounds are set, the
        // bounding box is expected to equal the view box.
        assert symbol_shape_bounds.equals( view_box_bounds );        
        return symbol_shape;
    }
}

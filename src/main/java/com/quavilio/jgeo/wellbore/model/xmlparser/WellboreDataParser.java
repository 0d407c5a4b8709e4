/*
 * Handles a WellboreData element in a SAX parse. At the start tag it records the wellbore name
 * attribute. Nested parsers for trajectory, geometry, completion, log data channels, depth
 * intervals, property sets and history each store their result in a field of this parser when
 * their element closes. At the end tag those fields are copied into a reusable creation-args
 * object, and the Wellbore is built from it. The class also acts as the entity resolver, answering
 * DTD requests by file name from a map built from an optional schema directory.
 * getParsedElementObject returns the built Wellbore after the parse.
 */
package com.quavilio.jgeo.wellbore.model.xmlparser;

import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.datachannel.logdata.LogDataChannelSet;
import com.quavilio.jgeo.wellbore.model.history.History;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObjectSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectory;
import com.quavilio.jgeo.wellbore.model.xmlparser.datachannel.logdata.LogDataChannelSetParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.history.HistoryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.propertyset.PropertySetParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.WellboreDepthIntervalSetParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.completion.SubsurfaceCompletionParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.subsurface.depthinterval.geometry.WellboreGeometryParser;
import com.quavilio.jgeo.wellbore.model.xmlparser.trajectory.station.WellboreTrajectoryParser;
import com.quavilio.util.xmlparser.sax.AbstractElementParser;
import com.quavilio.util.xmlparser.sax.NestedElementParser;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class WellboreDataParser extends NestedElementParser<Wellbore>
{
    
    /**
     * With an empty map, resolveEntity returns null for every request, and under the SAX
     * EntityResolver contract the parser then falls back to its own handling of the system ID.
     */
    public WellboreDataParser()
    {
        resolutionMap = buildResolutionMap();
    }

    public WellboreDataParser(URI schemaDirectory)
    {
        resolutionMap = buildResolutionMap(schemaDirectory);
    }

    /**
     * Returns the Logger to use
     * 
     * @return
     *            the Logger named after this class
     */
    private Logger getLogger()
    {
        if (logger == null)
            logger = Logger.getLogger(WellboreDataParser.class.getName());
        return logger;
    }

    /**
     *
     * Build an empty resolution map
     *
     * @return the constructed resolution map
     */
    private HashMap<String, InputSource> buildResolutionMap()
    {
        HashMap<String,InputSource> map = new HashMap<String,InputSource>();
        return map;
    }

    /**
     *
     * Build a resolution map from the known DTD file names
     * to the files found in the specified schema directory
     *
     * @param dir the schema directory, may be null
     *
     * @return the constructed resolution map
     */
    private HashMap<String, InputSource> buildResolutionMap(URI dir)
    {
        HashMap<String, InputSource> map = buildResolutionMap();

        // Now check the passed in dir, if it is null, then just return
        if (dir == null) {
            getLogger().log(Level.INFO,"Specified null schemas directory");
            return map;
        }

        // new File(URI) requires an absolute, hierarchical file: URI and throws
        // IllegalArgumentException otherwise.
        File base = new File(dir);
        if (!base.exists()) {
            getLogger().log(Level.SEVERE,"Schemas dir does not exist: "+dir);
            return map;
        }

        if (!base.isDirectory()) {
            getLogger().log(Level.SEVERE,"Schemas dir is not a directory: "+dir);
            return map;
        }

        String[] dtds = {"depthinterval.dtd","logdatachannelset.dtd",
                "wellboredata.dtd","diametermeasurement.dtd","propertyset.dtd",
                "wellboretrajectory.dtd","history.dtd","subsurfacecompletion.dtd"};

        File child;
        for (String dtd : dtds) {
            child = new File(base, dtd);
            if (!child.exists() || !child.isFile()) {
                getLogger().log(Level.INFO,"Could not find "+child+" to add to resolution map");
                continue;
            }
            // Keyed by bare file name, to match resolveEntity, which strips the directory part
            // from the requested system ID before lookup.
            map.put(dtd, new InputSource(child.getAbsolutePath()));
            getLogger().log(Level.FINE,"Added resolution from "+dtd+" to "+child.getAbsolutePath());
        }

        return map;
    }

    @Override
    protected String getElementName()
    {
        return _ELEMENT_NAME;
    }

    @Override
    public Wellbore getParsedElementObject()
    {
        return _my_wellbore;
    }

    @Override
    protected void startParsingElement(String uri,
                                       String localName,
                                       String qName,
                                       Attributes attributes) throws SAXException
    {

        // Clears the results of any earlier WellboreData element, so that parts absent from this
        // element are not carried over from the last one.
        _my_wellbore = null;
        _wb_trajectory = null;
        _wb_geometry = null;
        _completion = null;
        _log_data_channel = null;
        _history = null;
        _properties = null;
        _wb_depth_intv_set = null;
        // Looks the attribute up by the element's namespace URI and the local name "name"; the
        // result is null when nothing matches.
        _wellbore_name_attrib = attributes.getValue(uri, _WB_NAME_ATTRIB);

    }

    @Override
    protected void endParsingElement(String uri,
                                     String localName,
                                     String qName) throws SAXException
    {

        // _creation_args is a single reused object, and the setters below run only for non-null
        // parts. Without this reset, a part left from the previous element would end up in the new
        // Wellbore. The reset covers history, properties and the depth interval object set as
        // well.
        _creation_args.clearAllArgs(); // important!

        _creation_args.setName(_wellbore_name_attrib);

        if (_wb_trajectory != null) {
            _creation_args.setWellboreTrajectory(_wb_trajectory);
        }

        if (_wb_geometry != null) {
            _creation_args.setWellboreGeometry(_wb_geometry);
        }

        if (_completion != null) {
            _creation_args.setSubsurfaceCompletion(_completion);
        }

        if (_log_data_channel != null) {
            _creation_args.setLogDataChannelSet(_log_data_channel);
        }

        if (_history != null) {
            _creation_args.setHistory(_history);
        }

        if (_properties != null) {
            _creation_args.setProperties(_properties);
        }

        if (_wb_depth_intv_set != null) {
            _creation_args.setWellboreDepthIntervalObjectSet(_wb_depth_intv_set);
        }

        _my_wellbore = createWellbore(_creation_args);

    }

    /**
     * Each entry is an inner subclass that copies its parsed object into this parser's matching
     * field when its own element ends.
     */
    @Override
    protected void populateNestedParserList(List<AbstractElementParser> parser_list)
    {

        parser_list.add(new _WellboreTrajectoryParser());
        parser_list.add(new _WellboreGeometryParser());
        parser_list.add(new _SubsurfaceCompletionParser());
        parser_list.add(new _LogDataChannelSetParser());
        parser_list.add(new _WellboreDepthIntervalSetParser());
        parser_list.add(new _PropertySetParser());
        parser_list.add(new _HistoryParser());

    }

    /**
     * Trajectory and log data channel set are attached as given. Completion, geometry, depth
     * intervals and history are added into the Wellbore's own collections, and a false addAll
     * result, which for standard collections means nothing changed, is turned into a SAXException.
     * Properties are merged with putAll. Parts are applied in this order, and a throw discards the
     * partly built Wellbore.
     */
    protected Wellbore createWellbore(WellboreDataParserCreationArgs creation_args)
        throws SAXException
    {

        Wellbore rtn_wellbore = new Wellbore(creation_args.getWellboreName());

        if (creation_args.getWellboreTrajectory() != null) {
            rtn_wellbore.setWellboreTrajectory(creation_args.getWellboreTrajectory());
        }

        if (creation_args.getSubsurfaceCompletion() != null) {
            _copy_subsurface_completion(rtn_wellbore, creation_args.getSubsurfaceCompletion());
        }

        if (creation_args.getLogDataChannelSet() != null) {
            rtn_wellbore.setLogDataChannelSet(creation_args.getLogDataChannelSet());
        }

        if (creation_args.getWellboreGeometry() != null) {
            boolean added_geometry =
                rtn_wellbore.getWellboreGeometry().addAll(creation_args.getWellboreGeometry());
            if (!added_geometry) {
                String err_msg = " : Failed to add wellbore geometry";
                throw new SAXException(getClass().getName() + err_msg);
            }
        }

        if (creation_args.getWellboreDepthIntervalObjectSet() != null) {
            boolean added_depth_intv_set =
                rtn_wellbore.getWellboreDepthIntervalObjectSet()
                    .addAll(creation_args.getWellboreDepthIntervalObjectSet());
            if (!added_depth_intv_set) {
                String err_msg = " : Failed to add a wellbore depth interval set";
                throw new SAXException(getClass().getName() + err_msg);
            }
        }

        if (creation_args.getHistory() != null) {
            boolean added_history = rtn_wellbore.getHistory().addAll(creation_args.getHistory());
            if (!added_history) {
                String err_msg = " : Failed to add parsed history";
                throw new SAXException(getClass().getName() + err_msg);
            }
        }

        if (creation_args.getProperties() != null) {
            rtn_wellbore.getProperties().putAll(creation_args.getProperties());
        }

        return rtn_wellbore;
    }

    /**
     * Example: "file:/schemas/history.dtd" gives the key "history.dtd", and
     * "C:\dtd\wellboredata.dtd", which has no '/', gives "wellboredata.dtd". Backslashes are
     * looked at only when no forward slash exists. A key with no entry returns null, which leaves
     * resolution to the parser.
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId) throws IOException, SAXException
    {
        String key = systemId;

        // Strip any directory part, the map is keyed by file name only
        int lastSlash = systemId.lastIndexOf('/');
        if (lastSlash < 0) {
            lastSlash = systemId.lastIndexOf('\\');
        }
        if (lastSlash >= 0) {
            key = systemId.substring(lastSlash + 1);
        }

        // See if we can find a mapped value
        InputSource entity = resolutionMap.get(key);

        Logger logger = getLogger();
        if (logger.isLoggable(Level.FINE)) {
            logger.log(Level.FINE, "Resolved publicId "+publicId+" systemId "+systemId
                    +" to "+entity+" computed key was "+key);
        }

        return entity;
    }

    /**
     *
     * Map access for entity resolution
     *
     */
    private HashMap<String, InputSource> resolutionMap;

    /**
     * The assertion requiring a non-empty completion is checked only when assertions are enabled.
     * Completion strings are copied first. The component set is copied only when the parsed set
     * has entries, so an empty set is never passed to addAll. Both failure cases raise the same
     * message.
     */
    private void _copy_subsurface_completion(Wellbore wellbore, SubsurfaceCompletion copy_completion)
        throws SAXException
    {

        assert copy_completion.size() > 0;
        boolean added_completion_strings = wellbore.getSubsurfaceCompletion().addAll(copy_completion);

        if (!added_completion_strings) {
            String err_msg = " : Failed to add subsurface completions";
            throw new SAXException(getClass().getName() + err_msg);
        }

        if (copy_completion.getWellboreCompletionComponentSet().size() > 0) {

            boolean added_wb_completion_components =
                wellbore.getSubsurfaceCompletion().getWellboreCompletionComponentSet()
                    .addAll(copy_completion.getWellboreCompletionComponentSet());

            if (!added_wb_completion_components) {
                String err_msg = " : Failed to add subsurface completions";
                throw new SAXException(getClass().getName() + err_msg);
            }
        }
    }

    /**
     * Each inner parser calls super first so its parsed object is complete before being read. If
     * the same child element appears twice, the later result overwrites the earlier one in the
     * outer field.
     */
    private class _WellboreTrajectoryParser extends WellboreTrajectoryParser
    {

        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _wb_trajectory = super.getParsedElementObject();
        }
    }

    private class _WellboreGeometryParser extends WellboreGeometryParser
    {

        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _wb_geometry = super.getParsedElementObject();
        }
    }

    private class _SubsurfaceCompletionParser extends SubsurfaceCompletionParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _completion = super.getParsedElementObject();
        }
    }

    private class _LogDataChannelSetParser extends LogDataChannelSetParser
    {

        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _log_data_channel = super.getParsedElementObject();
        }
    }

    private class _HistoryParser extends HistoryParser
    {

        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _history = super.getParsedElementObject();
        }
    }

    private class _PropertySetParser extends PropertySetParser
    {

        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _properties = super.getParsedElementObject();
        }
    }

    private class _WellboreDepthIntervalSetParser extends WellboreDepthIntervalSetParser
    {
        @Override
        protected void endParsingElement(String uri, String localName, String qName)
            throws SAXException
        {
            super.endParsingElement(uri, localName, qName);
            _wb_depth_intv_set = super.getParsedElementObject();
        }
    }

    /**
     * One instance per parser, reused for every WellboreData element and reset by clearAllArgs in
     * endParsingElement.
     */
    private WellboreDataParserCreationArgs _creation_args = 
                                                new WellboreDataParserCreationArgs();

    private static final String _WB_NAME_ATTRIB = "name";
    private String _wellbore_name_attrib;
    private Wellbore _my_wellbore;

    /**
     * Per-element results written by the inner parsers; null when the element had no such child.
     */
    private WellboreTrajectory _wb_trajectory;
    private WellboreGeometry _wb_geometry;
    private WellboreDepthIntervalObjectSet _wb_depth_intv_set;
    private SubsurfaceCompletion _completion;
    private LogDataChannelSet _log_data_channel;
    private History _history;
    private Properties _properties;

    private Logger logger = null;
    private static final String _ELEMENT_NAME = "WellboreData";

}

/*
 * Writes a station-based wellbore trajectory as XML. createWellboreTrajectoryElement builds the
 * root in the wellboretrajectory namespace. When the station collection is not empty, it adds a
 * collection element whose unit attributes come from the first station in iteration order, with
 * one child per station holding measured depth, inclination and azimuth. marshal builds a fresh
 * document around that root and passes it to transformDocument. transformDocument serializes it
 * with a DOCTYPE system identifier taken from the path given to the constructor. A write failure
 * on the caller's writer is reported as TransformerException.
 */
package com.quavilio.jgeo.wellbore.model.xmlwriter.trajectory.station;

import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStation;
import com.quavilio.jgeo.wellbore.model.trajectory.station.TrajectoryStationCollection;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;
import com.quavilio.jgeo.wellbore.model.xmlwriter.WellboreDataUnmarshalingException;
import com.quavilio.util.units.Units;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WellboreStationTrajectoryMarshaler
{
static public final String WellboreTrajectorySchemaFileName = "wellboretrajectory.dtd";
static public final String WellboreTrajectoryNameSpaceURI = "urn:int.com:wellboredatamodel,wellboretrajectory";
static public final String WellboreTrajectoryNameSpace = "wellboretrajectory:";
static public final String WellboreTrajectoryElement = WellboreTrajectoryNameSpace + "WellboreTrajectory";
private static final String _TrajectoryStationCollection = WellboreTrajectoryNameSpace + "TrajectoryStationCollection";
private static final String _DepthUnits = WellboreTrajectoryNameSpace + "depthunits";
private static final String _InclinationUnits = WellboreTrajectoryNameSpace + "inclinationunits";
private static final String _AzimuthUnits = WellboreTrajectoryNameSpace + "azimuthunits";
private static final String _TrajectoryStation = WellboreTrajectoryNameSpace + "TrajectoryStation";
private static final String _MeasuredDepth = WellboreTrajectoryNameSpace + "MeasuredDepth";
private static final String _Inclination = WellboreTrajectoryNameSpace + "Inclination";
private static final String _Azimuth = WellboreTrajectoryNameSpace + "Azimuth";
/**
 * Set once by the constructor and used by marshal as the DOCTYPE system identifier of every
 * document it writes.
 */
private String  _wellboreTrajectory_schema_path;

public WellboreStationTrajectoryMarshaler(String wellboreTrajectory_schema_path)
{
    _wellboreTrajectory_schema_path = wellboreTrajectory_schema_path;
}

public static Element createWellboreTrajectoryElement(WellboreStationTrajectory wellboreTrajectory, Document wb_doc)  throws WellboreDataUnmarshalingException
{
    Element wellboreTrajectoryElement = wb_doc.createElementNS(WellboreTrajectoryNameSpaceURI,
                                                          WellboreTrajectoryElement);
    //an empty station collection is allowed; only a missing one is rejected
    TrajectoryStationCollection collection = wellboreTrajectory.getStations();
    if ( collection == null )
        {
        throw new WellboreDataUnmarshalingException(
            "WellboreStationTrajectory requires at least one trajectory station instance");
        }
    // With an empty collection, the root element is returned with no children.
    if (!collection.isEmpty())
        {
        Element collectionElement = wb_doc.createElementNS(WellboreTrajectoryNameSpaceURI,
                                                           _TrajectoryStationCollection);
//the units of the first station are used for the whole collection
        TrajectoryStation stationsAttributes = collection.getStationSet().iterator().next();
        // These accessors are called on the first station returned by the set's iterator, which is
        // the one the existing comment refers to.
        Units depthUnits=stationsAttributes.getDepth().getUnits();
        Units inclinationUnits =stationsAttributes.getInclination().getUnits();
        Units azimuthUnits = stationsAttributes.getAzimuth().getUnits();

        if (depthUnits==null)
            {
            throw new WellboreDataUnmarshalingException(
                "WellboreStationTrajectory requires depth units for the stations");
            }
        if (inclinationUnits==null)
            {
            throw new WellboreDataUnmarshalingException(
                "WellboreStationTrajectory requires inclination units for the stations");
            }
        if (azimuthUnits==null)
            {
            throw new WellboreDataUnmarshalingException(
                "WellboreStationTrajectory requires azimuth units for the stations");
            }


        // Each Units object is written as its abbreviation; the station elements below carry only
        // bare numbers.
        collectionElement.setAttributeNS(WellboreTrajectoryNameSpaceURI, _DepthUnits, depthUnits.getAbbreviation());
        collectionElement.setAttributeNS(WellboreTrajectoryNameSpaceURI, _InclinationUnits, inclinationUnits.getAbbreviation());
        collectionElement.setAttributeNS(WellboreTrajectoryNameSpaceURI, _AzimuthUnits, azimuthUnits.getAbbreviation());

        // Station elements follow the iteration order of the set returned by getStationSet.
        for (TrajectoryStation station : collection.getStationSet())
            {collectionElement.appendChild(createStationElement(station, wb_doc));}
        wellboreTrajectoryElement.appendChild(collectionElement);
    }
    return wellboreTrajectoryElement;

}

// callers should catch IOException and TransformerException
public void marshal(WellboreStationTrajectory wellboreTrajectory, Writer stream_writer) throws WellboreDataUnmarshalingException, IOException, TransformerException, Exception
{
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness matches the namespaced createElementNS calls used to build the tree.
    factory.setNamespaceAware(true);

    DocumentBuilder builder = factory.newDocumentBuilder();
    Document dom = builder.newDocument();

    // The whole tree is built first, so a missing collection or missing units throws before
    // anything is written to the writer.
    dom.appendChild(createWellboreTrajectoryElement(wellboreTrajectory, dom));
    this.transformDocument(_wellboreTrajectory_schema_path, dom, stream_writer);
}

protected void transformDocument(String schema_path, Document dom, Writer stream_writer) throws TransformerException
{
    TransformerFactory tFactory = TransformerFactory.newInstance();
    // A transformer made without a stylesheet copies the source tree unchanged to the result.
    Transformer transformer = tFactory.newTransformer();
    DOMSource source = new DOMSource(dom);

    // The output gets a DOCTYPE declaration whose system identifier is schema_path.
    transformer.setOutputProperty (OutputKeys.DOCTYPE_SYSTEM, schema_path);

    // The caller's writer is wrapped; it is flushed to detect write errors but not closed here.
    PrintWriter print_writer = new PrintWriter(stream_writer);
    StreamResult result = new StreamResult(print_writer);

    transformer.transform(source, result);
    // PrintWriter does not throw IOException and only records failures in a flag, so checkError is
    // where a write error becomes visible.
    if (print_writer.checkError())
        {
        throw new TransformerException("I/O error while writing the document");
        }
}

/**
 * Children are always in the order MeasuredDepth, Inclination, Azimuth, and each holds only the
 * numeric value.
 */
private static Element createStationElement(TrajectoryStation station, Document wb_doc)
{
    Element stationElement = wb_doc.createElementNS(WellboreTrajectoryNameSpaceURI,
                                                    _TrajectoryStation);
    stationElement.appendChild(createStationValueElement(_MeasuredDepth, station.getDepth().getValue(),wb_doc));
    stationElement.appendChild(createStationValueElement(_Inclination, station.getInclination().getValue(),wb_doc));
    stationElement.appendChild(createStationValueElement(_Azimuth, station.getAzimuth().getValue(),wb_doc));
    return stationElement;
}

private static Element createStationValueElement(String valueName, double value, Document wb_doc)
{
    Element valueElement = wb_doc.createElementNS(WellboreTrajectoryNameSpaceURI, valueName);
    // Double.toString writes 1500 as "1500.0". Values below 0.001 or from 10 million up use
    // exponent form, so 0.0001 becomes "1.0E-4".
    valueElement.appendChild(wb_doc.createTextNode(Double.toString(value)));
    return valueElement;
}

}

/*
 * Writes the station trajectory of a sample wellbore and checks it against the shipped DTDs. It
 * then parses the output again without validation to count and read its elements. The cast relies
 * on the SIMPLE wellbore with the OTHER trajectory type having a station trajectory.
 */
package com.quavilio.jgeo.wellbore.model.xmlwriter.trajectory.station;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.wellbore.model.WellboreTestSource;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource.TrajectoryType;
import com.quavilio.jgeo.wellbore.model.WellboreTestSource.WellboreType;
import com.quavilio.jgeo.wellbore.model.trajectory.station.WellboreStationTrajectory;
import com.quavilio.jgeo.wellbore.model.xmlparser.StrictDtdValidation;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class WellboreStationTrajectoryMarshalerTest {

    @Test
    void writesAValidTrajectoryDocumentWithOneElementPerStation() throws Exception {
        WellboreStationTrajectory trajectory = (WellboreStationTrajectory) new WellboreTestSource()
                .build(WellboreType.SIMPLE, TrajectoryType.OTHER).getWellboreTrajectory();
        StringWriter out = new StringWriter();
        new WellboreStationTrajectoryMarshaler(WellboreStationTrajectoryMarshaler.WellboreTrajectorySchemaFileName)
                .marshal(trajectory, out);

        StrictDtdValidation.assertValid(out.toString());
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Turns off loading of the DOCTYPE's DTD, so this second parse does not need the DTD
        // files; validity was already checked above.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(out.toString())));
        String ns = WellboreStationTrajectoryMarshaler.WellboreTrajectoryNameSpaceURI;
        Element collection = (Element) doc.getElementsByTagNameNS(ns, "TrajectoryStationCollection").item(0);
        // depthunits is a namespaced attribute and is expected to hold m.
        assertEquals("m", collection.getAttributeNS(ns, "depthunits"));
        // One TrajectoryStation element per station in the collection.
        assertEquals(trajectory.getStations().size(), doc.getElementsByTagNameNS(ns, "TrajectoryStation").getLength());
        // The first MeasuredDepth element must hold the same text as String.valueOf on the first
        // station of getStationSet(), so the writer emits stations in that set's order.
        assertEquals(String.valueOf(trajectory.getStations().getStationSet().iterator().next().getDepth().getValue()),
                doc.getElementsByTagNameNS(ns, "MeasuredDepth").item(0).getTextContent());
    }
}

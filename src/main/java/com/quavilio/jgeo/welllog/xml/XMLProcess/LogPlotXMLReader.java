/*
 * Turns a LogGraphics layout document into a track container in two passes over the root's direct
 * child elements. The first pass hands fonts, symbols, index type, vertical scale and index grid
 * to their processors, and sets the container's background and visibility. The second pass builds
 * one track for each Track element through a single XMLTrackProcessor that reads from those
 * processors. The depth range, mapping and grid steps are applied to the container only after
 * every track is in it.
 */
package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Reads a LogGraphics layout, as LogPlotXMLWriter writes it, back into a cgWLTrackContainer. The
 * curve data the layout names by channel comes from a LogDataSupplier.
 */
public class LogPlotXMLReader
{
	private LogDataSupplier _supplier;

	public LogPlotXMLReader(LogDataSupplier supplier)
	{
		_supplier = supplier;
	}

	public cgWLTrackContainer readFile(String filename) throws IOException
	{
		// The stream is closed in the finally block whether read returns or throws.
		InputStream in = new FileInputStream(filename);
		try {
			return read(in);
		} finally {
			in.close();
		}
	}

	/**
	 * Fonts, symbols, the vertical scale and the index grid are read first, because the tracks
	 * refer to them; the depth range comes last, because without a DepthRange element it is taken
	 * from the curves of the tracks.
	 */
	public cgWLTrackContainer read(InputStream in) throws IOException
	{
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External general and parameter entities and external DTDs are switched off before
			// parsing. A parser that does not know one of these features throws
			// ParserConfigurationException, which comes out as IOException, as a SAX parse error
			// does.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			doc = factory.newDocumentBuilder().parse(in);
		} catch (ParserConfigurationException e) {
			throw new IOException(e.getMessage(), e);
		} catch (SAXException e) {
			throw new IOException(e.getMessage(), e);
		}
		Element root = doc.getDocumentElement();

		XMLFontProcessor fontProc = new XMLFontProcessor();
		XMLSymbolProcessor symbolProc = new XMLSymbolProcessor();
		XMLMappingProcessor mappingProc = new XMLMappingProcessor();
		XMLGridProcessor gridProc = new XMLGridProcessor();
		cgWLTrackContainer container = new cgWLTrackContainer();

		NodeList list = root.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			String name = child.getNodeName();
			if (name.equals("Font"))
				fontProc.process(child);
			if (name.equals("Symbol"))
				symbolProc.process(child);
			if (name.equals("TrackLegendFontReference"))
				fontProc.setTrackLegendFontRef(XMLLogGraphics.getStringValue(child, null));
			if (name.equals("CurveLegendFontReference"))
				fontProc.setCurveLegendFontRef(XMLLogGraphics.getStringValue(child, null));
			if (name.equals("IndexType"))
				mappingProc.processIndexType(child);
			if (name.equals("VerticalScale"))
				mappingProc.processVerticalScale(child);
			if (name.equals("IndexGrid"))
				gridProc.processIndexGrid(child);
			if (name.equals("BackgroundColor"))
				container.getTrackPane().setBackground(XMLLogGraphics.getColorValue(child, container.getTrackPane().getBackground()));
			if (name.equals("Visible"))
				container.setVisible(XMLLogGraphics.getBooleanValue(child, true));
		}

		// Because the tracks are built in a second pass, a Track element may come before the Font
		// or Symbol elements it refers to.
		XMLTrackProcessor trackProc = new XMLTrackProcessor();
		trackProc.setDataSupplier(_supplier);
		trackProc.setFontProcessor(fontProc);
		trackProc.setSymbolProcessor(symbolProc);
		trackProc.setGridProcessor(gridProc);
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE || !child.getNodeName().equals("Track"))
				continue;
			trackProc.process(child);
			// The same processor is reused for every track, so each track is taken right after its
			// process call.
			cgWLTrack track = trackProc.getLogTrack();
			container.addTrack(track);
			// The width is the track's paper-scale span, right minus left position, converted to
			// pixels by the mapping processor with the vertical scale read in the first pass.
			track.setWidth(mappingProc.toPixelFromPaperScale(trackProc.getRightPosition() - trackProc.getLeftPosition()));
			track.setVisible(trackProc.isTrackVisible());
		}

		// getElementsByTagName finds DepthRange elements at any depth, not only as direct children
		// of the root.
		mappingProc.processDepthRange(root.getElementsByTagName("DepthRange"), container);
		// Calling equals on METER keeps a missing unit from throwing; any unit other than meter,
		// null included, selects feet per inch.
		int unitType = XMLLogGraphics.Unit.METER.equals(mappingProc.getIndexUnit())
				? cgTrackMapping.CG_UNIT_METER_PER_CM : cgTrackMapping.CG_UNIT_FEET_PER_INCH;
		container.setDepthMapping(unitType, mappingProc.getStartDepth(), mappingProc.getEndDepth(), mappingProc.getDepthScale());
		container.setDepthSteps(gridProc.getMajorDepthStep(), gridProc.getMinorDepthStep());
		return container;
	}
}

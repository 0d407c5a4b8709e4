/*
 * Builds one JAXB context from the service object factory and the string-array factory, then sends
 * three kinds of element through marshal and unmarshal: a request wrapping a document, a response
 * carrying a long, and a response holding table rows as string arrays. Each pass checks a fragment
 * of the XML text first, then fields of the object read back.
 */
package com.galnevan.riped.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

import net.java.dev.jaxb.array.StringArray;

class ObjectFactoryTest {

    private static final String NS = "http://ws.riped.galnevan.com/";

    /**
     * Marshals the element to text, asserts that the text contains the expected fragment (the XML
     * itself is the failure message), and unmarshals it again. The cast is unchecked because
     * unmarshal returns Object, so a wrong element type shows only when the caller uses getValue.
     */
    @SuppressWarnings("unchecked")
    private static <T> JAXBElement<T> roundTrip(JAXBContext ctx, JAXBElement<T> element, String expect) throws Exception {
        StringWriter xml = new StringWriter();
        Marshaller m = ctx.createMarshaller();
        m.marshal(element, xml);
        assertTrue(xml.toString().contains(expect), xml.toString());
        return (JAXBElement<T>) ctx.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    @Test
    void serviceTypesBuildOneContextAndTravelAsXml() throws Exception {
        // The array factory is listed too, so the StringArray type used by the table rows belongs
        // to this one context.
        JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class, net.java.dev.jaxb.array.ObjectFactory.class);
        ObjectFactory f = new ObjectFactory();

        // an element whose piece carried a placeholder namespace
        ReadCurveZipDataDocument doc = new ReadCurveZipDataDocument();
        doc.setID(263);
        doc.setTryCompress(true);
        ReadCurve2DZipData req = new ReadCurve2DZipData();
        req.setParas(doc);
        JAXBElement<ReadCurve2DZipData> back = roundTrip(ctx, f.createReadCurve2DZipData(req), "readCurve2dZipData");
        // The name read back must carry the service namespace, not just the local part that
        // appears in the text.
        assertEquals(NS, back.getName().getNamespaceURI());
        assertEquals(263, back.getValue().getParas().getID());

        // an element whose name was declared by no piece, wrapping an added response class
        GetCurve2DSizeResponse size = new GetCurve2DSizeResponse();
        size.setReturn(4096L);
        // The long 4096 must appear in the XML as a plain return child element.
        JAXBElement<GetCurve2DSizeResponse> sizeBack = roundTrip(ctx, f.createGetCurve2DSizeResponse(size), "<return>4096</return>");
        assertEquals("getCurve2dSizeResponse", sizeBack.getName().getLocalPart());
        assertEquals(4096L, sizeBack.getValue().getReturn());

        // table rows as string arrays
        GetTableRecordsResponseDocument rows = new GetTableRecordsResponseDocument();
        StringArray row = new StringArray();
        row.getItem().add("DEPTH");
        row.getItem().add("1500.5");
        rows.getTableReocrds().add(row);
        GetTableRecordsResponse resp = new GetTableRecordsResponse();
        resp.setReturn(rows);
        JAXBElement<GetTableRecordsResponse> rowsBack = roundTrip(ctx, f.createGetTableRecordsResponse(resp), "<item>1500.5</item>");
        // Item 1 of row 0 is the second string added, so this also shows that item order survives
        // the round trip.
        assertEquals("1500.5", rowsBack.getValue().getReturn().getTableReocrds().get(0).getItem().get(1));
    }
}

/*
 * Drives a CGM binary encoder into a byte buffer and parses what it wrote back into elements by
 * class and id. finish writes the epilog, checks that the encoder's byte counter matches the
 * buffer and that the total length is even, and returns the parsed elements. The tests cover the
 * prolog's precision and extent elements, the low-level point, integer, real and colour writers
 * with their padding, and a cell array long enough to be split into partitions.
 */
package com.quavilio.jcarnac2d.cgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quavilio.jcarnac2d.cgm.CGMParser.Element;
import com.quavilio.jcarnac2d.util.cgRect;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class CGMEncoderTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The 3 passed here comes back as the metafile version, element 1/1.
     */
    private final CGMEncoder cgm = new CGMEncoder(out, 3);

    private List<Element> finish() throws Exception {
        cgm.exportEpilog();
        byte[] bytes = out.toByteArray();
        // The encoder's own counter must equal the bytes actually written to the stream.
        assertEquals(bytes.length, cgm._byte_counter);
        // CGM binary elements start on 16-bit boundaries, so an odd total would mean a pad byte is
        // missing.
        assertEquals(0, bytes.length % 2);
        return CGMParser.parse(bytes);
    }

    @Test
    void prologDeclaresPrecisionsExtentAndClip() throws Exception {
        cgm.exportProlog(new cgRect(0, 0, 400, 300));
        List<Element> els = finish();

        assertEquals("0/1", els.get(0).toString());
        assertEquals("Metafile", els.get(0).string());
        assertEquals(3, CGMParser.first(els, 1, 1).i16());
        assertEquals(0, CGMParser.first(els, 1, 3).i16()); // integer VDC
        // 1/4 is integer precision, 16 bits. 1/5 real precision 0, 9, 23 is floating point with a
        // 9-bit exponent and a 23-bit fraction. 1/7 is colour precision, 8 bits per component, and
        // 1/8 is colour index precision, 16 bits.
        assertEquals(16, CGMParser.first(els, 1, 4).i16());
        Element real = CGMParser.first(els, 1, 5);
        assertEquals(0, real.i16());
        assertEquals(9, real.i16());
        assertEquals(23, real.i16());
        assertEquals(8, CGMParser.first(els, 1, 7).i16());
        assertEquals(16, CGMParser.first(els, 1, 8).i16());
        assertEquals("Helvetica", CGMParser.first(els, 1, 13).string());
        assertEquals(16, CGMParser.first(els, 3, 1).i16());
        Element scaling = CGMParser.first(els, 2, 1);
        // Scaling mode 1 is metric, with 25.4/96 millimetres per VDC unit, which is one unit per
        // pixel at 96 per inch.
        assertEquals(1, scaling.i16());
        assertEquals(25.4 / 96, scaling.real(), 1e-6);

        // y grows downwards: the extent runs from (0,300) to (400,0)
        Element extent = CGMParser.first(els, 2, 6);
        // The extent is written as first corner then second corner, so a y-down box of height 300
        // goes out as (0,300) to (400,0), and the encoder reports it as flipped.
        assertEquals(0, extent.i16());
        assertEquals(300, extent.i16());
        assertEquals(400, extent.i16());
        assertEquals(0, extent.i16());
        assertTrue(cgm.isVDCFlipped());
        assertEquals(new cgRect(0, 0, 400, 300), cgm.getClipRectangle());
        // Clip indicator 3/6 with value 1 turns clipping on.
        assertEquals(1, CGMParser.first(els, 3, 6).i16());

        // The epilog ends with END PICTURE (0/5) and then END METAFILE (0/2).
        assertEquals("0/5", els.get(els.size() - 2).toString());
        assertEquals("0/2", els.get(els.size() - 1).toString());
    }

    @Test
    void lowLevelWritersUseTheAnnouncedPrecisions() throws Exception {
        // A point is two 16-bit integers, 4 bytes.
        assertEquals(4, cgm.Plnt());
        // The length given to COMMAND must equal the parameter bytes that follow: 4 + 2 + 4 = 10
        // for this generalized drawing primitive.
        cgm.COMMAND(cgm.CMD(4, 10), cgm.Plnt() + cgm.Ilnt() + cgm.Rlnt());
        // Coordinates are rounded to integer VDC: 12.4 gives 12 and -7.6 gives -8.
        cgm.P(12.4, -7.6);
        cgm.I(-4);
        cgm.R(2.5);
        cgm.lineColour(3);
        List<Element> els = finish();

        Element gdp = els.get(0);
        assertEquals("4/10", gdp.toString());
        assertEquals(10, gdp.length());
        assertEquals(12, gdp.i16());
        assertEquals(-8, gdp.i16());
        assertEquals(-4, gdp.i16());
        // The real comes back as a 32-bit float, matching the announced precision.
        assertEquals(2.5f, gdp.real());
        assertEquals("5/4", els.get(1).toString());
        // lineColour with an index writes 5/4, carrying the index as an unsigned 16-bit value.
        assertEquals(3, els.get(1).u16());
    }

    @Test
    void colourTableOfOddLengthIsPaddedBeforeTheNextElement() throws Exception {
        Color[] colours = {Color.red, Color.green, Color.blue};
        // Each direct colour takes 3 bytes, one per RGB component at 8 bits.
        assertEquals(3, cgm.CDlnt());
        // Colour table 5/34: a 2-byte start index, then three colours, 2 + 9 = 11 bytes, an odd
        // count.
        cgm.COMMAND(cgm.CMD(5, 34), colours.length * cgm.CDlnt() + cgm.CIlnt());
        cgm.CI(16);
        for (Color c : colours) {
            cgm.CD(c);
        }
        cgm.fillColour(Color.orange);
        List<Element> els = finish();

        Element table = els.get(0);
        assertEquals("5/34", table.toString());
        // The declared length stays 11. The pad byte after it is not part of the element, and fill
        // colour 5/23 is still parsed from the next even offset.
        assertEquals(11, table.length());
        assertEquals(16, table.u16());
        for (Color c : colours) {
            assertEquals(c, new Color(table.u8(), table.u8(), table.u8()));
        }
        Element fill = els.get(1);
        assertEquals("5/23", fill.toString());
        assertEquals(Color.orange, new Color(fill.u8(), fill.u8(), fill.u8()));
    }

    @Test
    void longCellArrayIsPartitionedWithEvenRows() throws Exception {
        // At 201 pixels wide, each row is 603 bytes, which is odd, so every row gets a pad byte.
        // 60 rows of 604 bytes make 36,240 bytes, more than the 32,767 a single partition can
        // declare.
        BufferedImage image = new BufferedImage(201, 60, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 0xFF112233);
        image.setRGB(200, 59, 0x00000000); // transparent: background white
        // Alpha 0x80 (128) over white: green and blue become 255 * 127 / 255 = 127, and red stays
        // 255.
        image.setRGB(100, 30, 0x80FF0000); // half red on white
        cgm.cellArray(0, 60, 201, 0, 201, 60, image);
        List<Element> els = finish();

        Element cells = els.get(0);
        assertEquals("4/9", cells.toString());
        assertTrue(cells.partitions > 1);
        // Three 4-byte points, then the column count, row count and local colour precision as
        // 16-bit integers, then the 2-byte representation mode: 20 bytes in all.
        int header = 3 * 4 + 3 * 2 + 2;
        // Each row is 3 bytes per pixel plus 1 pad byte.
        int row = 201 * 3 + 1;
        assertEquals(header + 60 * row, cells.length());
        // Position 12 skips the three points so the counts can be read.
        cells.p.position(12);
        assertEquals(201, cells.i16());
        assertEquals(60, cells.i16());
        // Local colour precision 0 selects the metafile's default colour precision.
        assertEquals(0, cells.i16());
        assertEquals(1, cells.i16()); // packed
        assertEquals(new Color(0x112233), pixel(cells, header, row, 0, 0));
        assertEquals(Color.white, pixel(cells, header, row, 200, 59));
        assertEquals(new Color(255, 127, 127), pixel(cells, header, row, 100, 30));
    }

    /**
     * Rows follow the header at a fixed stride, so pixel (x, y) starts at header + y * row + 3x.
     */
    private static Color pixel(Element e, int header, int row, int x, int y) {
        e.p.position(header + y * row + 3 * x);
        return new Color(e.u8(), e.u8(), e.u8());
    }
}
